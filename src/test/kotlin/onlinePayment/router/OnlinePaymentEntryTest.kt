package onlinePayment.router

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import common.router.FeatureEntry
import common.router.NavHostControllerWrapper
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The bank page's address, slashes and query included, reaches the payment screen unchanged. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnlinePaymentEntryTest {
    @get:Rule val rule = createEmptyComposeRule()

    private val entry = object : OnlinePaymentEntry() {
        @Composable
        override fun Composable(
            navController: NavHostControllerWrapper,
            destinations: Map<Class<out FeatureEntry>, FeatureEntry>,
            backStackEntry: NavBackStackEntry,
        ) = Unit
    }

    @Test fun paymentUrlAndOrderIdSurviveTheRoute() {
        val url = "https://bank.example/pay/form?mdOrder=a1/b2&lang=ru"
        lateinit var nav: NavHostController
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "start") {
                composable("start") { Text("start") }
                composable(entry.featureRoute, entry.arguments) { backStackEntry ->
                    val args = backStackEntry.arguments
                    Text(
                        "order=" + args?.getString(OnlinePaymentEntry.ORDER_ID) +
                            " url=" + args?.getString(OnlinePaymentEntry.PAYMENT_URL)
                    )
                }
            }
        }
        rule.runOnIdle { nav.navigate(entry.destination("77", url)) }
        rule.onNodeWithText("order=77 url=$url").assertExists()
    }
}
