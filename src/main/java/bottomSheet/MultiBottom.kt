/*
 * Builds a bottom sheet over a main content area that snaps between collapsed, optional
 * half-expanded and expanded positions. BottomSheetMultiAnchor turns the available height, the
 * peek and half-expand heights and the sheet's measured height into swipeable anchor offsets. It
 * passes the sheet's animated offset to BottomSheetMultiAnchorStack, which draws the content and
 * places the sheet at that y position. rememberBottomSheetMultiAnchorState creates and saves the
 * state that drives both drag gestures and programmatic animations. The Scrim and the optional
 * close button both collapse the sheet inside one shared mutex, so their animations run one at a
 * time.
 */
package bottomSheet

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.contentColorFor
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Anchors are y offsets of the sheet's top edge inside this box, so a larger offset means a lower
 * sheet. The state must be a SwipeableState, since it is passed to swipeable, and its offset
 * positions the sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheetMultiAnchor(
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    bottomSheetState: BottomSheetMultiAnchorState = rememberBottomSheetMultiAnchorState(BottomSheetMultiAnchorValue.COLLAPSED),
    confirmStateChange: (BottomSheetMultiAnchorValue) -> Boolean = { true },
    sheetGesturesEnabled: Boolean = true,
    sheetShape: Shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
    sheetElevation: Dp = 8.dp,
    sheetBackgroundColor: Color = MaterialTheme.colors.surface,
    sheetContentColor: Color = contentColorFor(sheetBackgroundColor),
    sheetPeekHeight: Dp = 0.dp,
    sheetHalfExpandHeight: Dp = 500.dp,
    shadowEnabled: Boolean = true,
    closeButtonVisible: Boolean = false,
    backgroundColor: Color = MaterialTheme.colors.background,
    contentColor: Color = contentColorFor(backgroundColor),
    skipHalfExpanded: Boolean = false,
    content: @Composable (PaddingValues) -> Unit
) {
    // Launches the collapse animations from tap callbacks, because animateTo suspends.
    val scope = rememberCoroutineScope()
    // lock shared by the actions of the content and of the sheet
    val mutex by remember { mutableStateOf(Mutex()) }
    // expanded sheet height in px, NaN while unknown
    var expandedSheetHeight by remember { mutableFloatStateOf(Float.NaN) }
    // The density converts the navigation bar inset and the Dp heights below into pixels.
    val density = LocalDensity.current
    // This is the bottom navigation bar inset in pixels. It is added to the collapsed anchor, so
    // the collapsed sheet sits lower by that amount.
    val navBarPaddingPx = WindowInsets.navigationBars.getBottom(density)

    // constraints.maxHeight is the full height the sheet can travel through.
    BoxWithConstraints(modifier) {
        val fullHeight = constraints.maxHeight.toFloat()
        // This is recomputed only when the measured sheet height changes. If the sheet is 2300 px
        // tall and fullHeight is 2000 px, the 300 px excess becomes bottom padding on the sheet
        // column. The NaN check yields 0 before the first measurement.
        val newContentOffset = remember(expandedSheetHeight) {
            if (!expandedSheetHeight.isNaN() &&
                (expandedSheetHeight > fullHeight)
            ) {
                expandedSheetHeight - fullHeight
            } else 0f
        }

        val peekHeightPx = with(LocalDensity.current) { sheetPeekHeight.toPx() }
        val halfExpandHeightPx = with(LocalDensity.current) {
            sheetHalfExpandHeight.toPx()
        }
        // This starts at fullHeight, so the expanded anchor is 0 (the top of the box) until
        // onSizeChanged reports the sheet's real height.
        var expandedOffset by remember {
            mutableFloatStateOf(fullHeight)
        }

        // The map is rebuilt on every recomposition. If two anchors compute to the same offset,
        // the later assignment overwrites the earlier value. Example: fullHeight 2000, peek 0 and
        // a nav bar inset of 100 give a collapsed offset of 2100.
        val anchors = mutableMapOf(
            fullHeight - peekHeightPx + navBarPaddingPx to BottomSheetMultiAnchorValue.COLLAPSED
        )
        if(!skipHalfExpanded)
            // At density 2, the default 500 dp gives 1000 px, so the half-expanded top edge sits
            // at 2000 - 1000 = 1000.
            anchors[fullHeight - halfExpandHeightPx] = BottomSheetMultiAnchorValue.HALF_EXPANDED

        // A 1500 px sheet gives an expanded offset of 500, so its bottom edge meets the box
        // bottom. A sheet taller than fullHeight gets a negative offset.
        anchors[fullHeight - expandedOffset] = BottomSheetMultiAnchorValue.EXPANDED

        // Scroll events from the sheet's content are offered to the state's nestedScrollConnection
        // before the swipe handles the drag. With resistance set to null, dragging stops at the
        // outermost anchors instead of stretching past them.
        val swipeable = Modifier
            .nestedScroll(bottomSheetState.nestedScrollConnection)
            .swipeable(
                state = bottomSheetState,
                anchors = anchors.toMap(),
                orientation = Orientation.Vertical,
                enabled = sheetGesturesEnabled,
                resistance = null
            )

        BottomSheetMultiAnchorStack(
            Modifier,
            content = {
                Box(
                    Modifier
                        .fillMaxSize()
                        .background(backgroundColor)
                ) {
                    CompositionLocalProvider(LocalContentColor provides contentColor) {
                        // The bottom padding equals the peek height, so content can keep clear of
                        // the collapsed sheet.
                        content(PaddingValues(bottom = sheetPeekHeight))
                    }
                    if (shadowEnabled) {
                        // The scrim is tappable whenever the state is heading anywhere other than
                        // COLLAPSED, so it appears as soon as an expand animation starts.
                        Scrim(
                            color = scrimColor,
                            onDismiss = {
                                scope.launch {
                                    // The lock makes a second tap wait until the running animation
                                    // finishes instead of starting a competing one.
                                    mutex.withLock {
                                        // Collapsing from the scrim happens only if
                                        // confirmStateChange returns true.
                                        if (confirmStateChange(BottomSheetMultiAnchorValue.COLLAPSED)) {
                                            bottomSheetState.animateTo(BottomSheetMultiAnchorValue.COLLAPSED)
                                        }
                                    }
                                }
                            },
                            isVisible = bottomSheetState.targetValue != BottomSheetMultiAnchorValue.COLLAPSED
                        )
                    }
                }
            },
            bottomSheet = {
                Surface(
                    modifier = swipeable
                        .fillMaxWidth()
                        .requiredHeightIn(min = sheetPeekHeight)
                        .onSizeChanged {
                            // Both values follow each new measurement. This updates the expanded
                            // anchor and the overflow padding on the next composition.
                            expandedSheetHeight = it.height.toFloat()
                            expandedOffset = it.height.toFloat()
                        },
                    shape = sheetShape,
                    color = sheetBackgroundColor,
                    contentColor = sheetContentColor,
                    elevation = sheetElevation
                ) {
                    Box {
                        // The Column takes the newContentOffset bottom padding when the sheet is
                        // taller than the box.
                        Column(
                            Modifier.padding(bottom = with(LocalDensity.current) { newContentOffset.toDp() }),
                            content = sheetContent
                        )
                        // The button is shown only once the settled value is not COLLAPSED, not
                        // while an animation is merely heading there.
                        if (closeButtonVisible &&
                            bottomSheetState.currentValue != BottomSheetMultiAnchorValue.COLLAPSED
                        ) {
                            BottomSheetCloseButton(
                                Modifier
                                    .align(Alignment.TopEnd)
                                    .padding(12.dp)
                            ) {
                                scope.launch {
                                    // Uses the same mutex as the scrim, so a tap on the button and
                                    // a tap on the scrim never animate at the same time.
                                    mutex.withLock {
                                        bottomSheetState.animateTo(BottomSheetMultiAnchorValue.COLLAPSED)
                                    }
                                }
                            }
                        }
                    }
                }
            },
            bottomSheetState.offset
        )
    }
}

