/*
 * Renders the free combo child entries as a padded light-gray column with one row per entry,
 * followed by a thin divider. The plus and minus taps on each row go back to the caller along with
 * the ChildEntity that was tapped, so count changes are handled outside this composable.
 */
package cart.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import domain.basic.models.cart.ChildEntity
import kotlinx.collections.immutable.ImmutableList
import themes.colors.BuzzColors

@Composable
fun FreeSetList(
    modifier: Modifier = Modifier,
    freeComboItems: ImmutableList<ChildEntity>,
    plus: (ChildEntity) -> Unit,
    minus: (ChildEntity) -> Unit,
) {
    // An empty list skips both the column and the divider, so no empty gray block or stray line is
    // drawn.
    if (freeComboItems.isNotEmpty()) {
        Column(
            modifier = modifier.fillMaxWidth().background(BuzzColors.LightGray)
                .padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Each pair of lambdas captures its own item, so tapping plus on the second row calls
            // plus with the second entity. The amount and the price entity are turned into text
            // here with toString.
            freeComboItems.forEach { item ->
                FreeSetListItem(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    title = item.productName,
                    count = item.amount.toString(),
                    price = item.priceEntity.toString(),
                    onPlus = {
                        plus(item)
                    },
                    onMinus = {
                        minus(item)
                    },
                )
            }
        }
        Divider(color = BuzzColors.LightGray, thickness = 1.dp)
    }
}
