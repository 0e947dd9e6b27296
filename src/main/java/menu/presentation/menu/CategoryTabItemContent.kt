/*
 * Draws one category tab of a lazy list: the item index picks the category, which is marked
 * selected when it equals the current tab's value and is styled by the selected product type.
 */
package menu.presentation.menu

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import domain.basic.models.types.menu.MenuCategory

import menu.presentation.TabItem

internal data class CategoryTabItemContent(
  internal val items: List<MenuCategory>,
  internal val currentTab: MutableState<MenuCategory>,
  internal val selectProductTypeTab: MutableState<ProductType>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
  override fun invoke(
    p1: LazyItemScope,
    p2: Int,
    p3: Composer,
    p4: Int,
  ) {
    // An index outside items throws; the lazy item scope goes unused.
    val category: MenuCategory = items[p2]
    TabItem(category = category, isSelected = (category == currentTab.component1()), productType = selectProductTypeTab.component1())
  }
}
