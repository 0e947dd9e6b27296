/*
 * Draws a 48 dp square button whose tap calls one of two callbacks, chosen by isChecked. Its
 * content is a spinner while isActivating is true; otherwise it shows a check icon when isChecked
 * is true and a close icon when it is false. isEnabled changes only the background colour between
 * yellow and faded gray, and the click handler stays attached in both cases.
 */
package cart.presentation.ui.components.buttons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import themes.AppResources
import themes.colors.BuzzColors

@Composable
fun BuzzPromocodeSubmitButton(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isChecked: Boolean = true,
    isActivating: Boolean = false,
    onCheckedClick: () -> Unit = {},
    onUncheckedClick: () -> Unit = {}
) {
    Surface(
        modifier = modifier
            .size(48.dp)
            .semantics {
                role = Role.Button
            }
            .clickable {
                // The callback is chosen at tap time from the isChecked value of the latest
                // composition, so the same flag decides both the icon shown and the callback that
                // fires.
                if (isChecked) onCheckedClick() else onUncheckedClick()
            },
        color = if (isEnabled) AppResources.colors.yellow else BuzzColors.fadedGray,
        shape = MaterialTheme.shapes.small
    ) {
        // isActivating overrides isChecked for the content, but taps still reach the callbacks
        // while the spinner shows.
        if (isActivating) {
            // The 12 dp padding on each side of the 48 dp surface leaves a 24 dp area for the
            // indicator.
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(12.dp),
                color = BuzzColors.black,
                strokeWidth = 2.dp
            )
        } else {
            // The icon has no content description, so accessibility services get only the Button
            // role set above.
            Icon(
                painter = painterResource(if (isChecked) AppResources.drawables.baselineCheck24 else AppResources.drawables.baselineClose24),
                contentDescription = null,
                modifier = Modifier
                    .padding(12.dp),
                tint = BuzzColors.black
            )
        }
    }
}
