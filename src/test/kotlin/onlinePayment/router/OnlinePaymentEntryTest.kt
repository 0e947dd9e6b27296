/*
 * Hosts an OnlinePaymentEntry whose screen draws nothing, navigates to its destination with an
 * order id and a payment URL, and checks that the hosted route shows both arguments exactly as
 * passed.
 */
package onlinePayment.router

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.NavBackStackEntry
import common.router.FeatureEntry
import common.router.NavHostControllerWrapper
import common.router.hostRoute
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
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
        // The URL carries slashes, a '?' and an '&', any of which could split a route's path or
        // query if not passed through intact.
        val url = "https://bank.example/pay/form?mdOrder=a1/b2&lang=ru"
        val nav = hostRoute(entry, OnlinePaymentEntry.ORDER_ID, OnlinePaymentEntry.PAYMENT_URL)
        rule.runOnIdle { nav.navigate(entry.destination("77", url)) }
        // The whole URL, query included, must appear verbatim after the order id.
        rule.onNodeWithText("orderId=77 paymentUrl=$url").assertExists()
    }
}
