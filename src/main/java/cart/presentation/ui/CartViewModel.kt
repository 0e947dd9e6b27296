/*
 * Drives the cart screen by merging the in-memory cart, its servings and the cart calculation
 * result with the main menu flow into one UiState, and by filtering additional-menu offers by the
 * chosen delivery or restaurant mode. User actions (plus/minus on items, servings and their
 * children, adding recommendations, clearing the cart) are forwarded to the cart holder, and their
 * results come back only through the observed cart flow, not through return values. Promocode
 * check and clear go to the promotion repository and record success or failure, with retry
 * parameters, in the shared screenOperationHolder. One-shot events such as the replace sheet, the
 * select dialog and promocode notices go out through a shared flow, while navigation goes through
 * the base class.
 */
package cart.presentation.ui

import androidx.lifecycle.viewModelScope

import bottomSheet.BottomSheetUiHelper

import cart.presentation.ui.exceptions.CartScreenOperationsHolder
import cart.presentation.ui.exceptions.CartScreenRestartOperationParams
import cart.presentation.ui.navigation.CartNavDestination

import common.domain.entity.Entity

import domain.basic.interactors.CartAndOrderInteractor
import domain.basic.interactors.CartHolderInMemoryInteractor
import domain.basic.models.cart.CalculateResult
import domain.basic.models.cart.CartEntity
import domain.basic.models.cart.ChildEntity
import domain.basic.models.cart.ServingsEntity
import domain.basic.models.delivery.SelectedDeliveryTypeEntity.SelectedDeliveryType
import domain.basic.models.delivery.SelectedDeliveryTypeEntity.SelectedRestaurantType
import domain.basic.models.items.CartItemEntity
import domain.basic.models.items.MenuItemEntity
import domain.basic.models.menu.MenuType
import domain.basic.repositories.AuthRepository
import domain.basic.repositories.ComboRepository
import domain.basic.repositories.MenuRepository
import domain.basic.repositories.PromotionRepository
import domain.basic.repositories.SelectedDeliveryRepository

import javax.inject.Inject

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import ru.lanritec.features.cart.presentation.R

import utils.errors.IErrorHandler

import viewmodels.BaseViewModelWithNavigation
import viewmodels.asExceptionState
import viewmodels.failed
import viewmodels.succeed
import viewmodels.update

/**
 * Operation errors are kept in CartScreenOperationsHolder through the base class, separately from
 * UiState, so a failed operation can be retried with the stored restart parameters.
 */
