/*
 * Maps a flow of UI states to their menu modes; each collection subscribes to the source anew.
 */
package menu.presentation.menu

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MenuModeFlow(
    private val source: Flow<MenuUiState>
) : Flow<MenuMode> {
    override suspend fun collect(collector: FlowCollector<MenuMode>) {
        source.collect(MenuModeCollector(collector))
    }
}
