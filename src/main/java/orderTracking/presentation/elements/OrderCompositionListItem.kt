/*
 * Renders one line of an order's contents as a row: the product image on the left, then a column
 * with the name, a quantity-and-price line and a gray detail line. The detail line depends on the
 * product category. Combos list their component product names, and other products list whichever
 * of weight and size are present.
 */
package orderTracking.presentation.elements

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import domain.basic.models.orders.OrderDetailsItem
import domain.basic.models.types.menu.ProductCategory

import themes.AppResources

import utils.imageLoader.ImageLoaderCompose

@Composable
fun OrderCompositionListItem(order: OrderDetailsItem) {
  Row(
    modifier = Modifier.fillMaxWidth()
      .clickable {
      },
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The same placeholder drawable is used while loading and on failure, so a missing or broken
    // image URL still fills the fixed 72 by 56 dp slot.
    ImageLoaderCompose(
      modifier = Modifier.size(width = 72.dp, height = 56.dp),
      url = order.image,
      errorResId = AppResources.drawables.menuImagePlaceholder,
      placeholderResId = AppResources.drawables.menuImagePlaceholder,
    )
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .padding(start = 48.dp, top = 24.dp, end = 16.dp, bottom = 24.dp)
    ) {
      Text(
        modifier = Modifier
          .fillMaxWidth()
          .padding(),
        color = Color.Black,
        fontSize = 14.sp,
        text = order.productName
      )
      // Quantity and price are joined by a string template, so the price appears however
      // priceEntity renders itself as text, with no formatting here.
      Text(
        modifier = Modifier
          .fillMaxWidth()
          .padding(),
        color = Color.Black,
        fontSize = 14.sp,
        text = "${order.count} x ${order.priceEntity}"
      )
      // Combo items show the category label, a slash, then the component names separated by
      // commas. An empty composition list leaves just the label followed by " / ".
      if (order.productCategory == ProductCategory.Combo) {
        Text(
          modifier = Modifier
            .fillMaxWidth()
            .padding(),
          color = Color.DarkGray,
          fontSize = 11.sp,
          text = "${stringResource(order.productCategory.resId)} / ${order.comboCompositions.joinToString(", ") { it.productName }}"
        )
      } else {
        // listOfNotNull drops a null weight or size, so no empty segment or doubled separator
        // appears. With both null, only the category label is shown.
        Text(
          modifier = Modifier
            .fillMaxWidth()
            .padding(),
          color = Color.DarkGray,
          fontSize = 11.sp,
          text = listOfNotNull(
            stringResource(order.productCategory.resId),
            order.weight,
            order.size
          ).joinToString(" / ")
        )
      }
    }
  }
}
