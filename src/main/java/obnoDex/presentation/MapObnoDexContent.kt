/*
 * Shows a map view over the top half of the available height and a rounded panel over the bottom
 * half. It reads maxHeight from the BoxWithConstraintsScope receiver. The map view is created once
 * inside AndroidView and published through mapViewState. Its creation also starts MapKit and the
 * view, and launches observeSelectedRestaurant on the caller's scope with the selection list and
 * marker style. The panel's content comes from MapRestaurantsPanelContent, which shares the view
 * model, list state and UI state.
 */
package obnoDex.presentation

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

@Composable
internal fun BoxWithConstraintsScope.MapObnoDexContent(
    scope: CoroutineScope,
    mapViewState: MutableState<MapView?>,
    viewModel: MapRestaurantsViewModel,
    selected: Ref.ObjectRef<SnapshotStateList<MapObject>>,
    tradeObjectMarkerSelected: ImageProvider,
    styleTradeObjectPlacemark: IconStyle,
    listState: LazyListState,
    uiState: State<UiState>,
) {
    // The map is 8.dp taller than half the height, so it runs under the panel's rounded top
    // corners. For example, with maxHeight 600.dp the map is 308.dp and the panel 300.dp, and the
    // corners sit over map content instead of blank space.
    AndroidView(
        factory = { context ->
            MapView(context).also { view ->
                MapKitFactory.getInstance().onStart()
                // MapKit and the view are both started here, inside the factory, so the map is
                // started as soon as it is created.
                view.onStart()
                // Publishing the view lets code outside this composable reach the same MapView
                // instance.
                mapViewState.value = view

                // The coroutine belongs to the caller's scope, not to this AndroidView, and it
                // receives the newly created view directly rather than reading mapViewState.
                scope.launch {
                    observeSelectedRestaurant(
                        viewModel = viewModel,
                        selected = selected,
                        mapView = view,
                        tradeObjectMarkerSelected = tradeObjectMarkerSelected,
                        styleTradeObjectPlacemark = styleTradeObjectPlacemark
                    )
                }
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(maxHeight / 2 + 8.dp)
            .align(Alignment.TopCenter)
    )

    // The Surface is declared after the map, so it is drawn above the 8.dp overlap.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(maxHeight / 2)
            .align(Alignment.BottomCenter),
        shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
        content = MapRestaurantsPanelContent(
            viewModel = viewModel,
            listState = listState,
            uiState = uiState
        )
    )
}