/**
 * Builds the anchor value set: COLLAPSED and EXPANDED, plus HALF_EXPANDED unless skipHalfExpanded
 * is set. The state is saved through its Saver, keyed on animationSpec, so passing a different
 * spec instance replaces the state. The factory lambda runs only when no state has been saved or
 * restored.
 */
@Composable
@OptIn(ExperimentalMaterialApi::class)
fun rememberBottomSheetMultiAnchorState(
    initialValue: BottomSheetMultiAnchorValue = BottomSheetMultiAnchorValue.COLLAPSED,
    animationSpec: AnimationSpec<Float> = SwipeableDefaults.AnimationSpec,
    confirmStateChange: (BottomSheetMultiAnchorValue) -> Boolean = { true },
    skipHalfExpanded: Boolean = false
): BottomSheetMultiAnchorState {
    val anchor = mutableSetOf(BottomSheetMultiAnchorValue.COLLAPSED, BottomSheetMultiAnchorValue.EXPANDED)
    if(!skipHalfExpanded)
        anchor.add(BottomSheetMultiAnchorValue.HALF_EXPANDED)
    return rememberSaveable(
        animationSpec,
        saver = BottomSheetMultiAnchorState.Saver(
            animationSpec = animationSpec,
            confirmStateChange = confirmStateChange
        )
    ) {
        BottomSheetMultiAnchorState(
            initialValue = initialValue,
            animationSpec = animationSpec,
            confirmStateChange = confirmStateChange,
            anchors = anchor
        )
    }
}

