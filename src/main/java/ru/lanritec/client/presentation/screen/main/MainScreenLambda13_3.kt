/*
 * Builds the main screen body as a multi-anchor bottom sheet laid over the screen content, with
 * both parts drawn by helper composable classes. The constructor captures the screen's state
 * holders, view model, navigation controllers and coroutine scope once, and each invoke call
 * forwards them into the sheet content builder and the main content builder. The same sheet state,
 * scope and view model go to both builders, so the sheet content and the screen content act on one
 * shared sheet. The close-button visibility flag is also read here to decide whether the
 * background above the sheet's top offset is shown.
 */
package ru.lanritec.client.presentation.screen.main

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
import domain.basic.models.immutableObjects.ImmutableChannel
import domain.basic.models.menu.MenuItemEntity
import kotlinx.coroutines.CoroutineScope
import navigation.NavHostControllerWrapperImpl

internal class MainScreenLambda13_3(
    private val bsMenuItemState: BottomSheetMultiAnchorState,
    private val isCloseButtonVisibleState: MutableState<Boolean>,
    private val viewModel: MainViewModel,
    private val bottomSheetContentState: State<BottomSheetStates>,
    private val scope: CoroutineScope,
    private val childNavController: NavHostController,
    private val uiStateState: State<UiState>,
    private val navigateToOrder: (String) -> Unit,
    private val cartScreenEntry: CartEntry,
    private val destinations: Map<Class<out FeatureEntry>, FeatureEntry>,
    private val childNavControllerWrapperState: MutableState<NavHostControllerWrapperImpl>,
    private val channelState: MutableState<ImmutableChannel<Unit>>,
    private val selectedMenuItemEntityState: MutableState<MenuItemEntity>,
    private val showActiveOrdersState: MutableState<Boolean>,
    private val selectedActiveOrderState: MutableState<String?>,
    private val isExpandedActiveOrdersState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues,
    ) {
        // The scaffold insets are applied to the whole sheet layout, so the sheet and the screen
        // content both sit inside them.
        val modifier =
            Modifier
                .padding(paddingValues)
        // 90% of the screen height
        val bsPeakHeight =
            LocalConfiguration.current.screenHeightDp.dp * 9 / 10
        val bsBackgroundColor =
            MaterialTheme.colors.surface
        // Reading the MutableState during composition makes this body recompose whenever the close
        // button visibility changes, which updates onTopBackgroundVisible.
        val onTopBsVisibleRequested = isCloseButtonVisibleState.value
        BottomSheetMultiAnchor(
            modifier = modifier,
            state = bsMenuItemState,
            sheetContent = {
                MainScreenLambda13_3_1(
                    viewModel,
                    bsMenuItemState,
                    bottomSheetContentState,
                    scope,
                    isCloseButtonVisibleState,
                )(this)
            },
            gesturesEnabled = true,
            sheetOnTopOffsetBackgroundColor = bsBackgroundColor,
            sheetOnTopOffset = bsPeakHeight,
            onTopBackgroundVisible = onTopBsVisibleRequested,
            content = { contentPadding ->
                MainScreenLambda13_3_2(
                    childNavController,
                    uiStateState,
                    navigateToOrder,
                    cartScreenEntry,
                    viewModel,
                    destinations,
                    childNavControllerWrapperState,
                    scope,
                    channelState,
                    selectedMenuItemEntityState,
                    bsMenuItemState,
                    showActiveOrdersState,
                    selectedActiveOrderState,
                    isExpandedActiveOrdersState,
                )(contentPadding)
            },
        )
    }
}
