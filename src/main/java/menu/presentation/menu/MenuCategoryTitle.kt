/*
 * Renders a sector's category name, looked up as a string resource, as a bold 16sp header; the
 * class is itself the composable grid-item content lambda, so an instance can be passed straight
 * to a lazy grid item.
 */
package menu.presentation.menu

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

class MenuCategoryTitle(
    private val sector: Sector
) : @Composable LazyGridItemScope.() -> Unit {
    @Composable
    override fun invoke(p1: LazyGridItemScope) {
        Text(
            text = stringResource(sector.category.resId),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