@Composable
fun BottomSheetCloseButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The button is a 32 dp circle with zero padding, so the 24 dp icon is centred with 4 dp on
    // each side. Its colours invert the theme's background and onBackground.
    Button(
        onClick, modifier.size(32.dp), shape = CircleShape,
        colors = ButtonDefaults.buttonColors(MaterialTheme.colors.onBackground, MaterialTheme.colors.background),
        contentPadding = PaddingValues(0.dp)
    ) {
        Icon(
            painterResource(IconResources.CLOSE_APP), null, Modifier.size(24.dp),
            MaterialTheme.colors.background
        )
    }
}

/**
 * The content must be the first child and the sheet the second, because measurables.first() and
 * measurables[1] depend on that order. The layout takes the content's size.
 */
@Composable
private fun BottomSheetMultiAnchorStack(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    bottomSheet: @Composable () -> Unit,
    bottomSheetOffset: State<Float>
) {
    // The policy is rebuilt only when a different offset State object is passed in.
    val measurePolicy = remember(bottomSheetOffset) {
        MeasurePolicy { measurables, constraints ->
            val contentPlaceable = measurables.first().measure(constraints)
            layout(contentPlaceable.width, contentPlaceable.height) {
                contentPlaceable.placeRelative(0, 0)
                // The sheet is measured with zero minimums so it can be shorter than the box. This
                // happens inside the placement block, together with the offset read, so offset
                // changes are handled in the layout pass instead of recomposing.
                val sheetPlaceable = measurables[1].measure(constraints.copy(minWidth = 0, minHeight = 0))
                // The offset is rounded to whole pixels. An offset of 1000.6 places the sheet's
                // top at y 1001.
                sheetPlaceable.placeRelative(0, bottomSheetOffset.value.roundToInt())
            }
        }
    }
    Layout(
        content = {
            content()
            bottomSheet()
        },
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}

/**
 * Draws a full-size overlay whose alpha animates between 0 and 1. It only reacts to taps and
 * accessibility clicks while visible.
 */
@Composable
internal fun Scrim(
    color: Color,
    onDismiss: () -> Unit,
    isVisible: Boolean
) {
    // An unspecified colour skips the whole scrim, including the tap handling.
    if (color.isSpecified) {
        val alpha by animateFloatAsState(
            targetValue = if (isVisible) 1f else 0f,
            animationSpec = TweenSpec()
        )
        val dismissModifier = if (isVisible) {
            Modifier
                .pointerInput(onDismiss) { detectTapGestures { onDismiss() } }
                .semantics(mergeDescendants = true) {
                    contentDescription = ""
                    onClick {
                        onDismiss()
                        // Returning true reports the accessibility click as handled.
                        true
                    }
                }
        } else {
            Modifier
        }

        Canvas(
            Modifier
                .fillMaxSize()
                .then(dismissModifier)
        ) {
            // The animated alpha is applied on top of the colour's own alpha. With scrimColor's
            // 0.32 at half fade (0.5), the result is about 0.16.
            drawRect(color, alpha = alpha)
        }
    }
}

/**
 * The theme's onSurface colour at 32% alpha. It is read in composition, so it follows the current
 * MaterialTheme.
 */
val scrimColor: Color
    @Composable
    get() = MaterialTheme.colors.onSurface.copy(alpha = 0.32f)
