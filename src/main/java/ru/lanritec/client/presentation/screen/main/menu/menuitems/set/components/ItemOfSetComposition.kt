/*
 * Draws one row of a set's composition: a product image, the name with two grey detail lines, and
 * a replacement button on the right, followed by a 32dp spacer. Tapping anywhere on the row calls
 * onWatchRollClicked with no visual feedback. The right column chooses one of three buttons from
 * isReplaceable, isReplaced and isAvailableForReplacement. All data and callbacks come from the
 * caller; the only local state is the remembered interaction source.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set.components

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

import ru.lanritec.R
import ru.lanritec.client.presentation.screen.main.menu.menuitems.set.replacementButtons.GreyReplacementButton
import ru.lanritec.client.presentation.screen.main.menu.menuitems.set.replacementButtons.PinkReplacementButton
import ru.lanritec.client.presentation.screen.main.menu.menuitems.set.replacementButtons.YellowReplacementButton

import themes.colors.BuzzColors

import utils.imageLoader.ImageLoaderCompose

@Composable
fun ItemOfSetComposition(
    text: String,
    imageSrc: String,
    productCategoryWeightAndSize: String,
    description: String,
    isReplaceable: Boolean,
    isReplaced: Boolean,
    priceEntityDifference: PriceEntity,
    isAvailableForReplacement: Boolean,
    onWatchRollClicked: () -> Unit,
    onReplacementClicked: () -> Unit,
    onReset: () -> Unit,
) {
    // remember keeps one interaction source across recompositions, so clickable is not handed a
    // new instance on every redraw.
    val source = remember { MutableInteractionSource() }

    // fillMaxWidth makes the full row width the tap target; indication = null turns off the ripple
    // or highlight on press.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = source,
                indication = null,
                onClick = onWatchRollClicked
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The image slot is a fixed 80x64dp. The same placeholder drawable is shown while loading
        // and when loading fails, so a broken URL looks like an image still loading.
        Column(
            modifier = Modifier.padding(start = 16.dp, end = 24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ImageLoaderCompose(
                modifier = Modifier.size(80.dp, 64.dp),
                url = imageSrc,
                placeholderId = R.drawable.menu_img_placeholder,
                errorId = R.drawable.menu_img_placeholder
            )
        }
        // weight(1f) gives this column whatever width is left after the image and button columns
        // are measured, so long names wrap instead of pushing the button off the row.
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
                style = TextStyle(
                    fontSize = 16.sp
                )
            )
            Row(
                modifier = Modifier.padding(top = 2.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The string is shown exactly as given, so the caller must join category, weight
                // and size into it beforehand.
                Text(
                    text = productCategoryWeightAndSize,
                    modifier = Modifier.fillMaxWidth(),
                    color = BuzzColors.brownGreyColor,
                    style = TextStyle(
                        fontSize = 11.sp
                    )
                )
            }
            Row(
                modifier = Modifier.padding(top = 2.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = description,
                    modifier = Modifier.fillMaxWidth(),
                    color = BuzzColors.brownGreyColor,
                    style = TextStyle(
                        fontSize = 11.sp
                    )
                )
            }
        }
        // Only end padding is set here; the gap between the text and the button comes from the
        // weighted text column filling the space between them.
        Column(
            modifier = Modifier.padding(end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // isReplaced is checked before isAvailableForReplacement. For example, replaceable,
            // replaced and not available still shows the pink button with reset. Replaceable, not
            // replaced and not available shows grey. Not replaceable shows grey whatever the other
            // two flags are.
            if (isReplaceable) {
                if (isReplaced) {
                    // Only this branch uses priceEntityDifference and onReset; in every other
                    // branch both are ignored.
                    PinkReplacementButton(
                        onResetClicked = onReset,
                        priceEntityDifference = priceEntityDifference
                    )
                } else {
                    if (isAvailableForReplacement) {
                        // This is the only place onReplacementClicked is wired to a button.
                        YellowReplacementButton(onButtonClicked = onReplacementClicked)
                    } else {
                        // GreyReplacementButton takes no callback, so here and in the
                        // non-replaceable branch only the row's own click is wired.
                        GreyReplacementButton()
                    }
                }
            } else {
                GreyReplacementButton()
            }
        }
    }

    // The spacer is emitted after the Row as a sibling, so in a vertical parent it adds a 32dp gap
    // below each item.
    Spacer(modifier = Modifier.height(32.dp))
}
