/*
 * Shows a full-screen story viewer in which each story (parent) holds a sequence of items
 * (children), each with an image path and a display time. SlideInAnimationScreen keeps the current
 * parent and child indexes in local Compose state, seeded from the view model's startIndex. It
 * builds four navigation lambdas that move between children and parents, and it records an
 * AnimationStyle before each move. Content animates each change of image URL with the style
 * recorded by the last move, and Controls turns taps, presses and horizontal swipes into calls to
 * those lambdas. A row of LinearIndicator bars shows per-item progress, and each bar's callback
 * advances to the next item.
 */
package ru.lanritec.client.presentation.screen.stories

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.with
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
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import domain.basic.models.stories.StoryItem
import kotlinx.coroutines.launch
import ru.lanritec.client.presentation.common.StoryImageLoader
import themes.colors.BuzzColors

@Composable
fun SlideInAnimationScreen(viewModel: StoriesViewModel = hiltViewModel()) {
    // Recomposes on every emission of uiState; while isLoading is true only the spinner and the
    // close button are shown.
    val state = viewModel.uiState.collectAsState()
    val coroutineScope = rememberCoroutineScope()

    // True while a finger is held on either half of the screen, set through onPauseToggle from
    // Controls.
    val pauseTimer = remember { mutableStateOf(false) }
    // Each navigation lambda writes this before changing an index, so the transitionSpec in
    // Content reads the style of the move that produced the new URL; NO falls through to the plain
    // fade branch.
    val animation = remember { mutableStateOf(AnimationStyle.NO) }

    Box(modifier = Modifier) {
        if (!state.value.isLoading) {
            // Keyed on startIndex, so a new start index from the state resets the current story;
            // otherwise the index survives recompositions.
            val parentIndex = remember(state.value.startIndex) { mutableStateOf(state.value.startIndex) }
            // Index within the current story's items; it is not keyed, so every lambda that
            // changes parentIndex resets it to 0 itself.
            val children = remember { mutableStateOf(0) }

            // Items of the current story paired with their indicator progress
            val storyItems by remember(parentIndex.value) {
                // Rebuilt whenever parentIndex changes, giving every item a fresh progress of 0f;
                // for a story with items a, b, c this yields [(a,0f),(b,0f),(c,0f)]. An empty
                // stories list yields an empty list, so the child lambdas do nothing and no bars
                // are drawn.
                derivedStateOf {
                    if (state.value.stories.isNotEmpty()) {
                        state.value.stories[parentIndex.value].storyItem.map { it to 0f }.toMutableList()
                    } else mutableListOf<Pair<StoryItem, Float>>()
                }
            }

            // Re-created whenever a key changes, so each lambda captures the current list and
            // indexes.
            val prevParent = remember(parentIndex.value, children.value, storyItems) {
                {
                    // The style is set even at the first story, where the index then stays
                    // unchanged.
                    animation.value = AnimationStyle.PARENT_PREV
                    if (parentIndex.value > 0) {
                        parentIndex.value--
                        children.value = 0
                    }
                }
            }

            val nextParent = remember(parentIndex.value, children.value, storyItems) {
                {
                    animation.value = AnimationStyle.PARENT_NEXT
                    // With 3 stories at index 2, 3 > 2 holds, so finish() is called instead of
                    // stepping past the end of the list.
                    if (parentIndex.value + 1 > state.value.stories.size - 1) {
                        viewModel.finish()
                    } else {
                        parentIndex.value++
                        children.value = 0
                    }
                }
            }

            val prevChild = remember(parentIndex.value, children.value, storyItems) {
                {
                    if (storyItems.isNotEmpty()) {
                        animation.value = AnimationStyle.CHILD_PREV
                        // Resets the current item's progress first; at child 0 only this reset
                        // happens, so a left tap restarts the first item. At child 2 it resets
                        // item 2, moves to 1 and resets item 1.
                        storyItems[children.value] = storyItems[children.value].copy(second = 0f)
                        if (children.value > 0) {
                            children.value--
                            storyItems[children.value] = storyItems[children.value].copy(second = 0f)
                        }
                    }
                }
            }

            val nextChild = remember(parentIndex.value, children.value, storyItems) {
                {
                    if (storyItems.isNotEmpty()) {
                        // Marks the current item complete before moving; on the last item
                        // nextParent takes over and either opens the next story with a fresh list
                        // or calls finish().
                        storyItems[children.value] = storyItems[children.value].copy(second = 1f)
                        animation.value = AnimationStyle.CHILD_NEXT
                        if (storyItems.getOrNull(children.value + 1) == null) {
                            nextParent()
                        } else {
                            children.value++
                        }
                    }
                }
            }

            val storyImageUrl by remember(children.value) {
                // Null when the index has no item, in which case Content is not composed at all.
                derivedStateOf { storyItems.getOrNull(children.value)?.first?.imagePath }
            }

            storyImageUrl?.let {
                Content(
                    storyImageUrl = it,
                    animation = animation.value,
                    isPlaying = !pauseTimer.value,
                    onPrevParent = prevParent,
                    onNextParent = nextParent,
                    onPrevChild = prevChild,
                    onNextChild = nextChild,
                    onPauseToggle = { pauseTimer.value = it }
                )
            }

            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 24.dp)
                    .padding(horizontal = 24.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // One bar per item of the current story; indicatorPos flags the bar of the current
                // child and currentOffset passes its stored progress, 0f or 1f.
                for (i in storyItems.indices) {
                    // Pair.hashCode includes the progress value, so replacing an item's progress
                    // changes the hashKey passed to that bar.
                    LinearIndicator(
                        modifier = Modifier.weight(1f),
                        indicatorPos = i == children.value,
                        rowColor = BuzzColors.darkGrey,
                        progressColor = BuzzColors.white,
                        timeToSwap = storyItems[children.value].first.timeToSwap,
                        isPlaying = pauseTimer.value,
                        currentOffset = storyItems[i].second,
                        hashKey = storyItems[i].hashCode()
                    ) {
                        // A finished bar advances exactly like a tap on the right half.
                        coroutineScope.launch {
                            nextChild()
                        }
                    }
                    // Adds a small gap after every bar, including the last.
                    Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                }
            }
        } else {
            CircularProgressIndicator()
        }
        // Declared last in the Box, so it is drawn above the content in both the loading and
        // loaded states.
        IconButton(
            onClick = viewModel::popBackStack,
            modifier = Modifier.padding(top = 16.dp, end = 16.dp).size(48.dp).align(Alignment.TopEnd)
        ) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
    }
}

