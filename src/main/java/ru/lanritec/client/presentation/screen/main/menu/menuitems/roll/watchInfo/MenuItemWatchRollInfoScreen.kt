/*
 * Shows the details of one set-composition element: its image, name, info icon, a
 * group/weight/size line, the composition text, optional allergens and a back button at the
 * bottom. The info icon turns on a local flag that shows BJUDialogScreen, and the dialog's close
 * callback turns it off again. The back-button bar is shifted upward by the bottom sheet's offset,
 * converted to dp. That offset is held in derived state, so it is recalculated only when the sheet
 * moves. The caller's modifier is applied to the inner content column, not to the outer full-size
 * column.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.roll.watchInfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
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

import domain.basic.models.combo.ElementOfSetComposition

import ru.lanritec.R
import ru.lanritec.client.presentation.screen.main.menu.menuitems.BJUDialogScreen

import themes.AppResources
import themes.colors.BuzzColors

import utils.imageLoader.ImageLoaderCompose

// Content of the button that leads back to the set
internal val backToSetButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "\u0412\u0435\u0440\u043d\u0443\u0442\u044c\u0441\u044f \u043a \u0441\u0435\u0442\u0443",
        color = MaterialTheme.colors.background
    )
}

@Composable
fun MenuItemWatchRollInfoScreen(
	modifier: Modifier = Modifier,
	comboCompositionItemViewModel: ElementOfSetComposition,
	backToSetScreen: () -> Unit,
	bottomSheetState: BottomSheetMultiAnchorState
) {
	// The info icon sets this flag and the dialog's dismiss callback clears it. Because it is held
	// with remember, it resets to false when the screen leaves composition.
	var bjuDialogVisibility by remember { mutableStateOf(false) }
	val density = LocalDensity.current
	// Reads bottomSheetState.offset inside derivedStateOf, so dependent layout updates when the
	// sheet moves. The density is captured from the first composition.
	val sheetBottomPosition by remember {
		derivedStateOf { density.toDp(bottomSheetState.offset.value.toFloat()) }
	}
	Column(
		modifier = Modifier.fillMaxSize(),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		// The dialog is placed inside the outer column ahead of the content. with() lets name and
		// productPropertiesEntity be read directly from the element.
		if (bjuDialogVisibility) with(comboCompositionItemViewModel) {
			BJUDialogScreen(name, productPropertiesEntity) { bjuDialogVisibility = false }
		}
		// weight(1f) gives this column all the height left over after the button box.
		Column(
			modifier = modifier.weight(1f),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			// The same placeholder drawable is used while loading and on error. FillWidth scales
			// the image to the full width and keeps its aspect ratio.
			ImageLoaderCompose(
				modifier = Modifier.fillMaxWidth(),
				data = comboCompositionItemViewModel.imageSrc,
				loading = R.drawable.menu_img_placeholder,
				error = R.drawable.menu_img_placeholder,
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
				// The name takes weight(1f), so a long name wraps while the info icon keeps its
				// size at the row's end.
				Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
					Text(
						modifier = Modifier.weight(1f),
						text = comboCompositionItemViewModel.name,
						fontWeight = FontWeight.Bold,
						color = Color.Black,
						style = TextStyle(fontSize = 20.sp)
					)
					Image(
						painter = painterResource(AppResources.drawables.infoIcon),
						null,
						modifier = Modifier
							.padding(end = 16.dp)
							.clickable { bjuDialogVisibility = true }
					)
				}
				Row(modifier = Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
					// listOfNotNull drops null parts, and takeIf turns an empty group into null.
					// For example, a null group with weight "250 g" and size "M" gives "250 g /
					// M". An empty weight or size is still joined in.
					Text(
						modifier = Modifier.fillMaxWidth(),
						text = listOfNotNull(
							comboCompositionItemViewModel.menuItemProductGroup?.takeIf { it.isNotEmpty() },
							comboCompositionItemViewModel.weight,
							comboCompositionItemViewModel.size,
						).joinToString(" / "),
						color = BuzzColors.brownGreyColor,
						style = TextStyle(fontSize = 11.sp)
					)
				}
				// Builds a bold label followed by the plain description, so both render in one
				// Text.
				val allContentString = buildAnnotatedString {
					withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
						append("Состав: ")
					}
					append(comboCompositionItemViewModel.description)
				}
				Text(
					allContentString,
					modifier = Modifier
						.fillMaxWidth()
						.padding(top = 24.dp),
					fontSize = 14.sp
				)
				// Only a null value hides this line; an empty string still shows the bold label.
				if (comboCompositionItemViewModel.allergens != null) Text(
					modifier = Modifier
						.fillMaxWidth()
						.padding(top = 24.dp), text = "Аллергены: " + comboCompositionItemViewModel.allergens,
					fontSize = 14.sp,
					fontWeight = FontWeight.Bold
				)
			}
		}
		// offset moves the bar up without changing layout, so its reserved space stays at the
		// bottom. The white background hides any content the bar is drawn over.
		Box(modifier = Modifier
			.fillMaxWidth()
			.offset(y = -sheetBottomPosition)
			.background(AppResources.colors.white),
			contentAlignment = Alignment.TopStart
		) {
			// The colours invert the theme's pair: an onBackground fill with background-coloured
			// text.
			Button(
				onClick = { backToSetScreen() },
				modifier = Modifier
					.fillMaxWidth()
					.padding(horizontal = 16.dp, vertical = 12.dp)
					.defaultMinSize(minHeight = 48.dp),
				colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.onBackground, contentColor = MaterialTheme.colors.background),
			) {
				Text(
					text = "К набору",
					modifier = Modifier.fillMaxWidth(),
				)
			}
		}
	}
}
