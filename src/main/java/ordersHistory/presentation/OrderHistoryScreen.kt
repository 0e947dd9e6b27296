/*
 * Draws the order-history screen. The view model's uiState flow is collected into state, and its
 * navigation destinations are mapped onto the caller's navigation lambdas. Inside, a Scaffold with
 * a back top bar holds OrderHistoryContent, which shows loading, the empty screen, or a lazy list
 * of active orders followed by finished ones. One coroutine scope and one SnackbarHostState are
 * created in OrderHistoryScreen and passed down, so a card's repeat action can show its message in
 * the single SnackbarHost. A tap on a card only asks the view model to navigate; the navigation
 * comes back as an Order destination. OrderList and OrderHistoryItem draw an order's products as a
 * horizontal row.
 */
package ordersHistory.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import customComponents.topAppBars.SimpleTopAppBar
import domain.basic.models.orders.OrderDetailsEntity
import domain.basic.models.orders.OrderDetailsItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ordersHistory.presentation.navDestinations.OrderHistoryNavDestinations
import ordersHistory.presentation.orders.ActualOrder
import ordersHistory.presentation.orders.CompletedOrder
import ordersHistory.presentation.screenStates.EmptyHistory
import ordersHistory.presentation.screenStates.LoadingHistory
import ru.lanritec.features.ordersHistory.presentation.R
import themes.AppResources
import themes.colors.BuzzColors
import utils.imageLoader.ImageLoaderCompose
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen

/**
 * The model defaults to hiltViewModel(), so callers supply only the three navigation callbacks.
 */
@Composable
internal fun OrderHistoryScreen(
    navigateBack: () -> Unit,
    navigateToMain: () -> Unit,
    navigateToTrackOrder: (orderId: String) -> Unit,
    model: OrderHistoryViewModel = hiltViewModel(),
) {
    // collectAsState recomposes on each new UiState, and the `by` delegate makes every read of
    // state return the latest value.
    val state by model.uiState.collectAsState()

    // The scope is tied to this composition, so snackbar coroutines launched from cards are
    // cancelled when the screen leaves.
    val scope = rememberCoroutineScope()
    // remember keeps one SnackbarHostState across recompositions; a new one on each pass would
    // lose a snackbar that is already showing.
    val snackbarHostState = remember { SnackbarHostState() }

    // navDestinationsActions turns each OrderHistoryNavDestinations value that the view model
    // emits into one of this function's callbacks.
    ImprovedExceptionDecoratorScreen(
        modifier = Modifier.fillMaxSize(),
        viewModel = model,
        navDestinationsActions = { destination ->
            when (destination) {
                // Default maps to an empty block, so emitting it triggers no navigation.
                OrderHistoryNavDestinations.Default -> {}
                OrderHistoryNavDestinations.Main -> navigateToMain()
                OrderHistoryNavDestinations.NavigateBack -> navigateBack()
                is OrderHistoryNavDestinations.Order -> navigateToTrackOrder(destination.orderId)
            }
        },
        content = {
            Box(modifier = Modifier.fillMaxSize()){
            // The Scaffold comes first in the Box, so the SnackbarHost declared after it is drawn
            // on top of it rather than in the Scaffold's own snackbar slot.
            Scaffold(
                topBar = {
                    SimpleTopAppBar(
                        titleRes = R.string.top_bar_orders_history,
                        iconRes = AppResources.drawables.iconBack,
                        onIconClick = model::navigateBack,
                        elevated = false,
                    )
                },
                content = { paddingValues ->
                    OrderHistoryContent(
                        model = model,
                        state = state,
                        scope = scope,
                        snackbarHostState = snackbarHostState,
                        paddingValues = paddingValues
                    )
                },
                modifier = Modifier.fillMaxSize()
            )
            // Aligned to the top centre with 20dp padding, so messages appear near the top of the
            // screen over the top bar.
            SnackbarHost(
                hostState = snackbarHostState,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 20.dp),
                snackbar = OrderHistoryScreenSlots.snackbar
            )}
        }
    )
}

/**
 * Loading first, then the empty screen, then the active orders followed by the history, each
 * list under its header.
 */
