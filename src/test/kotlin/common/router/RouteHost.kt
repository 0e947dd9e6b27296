package common.router

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import org.robolectric.Robolectric

/**
 * Hosts [entry]'s route in a NavHost of its own (start route "start"); the route's screen shows the
 * arguments [names] as one text "name=value name=value". Returns the host's controller.
 */
fun hostRoute(entry: FeatureEntry, vararg names: String): NavHostController {
    lateinit var nav: NavHostController
    Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
        nav = rememberNavController()
        NavHost(nav, startDestination = "start") {
            composable("start") { Text("start") }
            composable(entry.featureRoute, entry.arguments) { backStackEntry ->
                Text(names.joinToString(" ") { "$it=" + backStackEntry.arguments?.getString(it) })
            }
        }
    }
    return nav
}
