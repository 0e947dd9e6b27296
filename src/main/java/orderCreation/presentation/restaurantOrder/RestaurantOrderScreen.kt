/*
 * Builds the restaurant order screen in Compose, together with two row components for picking the
 * restaurant and choosing between options. RestaurantOrderScreen reads the view model's uiState
 * and turns each navigation destination it receives into one of the caller's callbacks. A local
 * sheetState and the modal bottom sheet's own state are kept in step by two effects. Which sheet
 * is open is stored in sheetState, which is passed into both the sheet content and the main
 * content. A blocking progress dialog is drawn over everything while uiState asks for it.
 */
package orderCreation.presentation.restaurantOrder

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import orderCreation.presentation.restaurantOrder.navDestinations.RestaurantOrderNavDestinations.Default
import orderCreation.presentation.restaurantOrder.navDestinations.RestaurantOrderNavDestinations.NavigateBack
import orderCreation.presentation.restaurantOrder.navDestinations.RestaurantOrderNavDestinations.NavigateToRouteFinallyOnlinePayment
import orderCreation.presentation.restaurantOrder.navDestinations.RestaurantOrderNavDestinations.NavigateToRouteFinallyOrderTracking
import orderCreation.presentation.restaurantOrder.navDestinations.RestaurantOrderNavDestinations.NavigateToRouteMapRestaurants
import orderCreation.presentation.restaurantOrder.navDestinations.RestaurantOrderNavDestinations.NavigateToSelectReceivingTime
import ru.lanritec.features.orderCreation.presentation.R
import themes.AppResources
import themes.colors.BuzzColors
import viewmodels.exceptions.ExceptionDecoratorType
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen

/**
 * Entry composable for the screen, whose navigation callbacks are supplied by the host; the view
 * model defaults to the Hilt-provided instance.
 */
@Composable
fun RestaurantOrderScreen(
    modifier: Modifier = Modifier,
    model: RestaurantOrderViewModel = hiltViewModel(),
    navigateBack: () -> Unit,
    navigateToSelectReceiveTime: () -> Unit,
    navigateToRouteFinallyOrderTracking: (orderId: String) -> Unit,
    navigateToRouteFinallyOnlinePayment: (orderId: String, paymentUrl: String) -> Unit,
    navigateToRestaurantRoute: () -> Unit,
) {
    // Collected as state so that every new uiState emission recomposes the screen, including the
    // loading dialog check below.
    val uiState by model.uiState.collectAsState()
    // Selects which content the bottom sheet shows; EmptySheet means no sheet should be visible.
    val sheetState = remember { mutableStateOf<RestaurantOrderSheetState>(RestaurantOrderSheetState.EmptySheet) }
    // Because skipHalfExpanded is set, show() opens the sheet fully rather than stopping at half
    // height.
    val bottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

    // Restarts whenever sheetState changes: EmptySheet hides the modal sheet and any other value
    // shows it, so content only has to set sheetState to open or close a sheet.
    LaunchedEffect(key1 = sheetState.value) {
        if (sheetState.value is RestaurantOrderSheetState.EmptySheet) bottomSheetState.hide() else bottomSheetState.show()
    }

    // Syncs in the other direction: when the user swipes or taps the sheet away, sheetState is
    // reset to EmptySheet. Without this, setting the same sheet again would not change the effect
    // key above, and the sheet would not reopen. Resetting to EmptySheet while it is already
    // EmptySheet changes nothing, so the two effects do not loop.
    LaunchedEffect(key1 = bottomSheetState.currentValue) {
        if (bottomSheetState.isVisible.not()) sheetState.value = RestaurantOrderSheetState.EmptySheet
    }

    ImprovedExceptionDecoratorScreen(
        modifier = modifier.fillMaxSize(),
        viewModel = model,
        type = ExceptionDecoratorType.HandleBadWorkException,
        navDestinationsActions = { destinations ->
            when(destinations) {
                NavigateToSelectReceivingTime -> { navigateToSelectReceiveTime() }
                NavigateBack -> { navigateBack() }
                is NavigateToRouteFinallyOrderTracking -> { navigateToRouteFinallyOrderTracking(destinations.orderId) }
                is NavigateToRouteFinallyOnlinePayment -> { navigateToRouteFinallyOnlinePayment(destinations.orderId, destinations.paymentUrl) }
                is NavigateToRouteMapRestaurants -> { navigateToRestaurantRoute() }
                // Default is a no-op, so emitting it triggers no navigation.
                Default -> {}
            }
        },

        ) {
        // Both the sheet content and the main content receive the same sheetState, so either can
        // open or close a sheet.
        ModalBottomSheetLayout(
            sheetState = bottomSheetState,
            sheetContent = { restaurantOrderSheetContent(model = model, sheetState = sheetState) },
            sheetShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
            content = { restaurantOrderContent(model = model, uiState = uiState, sheetState = sheetState) },
            modifier = Modifier.fillMaxSize(),
        )
    }

    // Modal loading overlay that stays until uiState clears showCircularIndicator.
    if(uiState.showCircularIndicator) {
        // The empty dismiss handler means a back press or an outside tap does not remove the
        // dialog.
        Dialog(onDismissRequest = {  }) {
            LargeCircularProgressIndicator()
        }
    }
}

