/*
 * Draws one row of the address list for a lazy list, picked by index from the address and
 * delivery-unit pairs. The row shows a warning icon when the pair's unit is not among the
 * available units, then the address name, then a check mark if this address is the selected one,
 * and a divider below. A click runs a DeliveryClickAction built from the current UI state, the
 * pair and the setDelivery callback.
 */
package selectAddress.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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

// Content of a single address row in the address list.
internal class SelectAddressItemContent(
    private val items: List<Pair<ClientAddressEntity, DeliveryUnitEntity>>,
    private val uiState: SelectAddressBottomSheetUiState,
    private val setDelivery: (AddressWithDeliveryUnit?) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index must lie in 0 until items.size, or this lookup throws.
        val item = items[index]

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 28.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
                .defaultMinSize(minHeight = 64.dp)
                .clip(RoundedCornerShape(8.dp))
                .clickable(
                    onClick = remember(uiState, item, setDelivery) {
                        // Keyed on uiState, item and setDelivery, so the click action is rebuilt
                        // only when one of them changes and recompositions with equal inputs reuse
                        // it.
                        DeliveryClickAction(
                            selectAddressBottomSheetUiState = uiState,
                            adr = item,
                            setDelivery = setDelivery
                        )
                    }
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // A null availableUnits makes the safe call yield null, and null != true holds, so the
            // warning icon also shows when there is no availability list at all.
            if (uiState.availableUnits?.contains(item.second) != true) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_alarm_delivery_is_restricted),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 16.dp),
                    tint = BuzzColors.orange
                )
            }

            // Weight 1f gives the name all the width left beside the optional icon and the fixed
            // 36dp box.
            Text(
                text = item.first.displayedName,
                modifier = Modifier
                    .weight(weight = 1f),
                fontSize = 14.sp,
                color = Color.Black
            )

            // The fixed-width box keeps its space reserved even without a check mark, so selecting
            // a row does not shift the text.
            Box(
                modifier = Modifier
                    .width(36.dp)
                    .padding(start = 12.dp)
            ) {
                // Selection is matched by id, not by comparing whole address objects.
                if (item.first.id == uiState.selectedAddress?.id) {
                    Image(
                        painter = painterResource(id = AppResources.drawables.baselineCheck24),
                        alignment = Alignment.Center,
                        contentDescription = ""
                    )
                }
            }
        }

        // A divider follows every row, the last included, and is inset 16dp on both sides rather
        // than the row's 28dp start.
        Divider(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 0.dp
            ),
            color = BuzzColors.lightGray,
            thickness = 1.dp
        )
    }
}
