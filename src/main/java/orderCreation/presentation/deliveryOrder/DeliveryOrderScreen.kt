/*
 * Builds the delivery order screen: a composable that wraps the order form in an address-picking
 * bottom sheet and a modal payment sheet, plus two clickable rows for delivery address and
 * delivery time. One saveable sheetState records which sheet is wanted. One effect opens the
 * matching sheet when that value changes, and two others set it back to EmptySheet when the modal
 * sheet becomes hidden or the address sheet collapses. Navigation requests arrive as
 * DeliveryOrderNavDestinations through ImprovedExceptionDecoratorScreen and are mapped onto the
 * caller's navigation lambdas.
 */
package orderCreation.presentation.deliveryOrder

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import bottomSheet.BottomSheetMultiAnchorValue
import bottomSheet.rememberBottomSheetMultiAnchorState
import kotlinx.coroutines.launch
import orderCreation.presentation.deliveryOrder.navDestinations.DeliveryOrderNavDestinations
import selectAddress.presentation.SelectAddressBottomSheet
import themes.AppResources
import themes.colors.BuzzColors
import viewmodels.exceptions.ExceptionDecoratorType
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DeliveryOrderScreen(
    modifier: Modifier = Modifier,
    model: DeliveryOrderViewModel = hiltViewModel(),
    navigateBack: () -> Unit,
    navigateToSelectDeliveryTime: () -> Unit,
    navigateToGalvoVio: () -> Unit,
    navigateToRouteFinallyOrderTracking: (orderId: String) -> Unit,
    navigateToRouteFinallyOnlinePayment: (orderId: String, paymentUrl: String) -> Unit,
) {
    // collectAsState turns the view model's state stream into Compose state, so each read of
    // uiState.value recomposes the screen when the model emits.
    val uiState = model.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    // This value is shared: the effects below read and reset it, and DeliveryOrderSheetLayout gets
    // the same MutableState so it can request a sheet by writing to it.
    val sheetState: MutableState<DeliveryOrderSheetState> =
        rememberSaveable { mutableStateOf(DeliveryOrderSheetState.EmptySheet) }
    val addressBottomSheetState = rememberBottomSheetMultiAnchorState(initialValue = BottomSheetMultiAnchorValue.COLLAPSED)
    // With skipHalfExpanded set, show() goes straight to Expanded, so the sheet moves only between
    // Hidden and Expanded and the reset effect below needs only the Hidden check.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // Open or close the matching sheet whenever the requested sheet changes
    LaunchedEffect(key1 = sheetState.value) {
        // The EmptySheet branch hides only the modal payment sheet and leaves the address sheet
        // where it is.
        when (sheetState.value) {
            is DeliveryOrderSheetState.SelectAddress -> {
                // The address sheet opens half expanded; dragging it expands it fully.
                addressBottomSheetState.halfExpand()
            }
            is DeliveryOrderSheetState.SelectPayment -> {
                bottomSheetState.show()
            }
            is DeliveryOrderSheetState.EmptySheet -> {
                bottomSheetState.hide()
            }
        }
    }
    // Keyed on Unit, so addresses load once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        model.loadClientAddresses()
    }

    // Reset the requested sheet once the user dismisses a sheet
    LaunchedEffect(key1 = bottomSheetState.currentValue) {
        // This also fires on first composition, when the sheet starts Hidden; it then writes
        // EmptySheet, which already matches the initial value.
        if (bottomSheetState.currentValue == ModalBottomSheetValue.Hidden) {
            sheetState.value = DeliveryOrderSheetState.EmptySheet
        }
    }

    // Keyed on the Boolean, so it reruns only when isCollapsed flips; the sheet starts COLLAPSED,
    // so the first run also writes EmptySheet.
    LaunchedEffect(key1 = addressBottomSheetState.isCollapsed) {
        if (addressBottomSheetState.isCollapsed) {
            sheetState.value = DeliveryOrderSheetState.EmptySheet
        }
    }

    // The address sheet is the outermost layer, so the trailing content lambda (the rest of the
    // screen) is drawn beneath it; onGalvoVio runs collapseAddressSheet in the remembered
    // coroutine scope because a click callback cannot itself wait on sheet animation.
    SelectAddressBottomSheet(
        scaffoldState = addressBottomSheetState,
        modifier = modifier
            .fillMaxSize(),
        navigateToGalvoVio = navigateToGalvoVio,
        onGalvoVio = { scope.launch { collapseAddressSheet(addressBottomSheetState) } }
    ) {
        // navDestinationsActions turns each destination the view model emits into one of the
        // caller's navigation lambdas; the two data-carrying destinations pass their order id, and
        // the payment URL, along.
        ImprovedExceptionDecoratorScreen(
            viewModel = model,
            type = ExceptionDecoratorType.HandleBadWorkException,
            modifier = modifier
                .fillMaxSize(),
            navDestinationsActions = {
                when (it) {
                    DeliveryOrderNavDestinations.NavigateBack ->
                        navigateBack()

                    DeliveryOrderNavDestinations.NavigateToSelectDeliveryTime ->
                        navigateToSelectDeliveryTime()

                    is DeliveryOrderNavDestinations.NavigateToRouteFinallyOrderTracking ->
                        navigateToRouteFinallyOrderTracking(it.orderId)

                    is DeliveryOrderNavDestinations.NavigateToRouteFinallyOnlinePayment ->
                        navigateToRouteFinallyOnlinePayment(it.orderId, it.paymentUrl)

                    // Default maps to Unit, so it triggers no navigation.
                    DeliveryOrderNavDestinations.Default ->
                        Unit
                }
            }
        ) {
            // The payment sheet layout holds the order form; pay and the payment row go through the
            // view model and the shared sheet state.
            DeliveryOrderSheetLayout(
                bottomSheetState = bottomSheetState,
                viewModel = model,
                sheetState = sheetState,
                modifier = modifier,
                uiState = uiState,
            )()
        }
    }
    // While showCircularIndicator is true, a Dialog with empty content covers the whole screen.
    // Its empty onDismissRequest ignores back presses and outside taps, so it disappears only when
    // the flag turns false.
    if (uiState.value.showCircularIndicator)
        Dialog(
            onDismissRequest = {},
        ) {
        }
}

