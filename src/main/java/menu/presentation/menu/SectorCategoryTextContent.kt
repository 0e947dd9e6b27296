/*
 * Renders a grid cell that shows the sector's category name as 16sp bold text taken from a string
 * resource.
 */
package menu.presentation.menu

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import kotlin.Unit

internal data class SectorCategoryTextContent(internal val sector: Sector) : Function3<LazyGridItemScope, Composer, Int, Unit> {
  override fun invoke(
    p1: LazyGridItemScope,
    p2: Composer,
    p3: Int,
  ) {
    // sector.category.resId must name a string resource, or the lookup throws.
    Text(text = stringResource(sector.category.resId), fontSize = 16.sp, fontWeight = FontWeight.Bold)
  }
}