@OptIn(ExperimentalAnimationApi::class)
@Composable
private fun Content(
    storyImageUrl: String,
    animation: AnimationStyle,
    isPlaying: Boolean,
    onPrevParent: () -> Unit,
    onNextParent: () -> Unit,
    onPrevChild: () -> Unit,
    onNextChild: () -> Unit,
    onPauseToggle: (isPlaying: Boolean) -> Unit
) {
    // The transition runs only when the URL changes, and the animation parameter is read at that
    // moment.
    AnimatedContent(
        targetState = storyImageUrl,
        transitionSpec = {
            when (animation) {
                // Previous story: the new image enters from the left while the old one leaves to
                // the right, both over 500 ms.
                AnimationStyle.PARENT_PREV -> {
                    slideInHorizontally(
                        animationSpec = tween(500),
                        initialOffsetX = { fullWidth -> -fullWidth }
                    ) with
                            slideOutHorizontally(
                                animationSpec = tween(500),
                                targetOffsetX = { fullWidth -> fullWidth }
                            )
                }

                // Next story: the mirror of the previous case, entering from the right and leaving
                // to the left.
                AnimationStyle.PARENT_NEXT -> {
                    slideInHorizontally(
                        animationSpec = tween(500),
                        initialOffsetX = { fullWidth -> fullWidth }
                    ) with
                            slideOutHorizontally(
                                animationSpec = tween(500),
                                targetOffsetX = { fullWidth -> -fullWidth }
                            )
                }

                // Previous item: the new image fades in while the old one slides out to the right.
                AnimationStyle.CHILD_PREV -> {
                    fadeIn(tween(500)) with
                            slideOutHorizontally(tween(500), targetOffsetX = { fullWidth -> fullWidth })
                }

                // Next item: the new image slides in from the right while the old one fades out.
                AnimationStyle.CHILD_NEXT -> {
                    slideInHorizontally(tween(500), initialOffsetX = { fullWidth -> fullWidth }) with
                            fadeOut(tween(500))
                }

                else -> fadeIn() with fadeOut()
            }
        }, label = ""
    ) { targetState ->
        Box(modifier = Modifier.fillMaxSize()) {
            // The pause state is forwarded so the loader receives it together with the image path.
            StoryImageLoader(
                imagePath = targetState,
                modifier = Modifier.fillMaxSize(),
                isPlaying = isPlaying
            )
            // Placed inside the animated Box, so each displayed image gets its own gesture layer
            // on top of it.
            Controls(
                onPrevParent = onPrevParent,
                onNextParent = onNextParent,
                onPrevChild = onPrevChild,
                onNextChild = onNextChild,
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
    onPauseToggle: (isPlaying: Boolean) -> Unit
) {
    // Holds only the sign of the latest sideways drag step: true is rightward, false is leftward, null is
    // no drag yet.
    var direction by remember { mutableStateOf<Boolean?>(null) }

    Row(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // Every drag step is consumed, and only the sign of its x component is kept, so
                // the last non-zero step decides the result, not the total distance. A last step
                // of dx = -3 gives false and opens the next story; a purely vertical drag leaves
                // null and does nothing.
                detectDragGestures(
                    onDrag = { change, dragAmount ->
                        change.consume()
                        if (dragAmount.x != 0f) direction = dragAmount.x > 0
                    },
                    onDragEnd = {
                        // Swiping right opens the previous story, swiping left the next one
                        when (direction) {
                            true -> onPrevParent()
                            false -> onNextParent()
                            null -> Unit
                        }
                        direction = null
                    },
                )
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Left half: a press pauses until release or cancel, and a short tap also steps back one
        // item.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .pointerInput(Unit) {
                    detectTapGestures(
                        onPress = {
                            onPauseToggle(true)
                            tryAwaitRelease()
                            onPauseToggle(false)
                        },
                        onTap = {
                            onPrevChild()
                        }
                    )
                }
        )
        // Right half: it pauses on press the same way, and a short tap steps forward one item.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .pointerInput(Unit) {
                    detectTapGestures(
                        // Handling long presses keeps their release from counting as a tap
                        onLongPress = { },
                        onPress = {
                            onPauseToggle(true)
                            tryAwaitRelease()
                            onPauseToggle(false)
                        },
                        onTap = {
                            onNextChild()
                        }
                    )
                }
        )
    }
}
