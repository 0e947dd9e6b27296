/*
 * Shows an SMS code entry screen that takes a four-character code, starts a captcha check before
 * asking for the code to be sent again, and shows a countdown while sending is locked.
 * SelneTecScreen reads state from SelneTecViewModel and passes its methods as callbacks into
 * SelneTecScreenContent, which stays free of the view model. Typed text goes SmsEditor → setSms. A
 * resend goes button → hCaptcha verification → success listener → resendSms with the token.
 * Navigation events raised through the exception decorator are routed to the two navigation
 * lambdas.
 */
package selneTec.presentation.sms

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import com.hcaptcha.sdk.HCaptcha
import customComponents.topAppBars.SimpleTopAppBar
import domain.basic.models.client.SmsStatus
import kotlinx.coroutines.delay
import mask.MaskVisualTransformation
import selneTec.presentation.sms.navDestinations.SmsNavDestinations
import ru.lanritec.features.phoneSms.presentation.R
import themes.AppResources
import themes.colors.BuzzColors
import viewmodels.exceptions.ExceptionDecoratorType
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen

/**
 * Connects the view model to the stateless content. Both flows are collected as Compose state, so
 * any new uiState or SmsStatus recomposes the content.
 */
@Composable
fun SelneTecScreen(
    model: SelneTecViewModel = hiltViewModel(),
    navigateBack: () -> Unit,
    popUpToMain: () -> Unit
) {
    val uiState by model.uiState.collectAsState()
    val isSmsRequestAvailable by model.isSmsRequestAvailable().collectAsState()

    // Maps each destination to a caller-supplied navigation action. Default is an explicit no-op,
    // so it triggers no navigation.
    fun onNavigate(navDestination: SmsNavDestinations) {
        when (navDestination) {
            is SmsNavDestinations.NavigateBack -> navigateBack.invoke()
            is SmsNavDestinations.MainEntry -> popUpToMain.invoke()
            is SmsNavDestinations.Default -> { /* Nothing */ }
        }
    }

    // The decorator gets the same model instance and forwards any destination it emits to
    // onNavigate. The screen content is its trailing lambda.
    ImprovedExceptionDecoratorScreen(
        modifier = Modifier.fillMaxSize(),
        viewModel = model,
        type = ExceptionDecoratorType.HandleBadWorkException,
        navDestinationsActions = {
            onNavigate(it)
        }
    ) {
        SelneTecScreenContent(
            uiState = uiState,
            smsStatus = isSmsRequestAvailable,
            setSms = { model.setSms(it) },
            handleCaptchaErrorMessage = { model.handleCaptchaErrorMessage(it) },
            resendSms = { model.resendSms(it) },
            onNavigateBack = navigateBack
        )
    }
}

/**
 * Stateless rendering of the code screen. All input and resend actions leave through the callback
 * parameters, and what it shows depends only on uiState and smsStatus.
 */
