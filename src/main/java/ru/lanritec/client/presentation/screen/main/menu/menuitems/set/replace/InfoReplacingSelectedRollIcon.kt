/*
 * Draws the info drawable from AppResources as a Material icon; with a null contentDescription,
 * accessibility services get no label for it.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set.replace

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import themes.AppResources

@Composable
fun InfoReplacingSelectedRollIcon() {
    Icon(
        painter = painterResource(AppResources.drawables.infoIcon),
        contentDescription = null
    )
}
