/*
 * Shows a full-screen story viewer: a view model supplies stories, each with a list of items
 * holding an image path and a display time, and the screen keeps the current story and item
 * indices locally. Four navigation callbacks move between items and stories, and record an
 * animation style that Content reads to pick the transition when the image path changes. Controls
 * turns left and right taps into item steps, horizontal drags into story steps and presses into
 * pause. A row of progress indicators calls the next-item callback when it is done, and finishing
 * past the last story asks the view model to finish.
 */
package presentation.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import customComponents.image.StoryImageLoader
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import presentation.ui.components.LinearIndicator
import themes.colors.BuzzColors

/**
 * Hosts the loader, the current image and the progress row, with a close button drawn above them
 * in every state.
 */
@Composable
internal fun SlideInAnimationScreen(
    onNavigateBack: () -> Unit,
    viewModel: StoriesViewModel = hiltViewModel()
) {
    val state by viewModel.uiState.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    // Shared by the image loader and every indicator, so holding a press pauses both.
    var isPaused by remember { mutableStateOf(false) }
    // Each navigation callback sets this before changing an index, so the recomposition that
    // changes the image path already sees the new style.
    var animationStyle by remember { mutableStateOf(AnimationStyle.NO) }

    // Navigates back only when the flow emits true; a false emission is ignored.
    LaunchedEffect(Unit) {
        viewModel.popBackStack.collectLatest {
            if (it) onNavigateBack.invoke()
        }
    }

    Box {
        if (state.isLoading) CircularProgressIndicator()
        else {

            // Keyed on startIndex, so a new start index from the view model resets the story
            // position, while itemIndex keeps its value.
            var storyIndex by remember(state.startIndex) { mutableIntStateOf(state.startIndex) }
            var itemIndex by remember { mutableIntStateOf(0) }

            // Rebuilt only when storyIndex changes, pairing every item with a progress of 0f; for
            // example, three items give three pairs at 0f. The list is mutated in place by the
            // callbacks, and with no stories it is empty.
            val items by remember(storyIndex) {
                derivedStateOf {
                    if (state.stories.isNotEmpty()) state.stories[storyIndex].storyItem
                        .map { it to 0f }
                        .toMutableList()
                    else mutableListOf()
                }
            }

            // The keys re-create the lambda when the indices or the list change, so the lambda
            // never captures a replaced list.
            val onPrevParent: () -> Unit = remember(storyIndex, itemIndex, items) {
                {
                    animationStyle = AnimationStyle.PARENT_PREV
                    // On the first story only the animation style changes and the indices stay
                    // put.
                    if (storyIndex > 0) {
                        storyIndex -= 1
                        itemIndex = 0
                    }
                }
            }

            val onNextParent: () -> Unit = remember(storyIndex, itemIndex, items) {
                {
                    animationStyle = AnimationStyle.PARENT_NEXT
                    val next = storyIndex + 1
                    // With 3 stories and storyIndex 2, next is 3, which is greater than 2, so the
                    // view model finishes instead of indexing out of range.
                    if (next > state.stories.size - 1) viewModel.finish()
                    else {
                        storyIndex = next
                        itemIndex = 0
                    }
                }
            }

            val onPrevChild: () -> Unit = remember(storyIndex, itemIndex, items) {
                {
                    // Clears the current item's progress, then steps back and clears the previous
                    // item too, so that item replays from empty; at itemIndex 0 only the current
                    // item is cleared.
                    if (items.isNotEmpty()) {
                        animationStyle = AnimationStyle.CHILD_PREV
                        val item = items[itemIndex]
                        items[itemIndex] = item.copy(second = 0f)

                        if (itemIndex > 0) {
                            itemIndex -= 1
                            val currentItem = items[itemIndex]
                            items[itemIndex] = currentItem.copy(second = 0f)
                        }
                    }
                }
            }

            val onNextChild: () -> Unit = remember(storyIndex, itemIndex, items) {
                {
                    if (items.isNotEmpty()) {
                        // Marks the current item full before moving on, so its indicator stays
                        // filled behind the new current one.
                        val item = items[itemIndex]
                        items[itemIndex] = item.copy(second = 1f)
                        animationStyle = AnimationStyle.CHILD_NEXT

                        val next = itemIndex + 1

                        // With 3 items and itemIndex 2, index 3 is missing, so control passes to
                        // the next story, which resets itemIndex to 0.
                        if (items.getOrNull(next) == null) {
                            onNextParent()
                        } else {
                            itemIndex = next
                        }
                    }
                }
            }

            val currentImagePath by remember(itemIndex) {
                derivedStateOf { items.getOrNull(itemIndex)?.first?.imagePath }
            }

            // Nothing is drawn in this layer while there is no item at itemIndex.
            currentImagePath?.let { imagePath ->
                Content(
                    imagePath = imagePath,
                    style = animationStyle,
                    isPlaying = !isPaused,
                    prevParent = onPrevParent,
                    nextParent = onNextParent,
                    prevChild = onPrevChild,
                    nextChild = onNextChild,
                    onPauseToggle = { isPaused = it }
                )
            }

            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 24.dp)
                    .padding(horizontal = 24.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // One indicator per item; weight 1f splits the row width equally between them.
                // Every indicator receives the current item's time, and the trailing callback
                // advances through onNextChild.
                items.indices.forEach {
                    val isCurrent = it == itemIndex
                    LinearIndicator(
                        BuzzColors.white,
                        BuzzColors.darkGrey,
                        items[itemIndex].first.timeToSwap.toLong(),
                        Modifier.weight(1f),
                        isCurrent,
                        isPaused,
                        false,
                        items[it].second,
                        items[it].hashCode(),
                    ) {
                        // Runs the callback in the screen's composition scope rather than directly
                        // inside the indicator's callback.
                        coroutineScope.launch {
                            onNextChild()
                        }
                    }
                    Spacer(Modifier.padding(horizontal = 2.dp))
                }
            }
        }

        // A 48dp close button with the close icon in the top-right corner.
        IconButton(
            onClick = viewModel::finish,
            modifier = Modifier
                .padding(top = 16.dp, end = 16.dp)
                .size(48.dp)
                .align(Alignment.TopEnd),
            content = closeIcon
        )
    }
}

