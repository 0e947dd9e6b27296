package bottomSheet

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * State of [BottomSheetMultiAnchor]: which anchor the sheet rests at, and the moves between them.
 * anchors holds the values the sheet may rest at; without HALF_EXPANDED, halfExpand() opens the
 * sheet fully.
 */
@OptIn(ExperimentalMaterialApi::class)
class BottomSheetMultiAnchorState(
    initialValue: BottomSheetMultiAnchorValue,
    animationSpec: AnimationSpec<Float> = SwipeableDefaults.AnimationSpec,
    confirmStateChange: (BottomSheetMultiAnchorValue) -> Boolean = { true },
    private val anchors: Set<BottomSheetMultiAnchorValue> = BottomSheetMultiAnchorValue.entries.toSet(),
) : SwipeableState<BottomSheetMultiAnchorValue>(
    initialValue = initialValue,
    animationSpec = animationSpec,
    confirmStateChange = confirmStateChange
) {

    val isCollapsed: Boolean
        get() = currentValue == BottomSheetMultiAnchorValue.COLLAPSED

    val isExpanded: Boolean
        get() = currentValue == BottomSheetMultiAnchorValue.EXPANDED

    suspend fun collapse() = animateTo(BottomSheetMultiAnchorValue.COLLAPSED)

    suspend fun expand() = animateTo(BottomSheetMultiAnchorValue.EXPANDED)

    suspend fun halfExpand() = animateTo(
        if (BottomSheetMultiAnchorValue.HALF_EXPANDED in anchors) BottomSheetMultiAnchorValue.HALF_EXPANDED
        else BottomSheetMultiAnchorValue.EXPANDED
    )

    /**
     * Lets a list inside the sheet move the sheet: scrolling up first opens the sheet and only then
     * scrolls the list; scrolling down first scrolls the list back to its top and then pulls the
     * sheet down.
     */
    val nestedScrollConnection: NestedScrollConnection = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            val delta = available.y
            return if (delta < 0 && source == NestedScrollSource.Drag) {
                Offset(0f, performDrag(delta))
            } else {
                Offset.Zero
            }
        }

        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
            if (source == NestedScrollSource.Drag) Offset(0f, performDrag(available.y)) else Offset.Zero

        override suspend fun onPreFling(available: Velocity): Velocity {
            val toFling = available.y
            return if (toFling < 0 && currentValue != BottomSheetMultiAnchorValue.EXPANDED) {
                performFling(toFling)
                available
            } else {
                Velocity.Zero
            }
        }

        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
            performFling(available.y)
            return available
        }
    }

    companion object {
        /**
         * Saves the resting value and the anchors, so a recreated sheet comes back where it was.
         */
        fun Saver(
            animationSpec: AnimationSpec<Float>,
            confirmStateChange: (BottomSheetMultiAnchorValue) -> Boolean
        ): Saver<BottomSheetMultiAnchorState, List<BottomSheetMultiAnchorValue>> = Saver(
            save = { state -> listOf(state.currentValue) + state.anchors },
            restore = { saved ->
                BottomSheetMultiAnchorState(
                    initialValue = saved.first(),
                    animationSpec = animationSpec,
                    confirmStateChange = confirmStateChange,
                    anchors = saved.drop(1).toSet()
                )
            }
        )
    }
}
