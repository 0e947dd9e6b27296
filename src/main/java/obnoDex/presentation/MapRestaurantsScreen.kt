/*
 * Shows trade objects both as map placemarks and as a list, and keeps the placemarks, the camera
 * and the list scroll in step with the view model's state. MapRestaurantsScreen collects uiState
 * and uiEvent, rebuilds the placemarks when the object list, the map view or the location point
 * change, and sends placemark taps to changeCurrentRestaurant. A new selection scrolls the list
 * and asks showPointOnMap to centre it, and the ShowPoint event that follows moves the camera once
 * a MapView exists. RestaurantItem draws one row with the address, the pickup period and a cart
 * icon that shows only for the selected row.
 */
package obnoDex.presentation

import android.graphics.PointF
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider
import customComponents.spacer
import domain.basic.models.tradeObjects.TradeObjectEntity
import obnoDex.presentation.navDestinations.MapNavDestinations
import ru.lanritec.features.obnoDex.presentation.R
import themes.colors.BuzzColors
import viewmodels.exceptions.ExceptionDecoratorType
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen

@Composable
internal fun MapRestaurantsScreen(
    model: MapRestaurantsViewModel = hiltViewModel(),
    navigateBack: () -> Unit
) {
    val uiState by model.uiState.collectAsState()
    // Starting from Default means the camera effect does nothing until the model emits a real
    // event.
    val uiEvent by model.uiEvent.collectAsState(initial = UiEvent.Default)
    val coroutineScope = rememberCoroutineScope()
    val imageProviderDefault = ImageProvider.fromResource(
        LocalContext.current,
        R.drawable.ic_rest_non_select
    )
    val imageProviderSelected = ImageProvider.fromResource(
        LocalContext.current,
        R.drawable.ic_rest_select
    )
    // Anchor (0.5, 1) puts the bottom centre of the icon on the coordinate, so the pin's tip marks
    // the location.
    val iconStyle = IconStyle().setAnchor(PointF(0.5f, 1f))
    val mapObjects = remember { mutableStateListOf<MapObject>() }
    // This is a plain list rather than state, so changing it never triggers recomposition. It only
    // records the placemarks this screen added, so they can be removed before the next rebuild.
    val addedPlacemarks = remember { mutableListOf<MapObject>() }
    // The listener is remembered so that the same instance is attached to every placemark across
    // rebuilds. Returning true reports each tap as handled.
    val onClickMapObjectListener = remember {
            mutableStateOf(MapObjectTapListener { mapObject, _ ->
                val tradeObject = uiState.tradeObjects.find { it.id == mapObject.userData as String }
                if (tradeObject != null)
                    model.changeCurrentRestaurant(tradeObject)
                true
            })
    }
    val listState = rememberLazyListState()
    // The view stays null until the content creates the MapView. Effects keyed on it run again
    // once it appears.
    val mapView = remember { mutableStateOf<MapView?>(null) }

    // Without first removing the recorded placemarks, every change of list, view or location would
    // stack a duplicate set of placemarks on the map.
    LaunchedEffect(
        key1 = uiState.tradeObjects,
        key2 = mapView.value,
        key3 = uiState.locationPoint
    ) {
        mapView.value?.let {
            // Only placemarks that are still valid are removed from their parent collection.
            addedPlacemarks.forEach { placemark ->
                if (placemark.isValid) placemark.parent.remove(placemark)
            }
            addedPlacemarks.clear()
            uiState.tradeObjects.forEach { tradeObjectEntity ->
                it.map.mapObjects.addPlacemark(
                    Point(tradeObjectEntity.latitude, tradeObjectEntity.longitude)
                ).apply {
                    // Every placemark starts with the unselected image. The selected image is
                    // handed to the content instead.
                    setIcon(imageProviderDefault, iconStyle)
                    userData = tradeObjectEntity.id
                    addTapListener(onClickMapObjectListener.value)
                    addedPlacemarks.add(this)
                }
            }
        }
    }
    // This is keyed on mapView as well, so a location that arrives before the map exists is shown
    // again once the map is created.
    LaunchedEffect(key1 = mapView.value, key2 = uiState.locationPoint) {
        uiState.locationPoint?.let { model.showPointOnMap(it) }
    }
    // The +1 skips one leading list item. For example, an object at index 2 scrolls to item 3. If
    // the object is missing, indexOf gives -1, which scrolls to item 0.
    LaunchedEffect(uiState.selectedObject) {
        uiState.selectedObject?.let { tradeObjectEntity ->
            listState.animateScrollToItem(
                uiState.tradeObjects.indexOf(uiState.selectedObject) + 1
            )
            model.showPointOnMap(
                tradeObjectEntity.latitude,
                tradeObjectEntity.longitude
            )
        }
    }
    // Keying on mapView means a ShowPoint emitted while the view is still null is applied once the
    // view appears.
    LaunchedEffect(uiEvent, mapView.value) {
        when (val localEvent = uiEvent) {
            is UiEvent.Default -> Unit
            is UiEvent.ShowPoint -> {

                // This centres the camera on the point at zoom 10, with azimuth 0 and tilt 0.
                mapView.value?.map?.move(
                    CameraPosition(
                        Point(
                            localEvent.point.latitude,
                            localEvent.point.longitude
                        ), 10f, 0f, 0f
                    ),
                    Animation(Animation.Type.SMOOTH, 0f), null
                )
            }
        }
    }
    // Unhandled exceptions are shown by the decorator. The NavigateBack destination calls the
    // caller's callback, while cancelling goes through the model instead.
    ImprovedExceptionDecoratorScreen(
        modifier = Modifier.fillMaxSize(),
        viewModel = model,
        type = ExceptionDecoratorType.HandleAllException,
        navDestinationsActions = { destination ->
            when (destination) {
                MapNavDestinations.NavigateBack -> navigateBack.invoke()
                MapNavDestinations.Default -> Unit
            }
        },
        onCancel = { model.navigateBack() }
    ) {
        Scaffold(
            modifier = Modifier
                .fillMaxWidth(),
            topBar = {
                MapRestaurantsTopBar(model)
            },
            content = { padding ->
                MapRestaurantsContent(
                    coroutineScope,
                    mapView,
                    model, mapObjects,
                    imageProviderSelected,
                    iconStyle, listState,
                    uiState, padding
                )
            },
        )
    }
}

@Composable
fun RestaurantItem(
    item: TradeObjectEntity,
    isSelected: Boolean,
    onSelect: (TradeObjectEntity) -> Unit
) {
    // A click anywhere on the row reports this item, whether or not it is already selected.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onSelect.invoke(item) },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item.address,
                color = Color.Black,
                fontSize = 14.sp
            )
            spacer(8.dp)
            // A null pickup period shows as empty text, so the row keeps its layout.
            Text(
                text = item.pickupWorkPeriod ?: "",
                color = Color.Black,
                fontSize = 12.sp
            )
        }
        // The cart icon animates in only for the row whose isSelected is true.
        AnimatedVisibility(
            modifier = Modifier.width(48.dp),
            visible = isSelected
        ) {
            Icon(
                modifier = Modifier
                    .height(48.dp)
                    .width(48.dp)
                    .padding(12.dp),
                painter = painterResource(id = R.drawable.ic_cart_solid),
                tint = BuzzColors.lightGray,
                contentDescription = ""
            )
        }
    }
    // The divider sits outside the Row, so every item ends with an inset separator, the last item
    // included.
    Divider(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        color = BuzzColors.lightGray,
        thickness = 1.dp
    )
}
