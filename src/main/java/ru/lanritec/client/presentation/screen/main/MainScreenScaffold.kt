/*
 * Lays out the main screen as a Material Scaffold with a bottom bar and a content Box that stacks
 * a nested NavHost under an optional active-orders overlay. The bottom bar and the NavHost share
 * one child NavHostController, so tab selection and the shown destination come from the same back
 * stack. Selection, expansion and overlay visibility live in MutableState holders supplied by the
 * caller, and this class only reads and writes them. Calling an instance with outer paddings
 * renders the screen.
 */
package ru.lanritec.client.presentation.screen.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import bottomSheet.BottomSheetMultiAnchorState
import cart.router.CartEntry
import common.router.FeatureEntry
import domain.basic.models.immutableObjects.ImmutableChannel
import domain.basic.models.menu.MenuItemEntity
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import navigation.NavHostControllerWrapperImpl
import ru.lanritec.client.presentation.navigation.MainScreens
import ru.lanritec.client.presentation.navigation.composable
import ru.lanritec.client.presentation.screen.main.orders.ActiveOrders

class MainScreenScaffold(
    private val childNavController: NavHostController,
    private val uiState: State<UiState>,
    private val navigateToOrder: (String) -> Unit,
    private val cartScreenEntry: CartEntry,
    private val viewModel: MainViewModel,
    private val destinations: Map<Class<out FeatureEntry>, FeatureEntry>,
    private val childNavControllerWrapper: MutableState<NavHostControllerWrapperImpl>,
    private val scope: CoroutineScope,
    private val channel: MutableState<ImmutableChannel<Unit>?>,
    private val selectedMenuItemEntity: MutableState<MenuItemEntity?>,
    private val bsMenuItemState: BottomSheetMultiAnchorState,
    private val showActiveOrders: MutableState<Boolean>,
    private val selectedActiveOrder: MutableState<String?>,
    private val isExpandedActiveOrders: MutableState<Boolean>,
) {
    /**
     * The outer paddings are applied to the Scaffold itself. The Scaffold's own content padding is
     * then applied to the Box, which keeps destinations clear of the bottom bar.
     */
    @Composable
    operator fun invoke(paddings: PaddingValues) = Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddings),
        bottomBar = {
            MainScreenBottomBar(
                navHostController = childNavController,
                uiState = uiState
            )
        }
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            contentAlignment = Alignment.TopStart
        ) {
            // The graph starts at the Menu route. Because it uses the same controller as the
            // bottom bar, navigating here and tapping the bar move the same back stack.
            NavHost(
                navController = childNavController,
                startDestination = MainScreens.Menu.route,
                modifier = Modifier.Companion.fillMaxSize()
            ) {
                // Profile receives the destination map and the wrapper holder itself rather than
                // its value, so it reads whatever wrapper the holder contains when it uses it.
                composable(MainScreens.Profile) {
                    ProfileContent(
                        viewModel = viewModel,
                        destinations = destinations,
                        childNavControllerWrapper = childNavControllerWrapper
                    )
                }
                composable(MainScreens.Contacts) {
                    ContactsContent()
                }
                // The menu shares the channel, selected-item holder and bottom-sheet state with
                // the caller, so the caller sees any item the menu selects.
                composable(MainScreens.Menu) {
                    MenuContent(
                        viewModel = viewModel,
                        coroutineScope = scope,
                        channel = channel,
                        selectedMenuItemEntity = selectedMenuItemEntity,
                        bsState = bsMenuItemState
                    )
                }
                // The cart entry registers its own destination into this graph builder. The
                // wrapper's current value is read when the graph is built, not on each navigation.
                cartScreenEntry.composable(
                    builder = this,
                    hostControllerWrapper = childNavControllerWrapper.value,
                    destinations = destinations
                )
            }
            // Box children are drawn in order, so the overlay added after the NavHost sits on top
            // of it at the bottom-end corner with a 16dp inset.
            if (showActiveOrders.value) {
                val orders = uiState.value.orders
                // Each callback writes straight into the caller's state. For example, selecting
                // order "A" sets selectedActiveOrder to "A", which recomposes the overlay with
                // that selection.
                ActiveOrders(
                    // at most three orders are shown in the overlay
                    orders = orders.take(3).toImmutableList(),
                    selectedOrder = selectedActiveOrder.value,
                    onOrderSelected = { orderId -> selectedActiveOrder.value = orderId },
                    isExpanded = isExpandedActiveOrders.value,
                    onExpandedChange = { isExpanded -> isExpandedActiveOrders.value = isExpanded },
                    onNavigate = navigateToOrder,
                    modifier = Modifier
                        .align(Alignment.Companion.BottomEnd)
                        .padding(16.dp)
                )
            }
        }
    }
}
