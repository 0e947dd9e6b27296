/*
 * Builds the MapKit map view and keeps one highlighted placemark on it in step with the view
 * model's selected object. Invoking the factory starts MapKit and the new view, then stores the
 * view in the shared mapView state. It then launches a coroutine in the given scope that collects
 * uiState. For each state that has a selectedObject, the placemarks held in the shared selected
 * ref are removed from the map. They are replaced by a single new placemark at that object's
 * latitude and longitude, drawn with the selected-marker icon and style.
 */
package ru.lanritec.client.presentation.screen.main.contacts.map

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList

import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import obnoDex.presentation.MapRestaurantsViewModel

internal class MapViewFactory(
    private val scope: CoroutineScope,
    private val mapView: MutableState<MapView>,
    private val viewModel: MapRestaurantsViewModel,
    private val selected: Ref.ObjectRef<SnapshotStateList<MapObject>>,
    private val tradeObjectMarkerSelected: ImageProvider,
    private val styleTradeObjectPlacemark: IconStyle
) : (Context) -> MapView {
    override fun invoke(context: Context): MapView {
        return MapView(context).apply {
            MapKitFactory.getInstance().onStart()
            onStart()
            mapView.value = this

            scope.launch {
                viewModel.uiState.collectLatest { collect ->
                    collect.selectedObject?.let {

                        // Only one selection marker is shown at a time
                        selected.element.forEach { mapObject -> map.mapObjects.remove(mapObject) }

                        val centerTarget = Point(
                            it.latitude,
                            it.longitude
                        )

                        val placemarkObject = map.mapObjects.addPlacemark(centerTarget)
                        // The ref is replaced rather than added to, so the next emission removes
                        // exactly this placemark. A state with a null selectedObject leaves the
                        // current marker on the map.
                        selected.element = listOf(placemarkObject).toMutableStateList()

                        placemarkObject.setIcon(tradeObjectMarkerSelected,styleTradeObjectPlacemark)
                    }
                }
            }
        }
    }
}
