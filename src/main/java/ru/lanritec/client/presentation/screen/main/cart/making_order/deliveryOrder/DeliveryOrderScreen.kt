/*
 * Renders the delivery-order screen inside an address-selection bottom sheet, wraps it in an
 * exception decorator, and shows a progress dialog that cannot be dismissed while the view model
 * reports a calculation. A single saveable sheetState value decides which sheet should be open.
 * Effects react to it by hiding or showing the modal payment sheet or half-expanding the address
 * sheet, and other effects reset it to EmptySheet when either sheet is closed directly. Client
 * addresses load when the screen enters composition. Two row composables render the
 * delivery-address and delivery-time pickers, with fallback text when no value is set.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.deliveryOrder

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
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import bottomSheet.BottomSheetMultiAnchorValue
import bottomSheet.rememberBottomSheetMultiAnchorState
import kotlinx.coroutines.launch
import ru.lanritec.R
import ru.lanritec.client.presentation.sheet.address.SelectAddressBottomSheet
import themes.colors.BuzzColors
import viewmodels.exceptions.ExceptionDecoratorType
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen

@Composable
fun DeliveryOrderScreen(
    modifier: Modifier = Modifier,
    viewModel: DeliveryOrderViewModel,
) {
    val uiState = viewModel.uiState.collectAsState()
    val coroutineScope = rememberCoroutineScope()

    // Kept in rememberSaveable so the requested sheet survives recreation; it is passed to
    // DeliveryOrderContent so child rows can request a sheet by assigning a new state.
    val sheetState = rememberSaveable {
        mutableStateOf<DeliveryOrderSheetState>(
            DeliveryOrderSheetState.EmptySheet
        )
    }

    val addressBottomSheetState =
        rememberBottomSheetMultiAnchorState(BottomSheetMultiAnchorValue.COLLAPSED)

    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden
    )

    // Keyed on the requested state, so it relaunches only when the value changes; assigning the
    // same state twice does nothing. EmptySheet hides only the modal payment sheet, not the
    // address sheet.
    LaunchedEffect(key1 = sheetState.value) {
        when (sheetState.value) {
            is DeliveryOrderSheetState.EmptySheet -> bottomSheetState.hide()
            is DeliveryOrderSheetState.SelectPayment -> bottomSheetState.show()
            is DeliveryOrderSheetState.SelectAddress -> addressBottomSheetState.halfExpand()
        }
    }

    // The Unit key runs this once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.loadClientAddresses()
    }

    // Feeds a user swipe-down back into sheetState: once the modal reaches Hidden, the state
    // becomes EmptySheet. A later SelectPayment request is then a real change and relaunches the
    // effect above; without this reset, a second SelectPayment would not reopen the sheet.
    LaunchedEffect(bottomSheetState.currentValue) {
        if (bottomSheetState.currentValue == ModalBottomSheetValue.Hidden) {
            sheetState.value = DeliveryOrderSheetState.EmptySheet
        }
    }

    // Same reset for the address sheet: collapsing it returns sheetState to EmptySheet so
    // SelectAddress can be requested again.
    LaunchedEffect(key1 = addressBottomSheetState.isCollapsed) {
        if (addressBottomSheetState.isCollapsed) {
            sheetState.value = DeliveryOrderSheetState.EmptySheet
        }
    }

    // The address sheet wraps the whole screen so it overlays the content; expand is suspending,
    // so the non-suspending onExpand callback launches it in the remembered scope.
    SelectAddressBottomSheet(
        bottomSheetMultiAnchorState = addressBottomSheetState,
        onExpand = {
            coroutineScope.launch { addressBottomSheetState.expand() }
        },
        modifier = modifier.fillMaxSize()
    ) {
        ImprovedExceptionDecoratorScreen(
            modifier.fillMaxSize(),
            viewModel,
            ExceptionDecoratorType.HandleBadWorkException
        ) {
            // Receives both the modal state and sheetState so the content can open the payment
            // sheet and request the other sheets.
            DeliveryOrderContent(
                bottomSheetState,
                viewModel,
                sheetState,
                modifier,
                uiState
            )
        }
    }

    // Reads uiState.value, so the dialog appears and disappears as the view model's state changes;
    // it stays up for as long as isCalculating() returns true.
    if (uiState.value.isCalculating()) {
        // The dialog cannot be dismissed while the order is being calculated
        Dialog(
            onDismissRequest = {},
        ) {
            // The rounded clip comes before background, so the gray fill follows the 16dp corners
            // inside a fixed 260dp height.
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .background(BuzzColors.lightGray)
                    .height(260.dp)
                    .fillMaxWidth()
                    .padding(24.dp)
                    .clip(RoundedCornerShape(0.dp))
            ) {
                Image(
                    painter = painterResource(id = R.drawable.anim_calculating),
                    contentDescription = ""
                )

                Text(
                    text = "Пожалуйста, подождите.\nМы проверяем клиента\nи рассчитываем стоимость заказа",
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                )
            }
        }
    }
}

/**
 * A null text means no address is chosen: the icon and the prompt are drawn in orange, otherwise
 * in black; the whole row is one click target.
 */
@Composable
fun ChoosingDeliveryAddress(text: String?, onClick: () -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val color =
            if (text == null) BuzzColors.orange
            else BuzzColors.black

        Spacer(modifier = Modifier.width(24.dp))

        // A fixed 24x16dp box with a centered icon keeps the text start aligned with the time row
        // below.
        Box(
            Modifier
                .size(24.dp, 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_delivery_car_orange),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                colorFilter = ColorFilter.tint(color)
            )
        }

        // weight(1f) gives the text all remaining width, pushing the trailing 48dp icon to the
        // row's end.
        Text(
            text = text ?: "Выберите адрес доставки",
            modifier = Modifier
                .weight(1f)
                .padding(start = 24.dp, top = 24.dp, end = 16.dp, bottom = 24.dp),
            color = color,
            fontSize = 14.sp,
        )
        Image(
            painter = painterResource(id = R.drawable.ic_profile_delivery_addresses),
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .padding(end = 16.dp)
        )
    }
}

/**
 * The label joins a day prefix and the time; for example, isToday false with "10:00" gives "Завтра
 * в 10:00", isToday true with null gives the fallback alone, and false with null gives the prefix
 * followed by the fallback.
 */
@Composable
fun ByWhatTime(text: String?, isToday: Boolean, onClick: () -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Spacer(modifier = Modifier.width(24.dp))

        Box(
            Modifier
                .size(24.dp, 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_time),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
            )
        }

        Text(
            text = (if (!isToday) "Завтра в " else "") + (text ?: "Как можно быстрее"),
            modifier = Modifier
                .weight(1f)
                .padding(start = 24.dp, top = 24.dp, end = 16.dp, bottom = 24.dp),
            color = Color.Black,
            fontSize = 14.sp,
        )
        // Reuses the address row's trailing icon and sizing so both rows line up.
        Image(
            painter = painterResource(id = R.drawable.ic_profile_delivery_addresses),
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .padding(end = 16.dp)
        )
    }
}