@Composable
fun SelneTecScreenContent(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
    smsStatus: SmsStatus,
    uiState: SelneTecUiState,
    setSms: (String) -> Unit,
    resendSms: (String) -> Unit,
    handleCaptchaErrorMessage: (String) -> Unit
) {
    val context = LocalContext.current
    // Keyed on context, so the client and its listeners are built once per context. The listeners
    // keep the resendSms and handleCaptchaErrorMessage lambdas from the composition that created
    // them. The cast requires the hosting context to be an Activity and throws ClassCastException
    // otherwise.
    val hCaptchaClient = remember(context) {
        mutableStateOf(
            value = HCaptcha.getClient(context as Activity).apply {
                addOnSuccessListener {
                    val captchaToken = it.tokenResult
                    // A null or empty token is dropped silently, so no resend happens and no error
                    // is reported.
                    if (!captchaToken.isNullOrEmpty()) {
                        resendSms.invoke(captchaToken)
                    }
                }
                addOnFailureListener {
                    // If the exception has no message, toString() on null passes the literal text
                    // "null" to the handler.
                    handleCaptchaErrorMessage
                        .invoke(it.message.toString())
                }
            }
        )
    }

    // imePadding shrinks the scaffold by the keyboard's height, so the editor and button stay
    // above the soft keyboard.
    Scaffold(
        modifier = modifier
            .imePadding()
            .fillMaxSize(),
        topBar = {
            SimpleTopAppBar(
                titleRes = R.string.top_bar_auth_input,
                iconRes = AppResources.drawables.iconBack,
                onIconClick = onNavigateBack,
                elevated = true
            )
        },
    ) { scaffoldValues ->
        Box(
            modifier = Modifier.padding(scaffoldValues)
        ) {
            Column(
                modifier = Modifier
                    .padding(32.dp)
                    .fillMaxSize()
                    .background(Color.White),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        style = AppResources.typography.bold.b20,
                        fontWeight = FontWeight.Bold,
                        text = stringResource(R.string.fill_code_from_sms)
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        style = AppResources.typography.medium.m11
                            .copy(color = BuzzColors.darkGrey),
                        textAlign = TextAlign.Center,
                        text = stringResource(R.string.we_sent_sms_on_your_number)
                    )
                    Text(
                        text = uiState.phone,
                        color = Color.Gray,
                        fontSize = 11.sp,
                        textAlign = TextAlign.Center
                    )
                }
                // This cap is stricter than SmsEditor's own 10-character check, so the code is
                // limited to at most 4 characters. A fifth keystroke is ignored, and uiState.code
                // keeps its old value.
                SmsEditor(
                    value = uiState.code,
                    onValueChange = {
                        if (it.length < 5)
                            setSms(it)
                    }
                )
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Clicking only starts verification. Its result arrives later through the
                    // success or failure listener registered above.
                    Button(
                        modifier = Modifier
                            .height(48.dp)
                            .fillMaxWidth(),
                        onClick = {
                            hCaptchaClient.value
                                .setup("YOUR_HCAPTCHA_SITE_KEY")
                                .verifyWithHCaptcha()
                        },
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = BuzzColors.yellow,
                            disabledBackgroundColor = BuzzColors.fadedGray
                        ),
                        enabled = smsStatus is SmsStatus.ReadyToSent
                    ) {
                        Text(
                            style = AppResources.typography.bold.b16,
                            text = stringResource(R.string.send_again)
                        )
                    }
                    // The fixed 32dp height keeps the layout from shifting when the countdown text
                    // appears or disappears.
                    Column(
                        modifier = Modifier.height(32.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        when (smsStatus) {
                            SmsStatus.ReadyToSent -> Unit
                            is SmsStatus.SmsSendingTimeout -> {
                                // The timeout is split into a zero-padded minutes:seconds pair.
                                // For example, 125 gives "02" and "05". padStart never truncates,
                                // so 6000 gives "100" minutes.
                                val minutes = (smsStatus.timeout / 60)
                                    .toString()
                                    .padStart(2, '0')
                                val seconds = (smsStatus.timeout % 60)
                                    .toString()
                                    .padStart(2, '0')
                                Text(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = 12.dp),
                                    style = AppResources.typography.medium.m11
                                        .copy(color = BuzzColors.darkGrey),
                                    textAlign = TextAlign.Center,
                                    text = stringResource(
                                        R.string.repeat_of_sending_in_seconds,
                                        minutes,
                                        seconds
                                    )
                                )
                            }
                        }
                    }
                }
            }
            // Shows a modal spinner while either operation is running. The dismiss request is
            // ignored, so the dialog stays until both flags are false.
            if (uiState.isVerifyingProcess ||
                uiState.isResendingProcess
            ) {
                Dialog(
                    onDismissRequest = { /* Nothing */ }
                ) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}

/**
 * Code input field that requests focus on its own and caps accepted text at 10 characters before
 * passing changes to onValueChange.
 */
@Composable
fun SmsEditor(value: String, onValueChange: (String) -> Unit) {
    val focusRequester = remember { FocusRequester() }
    // The constant key makes this run once while SmsEditor stays in composition. It waits 500 ms
    // before asking for focus.
    LaunchedEffect(key1 = true) {
        delay(timeMillis = 500)
        focusRequester.requestFocus()
    }
    Card(
        modifier = Modifier.width(200.dp),
        shape = RoundedCornerShape(4.dp),
        backgroundColor = BuzzColors.lightGray,
        elevation = 0.dp
    ) {
        BasicTextField(
            value = value,
            onValueChange = {
                if (it.length <= 10) onValueChange.invoke(it)
            },
            modifier = Modifier
                .padding(16.dp)
                .focusRequester(focusRequester = focusRequester),
            textStyle = TextStyle.Default.copy(
                fontSize = 20.sp, fontWeight = FontWeight.Bold,
                letterSpacing = 4.sp, textAlign = TextAlign.Center
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            visualTransformation = MaskVisualTransformation("#-#-#-#")
        ) {
            // The decoration box only draws the inner text field and adds no placeholder or extra
            // decoration.
            it()
        }
    }
}
