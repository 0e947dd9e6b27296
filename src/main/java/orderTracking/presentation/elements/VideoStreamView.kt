/*
 * Shows a web page for videoUri inside Compose, with JavaScript enabled and a client that decides
 * which navigations go ahead. A caller-supplied host check drives that decision for request-based
 * navigations.
 */
package orderTracking.presentation.elements

import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState

@Composable
fun VideoStreamView(
    modifier: Modifier = Modifier,
    videoUri: String,
    similarWithSiteUrl: (String?) -> Boolean
) {
    // remember has no keys, so one client lives across recompositions and keeps the
    // similarWithSiteUrl callback from the first composition.
    val webClient = remember {
        object : AccompanistWebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // This older overload loads every non-null URL itself in the same view and returns
                // true so the WebView does not load it a second time.
                url?.let { view?.loadUrl(it) }
                return true
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Returning true stops the WebView from loading the request and false lets it
                // load; a null request passes a null host to the callback.
                return similarWithSiteUrl(request?.url?.host)
            }
        }
    }

    val state = rememberWebViewState(videoUri)
    // captureBackPresses is false, so back presses go to the screen rather than the page history.
    WebView(
        state = state,
        modifier = modifier.fillMaxSize(),
        captureBackPresses = false,
        onCreated = { webView ->
            webView.settings.javaScriptEnabled = true
            webView.alpha = 0.99F
        },
        client = webClient
    )
}
