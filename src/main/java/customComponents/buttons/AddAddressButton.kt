/*
 * Draws a full-width, 64dp tappable row for adding an address, with a delivery icon, a bold title
 * and an add icon spread across it by SpaceBetween. The whole row forwards taps to onClick. The
 * caller's modifier is applied first, before the fixed sizing and styling.
 */
package customComponents.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.lanritec.core.ui.R

import themes.AppResources
import themes.colors.BuzzColors

@Composable
fun AddAddressButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Clickable comes before padding, so the 24dp side insets are inside the tap area. Background
    // and border also come before padding, so they span the full width and not just the inset
    // content.
    Row(
        modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background)
            .height(64.dp)
            .border(1.dp, BuzzColors.lightGray)
            .clickable(onClick = onClick)
            .padding(horizontal = 24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painterResource(id = AppResources.drawables.contactTermsDelivery), null,
            tint = MaterialTheme.colors.onBackground
        )
        // The text colour is fixed to black instead of coming from the theme, unlike the row
        // background and the first icon's tint.
        Text(
            stringResource(id = R.string.add_address_button_title),
            style = AppResources.typography.bold.b14.copy(color = Color.Black)
        )
        Icon(painterResource(id = R.drawable.ic_profile_delivery_add_addresses), null)
    }
}

@Preview
@Composable
private fun Preview() {
    AddAddressButton(onClick = {

    })
}
