/*
 * Stores the received trade object ids in the menu UI state as an immutable list, replacing the
 * previous list.
 */
package menu.presentation.menu

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update

class TradeObjectIdsUpdater(private val model: MenuViewModel) : suspend (List<String>) -> Unit {
    override suspend fun invoke(list: List<String>) {
        model._menuUiState.update {
            it.copy(tradeObjects = list.toImmutableList())
        }
    }
}
