/*
 * Shows a payment link in a WebView under a top bar whose back icon returns to order tracking. The
 * view model's check runs twice: once on the starting link before anything loads, and again on
 * every link the page tries to open. A link that passes the check ends the payment by calling
 * navigateToOrderTrackingScreenAfterPayment. Links with the bank, intent or sbp schemes are handed
 * to other apps instead of loading in the page.
 */
package onlinePayment.presentation.screen

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import customComponents.topAppBars.SimpleTopAppBar
import java.net.URISyntaxException
import ru.lanritec.features.onlinePayment.presentation.R

@Composable
fun OnlinePaymentScreen(
    modifier: Modifier = Modifier,
    navigateToOrderTrackingScreen: () -> Unit,
    onlinePaymentViewModel: OnlinePaymentViewModel = hiltViewModel(),
    navigateToOrderTrackingScreenAfterPayment: () -> Unit,
    paymentLink: String,
) {
    // Held in remembered state that nothing here reassigns, so the first link passed in stays the
    // value the effect and the check use.
    val currentSiteUrl by remember { mutableStateOf(paymentLink) }
    // An empty link leaves showContent false, so the spinner shows in place of the WebView.
    val showContent by remember(currentSiteUrl) { mutableStateOf(currentSiteUrl.isNotEmpty()) }

    // Runs on first composition and again only if currentSiteUrl changes; a link that already
    // passes the check navigates away at once.
    LaunchedEffect(key1 = currentSiteUrl) {
        if (onlinePaymentViewModel.checkIfRedirectedToSite(currentSiteUrl)) {
            navigateToOrderTrackingScreenAfterPayment()
        }
    }

    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            SimpleTopAppBar(
                titleRes = R.string.payment_top_bar_payment_title,
                iconRes = R.drawable.ic_icon_back,
                onIconClick = navigateToOrderTrackingScreen,
                elevated = false,
            )
        },
    ) { padding ->
        if (showContent) {
            // factory builds the WebView once; update then runs after creation and does the first
            // load.
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        // Scripts and DOM storage are switched on for the pages the link leads to.
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

                        webViewClient = object : WebViewClient() {

                            // Only this String overload is overridden; the default of the
                            // request-based overload calls it.
                            @Deprecated("Deprecated in Java")
                            override fun shouldOverrideUrlLoading(
                                view: WebView?,
                                url: String?
                            ): Boolean {
                                // Returning true cancels the load, so a blank URL or a missing
                                // view loads nothing.
                                if (url.isNullOrBlank() || view == null) return true

                                val parse = Uri.parse(url)
                                // A URL with no scheme gives an empty string, which skips the app
                                // branch and goes to the site check.
                                val scheme = parse.scheme ?: ""

                                return when {
                                    scheme.startsWith("bank") || scheme == "intent" || scheme == "sbp" -> {
                                        try {
                                            // An intent link names the app's own scheme and package,
                                            // so it is parsed; as from any web page, it may name no
                                            // component of its own.
                                            val intent = if (scheme == "intent") {
                                                Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                                                    .apply { component = null; selector = null }
                                            } else Intent(Intent.ACTION_VIEW, parse)
                                            // The view's context starts the activity, so the
                                            // WebView itself never loads these schemes.
                                            view.context.startActivity(intent)
                                        } catch (e: ActivityNotFoundException) {
                                            // No app can handle the payment link; stay on the page
                                        } catch (e: URISyntaxException) {
                                            // A malformed intent link opens nothing either
                                        }
                                        // True in every case, including after a caught failure, so
                                        // the page stays as it was.
                                        true
                                    }

                                    // False lets the WebView load the URL itself; for example, a
                                    // page link that fails the check opens in place.
                                    !onlinePaymentViewModel.checkIfRedirectedToSite(url) -> false
                                    else -> {
                                        // Called from inside the WebView callback, and true stops
                                        // the matched page from loading.
                                        navigateToOrderTrackingScreenAfterPayment()
                                        true
                                    }
                                }
                            }

                            override fun onPageFinished(view: WebView?, url: String?) {
                                super.onPageFinished(view, url)
                                Log.d("WebView", "Page finished loading: $url")
                            }
                        }
                    }
                },
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                update = { it.loadUrl(paymentLink) },
            )
        } else {
            // Shown whenever the link is empty, with the spinner centred in the full-size box.
            Box(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
    }
}
