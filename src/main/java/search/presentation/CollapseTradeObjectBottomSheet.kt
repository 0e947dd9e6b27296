/*
 * Clears the search view model's unit-select menu item by passing null.
 */
package search.presentation

suspend fun collapseTradeObjectBottomSheet(
    searchViewModel: SearchViewModel
) {
    searchViewModel.updateUnitSelectMenuItem(null)
}
