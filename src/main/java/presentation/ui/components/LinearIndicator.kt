/*
 * Draws a rounded linear progress bar that can fill itself over time. A coroutine raises a local
 * progress value by 0.01 per step, and an animated float smooths that value for the bar. Changing
 * restartKey resets progress to indicatorProgress. Pausing stops the loop, and resuming relaunches
 * it from the current value.
 */
package presentation.ui.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

@Composable
fun LinearIndicator(
    color: Color,
    trackColor: Color,
    durationMillis: Long,
    modifier: Modifier = Modifier,
    animate: Boolean = false,
    onPauseTimer: Boolean = false,
    hideIndicator: Boolean = false,
    indicatorProgress: Float = 0f,
    restartKey: Int = 0,
    onAnimationEnd: () -> Unit = { },
) {
    val steps = 100
    // Delay between two progress increments so that all steps span the duration
    val delayInMillis = rememberSaveable { (durationMillis * 1000) / steps }
    // Keyed on restartKey, so a new key rebuilds the state from indicatorProgress.
    var progress by remember(restartKey) { mutableFloatStateOf(indicatorProgress) }

    // Re-applies indicatorProgress whenever animate toggles or restartKey changes, so a newly
    // animated bar starts from the given value.
    LaunchedEffect(key1 = restartKey, key2 = animate) {
        progress = indicatorProgress
    }

    // Tweens the bar between increments instead of jumping 0.01 at a time.
    val progression by
        animateFloatAsState(
            targetValue = progress,
            animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
            label = "",
        )

    if (animate) {
        // Relaunched when onPauseTimer or restartKey changes; resuming continues from the current
        // progress because that state is kept.
        LaunchedEffect(key1 = onPauseTimer, key2 = restartKey) {
            while (progress < 1f && isActive && !onPauseTimer) {
                progress += 0.01f
                delay(timeMillis = delayInMillis)
            }
            // A paused exit skips completion; cancellation throws inside delay, so only a loop
            // that ran out reaches the end callback.
            if (!onPauseTimer) {
                delay(200)
                progress = 1f
                onAnimationEnd()
            }
        }
    }

    // Hiding only skips drawing; the timer above keeps running and still calls onAnimationEnd.
    if (!hideIndicator) {
        LinearProgressIndicator(
            progress = progression,
            modifier = modifier
                .padding(top = 12.dp, bottom = 12.dp)
                .clip(RoundedCornerShape(12.dp)),
            color = color,
            backgroundColor = trackColor,
        )
    }
}

@Preview
@Composable
private fun Preview(@PreviewParameter(ProgressProvider::class) progress: Float) {
    // animate stays false, so each preview shows the static indicatorProgress.
    LinearIndicator(
        color = Color.Green,
        trackColor = Color.Red,
        durationMillis = 0L,
        indicatorProgress = progress,
    )
}
