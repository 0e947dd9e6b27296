/*
 * Renders one shopping-cart line: the product image, its name and details, any named combo
 * replacements, a quantity stepper, the current price with an optional struck-through undiscounted
 * price, and, for combos, a button to swap an item. It holds no state. Quantity changes and the
 * swap are reported through onMinus, onPlus and changeRoll, so the caller must update quantity and
 * prices and then recompose. The Row takes the height of its tallest child, and that is what lets
 * the side columns push the stepper and the swap button to the bottom.
 */
package cart.presentation.ui.components.productItems

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cart.presentation.ui.components.CartItemImageLoader
import cart.presentation.ui.components.ReplacementElement
import cart.presentation.ui.components.Totalizer

import domain.basic.models.cart.NamedReplacementEntity
import domain.basic.models.cart.ReplacementEntity
import domain.basic.models.price.PriceEntity
import domain.basic.models.types.menu.ProductCategory

import kotlinx.collections.immutable.ImmutableList

import themes.AppResources
import themes.colors.BuzzColors

/**
 * The modifier parameter reaches only the Row. The Divider below is a second, separate node, so
 * the caller's parent layout places the two side by side or one after the other.
 */
@Composable
fun ShoppingCartItem(
    modifier: Modifier = Modifier,
    imgSrc: String,
    showPlaceholder: Boolean,
    name: String,
    productCategoryWeightAndSize: String,
    comboReplacements: ImmutableList<ReplacementEntity>,
    quantity: Int,
    category: ProductCategory,
    price: PriceEntity,
    totalCostWithoutDiscounts: PriceEntity,
    onMinus: () -> Unit,
    onPlus: () -> Unit,
    changeRoll: () -> Unit,
) {
    // With IntrinsicSize.Max the Row is as tall as its tallest child. Without it, fillMaxHeight in
    // the columns would have no bounded height to fill, and the weighted spacer could not push the
    // stepper down.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        CartItemImageLoader(
            modifier = Modifier,
            imagePath = imgSrc,
            showPresent = showPlaceholder,
        )
        Spacer(modifier = Modifier.width(40.dp))
        // Weight 1f gives this column whatever width is left after the image, the 40dp gap and the
        // price column. A long name then wraps instead of pushing the prices off screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = name,
                modifier = Modifier.padding(end = 16.dp),
                style = TextStyle(
                    color = Color.Black,
                    fontWeight = FontWeight.Bold,
                    fontSize = 14.sp,
                )
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = productCategoryWeightAndSize, modifier = Modifier.fillMaxWidth(),
                color = BuzzColors.brownGreyColor, style = TextStyle(
                    fontSize = 11.sp
                )
            )
            Spacer(modifier = Modifier.height(12.dp))

            // Only NamedReplacementEntity items draw a row; any other ReplacementEntity is
            // skipped. An empty list draws nothing, leaving just the two spacers.
            for (item in comboReplacements) {
                if (item is NamedReplacementEntity)
                    ReplacementElement(
                        added = item.withComboItemName,
                        deleted = item.whatComboItemName
                    )
            }

            // This fixed 12dp gap keeps some space above the stepper even when the weighted spacer
            // below gets no extra height.
            Spacer(modifier = Modifier.height(12.dp))

            // Takes all leftover height in the column, so the Totalizer sits at the bottom edge of
            // the Row.
            Spacer(modifier = Modifier.weight(1f))
            // The count is shown as is, so a quantity of 3 displays "3". Nothing here clamps zero
            // or negative values, and both taps go straight to the caller.
            Totalizer(
                modifier = Modifier.width(128.dp),
                counter = quantity.toString(),
                onMinus = onMinus,
                onPlus = onPlus
            )
        }

        // SpaceBetween keeps the price block at the top and the combo button at the bottom. When
        // there is no button, only the prices remain, at the top.
        Column(
            modifier = Modifier.fillMaxHeight(),
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = price.toString(),
                    style = TextStyle(
                        color = Color.Black,
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp,
                    )
                )
                // Uses PriceEntity equality. The pink struck-through price appears only when the
                // undiscounted total differs from the current price.
                if (price != totalCostWithoutDiscounts) {
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = totalCostWithoutDiscounts.toString(),
                        style = TextStyle(
                            color = BuzzColors.pink,
                            fontWeight = FontWeight.Bold,
                            fontSize = 14.sp,
                            textDecoration = TextDecoration.LineThrough
                        )
                    )
                }
            }
            if (category == ProductCategory.Combo) {
                // A 100dp corner radius is more than half of 32dp, so the clip makes a circle.
                // Because clip comes before clickable, the touch ripple stays inside that circle.
                Image(
                    imageVector = ImageVector.vectorResource(
                        id = AppResources.drawables.replacingRollYellow
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(shape = RoundedCornerShape(100.dp))
                        .size(32.dp)
                        .clickable { changeRoll() }
                )
            }
        }
    }
    // Inset 16dp on each side to line up with the Row's horizontal padding.
    Divider(
        color = BuzzColors.lightGray, thickness = 1.dp,
        modifier = Modifier.padding(start = 16.dp, end = 16.dp)
    )
}
