/*
 * Builds a profile settings screen in Compose, driven by PersonViewModel. PersonScreen collects
 * the view model's UI state, one-off events and dialog state as Compose state. It reacts to events
 * in a launched effect. It wraps a Scaffold in ImprovedExceptionDecoratorScreen and hands the
 * Scaffold's inner padding and the state holders to PersonScreenPaddedContent. The remaining
 * composables are reusable text fields and action rows, and they report user input only through
 * the callbacks passed to them.
 */
package settings.presentation

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import customComponents.spacer
import settings.presentation.navDestinations.PersonScreenNavDestinations
import viewmodels.exceptions.ExceptionDecoratorType
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen

@Composable
fun PersonScreen(
    model: PersonViewModel = hiltViewModel(),
    navigateBack: () -> Unit,
) {
    val uiState by model.uiState.collectAsState()
    // The flow needs an initial value to be collected as state, so Idle is what the screen sees
    // until the first event arrives.
    val uiEvent by model.uiEvent.collectAsState(UiEvent.Idle)
    val dialogUiState by model.dialogUiState.collectAsState()
    val context = LocalContext.current
    val scroll = rememberScrollState()
    // The effect is keyed on the event value, so it restarts only when a different value arrives.
    // An equal event emitted twice in a row runs the handler once.
    LaunchedEffect(uiEvent) {
        // A saving error leaves the screen through navigateBack, while a logout error keeps the
        // user here and shows a short toast.
        when (uiEvent) {
            is UiEvent.SavingError -> navigateBack()
            is UiEvent.LogoutError ->
                Toast.makeText(context, "При выходе из аккаунта произошла ошибка", Toast.LENGTH_SHORT)
                    .show()

            UiEvent.Idle -> {}
        }
    }
    // The decorator reports destinations through this callback. Only NavigateBack has an effect,
    // and Default is deliberately a no-op.
    val onNavDestination: (PersonScreenNavDestinations) -> Unit = { navDestination ->
        when (navDestination) {
            PersonScreenNavDestinations.NavigateBack -> navigateBack()
            PersonScreenNavDestinations.Default -> {}
        }
    }
    // The view model, the HandleBadWorkException type and the destination callback are handed to
    // the decorator, which hosts the whole Scaffold as its content.
    ImprovedExceptionDecoratorScreen(
        modifier = Modifier
            .fillMaxSize(),
        viewModel = model,
        type = ExceptionDecoratorType.HandleBadWorkException,
        navDestinationsActions = onNavDestination,
    ) {
        // imePadding shrinks the Scaffold when the keyboard opens so the scrolling content stays
        // above it. The inner padding is forwarded so content is not drawn under the top bar.
        Scaffold(
            modifier = Modifier
                .imePadding()
                .fillMaxSize(),
            topBar = {
                PersonTopBar(model)
            }
        ) { paddingValues ->
            PersonScreenPaddedContent(
                paddings = paddingValues,
                scroll = scroll,
                viewModel = model,
                uiState = model.uiState.collectAsState(),
                dialogUiState = model.dialogUiState.collectAsState()
            )
        }
    }
    // The error-coloured confirmation message is composed only while isEmailConfirmShow is true,
    // and it disappears when the view model clears that flag.
    if (uiState.isEmailConfirmShow) {
        Surface(
            modifier = Modifier.padding(16.dp),
            shape = RoundedCornerShape(4.dp),
            color = MaterialTheme.colors.error,
            content = confirmedEmailMessage
        )
    }
}

/**
 * Without a label, the field spans the full width and shows text as a plain label. With a label,
 * it uses CustomTextFieldLabel and keeps its natural width.
 */
@Composable
fun CustomTextField(
    value: String,
    onChange: (String) -> Unit,
    keyboardOptions: KeyboardOptions,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    text: String,
    label: String? = null,
) {
    // Both branches share the same colours, which replace the default filled background with a
    // transparent one.
    val textFieldColors =
        TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent)
    if (label == null) {
        TextField(
            value = value,
            onValueChange = onChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text) },
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            colors = textFieldColors
        )
    } else {
        TextField(
            value = value,
            onValueChange = onChange,
            modifier = Modifier,
            label = { CustomTextFieldLabel(label) },
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            colors = textFieldColors
        )
    }
}

/**
 * A single-line email field whose trailing slot is a confirm button. The button is clickable only
 * while isEmailConfirmAllowed is true, and the field itself stays editable either way.
 */
@Composable
private fun EmailRow(
    value: String,
    isEmailConfirmAllowed: Boolean,
    onChange: (String) -> Unit,
    confirmEmail: () -> Unit,
) {
    val textFieldColors =
        TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent)
    // Email keyboard without auto-capitalisation, with the IME action moving focus to the next
    // field.
    val keyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.None,
        keyboardType = KeyboardType.Email,
        imeAction = ImeAction.Next
    )
    TextField(
        value = value,
        onValueChange = onChange,
        modifier = Modifier.fillMaxWidth(),
        placeholder = emailPlaceholder,
        trailingIcon = {
            Button(
                onClick = confirmEmail,
                enabled = isEmailConfirmAllowed,
                content = confirmEmailButtonContent
            )
        },
        keyboardOptions = keyboardOptions,
        singleLine = true,
        colors = textFieldColors
    )
}

/**
 * The clip comes before clickable, so the press ripple is bounded by the rounded corners instead
 * of a square.
 */
@Composable
internal fun LogoutButton(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = "Выйти",
            modifier = Modifier,
            color = themes.colors.BuzzColors.orange,
            fontSize = 14.sp
        )
        spacer(8.dp)
        Image(
            painter = painterResource(id = ru.lanritec.features.settings.presentation.R.drawable.ic_exit),
            contentDescription = null,
            modifier = Modifier
        )
    }
}

@Composable
internal fun DeleteAccountButton(onClick: () -> Unit) {
    // Same clip-then-clickable order as LogoutButton, so the ripple follows the rounded shape, but
    // the row holds text only and aligns it to the top.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .clickable { onClick() },
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = "Удалить аккаунт",
            modifier = Modifier,
            color = themes.colors.BuzzColors.orange,
            fontSize = 14.sp
        )
    }
}

/**
 * A full-width button with a fixed height of 48 dp. Its inner content comes from
 * saveChangesButtonContent.
 */
@Composable
internal fun SaveChangesButton(onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        content = saveChangesButtonContent
    )
}
