/*
 * Backs an address edit screen: it loads an existing client address or starts from an empty one,
 * lets the UI edit each field through validated setters, searches streets as the user types, and
 * saves the result. All screen data sits in one state flow holding the address as loaded
 * (startAddress), the address being edited (currentAddress), street suggestions and a saving flag.
 * A pipeline started in init watches that flow and turns settled street-name edits into street
 * searches, whose results feed selectStreet. A street counts as chosen only once a suggestion has
 * been picked, because typing clears its id and saving refuses a blank id. Outcomes of street
 * loading and saving go into the base class's operation holder together with a callback to retry
 * them, while one-shot signals go out through a separate event flow.
 */
package galvoVio.presentation.ui

import galvoVio.presentation.ui.exceptions.AddressScreenOperationParams
import galvoVio.presentation.ui.exceptions.AddressScreenOperationsHolder
import galvoVio.presentation.ui.navDestinations.GalvoVioNavDestinations
import galvoVio.router.NavOptionsVariant
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import common.domain.entity.Entity
import domain.basic.interactors.AddressesInteractor
import domain.basic.interactors.DeliveryInteractor
import domain.basic.models.client.ClientAddressEntity
import domain.basic.repositories.AddressesRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.getOrDefault
import notifier.MessageNotificationManager
import notifier.SystemMessage
import notifier.SystemMessageType
import ru.lanritec.features.galvoVio.presentation.R
import utils.errors.IErrorHandler
import utils.resourceManager.ResourceManager
import utils.validators.impl.addressvalidators.ApartmentValidator
import utils.validators.impl.addressvalidators.BuildingValidator
import utils.validators.impl.addressvalidators.ConstructionValidator
import utils.validators.impl.addressvalidators.FloorValidator
import utils.validators.impl.addressvalidators.HouseValidator
import utils.validators.impl.addressvalidators.IntercomValidator
import utils.validators.impl.addressvalidators.PorchValidator
import viewmodels.BaseViewModelWithNavigation
import viewmodels.asExceptionState
import viewmodels.failed
import viewmodels.succeed
import viewmodels.update

class AddressViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val addressesInteractor: AddressesInteractor,
    private val addressesRepository: AddressesRepository,
    private val deliveryInteractor: DeliveryInteractor,
    private val notificationManager: MessageNotificationManager,
    private val resourceManager: ResourceManager,
    errorHandler: IErrorHandler
) : BaseViewModelWithNavigation<AddressScreenOperationsHolder, GalvoVioNavDestinations>(
    viewModelTag,
    errorHandler,
    AddressScreenOperationsHolder(),
    GalvoVioNavDestinations.Default
) {
    companion object {
        /**
         * Class name string used as the tag for the base class; keeping it in the companion makes
         * it available while the superclass constructor arguments are evaluated.
         */
        private val viewModelTag = AddressViewModel::class.java.toString()
    }
    private val _uiState = MutableStateFlow(AddressUiState())
    val uiState = _uiState.asStateFlow()
    /**
     * Replay of one with no extra buffer and DROP_OLDEST means emit never suspends and a new
     * collector receives only the most recent event; cleanEvent overwrites that replayed event
     * with Idle so it is not acted on twice.
     */
    private val _uiEvent = MutableSharedFlow<AddressUiEvent>(1, 0, BufferOverflow.DROP_OLDEST)
    val uiEvent = _uiEvent.asSharedFlow()

    /**
     * Falls back to the marker DEFAULT_ADDRESS when no id was passed; getAddressId maps that
     * marker to null, which means a new address.
     */
    private val keyAddress: String = savedStateHandle.getOrDefault("addressId","DEFAULT_ADDRESS")
    /**
     * Unknown or missing option names resolve to POP_BACK_STACK, so navigateBack always has a
     * matching branch.
     */
    private val navigationOptions = savedStateHandle.getOrDefault(
        "navigationProperty",
        NavOptionsVariant.POP_BACK_STACK.optionName
    ).let {
        when (it) {
            NavOptionsVariant.POP_BACK_STACK.optionName -> NavOptionsVariant.POP_BACK_STACK
            NavOptionsVariant.NAVIGATE_UP.optionName -> NavOptionsVariant.NAVIGATE_UP
            else -> NavOptionsVariant.POP_BACK_STACK
        }
    }
    private val apartmentValidator = ApartmentValidator()
    private val buildingValidator = BuildingValidator()
    private val porchValidator = PorchValidator()
    private val constructionValidator = ConstructionValidator()
    private val floorValidator = FloorValidator()
    private val houseValidator = HouseValidator()
    private val intercomValidator = IntercomValidator()
    /**
     * Holds the current street request so that a newer search can cancel one still running.
     */
    private var loadStreetsJob: Job? = null


    /**
     * initAddress runs first and synchronously, so startAddress is already set when the filter
     * below compares against it.
     */
    init {
        initAddress()
        viewModelScope.launch {
            // Any state change restarts the 400 ms debounce, and only a change of trimmed street
            // name passes on: typing M, Ma, Main quickly yields one emission, while a later house
            // edit or an added trailing space yields none. The filter then skips blank names and
            // the unchanged street of the loaded address, so opening an existing address does not
            // start a search.
            uiState
                .debounce(400)
                .distinctUntilChanged { current, old ->
                    current.currentAddress.streetName.trim() == old.currentAddress.streetName.trim()
                }.filter {
                    it.currentAddress.streetName.isNotBlank() && it.currentAddress.streetName != it.startAddress.streetName
                }.collectLatest {
                    // collectLatest cancels only this block; the request itself is cancelled by
                    // loadStreets through loadStreetsJob.
                    loadStreets(it.currentAddress.streetName.trim())
                }
        }
    }

    private fun getAddressId() : String? {
        // Besides the fallback marker, the literal key name and an empty string also count as no
        // id, so any of them makes the screen create a new address.
        return keyAddress.takeIf { it != "DEFAULT_ADDRESS" && it != "addressId" && it.isNotEmpty()}
    }
    /**
     * Picks one of the two back destinations from the option resolved at construction; saveAddress
     * calls it after a successful save.
     */
    fun navigateBack() {
        when (navigationOptions) {
            NavOptionsVariant.POP_BACK_STACK -> navigateTo(
                GalvoVioNavDestinations.NavigateBack
            )
            NavOptionsVariant.NAVIGATE_UP -> navigateTo(
                GalvoVioNavDestinations.NavigateUp
            )
        }
    }

    private fun initAddress() {
        // A new address starts with startAddress and currentAddress both empty, so resetAddress
        // clears the form.
        if (getAddressId() == null) {
            val emptyAddress = ClientAddressEntity.empty()
            _uiState.update {
                it.copy(
                    startAddress = ClientAddressEntity.empty(),
                    currentAddress = emptyAddress
                )
            }
        }
        else {
            // Read synchronously from the repository during init. On Error, or on Success with
            // null data, the state keeps its AddressUiState defaults.
            when(val localAddress = addressesRepository.getClientAddressById(getAddressId()!!)) {
                is Entity.Success -> {
                    localAddress.data?.let { entity ->
                        _uiState.update {
                            it.copy(
                                startAddress = entity,
                                currentAddress = entity
                            )
                        }
                    }
                }
                is Entity.Error -> {}
            }
        }
    }

    fun setStreet(value: String) {
        val newValue = value.take(AddressConstraints.STREET_MAX_LENGTH)
        // Clearing streetId marks the typed text as not yet a chosen street; saveAddress rejects
        // the address until selectStreet sets an id again.
        _uiState.update {
            it.copy(
                currentAddress = it.currentAddress.copy(
                    streetId = "",
                    streetName = newValue
                )
            )
        }
    }

    /**
     * Public so the retry stored on failure can call it again. Cancelling the previous job first
     * means only the latest query can write suggestions.
     */
    fun loadStreets(value: String) {
        val newValue = value.take(AddressConstraints.STREET_MAX_LENGTH)
        loadStreetsJob?.cancel()
        loadStreetsJob = viewModelScope.launch {
            when(val result = deliveryInteractor.getStreets(newValue)) {
                is Entity.Success -> {
                    // A success marks the operation succeeded and replaces the suggestion list, so
                    // an empty result empties the list.
                    screenOperationHolder.update {
                        it.copy(loadStreetsErrorState = it.loadStreetsErrorState.succeed())
                    }
                    _uiState.update {
                        it.copy(
                            searchStreetEntities = result.data
                        )
                    }
                }
                is Entity.Error -> {
                    // On failure the suggestions are left as they were and the holder keeps the
                    // error plus ::loadStreets with the query, so a retry repeats the same search.
                    screenOperationHolder.update {
                        it.copy(loadStreetsErrorState = it.loadStreetsErrorState.update(
                            operationState = result.asExceptionState(),
                            restartOperationParams = AddressScreenOperationParams.LoadStreetsOperationParams(
                                loadStreets = ::loadStreets,
                                street = value
                            )
                        ))
                    }
                }
            }
        }
    }

    fun setHouse(value: String) {
        // The validator checks the untruncated input; if it rejects the text the field keeps its
        // previous value, otherwise the value is cut to HOUSE_MAX_LENGTH. The setters below follow
        // the same pattern, each with its own validator and limit.
        if (houseValidator.validate(value)) _uiState.update {
            it.copy(
                currentAddress = it.currentAddress.copy(
                    house = value.take(AddressConstraints.HOUSE_MAX_LENGTH)
                )
            )
        }
    }

    fun setCorpus(value: String) {
        if (buildingValidator.validate(value)) _uiState.update {
            it.copy(
                currentAddress = it.currentAddress.copy(
                    building = value.take(AddressConstraints.CORPUS_MAX_LENGTH)
                )
            )
        }
    }

    fun setConstruction(value: String) {
        if (constructionValidator.validate(value)) _uiState.update {
            it.copy(
                currentAddress = it.currentAddress.copy(
                    construction = value.take(AddressConstraints.CONSTRUCTION_MAX_LENGTH)
                )
            )
        }
    }

    fun setOffice(value: String) {
        // The office field is stored as the address's apartment and is checked by the apartment
        // validator.
        if (apartmentValidator.validate(value)) _uiState.update {
            it.copy(
                currentAddress = it.currentAddress.copy(
                    apartment = value.take(AddressConstraints.OFFICE_MAX_LENGTH)
                )
            )
        }
    }

    fun setIntercom(value: String) {
        if (intercomValidator.validate(value)) _uiState.update {
            it.copy(
                currentAddress = it.currentAddress.copy(
                    intercom = value.take(AddressConstraints.INTERCOM_MAX_LENGTH)
                )
            )
        }
    }

    fun setFloor(value: String) {
        if (floorValidator.validate(value)) _uiState.update {
            it.copy(
                currentAddress = it.currentAddress.copy(
                    floor = value.take(AddressConstraints.FLOOR_MAX_LENGTH)
                )
            )
        }
    }

    fun setPorch(value: String) {
        if (porchValidator.validate(value)) _uiState.update {
            it.copy(
                currentAddress = it.currentAddress.copy(
                    porch = value.take(AddressConstraints.PORCH_MAX_LENGTH)
                )
            )
        }
    }

    /**
     * The comment has no validator; any text is accepted and only truncated.
     */
    fun setComment(value: String) {
        _uiState.update {
            it.copy(
                currentAddress = it.currentAddress.copy(
                    description = value.take(AddressConstraints.COMMENT_MAX_LENGTH)
                )
            )
        }
    }

    /**
     * Restores the loaded address, empty for a new one, then emits ClearFocus; the suggestion list
     * is left unchanged.
     */
    fun resetAddress() = viewModelScope.launch {
        _uiState.update {
            it.copy(
                currentAddress = it.startAddress
            )
        }
        _uiEvent.emit(AddressUiEvent.ClearFocus)
    }

    /**
     * An index outside the current suggestions is ignored through getOrNull. Picking one sets both
     * id and full name; if the full name differs from the typed text, the debounce pipeline sees a
     * new name and runs one more search for it.
     */
    fun selectStreet(index: Int) {
        val selectedStreet = uiState.value.searchStreetEntities.getOrNull(index)
        selectedStreet?.let {
            _uiState.update {
                it.copy(
                    currentAddress = it.currentAddress.copy(
                        streetId = selectedStreet.id,
                        streetName = selectedStreet.fullName
                    )
                )
            }
        }
    }

    fun cleanEvent() = viewModelScope.launch {
        _uiEvent.emit(AddressUiEvent.Idle)
    }

    fun saveAddress() {
        viewModelScope.launch {

            _uiState.update { it.copy(isSaving = true) }
            // This snapshot, taken after raising isSaving, is what gets validated and saved; edits
            // made while the save runs are not included.
            val state = _uiState.value

            // Валидация
            if (state.currentAddress.streetId.isBlank() || state.currentAddress.streetName.isEmpty()) {
                // A street typed but never picked from the suggestions has a blank id and stops
                // here.
                _uiEvent.emit(AddressUiEvent.StreetNotSelected)
                return@launch
            }

            // Besides the street, only the house is required; every other field may be empty.
            if (state.currentAddress.house.isEmpty()) {
                _uiEvent.emit(AddressUiEvent.HouseNotSelected)
                return@launch
            }

            // A new address is sent with an empty id, while an edited one reuses the id from the
            // screen arguments.
            val addressEntity = ClientAddressEntity(
                id = getAddressId() ?: "",
                streetId = state.currentAddress.streetId,
                streetName = state.currentAddress.streetName,
                house = state.currentAddress.house,
                porch = state.currentAddress.porch,
                apartment = state.currentAddress.apartment,
                floor = state.currentAddress.floor,
                intercom = state.currentAddress.intercom,

                construction = state.currentAddress.construction,
                building = state.currentAddress.building,
                description = state.currentAddress.description,
                hasOrdered = state.currentAddress.hasOrdered,

                )

            // On success the user is notified, focus is cleared and the screen navigates back
            // before the holder records success; on failure the holder stores the error with
            // ::saveAddress as the retry, and the screen stays open.
            when (val result = addressesInteractor.saveAddress(addressEntity)) {
                is Entity.Success -> {
                    val systemMessage = SystemMessage(
                        resourceManager.getString(R.string.address_screen_address_saved),
                        SystemMessageType.SUCCESS
                    )
                    notificationManager.send(systemMessage)
                    _uiEvent.emit(AddressUiEvent.ClearFocus)
                    navigateBack()
                    screenOperationHolder.update {
                        it.copy(saveAddressErrorState = it.saveAddressErrorState.succeed())
                    }
                }
                is Entity.Error -> {
                    screenOperationHolder.update {
                        it.copy(
                            saveAddressErrorState = it.saveAddressErrorState.failed(
                                result = result,
                                restartOperationParam = AddressScreenOperationParams.SaveAddressOperationParams(
                                    saveAddress = ::saveAddress
                                )
                            )
                        )
                    }
                    return@launch
                }
            }

        }.invokeOnCompletion {
            // Runs however the coroutine ended, so isSaving never stays true.
            _uiState.update { it.copy(isSaving = false) }
        }
    }


}
