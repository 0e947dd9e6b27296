/*
 * Immutable menu screen state holding separate delivery and pickup sector lists, trade objects,
 * and cart contents as product id and amount pairs.
 */
package menu.presentation.menu

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class MenuUiState(
    val isLoading: Boolean = false,
    val haveAnyFilters: Boolean = false,
    val menuMode: MenuMode = MenuMode.Delivery,
    val cartItemsProductsIdsAndAmount: ImmutableList<Pair<String, Int>> = persistentListOf(),
    val deliveryMenuItems: ImmutableList<Sector> = persistentListOf(),
    val pickupMenuItems: ImmutableList<Sector> = persistentListOf(),
    val orderText: String? = null,
    val currentPickUpTradeObject: String? = null,
    val currentDeliveryTradeObject: String? = null,
    val tradeObjects: ImmutableList<String> = persistentListOf(),
){
 /**
  * Sums the amounts of all pairs matching the id, so duplicates add up: [("a",2),("a",3)] gives 5;
  * no match gives 0.
  */
 fun countItemsInCart(productId: String):Int{
  var result = 0
  cartItemsProductsIdsAndAmount.forEach {
   if (it.first == productId){
    result += it.second
   }
  }
  return result
 }
}
