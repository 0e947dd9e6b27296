package ru.lanritec.client.presentation.screen.main.profile.history

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import domain.basic.models.orders.OrderDetailsItem
import kotlinx.collections.immutable.ImmutableList
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen

@Composable
fun OrderHistoryScreen(model: OrderHistoryViewModel = hiltViewModel()) {
    // Each new emission of uiState recomposes the screen with the latest state.
    val state by model.uiState.collectAsState()

    // Tied to this composition, so snackbar coroutines launched through it are cancelled when the
    // screen leaves.
    val scope = rememberCoroutineScope()
    // Remembered so the same host survives recomposition and is shared by the content that shows
    // snackbars and this overlay that displays them.
    val snackbarHostState = remember { SnackbarHostState() }

    ImprovedExceptionDecoratorScreen(
        modifier = Modifier.fillMaxSize(),
        viewModel = model,

        content = {
            Box(modifier = Modifier.fillMaxSize()){
            Scaffold(
                topBar = { OrderHistoryTopBar(navigateBack = model::navigateBack) },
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
            // Placed after the Scaffold inside the Box so it draws above the app bar and content,
            // pinned to the top, rather than in the Scaffold's own bottom snackbar slot.
            SnackbarHost(
                hostState = snackbarHostState,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 20.dp),
                snackbar = { snackbarData -> Snackbar(snackbarData = snackbarData) }
            )}
        }
    )
}

//Горизонтальный список товаров для активных заказов
@Composable
fun OrderList(orderItems: ImmutableList<OrderDetailsItem>, modifier: Modifier = Modifier) {
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 4.dp, bottom = 4.dp)
    ) {
        // One card per order item; an empty list renders an empty row.
        items(orderItems) { orderItem ->
            OrderHistoryItem(orderItem = orderItem)
        }
    }
}

//Горизонтальный список товаров для завершенных заказов
@Composable
fun OrderListForCompleted(orderItems: ImmutableList<OrderDetailsItem>, modifier: Modifier = Modifier) {
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 4.dp, bottom = 4.dp)
    ) {
        items(orderItems) { orderItem ->
            OrderHistoryCompletedItem(orderItem = orderItem)
        }
    }
}
