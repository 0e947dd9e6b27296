package ru.lanritec.client.presentation.screen.main.contacts.map

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Implements the composable function type taking PaddingValues, so an instance can be passed
 * wherever such a content lambda is expected.
 */
class MapRestaurantsContent(
	private val scope: CoroutineScope,
	private val mapViewDelegate: MutableState<MapView?>,
	private val viewModel: MapRestaurantsViewModel,
	private val selected: Ref.ObjectRef<SnapshotStateList<MapObject>>,
	private val tradeObjectMarkerSelected: ImageProvider,
	private val styleTradeObjectPlacemark: IconStyle,
	private val listState: LazyListState,
	private val uiStateDelegate: State<UiState>,
) : @Composable (PaddingValues) -> Unit {
	@Composable
	override fun invoke(paddings: PaddingValues) {
		// BoxWithConstraints exposes maxHeight after the padding is applied, which the map and
		// sheet heights are split from.
		BoxWithConstraints(
			modifier = Modifier
				.padding(paddings)
				.fillMaxSize(),
		) {
			AndroidView(
				factory = MapViewFactory(
					scope = scope,
					mapViewDelegate = mapViewDelegate,
					viewModel = viewModel,
					selected = selected,
					tradeObjectMarkerSelected = tradeObjectMarkerSelected,
					styleTradeObjectPlacemark = styleTradeObjectPlacemark,
				),
				modifier = Modifier
					.fillMaxWidth()
					.height(maxHeight / 2 + 8.dp)
					.align(Alignment.TopCenter),
			)
			// Declared after the map, so it draws over the 8dp overlap.
			Surface(
				modifier = Modifier
					.fillMaxWidth()
					.height(maxHeight / 2)
					.align(Alignment.BottomCenter),
				shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
			) {
				Column(
					modifier = Modifier.fillMaxSize(),
					verticalArrangement = Arrangement.Top,
					horizontalAlignment = Alignment.Start,
				) {
					// Weight gives the list all height left after the button, so the button stays
					// visible however long the list is.
					Box(
						modifier = Modifier.weight(1f),
						contentAlignment = Alignment.TopStart,
					) {
						LazyColumn(
							state = listState,
							content = RestaurantsListBuilder(uiStateDelegate, viewModel),
						)
						// Fades the bottom of the list into the background
						Spacer(
							Modifier
								.fillMaxHeight(0.15f)
								.align(Alignment.BottomCenter)
								.fillMaxWidth()
								.background(
									Brush.verticalGradient(
										listOf(
											MaterialTheme.colors.background.copy(alpha = 0f),
											MaterialTheme.colors.background,
										),
									),
								),
						)
					}
					Button(
						onClick = viewModel::selectRestaurant,
						modifier = Modifier
							.padding(horizontal = 16.dp)
							.padding(top = 4.dp, bottom = 12.dp)
							.fillMaxWidth(),
					) {
						ButtonLabel()
					}
				}
			}
		}
	}
}
