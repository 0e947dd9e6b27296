/*
 * Backs a screen for swapping one product inside a combo: it builds replacement lists grouped by
 * price, tracks a previewed product, and saves the chosen swap. The three-argument load must run
 * first, because it resolves the combo item and stores the ids that replaceWith later writes to
 * the combo repository. The other load overloads and clear only set or reset the selected product
 * in uiState, which the screen observes.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set.replace

import androidx.lifecycle.viewModelScope
import domain.basic.interactors.MenuProvideInteractor
import domain.basic.models.combo.ComboReplacementEntity
import domain.basic.models.menu.MenuType
import domain.basic.repositories.ComboRepository
import domain.basic.viewmodels.ComboReplacementsViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import utils.errors.IErrorHandler
import viewmodels.BaseViewModel
import viewmodels.OperationState

class ReplacementViewModel @Inject constructor(private val menuProvideInteractor: MenuProvideInteractor,
                                               private val comboRepository: ComboRepository,
                                               errorHandler: IErrorHandler) : BaseViewModel(errorHandler = errorHandler, viewModelTag = viewModelTag)
{
    companion object
    {
        private val viewModelTag = ReplacementViewModel::class.java.toString()
    }
    /**
     * Assigned only by the three-argument load; replaceWith reads both, so calling it before a
     * successful load throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedComboItemId: String
    private lateinit var selectedComboItemProductId: String

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private val _operationStates = MutableStateFlow<OperationState>(OperationState.FirstLaunch)
    override val operationStates: StateFlow<OperationState> = _operationStates.asStateFlow()

    override fun retryOperation()
    {

    }

    fun load(comboId: String, comboItemId: String, menuType: MenuType)
    {
        // A missing combo or combo item returns early, leaving uiState and the stored ids
        // unchanged.
        val menuItem = menuProvideInteractor.getMenuItemByProductIdAndMenuType(comboId, menuType)
                       ?: return

        val comboItem = menuItem.comboCompositionItems?.find { it.comboItemId == comboItemId && it.menuType == menuType }
                        ?: return

        selectedComboItemProductId = comboItem.productId
        selectedComboItemId = comboItemId
        // Candidates come from the combo item's category, excluding its current product and any
        // item of another menu type.
        val productsMayBeReplace = menuProvideInteractor.getMenu(comboItem.category)
            .filter { it.productId != comboItem.productId }
            .filter { it.menuItemType == comboItem.menuType }

        // Prices not above the combo item's price are replaced by the combo item's price
        val prices = productsMayBeReplace
            .map {
                // Example: combo item price 100 and candidates 80, 120, 120 map to 100, 120, 120,
                // then collapse to 100, 120; values sharing an integer part keep only the first.
                when
                {
                    (it.priceEntity.value <= comboItem.priceEntity.value) -> comboItem.priceEntity
                    else -> it.priceEntity
                }
            }
            .distinctBy { it.value.toInt() }
            .sortedBy { it.value }

        val comboReplacementsViewModel = ComboReplacementsViewModel(comboItem, productsMayBeReplace, prices, menuItem.name)
        _uiState.update { it.copy(items = comboReplacementsViewModel.lists) }
    }

    fun load(productId: String, menuType: MenuType)
    {
        val menuItem = menuProvideInteractor.getMenuItemByProductIdAndMenuType(productId, menuType)

        // A null lookup leaves the current selection as it was.
        menuItem?.let { selected -> _uiState.update { it.copy(selected = selected) } }
    }

    fun load(productId: String)
    {
        viewModelScope.launch {
            val menuItem = menuProvideInteractor.getMenuItemByProductId(productId)

            menuItem?.let { selected -> _uiState.update { it.copy(selected = selected) } }
        }
    }

    fun clear()
    {
        _uiState.update { it.copy(selected = null) }
    }

    fun replaceWith(productId: String, callback: () -> Unit)
    {
        // If the product is not found, nothing is saved, but the callback below still runs.
        val replacementJob = viewModelScope.launch {
            val menuItem = menuProvideInteractor.getMenuItemByProductId(productId)
            menuItem?.let {

                comboRepository.updateReplacement(ComboReplacementEntity(selectedComboItemId,selectedComboItemProductId, it.productId, it.productId))
            }
        }

        viewModelScope.launch {
            // Waiting here makes the callback run only after the replacement has been written.
            replacementJob.join()

            callback()
            _uiState.emit(uiState.value.copy(selected = null))
        }
    }
}
