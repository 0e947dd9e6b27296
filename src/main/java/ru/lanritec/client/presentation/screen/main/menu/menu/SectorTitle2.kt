/*
 * Composable header for one sector. When called inside a lazy grid item scope, it draws the string
 * resource of the sector's category as bold 16 sp text. That text is looked up from the resource
 * id during composition, so it follows the current locale.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import menu.presentation.menu.Sector

internal class SectorTitle2(private val sector: Sector) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        Text(
            text = stringResource(sector.category.resId),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
