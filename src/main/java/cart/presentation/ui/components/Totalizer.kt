/*
 * Renders a pill-shaped quantity stepper: a minus label, the counter text and a plus label in a
 * fixed-width card. The counter arrives as a string and is parsed each time it is used, so
 * non-numeric text is tolerated. The labels are derived from the counter, the enabled flag and the
 * optional maximum, and taps reach onMinus and onPlus only when the count allows. The component
 * keeps no count of its own, so the caller must update counter in response to the callbacks.
 */
package cart.presentation.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import themes.colors.BuzzColors

@Composable
fun Totalizer(
    modifier: Modifier = Modifier,
    counter: String,
    onMinus: () -> Unit,
    onPlus: () -> Unit,
    enabled: Boolean = false,
    maxItemCount: Int? = null
) {
    // Keyed on counter and enabled, so the label is rebuilt whenever either changes. When
    // disabled, a count of 1 or non-numeric text shows "x" instead of "-", and 0 hides the label.
    // When enabled, only 0 hides it.
    val minus by remember(counter, enabled) {
        mutableStateOf(
            if (!enabled) {
                when (counter.toIntOrNull()) {
                    null -> "x"
                    0 -> ""
                    1 -> "x"
                    else -> "-"
                }
            } else {
                if (counter.toIntOrNull() == 0) "" else "-"
            }
        )
    }
    // With maxItemCount 5, counter "4" gives "+" and counter "5" gives an empty label, because 5
    // lies outside 0 until 5. When enabled is false the label is always "+", whatever the count.
    val plus by remember(counter, enabled, maxItemCount) {
        mutableStateOf(
            if (!enabled) {
                "+"
            } else {
                when {
                    maxItemCount == null -> "+"
                    counter.toIntOrNull() == null -> "+"
                    // toInt cannot throw here because the branch above has already caught
                    // non-numeric text.
                    counter.toInt() in 0 until maxItemCount -> "+"
                    else -> ""
                }
            }
        )
    }
    Box(
        modifier = modifier
    ) {
        // The card is 128dp wide, and each of the three Texts has weight 1f, so they split that
        // width equally.
        Card(
            modifier = Modifier
                .width(128.dp)
                .align(Alignment.Center),
            shape = RoundedCornerShape(32.dp),
            backgroundColor = BuzzColors.lightGray,
            elevation = 1.dp
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = minus,
                    modifier = Modifier
                        .weight(1f)
                        .clickable(
                            interactionSource = remember {
                                // Pairing a remembered interaction source with indication null
                                // removes the tap ripple.
                                MutableInteractionSource()
                            },
                            indication = null
                        ) {
                            // Only an exact 0 blocks the callback. Non-numeric counters parse to
                            // null and still call onMinus.
                            if (counter.toIntOrNull() != 0) {
                                onMinus()
                            }
                        }
                        .padding(top = 13.dp, start = 13.dp, end = 10.dp, bottom = 13.dp),
                    color = Color.Black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = counter,
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = 13.dp, start = 10.dp, end = 10.dp, bottom = 13.dp),
                    color = Color.Black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
                Text(
                    text = plus,
                    modifier = Modifier
                        .weight(1f)
                        .clickable(
                            interactionSource = remember {
                                MutableInteractionSource()
                            },
                            indication = null
                        ) {
                            // This check does not consult enabled. Short-circuiting keeps toInt
                            // away from non-numeric text. With maxItemCount 5 and counter "5", 5 <
                            // 5 is false, so onPlus is not called.
                            if (
                                maxItemCount == null ||
                                counter.toIntOrNull() == null ||
                                counter.toInt() < maxItemCount
                            ) {
                                onPlus()
                            }
                        }
                        .padding(top = 13.dp, start = 10.dp, end = 13.dp, bottom = 13.dp),
                    color = Color.Black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
