/*
 * Renders a personal-information settings screen from PersonViewModel. It collects three flows
 * from the model and redraws from them, and it sends user actions back as method references such
 * as setEmail, confirmEmail, deleteAccount, logout, dismissDialog and popBackStack. One-shot
 * events go through a LaunchedEffect keyed on the latest event, and only LogoutError produces
 * visible output, a toast. The main body is wrapped in ExceptionDecoratorScreen, and an
 * email-confirmation banner is drawn after that wrapper whenever the state flag is set. The
 * remaining functions are small stateless pieces: an email field with a confirm button, link-style
 * logout and delete rows, a save button and a generic labelled text field.
 */
package ru.lanritec.client.presentation.screen.main.profile.settings

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import customComponents.spacer
import ru.lanritec.R
import themes.colors.BuzzColors
import viewmodels.exceptions.ExceptionDecoratorScreen
import viewmodels.exceptions.ExceptionDecoratorType

/**
 * Held as a top-level value, so every use shares one lambda instance that can fill a composable
 * slot such as a TextField label.
 */
private val personPhoneLabel: @Composable () -> Unit = {
    Text("Номер телефона")
}

private val personLoadingIndicator: @Composable () -> Unit = {
    CircularProgressIndicator()
}

@Composable
fun PersonScreen(model: PersonViewModel = hiltViewModel()) {

    // collectAsState with no initial value only works on a StateFlow, so this state and
    // dialogUiState always have a current value, and each new value recomposes the screen.
    val uiState by model.uiState.collectAsState()
    // An initial value is needed here, so until the flow emits, the screen sees Idle and the
    // effect below does nothing.
    val uiEvent by model.uiEvent.collectAsState(initial = UiEvent.Idle)
    val dialogUiState by model.dialogUiState.collectAsState()

    val context = LocalContext.current
    val scrollState = rememberScrollState()

    // The effect restarts only when the collected event changes by equality, so an equal event
    // arriving twice in a row does not show a second toast.
    LaunchedEffect(uiEvent) {
        when (uiEvent) {
            is UiEvent.Idle -> {}
            is UiEvent.LogoutError -> {
                // Uses the context captured from LocalContext during composition, because the
                // effect body itself is not composable.
                Toast.makeText(context, "При выходе из аккаунта произошла ошибка", Toast.LENGTH_SHORT).show()
            }
            is UiEvent.SavingError -> {  }
        }
    }

    // The decorator receives the model and the HandleBadWorkException strategy and wraps only the
    // Scaffold, not the confirmation banner below.
    ExceptionDecoratorScreen(modifier = Modifier.fillMaxSize(), model = model, strategyType = ExceptionDecoratorType.HandleBadWorkException) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                SimpleTopBar(
                    modifier = Modifier,
                    title = "Персональная информация",
                    backIconVector = Icons.Default.KeyboardArrowLeft,
                    backButtonDescription = "Кнопка возврата назад",
                    onActionBackNavigateButton = model::popBackStack,
                    actions = null
                )
            },
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(it)
                        .verticalScroll(scrollState),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Column(
                        modifier = Modifier.padding(top = 24.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // While user is null, the safe call yields null, and a Kotlin string
                        // template renders that as the text "null".
                        Text(
                            modifier = Modifier
                                .padding(bottom = 16.dp),
                            text = "Добро пожаловать, ${uiState.user?.displayUsername}!",
                            fontWeight = FontWeight.Medium,
                            fontSize = 16.sp,
                            lineHeight = 19.sp,
                            fontFamily = ArsenicaBuzzFontFamily
                        )
                        Column(
                            modifier = Modifier
                                .padding(horizontal = 16.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // The field shows uiState.email and sends every edit to setEmail,
                            // while its button calls confirmEmail and is enabled only when
                            // isEmailConfirmAllowed is true.
                            EmailRow(uiState.email, uiState.isEmailConfirmAllowed, model::setEmail, model::confirmEmail)
                        }
                    }
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // The delete row comes first and the logout row second, spaced 8 dp apart
                        // by the column's arrangement.
                        DeleteAccountButton(model::deleteAccount)
                        LogoutButton(model::logout)
                    }
                    // The dialog is emitted inside the scrolling column, only while its flag is
                    // set.
                    if (dialogUiState.isDeleteAccountDialogVisible) {
                        // The dialog receives only dismissDialog, so closing it is reported back
                        // to the model, which clears the visibility flag.
                        DeleteAccountDialog(model::dismissDialog)
                    }
                }
            }
        )
    }

    // Emitted after the decorated Scaffold rather than inside it, so its placement is decided by
    // the layout that calls PersonScreen, not by the Scaffold's content padding.
    if (uiState.isEmailConfirmShow) {
        Surface(
            modifier = Modifier
                .padding(16.dp),
            shape = RoundedCornerShape(4.dp),
            color = MaterialTheme.colors.error
        ) {
            Text(
                text = "Подтвердите почту, перейдя по ссылки, которая выслана вам на почту для восстановления возможности отправки сообщений, регистрации у нас",
                modifier = Modifier
                    .padding(16.dp),
                color = MaterialTheme.colors.onError,
                fontFamily = ArsenicaBuzzFontFamily,
                fontSize = 14.sp
            )
        }
    }
}

