/*
 * Shows a titled, light-gray section with a horizontally scrolling row of menu-item cards. Each
 * card's add action calls onAddRecommendation with the item it shows.
 */
package cart.presentation.ui.components.offers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import domain.basic.models.items.MenuItemEntity

import kotlinx.collections.immutable.ImmutableList

import ru.lanritec.features.cart.presentation.R

import themes.colors.BuzzColors

/**
 * The caller's modifier comes first, so fillMaxWidth and the gray background are added after
 * whatever the caller set.
 */
@Composable
fun OffersList(
  modifier: Modifier = Modifier,
  menuItemEntities: ImmutableList<MenuItemEntity>,
  onAddRecommendation: (MenuItemEntity) -> Unit,
) {
  Column(
    modifier = modifier
      .fillMaxWidth()
      .background(BuzzColors.lightGray),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Text(
      text = stringResource(R.string.additional_menu_add_to_order),
      modifier = Modifier
        .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 0.dp),
      style = TextStyle(
        color = Color.Black,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
      )
    )

    LazyRow(
      modifier = Modifier
        .padding(vertical = 24.dp),
      horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
      // Together with spacedBy(8.dp), this spacer puts the first card 8 + 8 = 16dp from the edge,
      // the same as the title's start padding. An empty list still shows the title and both
      // spacers.
      item { Spacer(Modifier.width(8.dp)) }

      // Each card gets a callback with no arguments that captures its own entity, so a tap reports
      // the item it belongs to.
      items(
        items = menuItemEntities
      ) { entity ->
        OffersCard(
          menuItemEntity = entity,
          onAddRecommendation = { onAddRecommendation.invoke(entity) })
      }

      // This end spacer mirrors the leading one, leaving a 16dp margin after the last card.
      item { Spacer(Modifier.width(8.dp)) }
    }
  }
}
