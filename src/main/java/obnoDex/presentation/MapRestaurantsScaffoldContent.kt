/*
 * Supplies scaffold-style content: a lambda that takes PaddingValues and lays out the map screen
 * inside them. It wraps MapObnoDexContent in a full-size BoxWithConstraints, which provides the
 * maxHeight that MapObnoDexContent uses to split the screen. All other arguments are passed
 * through unchanged.
 */
package obnoDex.presentation

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * The function itself is not composable. Instead, it returns a composable lambda, so the caller
 * can build it once and pass it wherever a content slot that takes padding is expected.
 */
internal fun MapRestaurantsScaffoldContent(
    scope: CoroutineScope,
    mapViewState: MutableState<MapView?>,
    viewModel: MapRestaurantsViewModel,
    selected: Ref.ObjectRef<SnapshotStateList<MapObject>>,
    tradeObjectMarkerSelected: ImageProvider,
    styleTradeObjectPlacemark: IconStyle,
    listState: LazyListState,
    uiState: State<UiState>,
): @Composable (PaddingValues) -> Unit = { paddings ->
    BoxWithConstraints(
        modifier = Modifier
            .padding(paddings)
            .fillMaxSize(),
    ) {
        // Padding is applied before fillMaxSize, so the map and panel split only the space left
        // inside the padding.
        MapObnoDexContent(
            scope = scope,
            mapViewState = mapViewState,
            viewModel = viewModel,
            selected = selected,
            tradeObjectMarkerSelected = tradeObjectMarkerSelected,
            styleTradeObjectPlacemark = styleTradeObjectPlacemark,
            listState = listState,
            uiState = uiState
        )
    }
}
