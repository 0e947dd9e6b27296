/*
 * Draws a flat order-tracking app bar. Its background follows a TopBarColor, and it shows an
 * optional back button at the start, a bold centered title and an optional time estimate at the
 * end. Callers pass in all state and the back-click handler, and the bar keeps no state of its
 * own. Two previews render it with the app theme in yellow and white.
 */
package orderTracking.presentation.topBar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import orderTracking.presentation.model.TopBarColor

import ru.lanritec.features.orderTracking.presentation.R

import themes.BuzzolsTheme

@Composable
fun TrackingTopBar(
    title: String,
    time: String?,
    topBarColor: TopBarColor,
    hasBackButton: Boolean,
    onBackClicked: () -> Unit,
) {
    TopAppBar(
        backgroundColor = when (topBarColor) {
            // Only YELLOW maps to the theme's primary color; WHITE and any other value fall back
            // to the background color.
            TopBarColor.YELLOW -> MaterialTheme.colors.primary
            else -> MaterialTheme.colors.background
        },
        elevation = 0.dp,
    ) {
        // A Box lets the children overlap and each pick its own alignment, so the title stays
        // centered whether or not the button or time is shown.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            // When false, the button is left out and onBackClicked is not wired to anything.
            if (hasBackButton) {
                IconButton(
                    modifier = Modifier.align(Alignment.CenterStart),
                    onClick = onBackClicked,
                ) {
                    // With a null contentDescription, accessibility services read no label for
                    // this button.
                    Icon(painter = painterResource(id = R.drawable.ic_icon_back), contentDescription = null, tint = Color.Black)
                }
            }

            Text(
                modifier = Modifier.align(Alignment.Center),
                text = title,
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            // A null time leaves the end slot empty, while a time of "15:41" is shown as "≈
            // 15:41".
            if (time != null) {
                Text(
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .align(Alignment.CenterEnd),
                    text = "≈ $time",
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

@Preview("TrackingTopBar.Yellow with back button")
@Composable
private fun PreviewYellowWithBackButton() {
    BuzzolsTheme {
        TrackingTopBar(
            title = "#114",
            time = "15:41",
            topBarColor = TopBarColor.YELLOW,
            hasBackButton = true,
            onBackClicked = {},
        )
    }
}

/**
 * This preview shows the white background with no start button while the title stays centered.
 */
@Preview("TrackingTopBar.White without back button")
@Composable
private fun PreviewWhiteWithoutBackButton() {
    BuzzolsTheme {
        TrackingTopBar(
            title = "#114",
            time = "15:41",
            topBarColor = TopBarColor.WHITE,
            hasBackButton = false,
            onBackClicked = {},
        )
    }
}
