/*
 * Hosts the whole Compose UI in one activity: a splash screen, edge-to-edge drawing, a transparent
 * status bar, the theme, the app's AppProvider as a composition local, and the navigation graph
 * driven by a Hilt view model. Later intents are forwarded to that view model as deep links, and
 * app opens are reported to AppMetrica.
 */
package ru.lanritec.client.presentation

import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.hilt.navigation.compose.hiltViewModel

import com.google.accompanist.systemuicontroller.rememberSystemUiController

import dagger.hilt.android.AndroidEntryPoint

import io.appmetrica.analytics.AppMetrica

import core.deps.LocalAppProvider

import ru.lanritec.client.getAppProvider
import ru.lanritec.client.presentation.navigation.LanritecAppNavigation
import ru.lanritec.client.presentation.navigation.LanritecViewModel

import themes.BuzzolsTheme

@AndroidEntryPoint
class LanritecActivity : Hilt_LanritecActivity() {

    /**
     * Assigned only during the first composition inside setContent, so onNewIntent checks
     * isInitialized; an intent arriving before then is reported to AppMetrica but not forwarded.
     */
    lateinit var viewModel: LanritecViewModel


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (::viewModel.isInitialized) {
            viewModel.emitNewDeepLink(intent)
        }
        AppMetrica.reportAppOpen(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installSplashScreen()
        // A null bundle means a fresh launch, so recreating the activity (e.g. on rotation) does
        // not report a second open.
        if (savedInstanceState == null) {
            AppMetrica.reportAppOpen(this)
        }

        // Content draws under the system bars; systemBarsPadding on the navigation modifier then
        // keeps it clear of them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            viewModel = hiltViewModel()
            val systemUiController = rememberSystemUiController()
            // SideEffect runs after every successful composition, reapplying the transparent
            // status bar with dark icons.
            SideEffect {
                systemUiController.setStatusBarColor(
                    color = Color.Transparent,
                    darkIcons = true
                )

            }
            BuzzolsTheme {
                // Screens reach the injected destinations map through LocalAppProvider; this
                // requires the application to be BuzzApplication.
                CompositionLocalProvider(
                    LocalAppProvider provides application.getAppProvider()
                ) {
                    LanritecAppNavigation(
                        modifier = Modifier
                            .fillMaxSize()
                            .systemBarsPadding(),
                        viewModel = viewModel
                    )
                }
            }
        }
    }
}
