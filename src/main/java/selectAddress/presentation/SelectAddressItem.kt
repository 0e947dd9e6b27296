/*
 * Draws one address row for the address picker, followed by a divider. It works out from the
 * state's available units whether the address is restricted, shows a warning icon if so, and marks
 * the row whose id matches the selected address with a check. Taps are passed to the caller only
 * for rows that are not restricted.
 */
package selectAddress.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import domain.basic.models.client.ClientAddressEntity

import ru.lanritec.features.selectAddress.presentation.R

import themes.AppResources
import themes.colors.BuzzColors

/**
 * One address row. address.second is the unit that would deliver to it, null when none is known.
 * While the requested units are set and do not include that unit, the row carries a warning and
 * ignores taps; with no units requested every address can be chosen.
 */
@Composable
internal fun SelectAddressItem(
    address: Pair<ClientAddressEntity, String?>,
    state: SelectAddressBottomSheetUiState,
    onAddressClick: (ClientAddressEntity) -> Unit,
) {
    val availableUnits = state.availableUnits
    // An empty or null list lifts every restriction. Example: with units ["A","B"], an address
    // whose unit is null is restricted, because null is not in the list.
    val isRestricted = !availableUnits.isNullOrEmpty() && address.second !in availableUnits

    // The row is clipped before clickable is applied, so the touch ripple stays inside the rounded
    // corners.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 28.dp, end = 16.dp)
            .defaultMinSize(minHeight = 64.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable {
                // The row stays clickable even when restricted, so it still shows feedback; only
                // the callback is skipped.
                if (!isRestricted) onAddressClick(address.first)
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Warn when delivery is not available for this address's unit
        if (isRestricted) {
            Icon(
                modifier = Modifier
                    .padding(end = 16.dp),
                painter = painterResource(R.drawable.ic_alarm_delivery_is_restricted),
                contentDescription = null,
                tint = BuzzColors.orange
            )
        }

        // Weight gives the name all the width left over, which pushes the check box to the row's
        // end.
        Text(
            modifier = Modifier
                .weight(1f),
            text = address.first.displayedName,
            color = Color.Black,
            fontSize = 14.sp
        )
        // This fixed-width box keeps the text width the same whether or not the check is drawn.
        Box(
            modifier = Modifier
                .width(36.dp)
                .padding(start = 12.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // With no selected address, no row shows a check.
            if (address.first.id == state.selectedAddress?.id) {
                Image(
                    painter = painterResource(AppResources.drawables.baselineCheck24),
                    contentDescription = ""
                )
            }
        }
    }
    // The divider is emitted beside the Row in the caller's layout, not inside it.
    Divider(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
        thickness = 1.dp,
        color = BuzzColors.lightGray
    )
}
