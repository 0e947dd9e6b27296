/*
 * Adapts a collector of menu modes to accept whole UI states, forwarding each state's menuMode.
 */
package menu.presentation.menu

import kotlinx.coroutines.flow.FlowCollector

class MenuModeCollector(
    private val collector: FlowCollector<MenuMode>
) : FlowCollector<MenuUiState> {
    override suspend fun emit(value: MenuUiState) {
        collector.emit(value.menuMode)
    }
}
