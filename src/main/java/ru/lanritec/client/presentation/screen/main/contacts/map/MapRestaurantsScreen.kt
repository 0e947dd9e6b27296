/*
 * Shows trade objects as placemarks on a Yandex MapKit map next to a scrollable restaurant list,
 * and keeps the map, the list and the view model's selection in step. The screen collects the view
 * model's uiState and uiEvent. It gets the MapView from the content through setMapView and stores
 * it in mapViewState. Effects keyed on that state rebuild the placemarks, scroll the list to the
 * selected object and ask the model to show points, and a ShowPoint event moves the camera. A
 * placemark tap looks up its trade object by the id kept in userData and passes it to
 * changeCurrentRestaurant. RestaurantItem draws one list row followed by its divider.
 */
package ru.lanritec.client.presentation.screen.main.contacts.map

import android.graphics.PointF
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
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
import domain.basic.viewmodels.TradeObjectViewModel
import ru.lanritec.R
import themes.colors.BuzzColors
import viewmodels.exceptions.ExceptionDecoratorScreen
import viewmodels.exceptions.ExceptionDecoratorType

@Composable
fun MapRestaurantsScreen(
    model: MapRestaurantsViewModel = hiltViewModel(),
) {
    val uiState: UiState by model.uiState.collectAsState()
    // The flow has no current value, so Default stands in until the first emission. Effects keyed
    // on uiEvent compare by equality, so an event equal to the previous one does not restart them.
    val uiEvent: UiEvent by model.uiEvent.collectAsState(initial = UiEvent.Default)

    val coroutineScope = rememberCoroutineScope()

    val context = LocalContext.current
    val imageProviderPlacemark = ImageProvider.fromResource(context, R.drawable.ic_rest_non_select)
    val imageProviderPlacemarkSelected = ImageProvider.fromResource(context, R.drawable.ic_rest_select)

    // An anchor of (0.5, 1.0) puts the bottom-centre of the icon on the coordinate, so the pin's
    // tip marks the point.
    val iconStyle = IconStyle().setAnchor(PointF(0.5f, 1.0f))
    val selectedSectors = remember { mutableStateListOf<MapObject>() }

    // The listener is remembered, so every placemark gets the same instance across recompositions.
    // Because uiState is a delegated property, the lambda reads the current state on each tap, not
    // the state from when it was created.
    val onClickSector = remember {
        mutableStateOf(
            value = MapObjectTapListener { mapObject, _ ->
                uiState
                    .tradeObjects
                    .find { it.id == mapObject.userData as String }
                    ?.let {
                        model.changeCurrentRestaurant(
                            model = it,
                        )
                    }

                // Returning true marks the tap as handled by this placemark.
                true
            }
        )
    }

    val lazyListState = rememberLazyListState()

    // This is a plain list, not Compose state, so adding or removing placemarks never triggers
    // recomposition. It exists only so the next run of the effect can remove what the previous run
    // added.
    val addedPlacemarks = remember { mutableListOf<MapObject>() }

    val mapViewState = remember {
        mutableStateOf<MapView?>(value = null)
    }

    fun setMapView(view: MapView?) {
        mapViewState.value = view
    }

    // Отследим изменения, чтоб создать плейсмарки
    LaunchedEffect(uiState.tradeObjects, mapViewState.value, uiState.locationPoint) {
        // Placemarks from the previous run are removed before new ones are added, so a change to
        // any key never leaves duplicates. isValid is false for objects the map has already
        // dropped, and calling remove on those is skipped.
        addedPlacemarks.forEach { placemark ->
            if (placemark.isValid) placemark.parent.remove(placemark)
        }
        addedPlacemarks.clear()

        // Placemarks are only added here when the view is present; with no view none are
        // added.
        mapViewState.value?.let {
            uiState.tradeObjects.forEach { tradeObject ->
                it.map.mapObjects.addPlacemark(
                    Point(
                        tradeObject.latitude,
                        tradeObject.longitude,
                    )
                ).apply {
                    setIcon(
                        imageProviderPlacemark,
                        iconStyle
                    )

                    userData = tradeObject.id
                    // userData holds the trade object's id, and the tap listener reads it back
                    // with a String cast to find the trade object.
                    addTapListener(onClickSector.value)
                    addedPlacemarks.add(this)
                }
            }
        }
    }

    // Отследим изменения, чтоб при получении локации пользователя сместить камеру
    LaunchedEffect(mapViewState.value, uiState.locationPoint) {
        // This effect has no camera code of its own. The camera moves only in the uiEvent effect
        // below, when a ShowPoint event arrives.
        uiState.locationPoint?.let { coordinates ->
            model.showPointOnMap(
                coordinates = coordinates,
            )
        }
    }

    LaunchedEffect(uiState.selectedObject) {
        uiState.selectedObject?.let { tradeObject ->
            val targetPosition = uiState.tradeObjects.indexOf(uiState.selectedObject).inc()

            // animateScrollToItem suspends until the scroll ends, so the point is shown only
            // afterwards. If the selection changes mid-scroll, this run is cancelled and the point
            // is never shown.
            lazyListState.animateScrollToItem(targetPosition)

            model.showPointOnMap(
                tradeObject.latitude,
                tradeObject.longitude,
            )
        }
    }

    // The map view is also a key, so an event that arrives before the view exists is applied once
    // setMapView supplies it. While the view is null, the safe call skips the move.
    LaunchedEffect(uiEvent, mapViewState.value) {
        when (val currentEvent = uiEvent) {
            is UiEvent.Default -> Unit
            is UiEvent.ShowPoint -> {
                // The camera uses zoom 10, azimuth 0 and tilt 0. The SMOOTH animation has a
                // duration of 0, and no completion callback is passed.
                mapViewState.value?.map?.move(
                    CameraPosition(
                        Point(
                            currentEvent.point.latitude,
                            currentEvent.point.longitude,
                        ),
                        10f,
                        0f,
                        0f
                    ),
                    Animation(Animation.Type.SMOOTH, 0f),
                    null
                )
            }
        }
    }

    ExceptionDecoratorScreen(
        modifier = Modifier.fillMaxSize(),
        baseViewModel = model,
        exceptionDecoratorType = ExceptionDecoratorType.HandleAllException,
        model::navigateBack
    ) {
        Scaffold(
            modifier = Modifier.fillMaxWidth(),
            topBar = {
                MapRestaurantsTopBar(model = model)
            },
            content = {
                MapRestaurantsContent(
                    paddingValues = it,
                    coroutineScope = coroutineScope,
                    setMapView = { view ->
                        setMapView(view)
                    },
                    mapViewState = mapViewState,
                    model = model,
                    selectedSectors = selectedSectors,
                    imageProviderPlacemarkSelected = imageProviderPlacemarkSelected,
                    iconStyle = iconStyle,
                    lazyListState = lazyListState,
                    uiState = uiState,
                )
            }
        )
    }
}

