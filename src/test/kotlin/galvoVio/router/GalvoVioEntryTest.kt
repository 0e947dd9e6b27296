package galvoVio.router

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

/** The address edit route hands the address id to the screen; the add route hands it none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalvoVioEntryTest {
    @get:Rule val rule = createEmptyComposeRule()

    private val entry = object : GalvoVioEntry() {
        @Composable
        override fun Composable(
            navController: NavHostControllerWrapper,
            destinations: Map<Class<out FeatureEntry>, FeatureEntry>,
            backStackEntry: NavBackStackEntry,
        ) = Unit
    }

    @Test fun editRouteCarriesTheIdAndAddRouteTheDefault() {
        lateinit var nav: NavHostController
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "start") {
                composable("start") { Text("start") }
                composable(entry.featureRoute, entry.arguments) { backStackEntry ->
                    val args = backStackEntry.arguments
                    Text(
                        "id=" + args?.getString(GalvoVioEntry.ADDRESS_ID) +
                            " nav=" + args?.getString(GalvoVioEntry.NAVIGATION_PROPERTY)
                    )
                }
            }
        }
        rule.runOnIdle { nav.navigate(entry.destinationToEditAddress("42")) }
        rule.onNodeWithText("id=42 nav=POP_BACK_STACK").assertExists()
        rule.runOnIdle { nav.navigate(GalvoVioEntry.destination()) }
        rule.onNodeWithText("id=DEFAULT_ADDRESS nav=POP_BACK_STACK").assertExists()
    }
}
