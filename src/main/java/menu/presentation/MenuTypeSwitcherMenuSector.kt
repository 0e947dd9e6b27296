/*
 * Renders a two-tab switcher between delivery and pickup modes, with a tappable card beneath it
 * for the active mode. The caller owns the mode: tab clicks only fire callbacks, and the highlight
 * moves once a new menuMode is passed back in. Below the tabs, a card shows the caller's text or a
 * placeholder, and tapping it fires the mode's click callback. DeliveryTab and PickupTab share one
 * layout and differ only in placeholder and icon.
 */
package menu.presentation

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

import menu.presentation.menu.MenuMode

import themes.AppResources
import themes.colors.BuzzColors

import ru.lanritec.features.menu.presentation.R

@Composable
fun MenuTypeSwitcherMenuSector(
    onDeliveryClick: () -> Unit,
    onDeliveryTabClick: () -> Unit,
    onRestaurantClick: () -> Unit,
    onRestaurantTabClick: () -> Unit,
    menuMode: MenuMode,
    text: String?
) {
    // Keyed on menuMode, so the index is rebuilt whenever the mode changes and is never written
    // anywhere else. For example, Restaurant gives 1, which moves the indicator to the second
    // slot.
    val state = remember(menuMode) {
        mutableIntStateOf(
            when (menuMode) {
                MenuMode.Delivery -> 0
                MenuMode.Restaurant -> 1
            }
        )
    }

    Column {
        TabRow(
            selectedTabIndex = state.intValue,
            modifier = Modifier.fillMaxWidth()
                .padding(start = 8.dp, end = 8.dp),
            backgroundColor = MaterialTheme.colors.background
        ) {
            // Selection reads menuMode directly rather than the remembered index, so both sources
            // agree only because each one derives from the same parameter.
            Tab(
                selected = menuMode == MenuMode.Delivery,
                onClick = onDeliveryTabClick,
                modifier = Modifier.clip(shape = RoundedCornerShape(8.dp)),
                text = { Text("ДОСТАВКА") }
            )
            // TabRow counts its direct children, so this Box, not the inner Tab, is slot 1 that
            // the indicator targets.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                Tab(
                    selected = menuMode == MenuMode.Restaurant,
                    onClick = onRestaurantTabClick,
                    modifier = Modifier.clip(shape = RoundedCornerShape(8.dp)),
                    text = { Text("САМОВЫВОЗ") }
                )
            }
        }
        // Only the card for the current mode is composed, and each card carries its own click
        // callback.
        when (menuMode) {
            MenuMode.Delivery -> DeliveryTab(text, onDeliveryClick)
            MenuMode.Restaurant -> PickupTab(text, onRestaurantClick)
        }
    }
}

@Composable
private fun DeliveryTab(text: String?, onClick: () -> Unit) {
    // Padding comes before clip and clickable, so the 16dp margin stays outside the rounded,
    // tappable pink area.
    Row(
        modifier = Modifier.padding(16.dp)
            .clip(shape = RoundedCornerShape(4.dp))
            .background(BuzzColors.veryLightPink)
            .clickable(onClick = { onClick() }),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A null text falls back to the placeholder. weight(1f) gives the text all leftover width,
        // which pushes the icon to the end.
        Text(text = text ?: "Выберите адрес доставки", modifier = Modifier.padding(8.dp).weight(1f))
        Icon(
            imageVector = ImageVector.vectorResource(AppResources.drawables.contactTermsDelivery),
            contentDescription = null,
            modifier = Modifier.padding(16.dp),
            tint = MaterialTheme.colors.onBackground
        )
    }
}

@Composable
private fun PickupTab(text: String?, onClick: () -> Unit) {
    Row(
        modifier = Modifier.padding(16.dp)
            .clip(shape = RoundedCornerShape(4.dp))
            .background(BuzzColors.veryLightPink)
            .clickable(onClick = { onClick() }),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(text = text ?: "Выберите ресторан", modifier = Modifier.padding(8.dp).weight(1f))
        // This icon comes from the module's own R resources, while the delivery card takes its
        // icon from AppResources.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_contact_terms_restaurant),
            contentDescription = null,
            modifier = Modifier.padding(16.dp),
            tint = MaterialTheme.colors.onBackground
        )
    }
}
