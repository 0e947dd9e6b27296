/*
 * Renders a Material button whose four colors come from the chosen ButtonColorStyles, with its
 * label drawn in the matching enabled or disabled content color. Each color is computed in a
 * remember block keyed on styles, so it is recomputed only when the style changes, and then passed
 * to ButtonDefaults.buttonColors.
 */
package customComponents.buttons.standard

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import themes.AppResources
import themes.colors.BuzzColors

@Composable
fun StandardButton(
    modifier: Modifier = Modifier,
    text: String,
    styles: ButtonColorStyles = ButtonColorStyles.Yellow,
    onClick: () -> Unit,
    enabled: Boolean = true,
) {

    // Each when covers every style of the sealed class, so a new style will not compile until all
    // four mappings handle it.
    val backgroundColor = remember(styles) { mutableStateOf(
        when(styles) {
            ButtonColorStyles.Black -> BuzzColors.black
            ButtonColorStyles.Yellow -> BuzzColors.yellow
            ButtonColorStyles.Gray -> BuzzColors.fadedGray
        }
    ) }

    val contentColor = remember(styles) { mutableStateOf(
        when(styles) {
            ButtonColorStyles.Black -> BuzzColors.white
            ButtonColorStyles.Yellow -> BuzzColors.black
            ButtonColorStyles.Gray -> BuzzColors.black
        }
    ) }

    val disabledBackgroundColor = remember(styles) { mutableStateOf(
        when(styles) {
            ButtonColorStyles.Black -> BuzzColors.black
            // Disabled Yellow and Gray both use a faded gray background, while Black looks
            // identical whether enabled or not.
            ButtonColorStyles.Yellow -> BuzzColors.fadedGray
            ButtonColorStyles.Gray -> BuzzColors.fadedGray
        }
    ) }

    val disabledContentColor = remember(styles) { mutableStateOf(
        when(styles) {
            ButtonColorStyles.Black -> BuzzColors.white
            ButtonColorStyles.Yellow -> BuzzColors.black
            // Gray switches from black to white text when disabled.
            ButtonColorStyles.Gray -> BuzzColors.white
        }
    ) }

    // defaultMinSize keeps the button at least 48 dp tall, while the caller's modifier can still
    // make it larger.
    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = 48.dp),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor.value,
            contentColor = contentColor.value,
            disabledBackgroundColor = disabledBackgroundColor.value,
            disabledContentColor = disabledContentColor.value,
        )
    ) {
        // The color is set directly, using disabledContentColor when the button is disabled.
        Text(
            text = text,
            color = if (enabled) contentColor.value else disabledContentColor.value,
            fontWeight = FontWeight.SemiBold,
            style = AppResources.typography.bold.b14
        )
    }
}