@Composable
private fun OrderHistoryContent(
    model: OrderHistoryViewModel,
    state: UiState,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    paddingValues: PaddingValues,
) {
    // The branch order matters: isLoading wins even when isEmpty is also true.
    when {
        state.isLoading -> LoadingHistory(modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues))

        state.isEmpty -> EmptyHistory(
            onNavigateMenu = model::navigateMenu,
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        )

        else -> LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(color = BuzzColors.WhiteTwo),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Both sections share one LazyColumn, so active orders come first and history follows.
            // If both lists are empty while isEmpty is false, the column shows nothing.
            ordersSection(state.active, OrderHistoryScreenSlots.activeOrdersHeader, completed = false, model, scope, snackbarHostState)
            ordersSection(state.history, OrderHistoryScreenSlots.finishedOrdersHeader, completed = true, model, scope, snackbarHostState)
        }
    }
}

/**
 * One list section: its [header] (only when there are [orders]), then one card per order, a
 * [completed] order's card or an active one's. A card's repeat shows the message and puts the
 * order's items in the cart; a tap on it opens the order.
 */
private fun LazyListScope.ordersSection(
    orders: ImmutableList<OrderDetailsEntity>,
    header: @Composable LazyItemScope.() -> Unit,
    completed: Boolean,
    model: OrderHistoryViewModel,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
) {
    if (orders.isNotEmpty()) {
        item(content = header)
    }
    // The items have no key, so cards are identified by their position in the list. In onRepeat,
    // showSnackbar suspends until the message is dismissed. Launching it on the scope keeps the
    // click from waiting, so repeatOrder runs at once.
    items(items = orders) { order ->
        val onRepeat: () -> Unit = {
            scope.launch { snackbarHostState.showSnackbar(repeatMessage(order.items.size)) }
            model.repeatOrder(order)
        }
        // Only the view model is called here; OrderHistoryScreen navigates when the Order
        // destination comes back.
        val onSelect: () -> Unit = { model.navigateToOrder(order.id) }
        // Both cards receive the same order fields, except that ActualOrder also gets
        // order.progress.
        if (completed) {
            CompletedOrder(Modifier, order.orderNumber, order.state, order.receiptDate, order.orderTypeEntity, order.finalAddress, order.priceEntity, order.items, onRepeat, onSelect)
        } else {
            ActualOrder(Modifier, order.orderNumber, order.state, order.receiptDate, order.orderTypeEntity, order.finalAddress, order.priceEntity, order.progress, order.items, onRepeat, onSelect)
        }
    }
}

// Exactly one item gets the singular message, zero or several the plural.
private fun repeatMessage(itemsCount: Int): String =
    if (itemsCount == 1) "Продукт добавлен в корзину" else "Продукты добавлены в корзину"

// Horizontal list of an order's products; a completed order's are drawn [dimmed].
@Composable
fun OrderList(orderItems: ImmutableList<OrderDetailsItem>, modifier: Modifier = Modifier, dimmed: Boolean = false) {
    // The row fills the width minus 16dp on each side. Each product takes 88dp, so a 360dp-wide
    // row (328dp of content) shows about 3.7 items before it scrolls.
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 4.dp, bottom = 4.dp)
    ) {
        items(orderItems) { orderItem ->
            OrderHistoryItem(orderItem = orderItem, dimmed = dimmed)
        }
    }
}

// One product of an order: its picture, then the count and the name under it.
@Composable
private fun OrderHistoryItem(orderItem: OrderDetailsItem, dimmed: Boolean = false) {
    // Padding is applied after width, so it sits inside the 88dp. That leaves 80dp for the picture
    // and text and an 8dp gap before the next item.
    Column(
        modifier = Modifier
            .width(88.dp)
            .padding(end = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The same placeholder drawable is used while loading and on error, and dimmed is passed
        // on so completed orders' pictures match their grey text.
        ImageLoaderCompose(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 4.dp),
            url = orderItem.image,
            errorResId = AppResources.drawables.menuImagePlaceholder,
            placeholderResId = AppResources.drawables.menuImagePlaceholder,
            dimmed = dimmed,
        )
        // For example, a count of 2 and the name Latte give "2 x Latte". Longer names are cut
        // after two lines with an ellipsis.
        Text(
            text = "${orderItem.count} x ${orderItem.productName}",
            color = if (dimmed) Color.Gray else Color.Black,
            fontSize = 11.sp,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
    }
}