@Composable
fun RestaurantItem(
    item: TradeObjectViewModel,
    isSelected: Boolean,
    onSelect: (TradeObjectViewModel) -> Unit,
) {
    // The whole row is clickable and hands its own item to onSelect. The caller decides what
    // selection means.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onSelect.invoke(item)
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Column(
            modifier = Modifier
                .padding(
                    horizontal = 24.dp,
                    vertical = 16.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item.address,
                fontSize = 14.sp,
                color = Color.Black
            )

            spacer(
                space = 8.dp,
            )

            // A null pickup period shows as empty text, so the row keeps the same layout.
            Text(
                text = item.pickupWorkPeriod ?: "",
                fontSize = 12.sp,
                color = Color.Black
            )
        }

        // The indicator fades in and out with isSelected instead of switching abruptly.
        AnimatedVisibility(
            visible = isSelected,
            modifier = Modifier
                .width(48.dp)
        ) {
            SelectedIndicator()
        }
    }

    // The divider is emitted as a sibling after the Row, so in the caller's column it sits below
    // each row. It is inset 16 dp on both sides.
    Divider(
        modifier = Modifier
            .padding(
                horizontal = 16.dp
            ),
        color = BuzzColors.lightGray,
        thickness = 1.dp,
        startIndent = 0.dp,
    )
}
