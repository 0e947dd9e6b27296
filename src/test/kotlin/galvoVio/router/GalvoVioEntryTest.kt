/*
 * Checks, under Robolectric, that GalvoVioEntry's two routes deliver the right arguments. A screen
 * hosted through hostRoute shows the named arguments as text, and each navigation is checked by
 * finding that text.
 */
package galvoVio.router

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

/** The address edit route hands the address id to the screen; the add route hands it none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalvoVioEntryTest {
    @get:Rule val rule = createEmptyComposeRule()

    /**
     * The entry's own screen is replaced by an empty one, so only its routes and argument handling
     * are exercised.
     */
    private val entry = object : GalvoVioEntry() {
        @Composable
        override fun Composable(
            navController: NavHostControllerWrapper,
            destinations: Map<Class<out FeatureEntry>, FeatureEntry>,
            backStackEntry: NavBackStackEntry,
        ) = Unit
    }

    @Test fun editRouteCarriesTheIdAndAddRouteTheDefault() {
        val nav = hostRoute(entry, GalvoVioEntry.ADDRESS_ID, GalvoVioEntry.NAVIGATION_PROPERTY)
        // Navigation runs inside runOnIdle, on the UI thread, once composition has settled.
        rule.runOnIdle { nav.navigate(entry.destinationToEditAddress("42")) }
        rule.onNodeWithText("addressId=42 navigationProperty=POP_BACK_STACK").assertExists()
        // No id is given here, so addressId arrives as DEFAULT_ADDRESS; navigationProperty reads
        // POP_BACK_STACK on both routes.
        rule.runOnIdle { nav.navigate(GalvoVioEntry.destination()) }
        rule.onNodeWithText("addressId=DEFAULT_ADDRESS navigationProperty=POP_BACK_STACK").assertExists()
    }
}
