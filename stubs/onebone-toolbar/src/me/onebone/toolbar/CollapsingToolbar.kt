// Small replacement for the collapsing toolbar UI library me.onebone.toolbar (not served here), in plain Compose.
package me.onebone.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

interface CollapsingToolbarScope {
    /** Keeps the child where it is while the toolbar collapses. */
    fun Modifier.pin(): Modifier

    /** Moves the child from [whenExpanded] to [whenCollapsed] as the toolbar collapses. */
    fun Modifier.road(whenCollapsed: Alignment, whenExpanded: Alignment): Modifier

    /** Moves the child up by [ratio] of the collapsed distance. */
    fun Modifier.parallax(ratio: Float = 0.2f): Modifier
}

private class ToolbarChildData(
    val pin: Boolean = false,
    val road: Pair<Alignment, Alignment>? = null,
    val parallax: Float? = null
) : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): Any = this@ToolbarChildData
}

private object CollapsingToolbarScopeInstance : CollapsingToolbarScope {
    override fun Modifier.pin(): Modifier = this.then(ToolbarChildData(pin = true))
    override fun Modifier.road(whenCollapsed: Alignment, whenExpanded: Alignment): Modifier =
        this.then(ToolbarChildData(road = whenCollapsed to whenExpanded))
    override fun Modifier.parallax(ratio: Float): Modifier = this.then(ToolbarChildData(parallax = ratio))
}

/**
 * Lays out the children in a box whose height is [state]'s height: the tallest child gives the
 * expanded height, the shortest the collapsed one.
 */
@Composable
fun CollapsingToolbar(
    modifier: Modifier = Modifier,
    state: CollapsingToolbarState,
    content: @Composable CollapsingToolbarScope.() -> Unit
) {
    Layout(
        content = { CollapsingToolbarScopeInstance.content() },
        modifier = modifier.clipToBounds()
    ) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0, maxHeight = Int.MAX_VALUE)) }
        val min = placeables.minOfOrNull { it.height } ?: 0
        val max = placeables.maxOfOrNull { it.height } ?: 0
        state.setBounds(min.coerceAtMost(max), max)
        val width = (placeables.maxOfOrNull { it.width } ?: 0).coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = state.height.coerceIn(constraints.minHeight, constraints.maxHeight)
        val collapsedBy = max - state.height
        layout(width, height) {
            placeables.forEachIndexed { i, p ->
                val data = measurables[i].parentData as? ToolbarChildData
                val road = data?.road
                when {
                    data?.pin == true -> p.place(0, 0)
                    road != null -> {
                        val space = IntSize(width, height)
                        // The alignments are always resolved left to right here, so in a
                        // right-to-left layout a start or end alignment is not mirrored; the
                        // library resolves them with the layout's own direction.
                        val collapsed = road.first.align(IntSize(p.width, p.height), space, LayoutDirection.Ltr)
                        val expanded = road.second.align(IntSize(p.width, p.height), space, LayoutDirection.Ltr)
                        val f = state.progress
                        p.place(
                            IntOffset(
                                (collapsed.x + (expanded.x - collapsed.x) * f).roundToInt(),
                                (collapsed.y + (expanded.y - collapsed.y) * f).roundToInt()
                            )
                        )
                    }
                    data?.parallax != null -> p.place(0, -(collapsedBy * data.parallax).roundToInt())
                    else -> p.place(0, -collapsedBy)
                }
            }
        }
    }
}