/**
 * Row for picking the delivery address. A null address means none is chosen yet, so the icon and
 * text turn orange and show the prompt text. Any other value is shown as is, in black.
 */
@Composable
fun ChoosingDeliveryAddress(
    address: String?,
    onClick: () -> Unit,
) {
    val color = if (address == null) BuzzColors.orange else BuzzColors.black
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Spacer(modifier = Modifier.width(24.dp))
        // The fixed 24 by 16 box puts the leading icon in the same slot as in ByWhatTime, so the
        // two rows line up.
        Box(modifier = Modifier.size(width = 24.dp, height = 16.dp), contentAlignment = Alignment.TopStart) {
            Image(
                painter = painterResource(ru.lanritec.features.orderCreation.presentation.R.drawable.ic_delivery_car_orange),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                colorFilter = ColorFilter.tint(color)
            )
        }
        // weight(1f) gives the text all remaining width, which keeps the trailing icon at the
        // row's end however long the address is.
        Text(
            text = if (address == null) "Выберите адрес доставки" else address,
            modifier = Modifier.weight(1f).padding(start = 24.dp, top = 24.dp, end = 16.dp, bottom = 24.dp),
            color = color,
            fontSize = 14.sp,
        )
        Image(
            painter = painterResource(AppResources.drawables.profileDeliveryAddresses),
            contentDescription = null,
            modifier = Modifier.size(48.dp).padding(end = 16.dp),
        )
    }
}

/**
 * Row for the delivery time. For example, time "14:30" with isToday false reads "Завтра в 14:30",
 * and a null time with isToday true reads "Как можно быстрее".
 */
@Composable
fun ByWhatTime(
    time: String?,
    isToday: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Spacer(modifier = Modifier.width(24.dp))
        Box(modifier = Modifier.size(width = 24.dp, height = 16.dp), contentAlignment = Alignment.TopStart) {
            Image(
                painter = painterResource(ru.lanritec.features.orderCreation.presentation.R.drawable.ic_time),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center)
            )
        }
        // The prefix is added only when isToday is false and applies to the null-time text too,
        // giving "Завтра в Как можно быстрее" in that case.
        Text(
            text = (if (!isToday) "Завтра в " else "") + if (time == null) "Как можно быстрее" else time,
            modifier = Modifier
                .weight(1f)
                .padding(start = 24.dp, top = 24.dp, end = 16.dp, bottom = 24.dp),
            color = Color.Black,
            fontSize = 14.sp,
        )
        // The trailing icon uses the same drawable as the address row.
        Image(
            painter = painterResource(AppResources.drawables.profileDeliveryAddresses),
            contentDescription = null,
            modifier = Modifier.size(48.dp).padding(end = 16.dp),
        )
    }
}
