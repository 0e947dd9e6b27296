// Small replacement for the collapsing toolbar UI library me.onebone.toolbar (not served here), in plain Compose.
package me.onebone.toolbar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@RequiresOptIn(message = "This toolbar API is experimental.")
annotation class ExperimentalToolbarApi

/** The toolbar's height, between [minHeight] and [maxHeight] (both measured from its children). */
@Stable
class CollapsingToolbarState(initial: Int = Int.MAX_VALUE) {
    var height: Int by mutableIntStateOf(initial)
        private set
    var minHeight: Int by mutableIntStateOf(0)
        internal set
    var maxHeight: Int by mutableIntStateOf(Int.MAX_VALUE)
        internal set

    /** 1 when expanded, 0 when collapsed. */
    val progress: Float
        get() = if (maxHeight == minHeight) 0f else ((height - minHeight).toFloat() / (maxHeight - minHeight)).coerceIn(0f, 1f)

    internal fun setBounds(min: Int, max: Int) {
        // An expanded toolbar stays expanded when its content grows (e.g. the stories arrive).
        val expanded = height >= maxHeight
        minHeight = min
        maxHeight = max
        height = if (expanded) max else height.coerceIn(min, max)
    }

    /** Changes the height by [delta] pixels within the bounds; returns the part used. */
    fun dispatchRawDelta(delta: Float): Float {
        val old = height
        height = (old + delta.toInt()).coerceIn(minHeight, maxHeight.coerceAtLeast(minHeight))
        return (height - old).toFloat()
    }

    suspend fun expand(duration: Int = 200) = animateTo(maxHeight, duration)

    suspend fun collapse(duration: Int = 200) = animateTo(minHeight, duration)

    private suspend fun animateTo(target: Int, duration: Int) {
        Animatable(height.toFloat()).animateTo(target.toFloat(), tween(duration)) {
            height = value.toInt().coerceIn(minHeight, maxHeight.coerceAtLeast(minHeight))
        }
    }
}

@Composable
fun rememberCollapsingToolbarState(): CollapsingToolbarState = remember { CollapsingToolbarState() }

@Stable
class CollapsingToolbarScaffoldState(val toolbarState: CollapsingToolbarState)

@Composable
fun rememberCollapsingToolbarScaffoldState(
    toolbarState: CollapsingToolbarState = rememberCollapsingToolbarState()
): CollapsingToolbarScaffoldState = remember(toolbarState) { CollapsingToolbarScaffoldState(toolbarState) }
