/*
 * Renders a phone-number login screen. The user types a number behind a fixed "+7" prefix, taps
 * the button and passes an hCaptcha challenge, and the resulting token goes to the view model's
 * logon. ProfilePhoneScreen collects the view model's uiState and wraps ProfilePhoneScreenContent
 * in ImprovedExceptionDecoratorScreen, which also receives a mapping from navigation destinations
 * to the caller's navigateBack and navigateToSmsScreen callbacks. The content keeps local
 * captcha-visibility state which, together with uiState.isProcess, locks the phone editor. A
 * loading dialog covers the screen while processing. TermsAndPrivacyText and PhoneEditor are
 * stateless pieces driven by resources and their parameters.
 */
package selneTec.presentation.phone

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import com.hcaptcha.sdk.HCaptcha
import customComponents.editTest.PhoneTextField
import customComponents.topAppBars.SimpleTopAppBar
import selneTec.presentation.phone.navDestinations.PhoneNavDestinations
import themes.AppResources
import themes.colors.BuzzColors
import viewmodels.exceptions.ExceptionDecoratorType
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen
import ru.lanritec.features.phoneSms.presentation.R

@Composable
internal fun ProfilePhoneScreen(
    model: ProfilePhoneViewModel = hiltViewModel(),
    navigateBack: () -> Unit,
    navigateToSmsScreen: () -> Unit,
) {
    val uiState by model.uiState.collectAsState()

    // Remembered with both callbacks as keys, so one lambda instance is reused across
    // recompositions and rebuilt only when a callback changes; Default deliberately maps to no
    // action.
    val onNavDestination = remember(navigateBack, navigateToSmsScreen) {
        { navDestination: PhoneNavDestinations ->
            when (navDestination) {
                is PhoneNavDestinations.Default -> {}
                is PhoneNavDestinations.NavigateBack -> navigateBack()
                is PhoneNavDestinations.NavigateToSmsScreen -> navigateToSmsScreen()
            }
        }
    }

    ImprovedExceptionDecoratorScreen(
        modifier = Modifier.fillMaxSize(),
        viewModel = model,
        type = ExceptionDecoratorType.HandleBadWorkException,
        navDestinationsActions = onNavDestination
    ) {
        // The content receives method references on the view model, so taps, edits and captcha
        // results all route back into the same model whose uiState is collected above.
        ProfilePhoneScreenContent(
            uiState = uiState,
            navigateBack = model::navigateBack,
            setPhone = model::setPhone,
            logon = model::logon,
            handleCaptchaErrorMessage = model::handleCaptchaErrorMessage
        )
    }

}

@Composable
internal fun ProfilePhoneScreenContent(
    uiState: PhoneUiState,
    navigateBack: () -> Unit,
    setPhone: (newValue: String) -> Boolean,
    logon: (String) -> Unit,
    handleCaptchaErrorMessage: (String) -> Unit
) {

    val context = LocalContext.current

    // Becomes true on the button tap and returns to false when either captcha listener fires;
    // while true the phone editor is disabled.
    var isCaptchaShown by remember { mutableStateOf(false) }

    // Built once per context, and the cast requires the hosting context to be an Activity. Both
    // listeners clear isCaptchaShown before forwarding, so the editor becomes editable again
    // whichever way verification ends.
    val hCaptchaClient by remember(context) {
        mutableStateOf(HCaptcha.getClient(context as Activity).apply {
            addOnSuccessListener { response ->
                isCaptchaShown = false
                // The verified token from the captcha response is the sole argument to logon,
                // which starts the login flow in the view model.
                logon(response.tokenResult!!)
            }
            addOnFailureListener { e ->
                isCaptchaShown = false
                // If the exception has no message, toString on the null yields the literal text
                // "null", which is what the handler then receives.
                handleCaptchaErrorMessage(e.message.toString())
            }
        })

    }

    val controller = LocalSoftwareKeyboardController.current
    // Keyed on isProcess, so it reruns each time the flag flips; the keyboard is hidden only when
    // processing starts and is not reopened when it ends.
    LaunchedEffect(uiState.isProcess) {
        if (uiState.isProcess) controller?.hide()
    }

    Scaffold(
        modifier = Modifier
            .imePadding()
            .fillMaxSize(),
        topBar = {
            SimpleTopAppBar(
                titleRes = R.string.top_bar_auth_input,
                iconRes = AppResources.drawables.iconBack,
                onIconClick = navigateBack,
                elevated = true
            )
        }
    ) { paddings ->
        Box(
            modifier = Modifier
                .padding(paddings)
        ) {

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(32.dp)
                    .background(Color.White),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Text(
                    text = stringResource(R.string.your_phone_number),
                    fontWeight = FontWeight.Bold,
                    style = AppResources.typography.bold.b24
                )

                // Editing is blocked both during a request and while the captcha is open, so the
                // number cannot change between verification and logon.
                PhoneEditor(
                    uiState.phone,
                    setPhone,
                    !uiState.isProcess && !isCaptchaShown
                )

                // The flag is set before verifyWithHCaptcha is called, so the editor locks at once
                // rather than after the challenge appears.
                Button(
                    onClick = {
                        isCaptchaShown = true
                        hCaptchaClient
                            .setup("YOUR_HCAPTCHA_SITE_KEY").verifyWithHCaptcha()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    enabled = uiState.isPhoneValid,
                ) {
                    Text(
                        text = stringResource(R.string.entrance),
                        fontWeight = FontWeight.Bold,
                        style = AppResources.typography.bold.b14
                    )
                }

                TermsAndPrivacyText()

            }

            // The dialog's empty onDismissRequest ignores back presses and outside taps, so it
            // stays up until isProcess turns false.
            if (uiState.isProcess) {
                Dialog(
                    onDismissRequest = {},
                    content = { LoadingDialog() }
                )
            }

        }

    }

}


@Composable
internal fun TermsAndPrivacyText(
    modifier: Modifier = Modifier
) {
    // Builds one string from a black sentence followed by an orange span; tapping the span opens
    // the privacy policy URL taken from string resources.
    val text = buildAnnotatedString {
        withStyle(
            style = AppResources.typography.medium.m11.copy(color = BuzzColors.black).toSpanStyle()
        ) {
            append(stringResource(R.string.when_you_enter_you_accept))
        }
        withLink(
            LinkAnnotation.Url(
                stringResource(R.string.privacy_policy_link),
                TextLinkStyles(
                    style = AppResources.typography.medium.m11.copy(color = BuzzColors.orange)
                        .toSpanStyle()
                )
            )
        ) {
            append(stringResource(R.string.with_privacy_policy))
        }
    }
    // The explicit textAlign of Center takes precedence over the Start alignment inside style, so
    // the text is centered.
    Text(
        text = text,
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = TextStyle(color= Color.Black, fontSize = 11.sp, textAlign = TextAlign.Start)
    )
}

/**
 * The onValueChange callback is forwarded unchanged to PhoneTextField, so its Boolean result is
 * whatever the caller's setPhone returns.
 */
@Composable
internal fun PhoneEditor(
    value: String,
    onValueChange: (versionName: String) -> Boolean,
    enabled: Boolean
) {
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        backgroundColor = BuzzColors.lightGray,
        elevation = 0.dp,
        shape = RoundedCornerShape(4.dp)
    ) {
        PhoneTextField(
            prefix = "+7",
            value = value,
            onValueChange = onValueChange,
            enabled = enabled,
            requestFocusOnStart = true
        )
    }
}
