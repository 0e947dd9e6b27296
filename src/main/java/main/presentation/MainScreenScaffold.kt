/*
 * Builds the main screen: a full-size scaffold with a bottom navigation bar, a nested navigation
 * host for the menu, profile, contacts and cart features, and an optional overlay of active
 * orders. The caller owns every piece of state passed in. The composable reads the keyboard flag
 * and UI state, and the overlay writes selection and expansion back into the caller's MutableState
 * holders, so those values persist across recompositions and stay visible to the caller.
 */
package main.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import cart.router.CartEntry
import common.router.FeatureEntry
import contacts.router.ContactsEntry
import kotlinx.collections.immutable.toImmutableList
import main.presentation.orders.ActiveOrders
import menu.router.MenuEntry
import menu.sharedFiles.BottomNavigationMenuViewModel
import menu.sharedFiles.UiState
import navigation.NavHostControllerWrapperImpl
import profile.router.ProfileEntry

/**
 * Applies the outer paddings first and the scaffold's inner padding second, so the content sits
 * inside both the parent's insets and the space reserved for the bottom bar.
 */
@Composable
fun MainScreenScaffold(
    paddings: PaddingValues,
    childNavController: NavHostController,
    isKeyboardOpen: State<Boolean>,
    menuBottomNavigationViewModel: BottomNavigationMenuViewModel,
    uiState: State<UiState>,
    menuScreenEntry: MenuEntry,
    destinations: Map<Class<out FeatureEntry>, FeatureEntry>,
    profileScreenEntry: ProfileEntry,
    contactsScreenEntry: ContactsEntry,
    cartScreenEntry: CartEntry,
    navigateToOrder: (String) -> Unit,
    childNavControllerWrapper: MutableState<NavHostControllerWrapperImpl>,
    showActiveOrders: MutableState<Boolean>,
    selectedActiveOrder: MutableState<String?>,
    isExpandedActiveOrders: MutableState<Boolean>,
) {
    // BottomBarContent returns a composable lambda, and the trailing () invokes it immediately
    // within the bottom bar slot.
    Scaffold(
        modifier = Modifier.fillMaxSize().padding(paddings),
        bottomBar = {
            BottomBarContent(
                childNavController,
                isKeyboardOpen,
                menuBottomNavigationViewModel,
                uiState,
            )()
        }
    ) { childInnerPadding ->
        Box(
            modifier = Modifier.fillMaxSize().padding(childInnerPadding),
            contentAlignment = Alignment.TopStart,
        ) {
            // NavHost requires a graph with a route equal to MainScreens.Menu.route, so one of the
            // entries below must register it.
            NavHost(
                navController = childNavController,
                startDestination = MainScreens.Menu.route,
                modifier = Modifier.fillMaxSize(),
            ) {
                // Each entry adds its destinations to this graph, using the wrapper held at this
                // composition and the shared destinations map.
                with(menuScreenEntry) { composable(childNavControllerWrapper.value, destinations) }
                with(profileScreenEntry) { composable(childNavControllerWrapper.value, destinations) }
                // Contacts registers through its navigation extension, not composable like the
                // other entries.
                with(contactsScreenEntry) { navigation(childNavControllerWrapper.value, destinations) }
                with(cartScreenEntry) { composable(childNavControllerWrapper.value, destinations) }
            }
            // Because the overlay is declared after the NavHost in the Box, it draws on top of the
            // navigated screen, pinned to the bottom-end corner.
            if (showActiveOrders.value) {
                // Only the first three orders are shown in the overlay
                ActiveOrders(
                    modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp),
                    orders = uiState.value.orders.take(3).toImmutableList(),
                    activeOrderId = selectedActiveOrder.value,
                    onChangeActiveOrder = { selectedActiveOrder.value = it },
                    expanded = isExpandedActiveOrders.value,
                    onExpandedActiveOrders = { isExpandedActiveOrders.value = it },
                    onSelectActiveOrder = navigateToOrder,
                )
            }
        }
    }
}
