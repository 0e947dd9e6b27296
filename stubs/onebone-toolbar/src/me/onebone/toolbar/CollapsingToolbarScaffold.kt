// Small replacement for the collapsing toolbar UI library me.onebone.toolbar (not served here), in plain Compose.
package me.onebone.toolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll

/**
 * How scrolling the body moves the toolbar. ExitUntilCollapsed and EnterAlwaysCollapsed shrink
 * the toolbar before the body scrolls up and grow it once the body is back at its top;
 * EnterAlways also grows it before the body scrolls down.
 */
enum class ScrollStrategy { EnterAlways, EnterAlwaysCollapsed, ExitUntilCollapsed }

interface CollapsingToolbarScaffoldScope {
    fun Modifier.align(alignment: Alignment): Modifier
}

private class ScaffoldScope(private val box: BoxScope) : CollapsingToolbarScaffoldScope {
    override fun Modifier.align(alignment: Alignment): Modifier = with(box) { this@align.align(alignment) }
}

private class ToolbarScrollConnection(
    private val state: CollapsingToolbarState,
    private val strategy: ScrollStrategy
) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val dy = available.y
        val take = dy < 0 || (dy > 0 && strategy == ScrollStrategy.EnterAlways)
        return if (take) Offset(0f, state.dispatchRawDelta(dy)) else Offset.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        if (available.y > 0) Offset(0f, state.dispatchRawDelta(available.y)) else Offset.Zero
}

/** The toolbar on top and the body below it; scrolling in the body collapses or expands the toolbar. */
@Composable
fun CollapsingToolbarScaffold(
    modifier: Modifier,
    state: CollapsingToolbarScaffoldState,
    scrollStrategy: ScrollStrategy,
    enabled: Boolean = true,
    toolbarModifier: Modifier = Modifier,
    toolbar: @Composable CollapsingToolbarScope.() -> Unit,
    body: @Composable CollapsingToolbarScaffoldScope.() -> Unit
) {
    val connection = remember(state, scrollStrategy) { ToolbarScrollConnection(state.toolbarState, scrollStrategy) }
    Column(modifier = if (enabled) modifier.nestedScroll(connection) else modifier) {
        CollapsingToolbar(modifier = toolbarModifier.fillMaxWidth(), state = state.toolbarState, content = toolbar)
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            ScaffoldScope(this).body()
        }
    }
}