/**
 * The label comes from text when placeholderText is null and from placeholderText otherwise; for
 * example, text "Name" with placeholderText "John" labels the field "John". Only the second branch
 * attaches a focus listener.
 */
@Composable
fun CustomTextField(
    value: String,
    onChange: (String) -> Unit,
    keyboardOptions: KeyboardOptions,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    text: String,
    placeholderText: String? = null
) {
    // remember keeps the flag across recompositions, and the focus listener in the placeholder
    // branch writes it.
    var isFocused by remember { mutableStateOf(false) }

    // Built once and shared by both branches; only the background is made transparent, and all
    // other colours keep the theme defaults.
    val commonColors = TextFieldDefaults.textFieldColors(
        backgroundColor = Color.Transparent
    )

    if (placeholderText == null) {
        TextField(
            // Внешний вид поля
            value = value,
            onValueChange = onChange,
            modifier = Modifier
                .fillMaxWidth(),

            // Персонализация
            readOnly = false,
            label = { Text(text) },
            isError = false,

            // Ввод
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,

            // Цвета
            colors = commonColors
        )
    } else {
        TextField(
            // Внешний вид поля
            value = value,
            onValueChange = onChange,
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { isFocused = it.isFocused },

            // Персонализация
            readOnly = false,
            label = { Text(placeholderText) },
            isError = false,

            // Ввод
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,

            // Цвета
            colors = commonColors
        )
    }
}

@Composable
private fun EmailRow(email: String, isEmailConfirmAllowed: Boolean, setEmail: (String) -> Unit, confirmEmail: () -> Unit) {
    val modifier = Modifier.fillMaxWidth()
    // Asks for the email keyboard with no auto-capitalisation and a Next action key.
    val keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None, keyboardType = KeyboardType.Email, imeAction = ImeAction.Next)
    val colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent)

    // singleLine keeps the address on one line, and the trailing Button disables itself when
    // confirmation is not allowed, so confirmEmail cannot fire then.
    TextField(
        value = email,
        onValueChange = setEmail,
        modifier = modifier,
        readOnly = false,
        placeholder = {Text("Email")},
        trailingIcon = {
            Button(onClick = confirmEmail, enabled = isEmailConfirmAllowed) {
                // With a null content description, screen readers announce no label for the icon.
                Icon(imageVector = Icons.Default.Email, contentDescription = null)
            }
        },
        isError = false,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        colors = colors
    )
}

@Composable
internal fun LogoutButton(onClick: () -> Unit) {
    // clip comes before clickable, so the press ripple is drawn inside the rounded 4 dp corners;
    // swapping the two would let it spill past them.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "Выйти",
            modifier = Modifier,
            color = BuzzColors.orange,
            fontSize = 14.sp
        )
        // Separates the label text from the exit icon by 8 dp.
        spacer(8.dp)
        Image(
            painter = painterResource(
                id = R.drawable.ic_exit
            ),
            contentDescription = null,
            modifier = Modifier
        )
    }
}

@Composable
internal fun DeleteAccountButton(onClick: () -> Unit) {
    // Uses the same clip-then-clickable order as the logout row, so its ripple also stays inside
    // the rounded shape.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .clickable { onClick() },
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = "Удалить аккаунт",
            modifier = Modifier,
            color = BuzzColors.orange,
            fontSize = 14.sp
        )
    }
}

@Composable
internal fun SaveChangesButton(onClick: () -> Unit) {
    // Fills the available width at a fixed 48 dp height and passes clicks straight to onClick.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
    ) {
        Text(
            text = "Сохранить изменения"
        )
    }
}
