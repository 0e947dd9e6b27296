/*
 * Draws a Material top app bar for an order status screen, with a bold title centered in a
 * full-width Box, an optional leading icon button and a formatted time at the end. The time
 * appears only when the back button is shown and the order is neither canceled nor completed.
 */
package orderTracking.presentation.topBar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import domain.basic.models.immutableObjects.ImmutableDateTime
import domain.basic.models.immutableObjects.formatTime
import themes.AppResources

/**
 * iconRes is passed to painterResource as a drawable resource id, and backgroundColor falls back
 * to the theme's yellow.
 */
@Composable
fun SimpleTopAppBarForOrderStatus(
    title: String,
    time: ImmutableDateTime?,
    iconRes: Int,
    onIconClick: () -> Unit,
    elevationEnabled: Boolean,
    isOrderCanceledOrCompleted: Boolean,
    isButtonBackShown: Boolean,
    backgroundColor: Color = AppResources.colors.Yellow
) {
    // Elevation is 4.dp when elevationEnabled is true, otherwise the bar is flat at 0.dp.
    TopAppBar(
        backgroundColor = backgroundColor,
        elevation = if (elevationEnabled) 4.dp else 0.dp,
        content = {
            Box(modifier = Modifier.fillMaxWidth()) {
                // When false, no button is composed, so onIconClick can never fire.
                if (isButtonBackShown) {
                    IconButton(
                        onClick = onIconClick,
                        modifier = Modifier.align(Alignment.CenterStart)
                    ) {
                        Icon(
                            painter = painterResource(iconRes),
                            contentDescription = null,
                            tint = Color.Black
                        )
                    }
                }
                // The title is aligned to the Box center, not placed between the side elements, so
                // it stays centered whether or not they are drawn.
                Text(
                    text = title,
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                // Example: with the back button shown and an active order, the time is drawn; a
                // completed order or a hidden button removes it.
                if (!isOrderCanceledOrCompleted && isButtonBackShown) {
                    // A null time gives an empty string, so the end Text is still composed but
                    // shows nothing.
                    val text: String = time?.formatTime().orEmpty()

                    Text(
                        text = text,
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .align(Alignment.CenterEnd),
                        color = Color.Black,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                }

            }
        }
    )
}
