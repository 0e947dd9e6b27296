/*
 * Builds the restaurant-order checkout screen and two row components: one for picking a restaurant
 * and one for choosing an order variant. The screen keeps its own sheet-state holder in step with
 * the material bottom sheet through two effects. A non-empty sheet value opens the sheet, and any
 * dismissal resets the value to empty. The view model's UI state is collected once, and its
 * calculating flag shows a blocking progress dialog over everything. Rendering goes through
 * ImprovedExceptionDecoratorScreen, which gets the view model and draws the sheet layout as its
 * success content.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.restaurantOrder

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import ru.lanritec.R
import themes.AppResources
import themes.colors.BuzzColors
import viewmodels.exceptions.ExceptionDecoratorType
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen

/**
 * Entry composable; the view model comes from Hilt unless the caller passes one, and the same
 * instance is shared with the decorator and both inner screens.
 */
@Composable
fun RestaurantOrderScreen(
    modifier: Modifier = Modifier,
    model: RestaurantOrderViewModel = hiltViewModel()
) {
    // Recomposes on every emission of the view model's state flow.
    val uiState: State<UiStateRestaurant> = model.uiState.collectAsState()
    // Remembered across recompositions; EmptySheet stands for a closed sheet, so the screen starts
    // with no sheet shown.
    val sheetState: MutableState<RestaurantOrderSheetState> = remember { mutableStateOf<RestaurantOrderSheetState>(RestaurantOrderSheetState.EmptySheet) }
    val bottomSheetState: ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden
    )

    // Restarts whenever the sheet value changes, cancelling any running show or hide animation, so
    // the latest value decides whether the sheet ends up open.
    LaunchedEffect(sheetState.value) {
        if (sheetState.value is RestaurantOrderSheetState.EmptySheet) bottomSheetState.hide() else {
            bottomSheetState.show()
        }
    }

    // A swipe or scrim tap hides the sheet without touching sheetState; resetting it here keeps
    // both in step, and without it, requesting an equal sheet value again would not change the key
    // above and the sheet would stay closed.
    LaunchedEffect(bottomSheetState.currentValue) {
        if (bottomSheetState.currentValue == ModalBottomSheetValue.Hidden) {
            sheetState.value = RestaurantOrderSheetState.EmptySheet
        }
    }

    // The sheet content and the main content both receive the same model and sheetState holder,
    // which ties them to the two effects above.
    ImprovedExceptionDecoratorScreen(
        modifier =
            modifier.fillMaxSize(),
        viewModel = model,
        exceptionDecoratorType = ExceptionDecoratorType.HandleBadWorkException,
        onSuccessScreen = {
            ModalBottomSheetLayout(
                sheetContent = {
                    RestaurantOrderScreen(
                        model = model,
                        sheetState = sheetState
                    )
                },
                modifier = Modifier.fillMaxSize(),
                sheetState = bottomSheetState,
                sheetShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
                content = {
                    RestaurantOrderScreen(
                        model = model,
                        uiState = uiState,
                        sheetState = sheetState
                    )
                }
            )
        }
    )

    // Drawn after the decorator, so the dialog covers the whole screen while a calculation runs.
    if (uiState.value.isCalculating()) {
        // The empty dismiss handler ignores back presses and outside taps; the dialog only leaves
        // when isCalculating() turns false.
        Dialog(
            onDismissRequest = {}
        ) {
            // Padding comes after size and before clip and background, so the visible white card
            // is 130 − 2×16 = 98dp square.
            Box(
                modifier = Modifier
                    .size(130.dp)
                    .padding(16.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(
                        color = Color.White
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Column {
                    LinearProgressIndicator()
                    Text(text = stringResource(id = R.string.calculation))
                }
            }
        }
    }
}

/**
 * A null text means no restaurant is chosen yet: a fixed prompt is shown instead, and both the
 * prompt and the icon turn orange; otherwise they are black.
 */
@Composable
fun ChoosingRestaurantAddress(
    text: String?,
    workingTime: String?,
    onClick: () -> Unit
) {
    val textColor = if (text == null) BuzzColors.orange else BuzzColors.black
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(24.dp))
        Box(
            modifier = Modifier.size(24.dp, 16.dp)
        ) {
            Image(
                modifier = Modifier.align(Alignment.Center),
                painter = painterResource(R.drawable.ic_restaurant_orange),
                contentDescription = null,
                colorFilter = ColorFilter.tint(textColor)
            )
        }
        // Weight gives this column whatever width is left after the 24dp spacer, the 24dp icon box
        // and the 48dp trailing image.
        Column(modifier = Modifier
            .weight(1f)
            .padding(start = 24.dp, top = 24.dp, end = 16.dp, bottom = 16.dp)) {
            Text(
                modifier = Modifier.padding(bottom = 8.dp),
                text = text ?: "Выберите ресторан",
                color = textColor,
                fontSize = 14.sp
            )
            // The working-time line is left out entirely when no value is given.
            if (workingTime != null) {
                Text(
                    text = workingTime,
                    color = BuzzColors.brownGreyColor,
                    fontSize = 11.sp
                )
            }
        }
        // With 16dp end padding inside a 48dp size, the drawn icon area is 32dp wide.
        Image(
            modifier = Modifier
                .size(48.dp)
                .padding(end = 16.dp),
            painter = painterResource(R.drawable.ic_profile_delivery_addresses),
            contentDescription = null
        )
    }
}

/**
 * Stateless option row: the caller holds the selection, passes isSelected, and updates it in
 * onSelect.
 */
@Composable
fun WithYouOrInTheHall(
    iconRes: Int,
    variants: String,
    isSelected: Boolean,
    onSelect: () -> Unit
) {
    Row(
        modifier = Modifier
            .background(BuzzColors.lightGray)
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onSelect),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(24.dp))
        Image(painter = painterResource(iconRes), contentDescription = null)
        Text(
            text = variants,
            modifier = Modifier
                .weight(1f)
                .padding(24.dp),
            color = Color.Black,
            fontSize = 14.sp
        )
        // The 48dp box is always reserved, so the label width does not change when the check mark
        // appears or disappears.
        Box(
            modifier = Modifier.size(48.dp),
            contentAlignment = Alignment.Center
        ) {
            if (isSelected) {
                Image(
                    painter = painterResource(AppResources.drawables.baselineCheck24),
                    contentDescription = ""
                )
            }
        }
    }
}
