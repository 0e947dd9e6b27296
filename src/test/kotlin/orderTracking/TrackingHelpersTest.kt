/*
 * Exercises three tracking-screen pieces: LifecycleHelper's callbacks counted across pause and
 * resume, StatusBarHelper's window colour under each top-bar colour, and a restart parameter that
 * replays the rating load. Activities are built by hand, so the compose rule only waits for idle.
 */
package orderTracking

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import orderTracking.presentation.feedback.exceptions.FeedbackScreenRestartOperationParams
import orderTracking.presentation.helpers.LifecycleHelper
import orderTracking.presentation.helpers.StatusBarHelper
import orderTracking.presentation.model.TopBarColor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The tracking screen's helpers: status checks follow the lifecycle, the status bar the top bar. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackingHelpersTest {
    @get:Rule val rule = createEmptyComposeRule()

    @Test fun checkingRunsOnEveryResumeAndStopsOnEveryPause() {
        var resumes = 0
        var pauses = 0
        // setup() takes the activity through create, start and resume before the content is set.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent { LifecycleHelper(onResume = { resumes++ }, onPause = { pauses++ }) }
        rule.waitForIdle()
        // The activity is already resumed when the helper first composes, so onResume has fired
        // once and onPause not at all.
        assertEquals(1 to 0, resumes to pauses)
        controller.pause()
        assertEquals(1 to 1, resumes to pauses)
        // A second resume fires onResume again: the helper reacts to each transition, not only the
        // first.
        controller.resume()
        assertEquals(2 to 1, resumes to pauses)
    }

    @Test fun statusBarTakesThePrimaryColourOnlyUnderAYellowTopBar() {
        val primary = Color(0xFFFFCD14)
        val background = Color(0xFFF9F9F9)
        for ((topBar, expected) in listOf(TopBarColor.YELLOW to primary, TopBarColor.GRAY to background)) {
            // A fresh activity for each case, so the colour set in the earlier case cannot carry
            // over.
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent {
                MaterialTheme(colors = lightColors(primary = primary, background = background)) { StatusBarHelper(topBar) }
            }
            rule.waitForIdle()
            // statusBarColor is an ARGB Int, so the expected Compose colour is converted before
            // comparing.
            assertEquals(expected.toArgb(), activity.window.statusBarColor)
        }
    }

    @Test fun aRetriedRatingLoadAsksForTheSameOrder() {
        val asked = mutableListOf<String>()
        // The callback gets the order id; one restart must call it exactly once with "42".
        FeedbackScreenRestartOperationParams.LoadRatingByOrderIdOperationParams("42") { asked += it }.restartOperation()
        assertEquals(listOf("42"), asked)
    }
}
