/*
 * Builds the list of products that can replace one element of a combo set, then applies the chosen
 * replacement. load(menuItem, replaceableCompositionItem) finds the matching composition entry,
 * remembers it in replaceWhatCombo and replaceWithProduct, and publishes the priced candidates to
 * uiState.items. The other two load overloads only set uiState.selected. replaceWith reads the two
 * remembered fields to write a NamedReplacementEntity to ComboRepository, so it must follow a
 * successful first load. After that write finishes, replaceWith runs the caller's callback and
 * clears the selection.
 */
package menuItems.presentation.set.replace

import androidx.lifecycle.viewModelScope
import domain.basic.models.cart.NamedReplacementEntity
import domain.basic.models.combo.ElementOfSetCompositionEntity
import domain.basic.models.items.MenuItemEntity
import domain.basic.models.menu.ComboCompositionItem
import domain.basic.models.menu.MenuType
import domain.basic.repositories.ComboRepository
import domain.basic.repositories.MenuRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import menuItems.presentation.set.replace.exceptions.RollReplacementOperationsHolder
import utils.errors.IErrorHandler
import viewmodels.BaseViewModel

class ReplacementViewModel @Inject constructor(
    private val menuRepository: MenuRepository,
    private val comboRepository: ComboRepository,
    errorHandler: IErrorHandler
) : BaseViewModel<RollReplacementOperationsHolder>(
    errorHandler = errorHandler,
    viewModelTag = viewModelTag,
    operationStatesHolder = RollReplacementOperationsHolder()
) {

    companion object {
        /**
         * Tag passed to BaseViewModel: the class's toString text, such as "class
         * menuItems.presentation.set.replace.ReplacementViewModel".
         */
        private val viewModelTag = ReplacementViewModel::class.java.toString()
    }

    /**
     * Set together with replaceWithProduct only when load finds a matching composition entry;
     * reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var replaceWhatCombo: ElementOfSetCompositionEntity
    private var replaceWithProduct: ComboCompositionItem? = null

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    fun load(menuItem: MenuItemEntity, replaceableCompositionItem: ElementOfSetCompositionEntity) {
        val replaceableComboMenuProductId = replaceableCompositionItem.comboItemId
        val replaceableComboMenuType = menuItem.menuItemType
        // Returns without touching uiState when the set is not in the menu repository; a null
        // comboCompositionItems list also does nothing.
        val mainMenuItem =
            menuRepository.getMenuItemByProductIdAndMenuType(menuItem.productId, replaceableComboMenuType) ?: return

        mainMenuItem.comboCompositionItems?.let { comboCompositionItems ->
            // Prepare ReplaceableWithProduct (from which product to which product)
            comboCompositionItems.firstOrNull {
                (it.comboItemId == replaceableComboMenuProductId) && (it.menuType == replaceableComboMenuType)
            }?.let {
                replaceWithProduct = it
                replaceWhatCombo = replaceableCompositionItem
                val replaceWithCategory = it.category
                val replacedItem = it
                // Candidates are main-menu items of the same category, minus the replaced product
                // itself and any item of a different menu type.
                val possibleReplacements = this.menuRepository.getMainMenuByProductCategory(replaceWithCategory)
                    .filter {
                        it.productId != replacedItem.productId
                    }
                    .filter {
                        it.menuItemType == replacedItem.menuType
                    }
                // Each candidate price is raised to at least the replaced item's price, prices
                // with the same integer part are deduplicated, and the rest are sorted ascending.
                // For example, replaced 300 and candidates 250, 300, 350, 350.4 become 300, 300,
                // 350, 350.4, then 300, 350, so this list can be shorter than
                // possibleReplacements.
                val customPrices = possibleReplacements
                    .map {
                        val candidatePrice = it.priceEntity
                        if (candidatePrice.value <= replacedItem.priceEntity.value) {
                            replacedItem.priceEntity
                        } else {
                            candidatePrice
                        }
                    }
                    .distinctBy {
                        it.value.toInt()
                    }
                    .sortedBy {
                        it.value
                    }

                val customPriceReplacements = comboRepository.getReplacementsSortedByPrice(
                    selectedProduct = it,
                    menuItemEntities = possibleReplacements,
                    productPriceEntities = customPrices,
                    comboName = mainMenuItem.productName
                )

                _uiState.update {
                    it.copy(
                        items = customPriceReplacements
                    )
                }
            }
        }


    }

    /**
     * Selects the item the replacement applies to by product id and menu type; if nothing is
     * found, the previous selection stays.
     */
    fun load(productId : String, menuType: MenuType) {
        // Menu item to which replacement should be applied to
        val menuItem = menuRepository.getMenuItemByProductIdAndMenuType(productId, menuType)
        if (menuItem != null)
            _uiState.update {
                it.copy(
                    selected = menuItem
                )
            }
    }

    /**
     * Like the two-argument overload, but looks the item up by product id alone.
     */
    fun load(productId : String) {
        // Menu item to which replacement should be applied to
        val menuItem = menuRepository.getMenuItemByProductId(productId)
        if (menuItem != null)
            _uiState.update {
                it.copy(
                    selected = menuItem
                )
            }
    }

    fun clear() {
        _uiState.update {
            it.copy(
                selected = null
            )
        }
    }

    /**
     * Needs an earlier successful load(menuItem, replaceableCompositionItem), because
     * replaceWhatCombo is lateinit and replaceWithProduct is read with !!. If productId is not
     * found, nothing is written, but the callback still runs.
     */
    fun replaceWith(productId: String, callback: () -> Unit) {
        val updateInRepoJob = viewModelScope.launch {
            // Menu item from which we got replacements
            val menuItem = menuRepository.getMenuItemByProductId(productId)

            if (menuItem != null) {
                // priceDifference is the chosen item's price minus the replaced item's price,
                // passed through nonNegative; for example, 350 minus 300 gives 50.
                comboRepository.updateReplacement(
                    NamedReplacementEntity(
                        replaceWhatComboItemId = replaceWhatCombo.comboItemId,
                        replaceWhatProductId = replaceWhatCombo.productId,
                        replaceWithProductId = menuItem.productId,
                        priceDifference = (menuItem.priceEntity - replaceWithProduct!!.priceEntity).nonNegative(),
                        whatComboItemName = replaceWhatCombo.name,
                        withComboItemName = menuItem.productName
                    )
                )
            }
        }

        // Joining first means the callback and the clearing of selected happen only after the
        // repository update job has completed.
        viewModelScope.launch {
            updateInRepoJob.join()
            callback.invoke()
            _uiState.emit(
                value = uiState.value.copy(
                    selected = null
                )
            )
        }
    }
}