class CartViewModel @Inject constructor(
    private val promotionRepository: PromotionRepository,
    private val authRepository: AuthRepository,
    private val comboRepository: ComboRepository,
    private val menuRepository: MenuRepository,
    private val cartAndOrderInteractor: CartAndOrderInteractor,
    private val cartHolderInMemoryInteractor: CartHolderInMemoryInteractor,
    private val selectedDeliveryRepository: SelectedDeliveryRepository,
    private val bottomSheetUiHelper: BottomSheetUiHelper,
    private val errorHandler: IErrorHandler
) : BaseViewModelWithNavigation<CartScreenOperationsHolder, CartNavDestination>(
    viewModelTag = viewModelTag,
    errorHandler = errorHandler,
    operationStatesHolder = CartScreenOperationsHolder(),
    navigationDestinations = CartNavDestination.Default
) {

    /**
     * Every write uses update with copy of the previous state, so the cart collector, the offers
     * collector and the action handlers each change only their own fields without overwriting one
     * another.
     */
    private val _uiState = MutableStateFlow(value = UiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Created with no replay or buffer, so an event emitted while nothing collects uiEvent is
     * lost, and emit suspends until the current collectors have taken it.
     */
    private val _uiEventCart = MutableSharedFlow<UiEventCart>()
    val uiEvent = _uiEventCart.asSharedFlow()

    /**
     * Both calls launch their own coroutines and return at once, so the offers stream does not
     * delay the cart stream; the order here only decides which collector is started first.
     */
    init {
        viewModelScope.launch {
            initOffers()
            observeCartJob()
        }
    }

    fun navigateDeliveryOrder() {
        navigateTo(navDestination = CartNavDestination.OrderDeliveryCreationDestination)
    }

    fun navigateRestaurantOrder() {
        navigateTo(navDestination = CartNavDestination.OrderRestaurantCreationDestination)
    }

    fun navigateToMenu() {
        navigateTo(navDestination = CartNavDestination.NavigateToMenu)
    }

    private fun navigateToProfileScreen() {
        navigateTo(navDestination = CartNavDestination.AuthScreenDestination)
    }

    fun openBottomSheet(cartItemEntity: CartItemEntity) {
        bottomSheetUiHelper.openCartReplacement(cartItemEntity = cartItemEntity)
    }

    /**
     * combine emits only after both the cart flow and the main menu flow have produced a value;
     * the menu list itself is ignored and serves as a trigger to recompute the state whenever the
     * main menu changes.
     */
    private fun observeCartJob() {
        viewModelScope.launch {
            combine(
                cartAndOrderInteractor.cartHolderInMemory.observeCartAndServings(),
                menuRepository.getMainMenuFlow()
            ) { data: Pair<Pair<CartEntity, List<ServingsEntity>>, CalculateResult>, _: List<MenuItemEntity> ->

                val cartAndServings = data.first
                val calculateResult = data.second

                val cart = cartAndServings.first
                val servings = cartAndServings.second

                when (calculateResult) {
                    is CalculateResult.CalculationFailed -> {
                        // A failure with calculationEvaluated false leaves the error state as it
                        // was, neither failed nor succeeded; only an evaluated failure is
                        // recorded, with a retry that recalculates the cart.
                        if (calculateResult.calculationEvaluated) {
                            screenOperationHolder.update {
                                it.copy(
                                    observeCartAndServingErrorState = it.observeCartAndServingErrorState.update(
                                        operationState = calculateResult.error.asExceptionState(),
                                        restartOperationParams = CartScreenRestartOperationParams.ObserveCartAndServingOperationParams {
                                            cartAndOrderInteractor.cartHolderInMemory.calculateCartForFlow()
                                        })
                                )
                            }
                        }
                    }
                    else -> {
                        // Any non-failed result resets the error to success, so a later good
                        // calculation clears an earlier failure.
                        screenOperationHolder.update {
                            it.copy(
                                observeCartAndServingErrorState = it.observeCartAndServingErrorState.succeed()
                            )
                        }
                    }
                }

                // Items count only when isInCart is true. Example: items with amounts 2 (in cart)
                // and 1 (not in cart) give 2; one serving of amount 1 with children of amounts 3
                // and 2 adds 1 + 5, so summaryItems is 8.
                val itemsAmount = cart.items.sumOf { if (it.isInCart) it.amount else 0 }
                val servingsAmount = servings.sumOf { it.amount }
                val childrenAmount = servings.flatMap { it.children }.sumOf { it.amount }
                val totalCount = listOf(
                    itemsAmount, servingsAmount, childrenAmount
                ).sum()

                // Products already contained in servings are not listed as separate cart items
                val servingProductIds = cart.items
                    .filter { it.isServing && it.isInCart }
                    .flatMap { it.childItems }
                    .map { it.productId }
                    .distinct()

                // Hides serving rows, which are shown through servings instead, and any row whose
                // productId matches a child of an in-cart serving. Example: a serving containing
                // productId 7 hides a separate cart row with productId 7.
                val cartItems = cart.items
                    .filterNot { it.isServing == true || servingProductIds.contains(element = it.productId) }
                    .toImmutableList()

                val promocode = cart.promocode

                // isPromocodeActivated is derived from the cart's promocode here, so every cart
                // emission overrides the flag set by savePromo or clearPromo.
                _uiState.update { prevState ->
                    prevState.copy(
                        promocode = promocode,
                        cartItems = cartItems,
                        servings = servings.toImmutableList(),
                        priceBeforeDiscountsAndBonusActions = cart.priceBeforeDiscountsAndBonusActions,
                        priceEntityAfterDiscountAndBonusActions = cart.priceEntityAfterDiscountAndBonusActions,
                        discount = cart.discount,
                        deliveryPriceEntity = cart.deliveryPriceEntity,
                        summaryItems = totalCount,
                        isPromocodeActivated = promocode.isNotEmpty()
                    )
                }
            }.collect()
        }
    }

    /**
     * Delivery mode keeps DELIVERY items, restaurant mode keeps RESTAURANT items, and any other
     * selection, including none, yields no offers; collectLatest drops the handling of an older
     * emission once a newer one arrives.
     */
    private fun initOffers() {
        viewModelScope.launch {
            combine(
                menuRepository.getAdditionalMenuFlow(),
                selectedDeliveryRepository.getSelectedClientAddressFlow()
            ) { menuItems, selectedAddress ->
                when (selectedAddress) {
                    is SelectedDeliveryType -> menuItems.filter { it.menuItemType == MenuType.DELIVERY }
                    is SelectedRestaurantType -> menuItems.filter { it.menuItemType == MenuType.RESTAURANT }
                    else -> emptyList()
                }
            }.collectLatest { menuItems ->
                val offers = menuItems.filter { it.isAdditionalMenu }.toImmutableList()
                _uiState.update { prevState ->
                    prevState.copy(allOffers = offers)
                }
            }
        }
    }

    /**
     * Called directly, without a coroutine; the emptied cart reaches the screen through the
     * observed cart flow.
     */
    fun deleteItems() {
        cartAndOrderInteractor.cartHolderInMemory.clearItems()
    }

    /**
     * isLoading is set inside the coroutine and cleared in invokeOnCompletion, which runs whether
     * the job completes, fails or is cancelled, so the flag cannot stay on after the call ends.
     */
    fun onPlusCartItem(cartItemEntity: CartItemEntity) {
        viewModelScope.launch {
            _uiState.update { prevState ->
                prevState.copy(isLoading = true)
            }
            cartAndOrderInteractor.cartHolderInMemory.plusCartItem(
                cartItemEntity = cartItemEntity,
                false
            )
        }.invokeOnCompletion {
            _uiState.update { prevState -> prevState.copy(isLoading = false) }
        }
    }

    /**
     * Same loading pattern as onPlusCartItem; the changed amount arrives through observeCartJob,
     * not from this call.
     */
    fun onMinusCartItem(cartItemEntity: CartItemEntity) {
        viewModelScope.launch {
            _uiState.update { prevState ->
                prevState.copy(isLoading = true)
            }
            cartAndOrderInteractor.cartHolderInMemory.minusCartItem(
                cartItemEntity = cartItemEntity
            )
        }.invokeOnCompletion {
            _uiState.update { prevState -> prevState.copy(isLoading = false) }
        }
    }

    /**
     * Same loading pattern as onPlusCartItem, applied to a whole serving.
     */
    fun onPlusServingParentClick(serving: ServingsEntity) {
        viewModelScope.launch {
            _uiState.update { prevState ->
                prevState.copy(isLoading = true)
            }
            cartAndOrderInteractor.cartHolderInMemory.plusServingParent(serving = serving)
        }.invokeOnCompletion {
            _uiState.update { prevState -> prevState.copy(isLoading = false) }
        }
    }

    /**
     * The outer coroutine only starts the inner one and then finishes, so isLoading is cleared
     * when the inner job, which does the actual work, completes.
     */
    fun onMinusServingParentClick(serving: ServingsEntity) {
        viewModelScope.launch {
            viewModelScope.launch {
                _uiState.update { prevState ->
                    prevState.copy(isLoading = true)
                }
                cartAndOrderInteractor.cartHolderInMemory.minusServingParent(serving)
            }.invokeOnCompletion {
                _uiState.update { prevState -> prevState.copy(isLoading = false) }
            }
        }
    }

    /**
     * Same nested structure as onMinusServingParentClick: isLoading follows the inner job's
     * completion.
     */
    fun onMinusServingChild(childEntity: ChildEntity) {
        viewModelScope.launch {
            viewModelScope.launch {
                _uiState.update { prevState ->
                    prevState.copy(isLoading = true)
                }
                cartAndOrderInteractor.cartHolderInMemory.minusServingChild(childEntity = childEntity)
            }.invokeOnCompletion {
                _uiState.update { prevState -> prevState.copy(isLoading = false) }
            }
        }
    }

    /**
     * Same loading pattern as onPlusCartItem, applied to one child of a serving.
     */
    fun onPlusServingChild(childEntity: ChildEntity) {
        viewModelScope.launch {
            _uiState.update { prevState ->
                prevState.copy(isLoading = true)
            }
            cartAndOrderInteractor.cartHolderInMemory.plusServingChild(childEntity = childEntity)
        }.invokeOnCompletion {
            _uiState.update { prevState -> prevState.copy(isLoading = false) }
        }
    }

    /**
     * Neither loading flag nor state is changed here; on success the new item shows up through the
     * cart flow, and only an error needs handling.
     */
    fun onAddRecommendation(menuItemEntity: MenuItemEntity) {
        viewModelScope.launch {
            when (val entity = cartHolderInMemoryInteractor.addItemToCart(
                item = menuItemEntity,
                replacements = emptyList()
            )) {
                is Entity.Success -> {
                }
                is Entity.Error -> {
                    errorHandler.proceed(error = entity)
                }
            }
        }
    }

    /**
     * Checks authorization first: an unauthorized user gets only an error message, and the
     * activating flag is never set. Otherwise the flag is set before the launch, so the UI sees it
     * at once.
     */
    fun savePromo(promo: String) {
        if (!authRepository.isAuthorized()) {
            errorHandler.proceed(R.string.error_auth_before_you_chack_promocode)
            return
        }
        _uiState.update { prevState -> prevState.copy(isPromocodeActivating = true) }
        viewModelScope.launch {
            val result = promotionRepository.checkPromocode(promocode = promo)
            when (result) {
                is Entity.Success -> {
                    // The code itself is not written to state here; the typed text is already
                    // there from changePromocode, and the next cart emission recomputes
                    // isPromocodeActivated from cart.promocode.
                    _uiState.update { prevState ->
                        prevState.copy(
                            isPromocodeActivating = false,
                            isPromocodeActivated = true
                        )
                    }
                    // Emitted in its own coroutine so that a suspended emit does not hold back the
                    // operation-state update below.
                    viewModelScope.launch {
                        _uiEventCart.emit(UiEventCart.PromocodeActivated(promo))
                    }
                    screenOperationHolder.update {
                        it.copy(savePromoErrorState = it.savePromoErrorState.succeed())
                    }
                }
                is Entity.Error -> {
                    // The restart parameters keep a reference to savePromo together with the same
                    // promo string, so a retry repeats the check with the same input.
                    screenOperationHolder.update {
                        it.copy(
                            savePromoErrorState = it.savePromoErrorState.failed(
                                result = result,
                                restartOperationParam = CartScreenRestartOperationParams.SavePromoOperationParams(
                                    savePromo = ::savePromo,
                                    promo = promo
                                )
                            )
                        )
                    }
                    _uiState.update { prevState ->
                        prevState.copy(isPromocodeActivating = false)
                    }
                }
            }
        }
    }

    /**
     * No authorization check, unlike savePromo. The activating flag is reset in
     * invokeOnCompletion, which covers both the success and the error branch.
     */
    fun clearPromo() {
        _uiState.update { prevState -> prevState.copy(isPromocodeActivating = true) }
        viewModelScope.launch {
            val result = promotionRepository.cleanPromocode()
            when (result) {
                is Entity.Success -> {
                    screenOperationHolder.update {
                        it.copy(clearPromoErrorState = it.clearPromoErrorState.succeed())
                    }
                    // Clears the code locally right away instead of waiting for the cart flow to
                    // carry the change.
                    _uiState.update { prevState ->
                        prevState.copy(promocode = "", isPromocodeActivated = false)
                    }
                    // Here the emit runs inline and suspends this coroutine until collectors take
                    // the event, so isPromocodeActivating is reset only after that.
                    _uiEventCart.emit(UiEventCart.PromocodeDeleted)
                }
                is Entity.Error -> {
                    screenOperationHolder.update {
                        it.copy(
                            clearPromoErrorState = it.clearPromoErrorState.failed(
                                result = result, restartOperationParam = CartScreenRestartOperationParams
                                    .ClearPromoOperationParams(clearPromo = ::clearPromo)
                            )
                        )
                    }
                }
            }
        }.invokeOnCompletion {
            _uiState.update { prevState -> prevState.copy(isPromocodeActivating = false) }
        }
    }

    /**
     * Changes only the local text field; nothing is sent until savePromo is called.
     */
    fun changePromocode(newPromo: String) {
        _uiState.update { prevState ->
            prevState.copy(promocode = newPromo)
        }
    }

    /**
     * Replacements are stored before the event is emitted, so they are already in the repository
     * when a collector receives OpenReplaceSheet; the launched Job is returned.
     */
    fun changeRoll(cartItemEntity: CartItemEntity) = viewModelScope.launch {
        comboRepository.setReplacements(cartReplacements = cartItemEntity.comboReplacements)
        _uiEventCart.emit(UiEventCart.OpenReplaceSheet(cartItemEntity = cartItemEntity))
    }

    /**
     * Unauthorized users go to the auth screen instead of order creation; the launched Job is
     * returned.
     */
    fun payClick() = viewModelScope.launch {
        if (authRepository.isAuthorized()) {
            startDeliveryCreation()
        } else {
            navigateToProfileScreen()
        }
    }

    /**
     * Restaurant mode with a trade object opens restaurant ordering; otherwise, with no delivery
     * address, the select dialog opens. Example: restaurant mode with a null tradeObjectEntity
     * makes both checks false, so the dialog is shown.
     */
    private suspend fun startDeliveryCreation() {
        if (isRestaurantSelected()) {
            navigateTo(navDestination = CartNavDestination.OrderRestaurantCreationDestination)
        } else if (!isDeliveryAddressSelected()) {
            _uiEventCart.emit(UiEventCart.OpenSelectDialog)
        } else {
            navigateTo(navDestination = CartNavDestination.OrderDeliveryCreationDestination)
        }
    }

    /**
     * Reads the current selection on each call; an error result, no selection or delivery mode all
     * count as false.
     */
    fun isRestaurantSelected(): Boolean {
        val selectedAddressEntity = selectedDeliveryRepository.getSelectedClientAddress()
        return when (selectedAddressEntity) {
            is Entity.Error -> false
            is Entity.Success -> {
                when (val data = selectedAddressEntity.data) {
                    null -> false
                    is SelectedDeliveryType -> false
                    is SelectedRestaurantType -> data.tradeObjectEntity != null
                }
            }
        }
    }

    /**
     * The mirror of isRestaurantSelected: true only in delivery mode with a non-null
     * clientAddressEntity.
     */
    fun isDeliveryAddressSelected(): Boolean {
        val selectedAddressEntity = selectedDeliveryRepository.getSelectedClientAddress()
        return when (selectedAddressEntity) {
            is Entity.Error -> false
            is Entity.Success -> {
                when (val data = selectedAddressEntity.data) {
                    null -> false
                    is SelectedDeliveryType -> data.clientAddressEntity != null
                    is SelectedRestaurantType -> false
                }
            }
        }
    }

    companion object {
        /**
         * Class.toString yields "class " followed by the qualified name, and that string is passed
         * to the base class as viewModelTag.
         */
        private val viewModelTag = CartViewModel::class.java.toString()
    }
}
