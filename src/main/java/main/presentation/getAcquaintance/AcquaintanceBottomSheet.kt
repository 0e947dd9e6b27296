/*
 * Shows a bottom sheet that asks for the user's name and hands the saved name back to the caller.
 * The text field and the confirm button both read from the view model's uiState, and edits go back
 * through setUsername. Pressing confirm calls saveUsername. The sheet only closes when the view
 * model emits CloseModalBottomSheet: the keyboard is hidden first, then the event's clientName is
 * passed to hideBottomModalSheet.
 */
package main.presentation.getAcquaintance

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

import timber.log.Timber

import viewmodels.exceptions.ExceptionDecoratorType
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen

@Composable
fun AcquaintanceBottomSheet(
    modifier: Modifier = Modifier,
    model: AcquaintanceViewModel = hiltViewModel(),
    hideBottomModalSheet: (String) -> Unit
) {

    // Every keystroke goes through setUsername and returns through this state, so the field only
    // ever shows the text the view model has stored.
    val uiState by model.uiState.collectAsState()
    // Starting from Idle means the first composition triggers nothing in the effect below.
    val uiEvent by model.uiEvent.collectAsState(initial = UiEvent.Idle)
    val keyboardController = LocalSoftwareKeyboardController.current

    // A BackHandler that only logs still intercepts the system back press while this sheet is
    // composed, so back does not leave the sheet. The only way out is the CloseModalBottomSheet
    // event.
    BackHandler {
        Timber.d("BackHandler - AcquaintanceBottomSheet")
    }

    // Because the effect is keyed on the collected event value, it runs again only when that value
    // changes.
    LaunchedEffect(uiEvent) {
        when(val event = uiEvent) {
            UiEvent.Idle -> Unit
            is UiEvent.CloseModalBottomSheet -> {
                keyboardController?.hide()
                hideBottomModalSheet(event.clientName)
            }
        }
    }

    // The content goes in as a trailing lambda, with the same model and the HandleBadWorkException
    // type. The caller's modifier is applied to the inner Column, not to this wrapper.
    ImprovedExceptionDecoratorScreen(
        modifier = Modifier.fillMaxSize(),
        viewModel = model,
        type = ExceptionDecoratorType.HandleBadWorkException
    ) {
        // The vertical scroll keeps the fixed gaps (60, 48 and 48 dp, plus the 120 dp spacer)
        // reachable when the available height is smaller than the content.
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(horizontal = 32.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier.padding(top = 60.dp),
                text = "Давайте знакомиться",
                style = TextStyle(
                    color = BuzzColors.black,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = "Расскажите, как Вас зовут",
                style = TextStyle(
                    color = BuzzColors.brownGreyColor,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Normal
                )
            )
            // Reading the name once per composition means the field, its decoration and the
            // button's enabled state all use the same value.
            val username = uiState.username
            // The decoration is always drawn as focused and without an error, icons or
            // placeholder. ImeAction.Done only sets the keyboard's action key; there is no handler
            // for it, so pressing it does not save.
            BasicTextField(
                value = username,
                onValueChange = model::setUsername,
                modifier = Modifier
                    .padding(top = 48.dp)
                    .fillMaxWidth(),
                textStyle = TextStyle(
                    color = BuzzColors.black,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold
                ),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                cursorBrush = Brush.verticalGradient(
                    listOf(BuzzColors.black, BuzzColors.black)
                ),
                decorationBox = { innerTextField ->
                    BasicTextFieldWithStrokesDecorationBox(
                        horizontalPadding = 0.dp,
                        iconTitle = null,
                        rightIcon = null,
                        iconPlaceholder = null,
                        placeHolderText = "",
                        focused = true,
                        isError = false,
                        minHeight = 48.dp,
                        innerTextField = innerTextField,
                        textFieldValue = username
                    )
                }
            )
            // isNotEmpty does not trim: "" disables the button, but " " enables it.
            StandardButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 48.dp),
                text = "Подтвердить",
                onClick = model::saveUsername,
                enabled = username.isNotEmpty()
            )
            // Adds a fixed 120 dp gap below the button at the end of the scrollable column.
            Spacer(modifier = Modifier
                .height(120.dp)
                .fillMaxWidth())
        }
    }
}