@Composable
private fun Content(
    imagePath: String,
    style: AnimationStyle,
    isPlaying: Boolean,
    prevParent: () -> Unit,
    nextParent: () -> Unit,
    prevChild: () -> Unit,
    nextChild: () -> Unit,
    onPauseToggle: (Boolean) -> Unit
) {
    // Animates only when the image path changes, so two consecutive items with the same path
    // switch without a transition. The spec reads the style in effect at that moment.
    AnimatedContent(
        targetState = imagePath,
        transitionSpec = {
            when (style) {
                AnimationStyle.PARENT_PREV -> {
                    // Going to the previous story, the new image enters from the left while the
                    // old one leaves to the right.
                    slideInHorizontally(tween(500)) { width -> -width } togetherWith
                            slideOutHorizontally(tween(500)) { width -> width }
                }

                // Going to the next story mirrors the previous case: the new image enters from the
                // right and the old one leaves to the left.
                AnimationStyle.PARENT_NEXT -> {
                    slideInHorizontally(tween(500)) { width -> width } togetherWith
                            slideOutHorizontally(tween(500)) { width -> -width }

                }

                // Going back an item fades the new image in while the old one slides out to the
                // right.
                AnimationStyle.CHILD_PREV -> {
                    fadeIn(tween(500)) togetherWith
                            slideOutHorizontally(tween(500)) { width -> width }
                }

                // Going forward an item slides the new image in from the right while the old one
                // fades.
                AnimationStyle.CHILD_NEXT -> {
                    slideInHorizontally(tween(500)) { width -> width } togetherWith
                            fadeOut(tween(500))
                }

                else -> {
                    // Covers NO, the initial style, with a plain crossfade.
                    fadeIn() togetherWith fadeOut()
                }
            }
        },
        label = "",
    ) { targetPath ->
        Box(Modifier.fillMaxSize()) {
            // Controls are drawn inside each animated frame, so the outgoing and incoming frames
            // each carry their own gesture layer during a transition.
            StoryImageLoader(path = targetPath, modifier = Modifier.fillMaxSize(), isPlaying)
            Controls(
                onPrevParent = prevParent,
                onNextParent = nextParent,
                onPrevChild = prevChild,
                onNextChild = nextChild,
                onPauseToggle = onPauseToggle
            )
        }
    }
}

@Composable
private fun Controls(
    onPrevParent: () -> Unit,
    onNextParent: () -> Unit,
    onPrevChild: () -> Unit,
    onNextChild: () -> Unit,
    onPauseToggle: (Boolean) -> Unit
) {
    // true after a drag to the right, false after a drag to the left
    var direction by remember { mutableStateOf<Boolean?>(null) }
    // The whole area detects drags. The direction keeps the sign of the last nonzero horizontal
    // movement, so a drag that ends to the right goes to the previous story and one that ends to
    // the left goes to the next; a purely vertical drag leaves it null and does nothing.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                detectDragGestures(
                    onDrag = { change, dragAmount ->
                        if (dragAmount.x != 0f) direction = dragAmount.x > .0f
                    },
                    onDragEnd = {
                        direction?.let { if (it) onPrevParent() else onNextParent() }
                        direction = null
                    }
                )
            },
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The left half steps back an item on tap.
        Box(
            Modifier
                .fillMaxHeight()
                .weight(1f)
                .pointerInput(Unit) {
                    detectTapGestures(
                        onPress = {
                            try {
                                // Pauses for as long as the finger is down; the finally block
                                // resumes playback even when the gesture is cancelled.
                                onPauseToggle(true)
                                awaitRelease()
                            } finally {
                                onPauseToggle(false)
                            }
                        },
                        onTap = { onPrevChild() }
                    )
                }
        )
        Box(
            Modifier
                .fillMaxHeight()
                .weight(1f)
                .pointerInput(Unit) {
                    // The right half steps forward an item on tap. The empty onLongPress makes a
                    // held press count as a long press rather than a tap, so releasing after a
                    // pause does not advance here.
                    detectTapGestures(
                        onLongPress = {},
                        onPress = {
                            try {
                                onPauseToggle(true)
                                awaitRelease()
                            } finally {
                                onPauseToggle(false)
                            }
                        },
                        onTap = { onNextChild() }
                    )
                }
        )
    }
}
