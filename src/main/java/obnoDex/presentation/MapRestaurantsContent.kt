package obnoDex.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Scaffold body of the map screen: the map on top and the restaurant list with the select button
 * below it, inside the scaffold's padding. The selection marker list is shared through a holder,
 * so the marker job replaces the list that the screen keeps.
 */
@Composable
internal fun MapRestaurantsContent(
    scope: CoroutineScope,
    mapViewDelegate: MutableState<MapView?>,
    viewModel: MapRestaurantsViewModel,
    selected: SnapshotStateList<MapObject>,
    tradeObjectMarkerSelected: ImageProvider,
    styleTradeObjectPlacemark: IconStyle,
    listState: LazyListState,
    uiState: UiState,
    paddings: PaddingValues,
) {
    val selectedHolder = remember { Ref.ObjectRef<SnapshotStateList<MapObject>>().apply { element = selected } }
    val uiStateDelegate = rememberUpdatedState(uiState)
    // Built once per screen, so the map view's factory and its marker job are not started again
    // on recomposition.
    val content = remember {
        MapRestaurantsScaffoldContent(
            scope = scope,
            mapViewState = mapViewDelegate,
            viewModel = viewModel,
            selected = selectedHolder,
            tradeObjectMarkerSelected = tradeObjectMarkerSelected,
            styleTradeObjectPlacemark = styleTradeObjectPlacemark,
            listState = listState,
            uiState = uiStateDelegate,
        )
    }
    content(paddings)
}