/**
 * Clickable row that shows the chosen restaurant and its address, or a prompt to choose one when
 * restaurant is null.
 */
@Composable
fun ChoosingRestaurantAddress(
    restaurant: String?,
    address: String?,
    onClick: () -> Unit,
) {
    // The colour depends only on whether a restaurant is set, with orange marking the unselected
    // state. The same tint is used for the icon and the title.
    val tint = when(restaurant) {
        null -> BuzzColors.orange
        else -> BuzzColors.black
    }

    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(24.dp))
        Box(
            modifier = Modifier.height(16.dp).width(24.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_restaurant_orange),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                colorFilter = ColorFilter.tint(tint)
            )
        }
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(
                    top = 24.dp,
                    bottom = 16.dp,
                    start = 24.dp,
                    end = 16.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Falls back to a placeholder prompt when no restaurant is chosen.
            Text(
                text = if (restaurant == null) "Выберите ресторан" else restaurant,
                modifier = Modifier.padding(bottom = 8.dp),
                color = tint,
                fontSize = 14.sp
            )

            // When address is null, no second line is drawn and the column shows only the title.
            if(address != null) Text(
                text = address,
                color = BuzzColors.brownGreyColor,
                fontSize = 11.sp
            )
        }
        // The 16dp end padding sits inside the 48dp size, which leaves the drawable 32dp wide.
        Image(
            painter = painterResource(AppResources.drawables.profileDeliveryAddresses),
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .padding(
                    end = 16.dp
                ),
        )
    }
}

/**
 * Selectable option row made of an icon, a label and a check mark, where tapping anywhere on the
 * row calls onSelect.
 */
@Composable
fun WithYouOrInTheHall(
    @DrawableRes icon: Int,
    variants: String,
    selected: Boolean,
    onSelect: () -> Unit
) {
    Row(
        modifier = Modifier.background(BuzzColors.lightGray)
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onSelect),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(24.dp))
        Image(
            painter = painterResource(id = icon),
            contentDescription = null
        )
        // The label has weight 1f, so it takes up all the width that the fixed spacer, icon and
        // check box leave.
        Text(
            text = variants,
            modifier = Modifier.weight(1f).padding(24.dp),
            color = Color.Black,
            fontSize = 14.sp
        )
        // The 48dp box is always laid out, so the label keeps the same width whether or not the
        // check mark is shown.
        Box(
            modifier = Modifier.size(48.dp),
            contentAlignment = Alignment.Center
        ) {
            // The check mark is drawn only when selected is true.
            if(selected)
                Image(
                    painter = painterResource(AppResources.drawables.baselineCheck24),
                    contentDescription = "",
                )
        }
    }
}
