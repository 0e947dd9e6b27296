/*
 * Builds replacement lists for a selected combo item. For each offered price, it records the
 * difference from the selected item's price and picks the menu items that match that price. The
 * secondary constructor runs buildLists and hands the result, together with the combo name, to the
 * primary constructor.
 */
package domain.basic.viewmodels

import domain.basic.models.menu.ComboCompositionItem
import domain.basic.models.menu.MenuItemEntity
import domain.basic.models.price.PriceEntity
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import domain.basic.models.combo.ComboReplacementProductViewModel
import domain.basic.models.combo.ComboReplacementsListViewModelEntity

data class ComboReplacementsViewModel(
    val comboName: String,
    val lists: ImmutableList<ComboReplacementsListViewModelEntity>
) {
    /**
     * An empty productPriceEntities gives an empty lists collection, and the combo name passes
     * through unchanged.
     */
    constructor(
        selectedProduct: ComboCompositionItem,
        menuItemEntities: List<MenuItemEntity>,
        productPriceEntities: List<PriceEntity>,
        comboName: String
    ) : this(comboName, buildLists(selectedProduct, menuItemEntities, productPriceEntities))

    companion object {
        private fun buildLists(
            selectedProduct: ComboCompositionItem,
            menuItemEntities: List<MenuItemEntity>,
            productPriceEntities: List<PriceEntity>
        ): ImmutableList<ComboReplacementsListViewModelEntity> {
            // There is one list per entry of productPriceEntities, in that order, so duplicate
            // prices give duplicate lists. For example, a selected price of 100 and prices of 80,
            // 100 and 150 give differences of -20, 0 and 50. The 80 list holds items priced
            // exactly 80, the 100 list every item priced at most 100, and the 150 list items
            // priced exactly 150. The difference uses the untruncated values and takes the
            // currency of the list's own price entity.
            val replacementsListViewModels = productPriceEntities
                .map { priceEntity ->
                    ComboReplacementsListViewModelEntity(
                        priceEntityDifference = PriceEntity(
                            value = priceEntity.value - selectedProduct.priceEntity.value,
                            currencyEntity = priceEntity.currencyEntity
                        ),
                        products = menuItemEntities
                            // At the selected product's price, anything not more expensive fits;
                            // at any other price, only products costing exactly that much.
                            .filter { product ->
                                if (priceEntity.value.toInt() == selectedProduct.priceEntity.value.toInt()) {
                                    // An item priced 80 therefore appears in both the 80 list and
                                    // this list.
                                    product.priceEntity.value.toInt() <= selectedProduct.priceEntity.value.toInt()
                                } else {
                                    // Like the other branch, this compares toInt results, so
                                    // prices that differ only in a fractional part count as equal.
                                    product.priceEntity.value.toInt() == priceEntity.value.toInt()
                                }
                            }
                            .map { product ->
                                ComboReplacementProductViewModel(
                                    name = product.name,
                                    productId = product.productId,
                                    imageSrc = product.largeImageSrc,
                                    menuType = product.menuItemType
                                )
                            }
                            .toImmutableList()
                    )
                }
                .toImmutableList()

            // Product order in each list follows menuItemEntities.
            return replacementsListViewModels
        }
    }
}
