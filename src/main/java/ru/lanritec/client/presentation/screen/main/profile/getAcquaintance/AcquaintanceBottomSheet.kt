/*
 * Shows a bottom sheet that asks the user for a name and hands the confirmed name back to the
 * caller. The text field shows `uiState.username` and sends each edit to `setUsername`, and the
 * button calls `saveUsername`. The view model then emits `UiEvent.CloseModalBottomSheet` with a
 * `clientName`, which hides the keyboard and passes that name to `hideBottomModalSheet`. That
 * event is the only place the callback is invoked, and errors from the model are shown by the
 * surrounding `ExceptionDecoratorScreen`.
 */
package ru.lanritec.client.presentation.screen.main.profile.getAcquaintance

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import customComponents.buttons.standard.StandardButton
import themes.colors.BuzzColors
import viewmodels.exceptions.ExceptionDecoratorScreen
import viewmodels.exceptions.ExceptionDecoratorType

/**
 * `hideBottomModalSheet` receives the `clientName` carried by the close event, not the text
 * currently typed in the field.
 */
@Composable
fun AcquaintanceBottomSheet(
    modifier: Modifier = Modifier,
    model: AcquaintanceViewModel = hiltViewModel(),
    hideBottomModalSheet: (String) -> Unit
) {
    val uiState by model.uiState.collectAsState()
    // `uiEvent` is collected with `Idle` as its starting value, and the effect below ignores
    // `Idle`, so nothing happens before the first real event.
    val uiEventState = model.uiEvent.collectAsState(UiEvent.Idle)
    val controller = LocalSoftwareKeyboardController.current

    // Swallow the back gesture while the sheet is shown
    BackHandler {}

    // Keyed on the event value, so the effect restarts only when a value unequal to the previous
    // one arrives; an equal repeated event does not run it again.
    LaunchedEffect(uiEventState.value) {

        if (uiEventState.value != UiEvent.Idle) {
            when (uiEventState.value) {
                is UiEvent.CloseModalBottomSheet -> {
                    // The keyboard is hidden before the callback runs; `?.` is needed because the
                    // local controller can be null.
                    controller?.hide()
                    // A smart cast does not apply to `State.value`, so the event is cast
                    // explicitly to read `clientName`.
                    hideBottomModalSheet((uiEventState.value as UiEvent.CloseModalBottomSheet).clientName)
                }
                else -> {}
            }
        }
    }

    ExceptionDecoratorScreen(
        modifier = Modifier.fillMaxSize(),
        model = model,
        type = ExceptionDecoratorType.HandleBadWorkException
    ) {
        // Vertical scrolling lets the column scroll when its content is taller than the space the
        // sheet gives it.
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(horizontal = 32.dp)
                .verticalScroll(
                    state = rememberScrollState()
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier.padding(top = 60.dp),
                style = TextStyle(
                    color = BuzzColors.black,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                ),
                text = "Давайте знакомиться"
            )

            Text(
                modifier = Modifier.padding(top = 8.dp),
                style = TextStyle(
                    color = BuzzColors.brownGreyColor,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Normal
                ),
                text = "Расскажите, как Вас зовут"
            )

            // The field shows only `uiState.username`, so typed text appears once the view model
            // updates its state; the decoration box draws the bare field with no hint or border.
            BasicTextField(
                modifier = Modifier
                    .padding(top = 48.dp)
                    .fillMaxWidth(),
                textStyle = TextStyle(
                    color = BuzzColors.black,
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 20.sp
                ),
                value = uiState.username,
                onValueChange = model::setUsername,
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done
                ),
                cursorBrush = Brush.verticalGradient(
                    listOf(
                        BuzzColors.black,
                        BuzzColors.black
                    )
                ),
                decorationBox = { innerTextField ->
                    innerTextField()
                }
            )

            // The button is enabled for any non-empty text, so "" disables it but " " enables it,
            // because `isNotEmpty` does not trim.
            StandardButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 48.dp),
                title = "Подтвердить",
                onClick = model::saveUsername,
                isEnabled = uiState.username.isNotEmpty()
            )

            // Adds 120 dp of scrollable space below the button.
            Spacer(
                modifier = Modifier
                    .height(120.dp)
                    .fillMaxWidth()
            )
        }
    }
}
