/*
 * Connects the main screen's three nested bottom sheets around the tab layout and keeps them in
 * step with MainViewModel. The item sheet follows the helper's bottomSheetStates flow, and when
 * the user collapses it, the content is cleared under a shared mutex. The unit and address sheets
 * follow uiState.unitSelectMenuItem, and that value is reset to null once both sheets are
 * collapsed. Lifecycle events start and stop the active-order checks, and tab navigation or
 * messages on the view model's channel fold the active orders back up. Most state is created here
 * and passed down as State holders to MainScreenBottomSheetLayout.
 */
package main.presentation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.compose.rememberNavController
import bottomSheet.BottomSheetMultiAnchor
import bottomSheet.BottomSheetMultiAnchorValue
import bottomSheet.BottomSheetStates
import bottomSheet.rememberBottomSheetMultiAnchorState
import cart.router.CartEntry
import common.router.NavHostControllerWrapper
import contacts.router.ContactsEntry
import core.deps.LocalAppProvider
import core.deps.find
import galvoVio.router.GalvoVioEntry
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import menu.router.MenuEntry
import menu.sharedFiles.BottomNavigationMenuViewModel
import menu.sharedFiles.BottomSheetTypeMenu
import menu.sharedFiles.MainViewModel
import navigation.NavHostControllerWrapperImpl
import profile.router.ProfileEntry
import selectAddress.presentation.SelectAddressBottomSheet
import utils.rememberImeKeyboardOpenState

