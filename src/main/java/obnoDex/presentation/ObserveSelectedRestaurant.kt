/*
 * Suspends while it collects the view model's UI state, keeping the selected restaurant's
 * placemark on the map; the ref holder is shared with the caller, so reassignments here are
 * visible there.
 */
package obnoDex.presentation

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider
import kotlinx.coroutines.flow.collectLatest
import kotlin.jvm.internal.Ref

// Replaces the highlighted placemark whenever the selected restaurant changes.
internal suspend fun observeSelectedRestaurant(
    viewModel: MapRestaurantsViewModel,
    selected: Ref.ObjectRef<SnapshotStateList<MapObject>>,
    mapView: MapView,
    tradeObjectMarkerSelected: ImageProvider,
    styleTradeObjectPlacemark: IconStyle
) {
    // collectLatest cancels an unfinished block when a newer state arrives; a null selection
    // returns early and leaves the current marker in place.
    viewModel.uiState.collectLatest { state ->
        val restaurant = state.selectedObject ?: return@collectLatest
        // Removing the previous markers before adding one stops selected placemarks from piling
        // up.
        selected.element.forEach { marker ->
            mapView.map.mapObjects.remove(marker)
        }
        val coordinate = Point(restaurant.latitude, restaurant.longitude)
        val mark = mapView.map.mapObjects.addPlacemark(coordinate)

        // The next state's removal loop reads this list, so it removes exactly this placemark.
        selected.element = listOf(mark).toMutableStateList()

        mark.setIcon(tradeObjectMarkerSelected, styleTradeObjectPlacemark)
    }
}
