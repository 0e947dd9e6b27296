/*
 * Builds the main screen as a multi-anchor bottom sheet drawn over the main scaffold. Every state
 * holder, entry and callback comes in through the constructor, so the composable call needs only
 * the outer padding. The sheet content is built by AppBottomSheetContent and shares the sheet
 * state, the content state, the mutex holder and the close-button flag with the sheet itself. The
 * scaffold body receives the navigation controller, the feature entries, the destinations map and
 * the active-orders state, which it uses apart from the sheet.
 */
package main.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import bottomSheet.BottomSheetMultiAnchor
import bottomSheet.BottomSheetMultiAnchorState
import bottomSheet.BottomSheetStates
import cart.router.CartEntry
import common.router.FeatureEntry
import contacts.router.ContactsEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import menu.router.MenuEntry
import menu.sharedFiles.BottomNavigationMenuViewModel
import menu.sharedFiles.MainViewModel
import menu.sharedFiles.UiState
import navigation.NavHostControllerWrapperImpl
import profile.router.ProfileEntry

/**
 * Most parameters are State or MutableState holders rather than plain values, so the composables
 * reading them see the current value on each recomposition. Only isCloseButtonVisibleState is
 * unwrapped here, and that happens inside invoke. The same holder instances are passed on
 * unchanged, so writes made by the sheet content or the scaffold go to the same objects this class
 * holds.
 */
internal class MainScreenBottomSheetLayout(
    private val bsMenuItemState: BottomSheetMultiAnchorState,
    private val isCloseButtonVisibleState: MutableState<Boolean>,
    private val viewModel: MainViewModel,
    private val bottomSheetContentState: State<BottomSheetStates>,
    private val scope: CoroutineScope,
    private val mutexState: MutableState<Mutex>,
    private val childNavController: NavHostController,
    private val isKeyboardOpenState: State<Boolean>,
    private val menuBottomNavigationViewModel: BottomNavigationMenuViewModel,
    private val uiStateState: State<UiState>,
    private val menuScreenEntry: MenuEntry,
    private val destinations: Map<Class<out FeatureEntry>, FeatureEntry>,
    private val profileScreenEntry: ProfileEntry,
    private val contactsScreenEntry: ContactsEntry,
    private val cartScreenEntry: CartEntry,
    private val navigateToOrder: (orderId: String) -> Unit,
    private val childNavControllerWrapperState: MutableState<NavHostControllerWrapperImpl>,
    private val showActiveOrdersState: MutableState<Boolean>,
    private val selectedActiveOrderState: MutableState<String?>,
    private val isExpandedActiveOrdersState: MutableState<Boolean>,
) {
    /**
     * The operator lets an instance be called like a composable function. paddingValues pads the
     * whole sheet layout, while the scaffold gets the separate paddings that
     * BottomSheetMultiAnchor passes to its content lambda. Reading isCloseButtonVisibleState.value
     * during composition subscribes this call to that state, so changing the flag recomposes the
     * layout. That makes closeButtonVisible follow it.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {

        // Content and child are rebuilt on every recomposition. bsMenuItemState is both the
        // sheet state and handed to the content, and the close-button state drives
        // closeButtonVisible, so these stay in step. The height multiplies before .dp and divides
        // as Dp, so 731 dp gives 657.9 dp.
        BottomSheetMultiAnchor(
            sheetContent = {
                AppBottomSheetContent(
                    viewModel = viewModel,
                    bsMenuItemState = bsMenuItemState,
                    bottomSheetContent = bottomSheetContentState,
                    scope = scope,
                    mutex = mutexState,
                    isCloseButtonVisible = isCloseButtonVisibleState,
                )(this)
            },
            modifier = Modifier.padding(paddingValues),
            bottomSheetState = bsMenuItemState,
            sheetBackgroundColor = MaterialTheme.colors.surface,
            // 90% of the screen height
            sheetHalfExpandHeight = (LocalConfiguration.current.screenHeightDp * 9).dp / 10,
            closeButtonVisible = isCloseButtonVisibleState.value,
            content = { childPaddings ->
                MainScreenScaffold(
                    paddings = childPaddings,
                    childNavController = childNavController,
                    isKeyboardOpen = isKeyboardOpenState,
                    menuBottomNavigationViewModel = menuBottomNavigationViewModel,
                    uiState = uiStateState,
                    menuScreenEntry = menuScreenEntry,
                    destinations = destinations,
                    profileScreenEntry = profileScreenEntry,
                    contactsScreenEntry = contactsScreenEntry,
                    cartScreenEntry = cartScreenEntry,
                    navigateToOrder = navigateToOrder,
                    childNavControllerWrapper = childNavControllerWrapperState,
                    showActiveOrders = showActiveOrdersState,
                    selectedActiveOrder = selectedActiveOrderState,
                    isExpandedActiveOrders = isExpandedActiveOrdersState,
                )
            },
        )
    }
}