/**
 * The main screen: the tabs (menu, profile, contacts, cart) under the bottom bar, the item sheet
 * the menu opens (roll, set or replacement), the restaurant and acquaintance sheet, the delivery
 * address sheet, and the active orders above the tabs.
 * The tab entries navigate with a wrapper of the tabs' own controller whose parent is
 * navController, so routes outside the tabs (search, stories, ...) go to the app's host.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MainScreen(
    homeViewModel: MainViewModel,
    bnViewModel: BottomNavigationMenuViewModel,
    navController: NavHostControllerWrapper,
    navigateToOrder: (String) -> Unit,
) {
    // The four tab entries are looked up in the app's registered destinations and handed to the
    // layout.
    val destinations = LocalAppProvider.current.destinations
    val menuScreenEntry = destinations.find<MenuEntry>()
    val profileScreenEntry = destinations.find<ProfileEntry>()
    val contactsScreenEntry = destinations.find<ContactsEntry>()
    val cartScreenEntry = destinations.find<CartEntry>()

    // Kept as State objects so the layout below can read the latest value itself.
    val uiState = homeViewModel.uiState.collectAsState()
    val bottomSheetContent = homeViewModel.bottomSheetUiHelper.bottomSheetStates.collectAsState()
    val scope = rememberCoroutineScope()
    // One mutex, held in state and shared with the layout, so both places clear the item sheet
    // through the same lock.
    val mutex = remember { mutableStateOf(Mutex()) }
    val isKeyboardOpen = rememberImeKeyboardOpenState()

    val childNavController = rememberNavController()
    // The wrapper is rebuilt only when either controller changes.
    val childNavControllerWrapper = remember(childNavController, navController) {
        mutableStateOf(NavHostControllerWrapperImpl(childNavController, navController))
    }

    // Set back to true each time the item sheet opens. The set and replacement screens get the
    // callback that can hide the button.
    val isCloseButtonVisible = remember { mutableStateOf(true) }
    val showActiveOrders = remember { mutableStateOf(false) }
    val selectedActiveOrder = remember { mutableStateOf<String?>(null) }
    val isExpandedActiveOrders = remember { mutableStateOf(false) }

    // Item sheet (roll, set, replacement).
    val bsMenuItemState = rememberBottomSheetMultiAnchorState(BottomSheetMultiAnchorValue.COLLAPSED)
    // Restaurant choice and acquaintance; the acquaintance sheet cannot be swiped away.
    val scaffoldStateUnit = rememberBottomSheetMultiAnchorState(
        initialValue = BottomSheetMultiAnchorValue.COLLAPSED,
        confirmStateChange = { uiState.value.unitSelectMenuItem != BottomSheetTypeMenu.GetAcquaintance },
    )
    // Delivery address choice.
    val addressBottomSheetState = rememberBottomSheetMultiAnchorState(BottomSheetMultiAnchorValue.COLLAPSED)

    // Active orders are polled while the screen is resumed.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on both the lifecycle owner and the view model, so the observer moves to a new owner
    // or view model. ObserverDisposable serves as the effect's cleanup.
    DisposableEffect(lifecycleOwner, homeViewModel) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> homeViewModel.startChecking()
                Lifecycle.Event.ON_PAUSE -> homeViewModel.stopChecking()
                else -> {}
            }
        }
        // Adding an observer to a lifecycle that is already resumed delivers ON_RESUME at once, so
        // checking starts immediately when the screen enters composition while resumed.
        lifecycleOwner.lifecycle.addObserver(observer)
        ObserverDisposable(lifecycleOwner, observer)
    }

    // Active orders are shown over the menu tab only; any navigation inside the tabs or a scroll of
    // the menu (sent on the channel) folds them up again.
    val currentChildScreen = childNavController.currentChildScreen()
    // Reruns only when the visible tab changes.
    LaunchedEffect(currentChildScreen) {
        showActiveOrders.value = currentChildScreen == MainScreens.Menu
    }
    LaunchedEffect(childNavController) {
        // currentBackStackEntryFlow emits the current entry as soon as it is collected and again
        // after each navigation, so the orders also fold up at start.
        childNavController.currentBackStackEntryFlow.collect {
            isExpandedActiveOrders.value = false
            selectedActiveOrder.value = null
        }
    }
    // Keyed on the channel holder, so a replaced channel is collected anew. receiveAsFlow hands
    // each message to one collector only.
    LaunchedEffect(homeViewModel.channel.value) {
        homeViewModel.channel.value.channel.receiveAsFlow().collect {
            isExpandedActiveOrders.value = false
            selectedActiveOrder.value = null
        }
    }

    // The item sheet follows the helper's state, and a sheet swiped down clears it.
    LaunchedEffect(bottomSheetContent.value) {
        // An empty state collapses the sheet. Any content resets the close button and opens the
        // sheet halfway.
        if (bottomSheetContent.value == BottomSheetStates.EmptySheet) {
            bsMenuItemState.collapse()
        } else {
            isCloseButtonVisible.value = true
            bsMenuItemState.halfExpand()
        }
    }
    // Runs whenever the collapsed flag changes. If the sheet ends up collapsed while content is
    // still set, the user swiped it down, so the content is cleared. If the helper emptied the
    // content first, the check fails and nothing else happens.
    LaunchedEffect(bsMenuItemState.isCollapsed) {
        if (bsMenuItemState.isCollapsed && bottomSheetContent.value != BottomSheetStates.EmptySheet) {
            ClearBottomSheetWithMutex(mutex, homeViewModel)()
        }
    }

    // Delivery opens the address sheet, a restaurant or the acquaintance the unit sheet.
    LaunchedEffect(uiState.value.unitSelectMenuItem) {
        // null collapses both sheets. Delivery opens only the address sheet, and any other type
        // opens only the unit sheet.
        when (uiState.value.unitSelectMenuItem) {
            null -> {
                scaffoldStateUnit.collapse()
                addressBottomSheetState.collapse()
            }

            is BottomSheetTypeMenu.Delivery -> addressBottomSheetState.halfExpand()
            else -> scaffoldStateUnit.halfExpand()
        }
    }
    // Takes both flags as keys, so the reset fires once the last of the two sheets has collapsed.
    // Setting null then re-runs the effect above, which collapses both sheets, already collapsed.
    // This also runs at start, since both sheets begin collapsed.
    LaunchedEffect(scaffoldStateUnit.isCollapsed, addressBottomSheetState.isCollapsed) {
        if (scaffoldStateUnit.isCollapsed && addressBottomSheetState.isCollapsed) {
            homeViewModel.updateUnitSelectMenuItem(null)
        }
    }

    // Remembered per view model so the layout gets a stable lambda. In one coroutine it collapses
    // the unit sheet, then clears the selection.
    val collapseTradeObjectBottomSheet: () -> Unit = remember(homeViewModel) {
        {
            scope.launch {
                scaffoldStateUnit.collapse()
                homeViewModel.updateUnitSelectMenuItem(null)
            }
            // Makes the lambda yield Unit instead of the launched Job.
            Unit
        }
    }

    // The address sheet is the outermost layer. availableUnits comes from the menu item only for a
    // Delivery selection and is null otherwise.
    SelectAddressBottomSheet(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = addressBottomSheetState,
        availableUnits = (uiState.value.unitSelectMenuItem as? BottomSheetTypeMenu.Delivery)
            ?.menuItemEntity?.availableUnitIds,
        navigateToGalvoVio = {
            navController.navigate(destinations.find<GalvoVioEntry>().destination())
        },
        onGalvoVio = {
            scope.launch { CollapseAddressBottomSheet(addressBottomSheetState)() }
        },
    ) {
        // The unit sheet sits inside the address sheet, with the tabs and the item sheet as its
        // content. The padding values it provides are passed on to the layout.
        BottomSheetMultiAnchor(
            sheetContent = {
                UnitSelectBottomSheetContent(
                    uiState = uiState,
                    collapseTradeObjectBottomSheet = collapseTradeObjectBottomSheet,
                    viewModel = homeViewModel,
                )(this)
            },
            modifier = Modifier.fillMaxSize(),
            bottomSheetState = scaffoldStateUnit,
            confirmStateChange = { uiState.value.unitSelectMenuItem != BottomSheetTypeMenu.GetAcquaintance },
        ) { paddingValues: PaddingValues ->
            MainScreenBottomSheetLayout(
                bsMenuItemState = bsMenuItemState,
                isCloseButtonVisibleState = isCloseButtonVisible,
                viewModel = homeViewModel,
                bottomSheetContentState = bottomSheetContent,
                scope = scope,
                mutexState = mutex,
                childNavController = childNavController,
                isKeyboardOpenState = isKeyboardOpen,
                menuBottomNavigationViewModel = bnViewModel,
                uiStateState = uiState,
                menuScreenEntry = menuScreenEntry,
                destinations = destinations,
                profileScreenEntry = profileScreenEntry,
                contactsScreenEntry = contactsScreenEntry,
                cartScreenEntry = cartScreenEntry,
                navigateToOrder = navigateToOrder,
                childNavControllerWrapperState = childNavControllerWrapper,
                showActiveOrdersState = showActiveOrders,
                selectedActiveOrderState = selectedActiveOrder,
                isExpandedActiveOrdersState = isExpandedActiveOrders,
            )(paddingValues)
        }
    }
}
