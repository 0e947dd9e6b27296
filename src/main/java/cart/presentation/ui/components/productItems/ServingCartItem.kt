/*
 * Renders one serving cart entry as a Compose row with the parent product's image and name, its
 * child product names, a Totalizer for the parent amount, and a price column. Below the row it can
 * show a FreeSetList for the children, followed by a divider. The composable only reads its inputs
 * and passes every change out through the four callbacks, together with the parent or child entity
 * concerned. Displayed amounts therefore change only when the caller supplies a new servingItem.
 */
package cart.presentation.ui.components.productItems

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cart.presentation.ui.components.CartItemImageLoader
import cart.presentation.ui.components.FreeSetList
import cart.presentation.ui.components.Totalizer

import domain.basic.models.cart.ChildEntity
import domain.basic.models.cart.ServingsEntity

import themes.AppResources
import themes.colors.BuzzColors

@Composable
fun ServingCartItem(modifier: Modifier = Modifier,
                    servingItem: ServingsEntity,
                    onMinusServingParent: (ServingsEntity) -> Unit,
                    onMinusServingChild: (ChildEntity) -> Unit,
                    onPlusServingChild: (ChildEntity) -> Unit,
                    onPlusServingParent: (ServingsEntity) -> Unit) {

    // Keyed on servingItem, so the state is rebuilt whenever a different item by equals arrives.
    // It is never written here, so it simply mirrors servingItem.children for the name list.
    val state = remember(servingItem) { mutableStateOf(servingItem.children) }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        CartItemImageLoader(
            imagePath = servingItem.parent.imageSrc,
            showPresent = true
        )
        Spacer(modifier = Modifier.width(40.dp))
        // weight(1f) gives this column whatever width is left after the image, the 40dp spacer and
        // the price column.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = servingItem.parent.productName,
                style = AppResources.typography.bold.b14
            )
            Spacer(modifier = Modifier.height(8.dp))
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Lists every child name, including children whose amount is zero.
                state.value.forEach { childItem ->
                        Text(
                            text = childItem.productName,
                            style = AppResources.typography.light.l11
                        )
                }
            }
            Text(
                text = "",
                style = TextStyle(
                    color = BuzzColors.brownGreyColor,
                    fontSize = 11.sp
                )
            )
           // Takes the leftover column height so the Totalizer sits at the bottom, level with the
           // row's lower edge.
           Spacer(modifier = Modifier.weight(1f))
            // The minus and plus lambdas capture this composition's servingItem, so the callbacks
            // receive that entity rather than a later one.
            Totalizer(
                Modifier.width(128.dp),
                servingItem.amount.toString(),
                { onMinusServingParent(servingItem) },
                { onPlusServingParent(servingItem) },
                true,
                servingItem.maxGiftItemAmount
            )
        }
        // SpaceBetween over the stretched row height puts the zero price at the top and the
        // struck-through menu total at the bottom.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.End
        ) {
            Text(
                text = "0 ₽",
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            Text(
                text = servingItem.totalPriceByMenu.toString(),
                style = TextStyle(
                    color = BuzzColors.pink,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.LineThrough
                )
            )
        }

    }

    // The free set list is shown once any child is picked or the parent amount reaches the gift limit
    var totalChildAmount = 0
    // Sums amounts from servingItem.children directly, not from the remembered state.
    for (childItem in servingItem.children) {
        totalChildAmount += childItem.amount
    }
    // The comparison includes equality, for example with maxGiftItemAmount 2 and every child at 0.
    // Amount 1 gives 2 <= 1, which is false, so the list is hidden. Amount 2 shows it, and any
    // child with amount 1 shows it whatever the parent amount.
    if (totalChildAmount != 0 || servingItem.maxGiftItemAmount <= servingItem.amount) {
        FreeSetList(
            freeComboItems = servingItem.children,
            plus = { childItem -> onPlusServingChild(childItem) },
            minus = { childItem -> onMinusServingChild(childItem) })
    }



    // Drawn after the optional free set list, so it separates whole entries. Its 16dp inset
    // matches the row's horizontal padding.
    Divider(
        modifier = Modifier.padding(
            horizontal = 16.dp,
            vertical = 0.dp
        ),
        color = BuzzColors.lightGray,
        thickness = 1.dp,
    )
}
