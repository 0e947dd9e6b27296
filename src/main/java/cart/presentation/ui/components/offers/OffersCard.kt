/*
 * Draws a fixed-width offer card: a white column with rounded corners holding the product image,
 * the name and a yellow price strip. Only the price strip is clickable. onAddRecommendation takes
 * no argument, so the caller has to bind which item it adds.
 */
package cart.presentation.ui.components.offers

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cart.presentation.ui.components.MenuItemImageLoader

import domain.basic.models.items.MenuItemEntity

import themes.AppResources

/**
 * One offered product: image, name, price, and a button that adds it to the cart.
 */
@Composable
fun OffersCard(
    modifier: Modifier = Modifier,
    menuItemEntity: MenuItemEntity,
    onAddRecommendation: () -> Unit,
) {
    // The order of modifiers matters here. The width is fixed first, then the clip rounds the
    // white background, and the padding comes last so the white also covers the padded area. The
    // inner width is 128 - 2 × 8 = 112dp, which the image fills exactly.
    Column(
        modifier = modifier
            .width(128.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White)
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image uses the whole 112dp inner width at a fixed 96dp height and loads
        // smallImageSrc.
        MenuItemImageLoader(
            modifier = Modifier.size(width = 112.dp, height = 96.dp),
            path = menuItemEntity.smallImageSrc
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The name is capped at two lines, so text past the second line is not drawn.
        Text(
            text = menuItemEntity.productName,
            modifier = Modifier.fillMaxWidth(),
            maxLines = 2,
            textAlign = TextAlign.Center,
            style = TextStyle(color = Color.Black, fontSize = 11.sp, fontWeight = FontWeight.Bold)
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The clip comes before the background so the yellow has rounded corners. clickable comes
        // before padding, so the 8dp of vertical padding is also part of the tap area. The label
        // is "+ " followed by whatever PriceEntity's toString returns.
        Text(
            text = "+ ${menuItemEntity.priceEntity}",
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(AppResources.colors.yellow)
                .clickable { onAddRecommendation() }
                .padding(vertical = 8.dp),
            textAlign = TextAlign.Center,
            style = TextStyle(color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        )
    }
}
