/*
 * Renders a two-tab switcher between delivery and pickup, with a clickable card below it for the
 * active mode. The caller owns the mode. The tabs only report clicks through onDeliveryTabClick
 * and onRestaurantTabClick, and the selection redraws only when a new menuMode is passed back in.
 * The card shows orderText, or a prompt to pick an address or restaurant when orderText is null,
 * and sends its own click to a separate callback for each mode.
 */
package ru.lanritec.client.presentation.screen.main.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import ru.lanritec.R
import ru.lanritec.client.presentation.screen.main.menu.menu.MenuMode

import themes.colors.BuzzColors

@Composable
fun MenuTypeSwitcherMenuSector(
    onDeliveryClick: () -> Unit,
    onDeliveryTabClick: () -> Unit,
    onRestaurantClick: () -> Unit,
    onRestaurantTabClick: () -> Unit,
    menuMode: MenuMode,
    orderText: String?
) {
    // Keyed on menuMode, so each change of mode builds a fresh state. Delivery maps to index 0 and
    // Restaurant to 1, which places the TabRow indicator under the matching tab.
    val tabIndex = remember(menuMode) {
        mutableIntStateOf(
            when (menuMode) {
                MenuMode.Delivery -> 0
                MenuMode.Restaurant -> 1
            }
        )
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The indicator and each tab's selected flag follow menuMode, and nothing here changes
        // them on click. The highlight moves only after the caller updates the mode.
        TabRow(
            selectedTabIndex = tabIndex.intValue,
            modifier = Modifier.fillMaxWidth().padding(start = 8.dp, end = 8.dp),
            backgroundColor = MaterialTheme.colors.background,
            tabs = {
                Tab(
                    selected = menuMode == MenuMode.Delivery,
                    onClick = onDeliveryTabClick,
                    modifier = Modifier.clip(RoundedCornerShape(8.dp)),
                    text = {
                        Text("Delivery")
                    },
                )
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                    // This tab sits in a Box that fills the remaining width and pins it to the top
                    // start corner.
                    Tab(
                        selected = menuMode == MenuMode.Restaurant,
                        onClick = onRestaurantTabClick,
                        modifier = Modifier.clip(RoundedCornerShape(8.dp)),
                        text = {
                            Text("Pickup")
                        },
                    )
                }
            }
        )
        // Exactly one card is shown, chosen by the same mode the tabs display. Tab clicks and card
        // clicks go to different callbacks.
        if (menuMode == MenuMode.Delivery) {
            DeliveryTab(orderText, onDeliveryClick)
        } else if (menuMode == MenuMode.Restaurant) {
            PickupTab(orderText, onRestaurantClick)
        }
    }
}

@Composable
private fun DeliveryTab(orderText: String?, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(16.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(color = BuzzColors.veryLightPink)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Weight 1 lets the text take all the width the icon leaves, so long order text wraps
        // instead of pushing the icon off the row.
        Text(
            text = orderText ?: "Выберите адрес доставки",
            modifier = Modifier
                .padding(8.dp)
                .weight(1f)
        )
        // The icon is decorative, so it passes no content description to accessibility services.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_contact_terms_delivery),
            contentDescription = null,
            modifier = Modifier
                .padding(16.dp),
            tint = MaterialTheme.colors.onBackground
        )
    }
}

@Composable
private fun PickupTab(orderText: String?, onClick: () -> Unit) {
    // Same layout as DeliveryTab; only the fallback prompt, the icon and the click callback
    // differ.
    Row(
        modifier = Modifier
            .padding(16.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(color = BuzzColors.veryLightPink)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = orderText ?: "Выберите ресторан",
            modifier = Modifier
                .padding(8.dp)
                .weight(1f),
        )
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_contact_terms_restaurant),
            contentDescription = null,
            modifier = Modifier
                .padding(16.dp),
            tint = MaterialTheme.colors.onBackground
        )
    }
}
