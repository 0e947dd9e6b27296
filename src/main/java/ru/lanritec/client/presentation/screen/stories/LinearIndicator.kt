/*
 * Draws one story's progress bar, which fills over a set time and then reports that it is full.
 * Progress is kept per storyHash and reset to indicatorProgress when the story or the start flag
 * changes. While the bar is running and not paused, a coroutine steps the value up, and the drawn
 * bar animates toward it.
 */
package ru.lanritec.client.presentation.screen.stories

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

@Composable
fun LinearIndicator(
    modifier: Modifier,
    startProgress: Boolean = false,
    indicatorBackgroundColor: Color,
    indicatorProgressColor: Color,
    slideDurationInSeconds: Long,
    onPauseTimer: Boolean = false,
    hideIndicators: Boolean = false,
    indicatorProgress: Float = 0f,
    storyHash: Int = 0,
    onAnimationEnd: () -> Unit,
) {
    // The bar fills in 100 steps of 0.01. For example, 5 seconds gives 5000 / 100 = 50 ms per
    // step. The value is computed once and kept across recreation.
    val delayInMillis = rememberSaveable {
        slideDurationInSeconds * 1000 / 100
    }

    // Keyed on storyHash, so a new story starts from fresh state seeded with indicatorProgress.
    var storyProgress by remember(storyHash) {
        mutableStateOf(indicatorProgress)
    }

    LaunchedEffect(storyHash, startProgress) {
        storyProgress = indicatorProgress
    }

    val progress = animateFloatAsState(
        targetValue = storyProgress,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
        label = ""
    )

    if (startProgress) {
        // Restarts when pause toggles or the story changes. Resuming continues from the current
        // storyProgress instead of starting over.
        LaunchedEffect(onPauseTimer, storyHash) {
            while (storyProgress < 1f && isActive && !onPauseTimer) {
                storyProgress += 0.01f
                delay(delayInMillis)
            }
            // When paused, progress stays where it stopped and no end callback fires.
            if (!onPauseTimer) {
                delay(200)
                storyProgress = 1f
                onAnimationEnd()
            }
        }
    }

    // Hiding only skips drawing. The timer above still runs and still calls onAnimationEnd.
    if (!hideIndicators)
        LinearProgressIndicator(
            progress = progress.value,
            modifier = modifier
                .padding(top = 12.dp, bottom = 12.dp)
                .clip(RoundedCornerShape(12.dp)),
            color = indicatorProgressColor,
            backgroundColor = indicatorBackgroundColor
        )
}
