/*
 * Renders one entry of a set as a full-width row: a fixed-size image, a title with two smaller
 * grey lines beneath it, and a button on the right chosen from three boolean flags. Tapping
 * anywhere on the row calls onWatchRollClicked, while the button callbacks are wired only in the
 * flag combinations that show a clickable button. A 32 dp spacer is emitted after the row, so
 * callers get the vertical gap without adding their own.
 */
package menuItems.presentation.set.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import domain.basic.models.price.PriceEntity

import menuItems.presentation.set.replacementButtons.GreyReplacementButton
import menuItems.presentation.set.replacementButtons.PinkReplacementButton
import menuItems.presentation.set.replacementButtons.YellowReplacementButton

import themes.AppResources
import themes.colors.BuzzColors

import utils.imageLoader.ImageLoaderCompose

@Composable
internal fun ItemOfSetComposition(
    text: String,
    imageSrc: String,
    productCategoryWeightAndSize: String,
    description: String,
    isReplacementVisible: Boolean,
    isPinkReplacement: Boolean,
    entity: PriceEntity,
    isYellowReplacement: Boolean,
    onWatchRollClicked: () -> Unit,
    onReplacementClicked: () -> Unit,
    onReset: () -> Unit
) {
    // Remembered so the same interaction source survives recomposition; passing it with indication
    // = null makes the row clickable without any ripple or press highlight.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onWatchRollClicked
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The image slot is always 80 by 64 dp, and the same placeholder drawable is shown while
        // loading and when loading fails, so the row height does not jump between those states.
        Column(
            modifier = Modifier.padding(start = 16.dp, end = 24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ImageLoaderCompose(
                Modifier.size(width = 80.dp, height = 64.dp),
                url = imageSrc,
                placeholderResId = AppResources.drawables.menuImagePlaceholder,
                errorResId = AppResources.drawables.menuImagePlaceholder,
            )
        }
        // weight(1f) gives the text column whatever width is left after the padded image and
        // button columns, so long titles or descriptions wrap inside it instead of pushing the
        // button out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                color = Color.Black,
                fontWeight = FontWeight.Bold,
                style = TextStyle(fontSize = 16.sp)
            )
            Row(
                modifier = Modifier.padding(top = 2.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = productCategoryWeightAndSize,
                    modifier = Modifier.fillMaxWidth(),
                    color = BuzzColors.brownGreyColor,
                    style = TextStyle(fontSize = 11.sp)
                )
            }
            Row(
                modifier = Modifier.padding(top = 2.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = description,
                    modifier = Modifier.fillMaxWidth(),
                    color = BuzzColors.brownGreyColor,
                    style = TextStyle(fontSize = 11.sp)
                )
            }
        }
        Column(
            modifier = Modifier.padding(end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Outcomes: not visible gives GreyReplacementButton; visible and pink gives
            // PinkReplacementButton with onReset and entity; visible, not pink and yellow gives
            // YellowReplacementButton with onReplacementClicked; anything else gives
            // GreyReplacementButton. The pink check runs first, so with both pink and yellow true
            // the pink button wins. GreyReplacementButton receives no callback, so onReset and
            // onReplacementClicked are never wired in those cases.
            when (isReplacementVisible) {
                true -> {
                    when (isPinkReplacement) {
                        true -> PinkReplacementButton(onClick = onReset, entity = entity)
                        false -> when (isYellowReplacement) {
                            true -> YellowReplacementButton(
                                onClick = onReplacementClicked
                            )

                            false -> GreyReplacementButton()
                        }
                    }
                }

                false -> GreyReplacementButton()
            }
        }
    }
    // The spacer is a sibling of the Row, not a child, so its effect depends on the caller's
    // parent layout: in a Column it adds a 32 dp gap below each item.
    Spacer(modifier = Modifier.height(32.dp))
}
