/*
 * Shows the detail view of one set element: its image, name, a line joining group, weight and
 * size, the composition text, optional allergens, and a back button. A remembered showDialog flag
 * is set by the info icon and cleared by the dialog's onClose, so the nutrition dialog shows only
 * between those two events. The back button's Box is shifted up by the bottom sheet's current
 * offset, read through derivedStateOf so it follows the sheet as it moves. Leaving the screen is
 * left to the caller through backToSetScreen.
 */
package menuItems.presentation.roll.watchInfo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import bottomSheet.BottomSheetMultiAnchorState
import domain.basic.models.combo.ElementOfSetCompositionEntity
import menuItems.presentation.BJUDialogScreen
import themes.AppResources
import themes.colors.BuzzColors
import utils.imageLoader.ImageLoaderCompose

/**
 * The caller's modifier is applied only to the inner content column, chained before its weight;
 * the root column always fills the available size.
 */
@Composable
fun MenuItemWatchRollInfoScreen(
    modifier: Modifier = Modifier,
    entity: ElementOfSetCompositionEntity,
    backToSetScreen: () -> Unit,
    bottomSheetState: BottomSheetMultiAnchorState,
) {
    // Set to true only by the info icon's click and back to false only by the dialog's onClose;
    // remember keeps the value across recompositions.
    var showDialog by remember {
        mutableStateOf(false)
    }

    val density = LocalDensity.current
    // Bottom sheet offset converted to dp, used to keep the button above the sheet
    val offsetDp by remember {
        // The offset state is read inside derivedStateOf, so the dp value recomputes when the
        // sheet moves; for example 100 px at density 2.0 gives 50 dp.
        derivedStateOf {
            with(density) { bottomSheetState.offset.value.toDp() }
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The dialog is composed only while the flag is true and gets the element's name and
        // product properties.
        if (showDialog) {
            BJUDialogScreen(
                menuItemName = entity.name,
                properties = entity.productPropertiesEntity,
                onClose = {
                    showDialog = false
                }
            )
        }
        // weight(1f) gives this column all the height left over after the button Box, which keeps
        // the button at the bottom of the root column.
        Column(
            modifier = modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The same placeholder drawable is shown while loading and on error; FillWidth scales
            // the image to the full width.
            ImageLoaderCompose(
                modifier = Modifier.fillMaxWidth(),
                url = entity.imageSrc,
                placeholderResId = AppResources.drawables.menuImagePlaceholder,
                errorResId = AppResources.drawables.menuImagePlaceholder,
                contentScale = ContentScale.FillWidth
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // weight(1f) lets a long name wrap while the info icon keeps its space at the
                    // end of the row.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = entity.name,
                        style = TextStyle(fontSize = 20.sp),
                        color = Color.Black,
                        fontWeight = FontWeight.Bold
                    )
                    Image(
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .clickable {
                                showDialog = true
                            },
                        painter = painterResource(id = AppResources.drawables.infoIcon),
                        contentDescription = null
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // An empty or null group is dropped, but weight and size are dropped only when
                    // null; group "Rolls", weight "250 g" and size null give "Rolls / 250 g", and
                    // if all three are missing the text is empty.
                    val weightSize: String = listOfNotNull(
                        if (entity.menuItemProductGroup.isNullOrEmpty()) null else entity.menuItemProductGroup,
                        entity.weight,
                        entity.size
                    ).joinToString(" / ")
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = weightSize,
                        style = TextStyle(fontSize = 11.sp),
                        color = BuzzColors.brownGreyColor,
                    )
                }
                // Only the label is bold; the description is appended after it as it is.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp),
                    text = buildAnnotatedString {
                        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                            append("Состав: ")
                        }
                        append(entity.description)
                    },
                    fontSize = 14.sp
                )
                // The check is for null only, so an empty allergens string still shows the bold
                // label.
                if (entity.allergens != null) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp),
                        text = "Аллергены: ${entity.allergens}",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

            }
        }
        // offset moves the Box up without changing its measured size, so it can overlap the
        // content above; the white background hides what lies behind it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .offset(y = -offsetDp)
                .background(AppResources.colors.White),
            contentAlignment = Alignment.TopStart
        ) {
            // The colors swap the theme's background and onBackground, and minHeight keeps the
            // button at least 48 dp tall while its label stays on one line.
            Button(
                onClick = { backToSetScreen() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .defaultMinSize(minHeight = 48.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.onBackground, contentColor = MaterialTheme.colors.background),
                content = {
                    Text(
                        modifier = Modifier
                            .wrapContentSize()
                            .background(Color.Transparent),
                        text = "Назад",
                        style = MaterialTheme.typography.caption,
                        maxLines = 1,
                    )
                }
            )
        }
    }
}
