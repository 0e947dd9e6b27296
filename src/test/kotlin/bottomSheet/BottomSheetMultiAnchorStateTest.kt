/*
 * Checks which anchor BottomSheetMultiAnchorState settles on after each move. sheet composes a
 * fresh BottomSheetMultiAnchor in its own activity and hands back the remembered state and a
 * coroutine scope from that composition; move runs a suspend action on that scope and waits for
 * the UI to go idle. With skipHalfExpanded false, the sheet goes from collapsed to half, then
 * full, then back; with it true, halfExpand ends fully expanded.
 */
package bottomSheet

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The sheet's moves between its anchors: half-open where the sheet has that anchor, else fully open. */
@OptIn(ExperimentalMaterialApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h760dp")
class BottomSheetMultiAnchorStateTest {
    @get:Rule val rule = createEmptyComposeRule()

    /** Shows a sheet over some content and returns its state and a scope to move it in. */
    private fun sheet(skipHalfExpanded: Boolean): Pair<BottomSheetMultiAnchorState, CoroutineScope> {
        // Assigned inside setContent, so they are set only once the composition has run.
        lateinit var state: BottomSheetMultiAnchorState
        lateinit var scope: CoroutineScope
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            state = rememberBottomSheetMultiAnchorState(skipHalfExpanded = skipHalfExpanded)
            scope = rememberCoroutineScope()
            BottomSheetMultiAnchor(
                sheetContent = { Text("sheet") },
                bottomSheetState = state,
                skipHalfExpanded = skipHalfExpanded,
                content = { Text("content") }
            )
        }
        // Waits for that first composition, so state and scope are set when returned.
        rule.waitForIdle()
        return state to scope
    }

    private fun BottomSheetMultiAnchorState.move(scope: CoroutineScope, action: suspend BottomSheetMultiAnchorState.() -> Unit) {
        // The action is launched on the composition's scope from the UI thread, and waitForIdle
        // lets the animation finish before the value is read.
        rule.runOnIdle { scope.launch { action() } }
        rule.waitForIdle()
    }

    @Test fun halfExpandStopsHalfWayOnlyWhereTheSheetHasThatAnchor() {
        val (withHalf, scope) = sheet(skipHalfExpanded = false)
        assertTrue(withHalf.isCollapsed)
        withHalf.move(scope) { halfExpand() }
        assertEquals(BottomSheetMultiAnchorValue.HALF_EXPANDED, withHalf.currentValue)
        withHalf.move(scope) { expand() }
        assertTrue(withHalf.isExpanded)
        withHalf.move(scope) { collapse() }
        assertTrue(withHalf.isCollapsed)

        // A second sheet with its own state and scope; the first plays no further part.
        val (withoutHalf, scope2) = sheet(skipHalfExpanded = true)
        withoutHalf.move(scope2) { halfExpand() }
        assertEquals(BottomSheetMultiAnchorValue.EXPANDED, withoutHalf.currentValue)
    }
}
