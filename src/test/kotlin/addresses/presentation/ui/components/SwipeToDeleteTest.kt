/*
 * Drives SwipeToDelete in Robolectric on a 360 by 760 dp screen and counts onDelete calls. A first
 * left swipe is cancelled and must leave the count at zero; a second is confirmed and must raise
 * it to one, which also shows the row survives a cancel. Dialog texts come from the feature's
 * string resources, so the test follows their wording.
 */
package addresses.presentation.ui.components

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.lanritec.features.addresses.presentation.R

/** A swipe only asks: the row is deleted once the dialog is confirmed, never on cancel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h760dp")
class SwipeToDeleteTest {
    /**
     * An empty rule owns no activity; the content is set on the activity built in the test, and
     * the rule finds its nodes there.
     */
    @get:Rule val rule = createEmptyComposeRule()

    @Test fun deletesOnlyAfterConfirmation() {
        var deleted = 0
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            SwipeToDelete(key = "row", onDelete = { deleted++ }) {
                Text("address row", Modifier.fillMaxWidth().height(64.dp))
            }
        }
        val res = ApplicationProvider.getApplicationContext<Application>().resources
        val delete = res.getString(R.string.addresses_screen_delete)
        val cancel = res.getString(R.string.addresses_screen_cancel)

        rule.onNodeWithText("address row").performTouchInput { swipeLeft() }
        // Lets the swipe settle and the dialog appear before the count is checked.
        rule.waitForIdle()
        assertEquals(0, deleted)
        rule.onNodeWithText(cancel).performClick()
        rule.waitForIdle()
        assertEquals(0, deleted)

        rule.onNodeWithText("address row").performTouchInput { swipeLeft() }
        rule.waitForIdle()
        rule.onNodeWithText(res.getString(R.string.addresses_screen_confirm_address_deleting)).assertExists()
        // Requiring a click action picks the dialog's button rather than any other node showing
        // the same words.
        rule.onNode(hasText(delete) and hasClickAction()).performClick()
        rule.waitForIdle()
        assertEquals(1, deleted)
    }
}
