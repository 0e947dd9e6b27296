/*
 * Renders the cart screen with Jetpack Compose: CartScreen collects the view model's UI state and
 * one-shot events, maps its navigation destinations to the caller's lambdas and passes state plus
 * view-model callbacks down to CartScreenContent. CartScreenContent shows either an empty-cart
 * placeholder or a lazy list of the filled cart. State flows one way, from the view model's state
 * flow into stateless composables, and user actions flow back only through the passed callbacks.
 * The order-choice and cart-clearing dialogs are driven by local remembered flags, and snackbar
 * messages go through a remembered SnackbarHostState.
 */
package cart.presentation.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import cart.presentation.ui.components.dialogs.ChoiceDeliveryOrRestaurantDialogScreen
import cart.presentation.ui.components.dialogs.CleaningCartDialogScreen
import cart.presentation.ui.navigation.CartNavDestination
import domain.basic.models.cart.ChildEntity
import domain.basic.models.cart.ServingsEntity
import domain.basic.models.items.CartItemEntity
import domain.basic.models.items.MenuItemEntity
import domain.basic.models.price.PriceEntity
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.flow.collectLatest
import ru.lanritec.features.cart.presentation.R
import themes.colors.BuzzColors
import utils.plurals.getPluralResource
import viewmodels.exceptions.ExceptionDecoratorType
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen

/**
 * Connects the view model to the UI; the view model defaults to hiltViewModel(), and the four
 * navigate lambdas are the only way this screen leaves itself.
 */
@Composable
fun CartScreen(
    modifier: Modifier = Modifier,
    navigateToMenu: () -> Unit,
    navigateToDeliveryOrderCreation: () -> Unit,
    navigateToRestaurantOrderCreation: () -> Unit,
    navigateToAuthScreen: () -> Unit,
    viewModel: CartViewModel = hiltViewModel(),
) {
    // Kept as State and read as uiState.value inside the decorator's content, so a new emission
    // recomposes the cart content.
    val uiState = viewModel.uiState.collectAsState()

    // The event handler can change this through updateOrderDialogVisible; every action of the
    // order-choice dialog sets it back to false, so the dialog closes after any choice or a back
    // press.
    var orderDialogVisible by remember {
        mutableStateOf(false)
    }

    // Remembered so the same host state survives recompositions; the event handler shows messages
    // on it and the SnackbarHost below displays them.
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves; collectLatest cancels handling of an event that is still suspended when a
    // newer one arrives.
    LaunchedEffect(Unit) {
        viewModel.uiEvent.collectLatest { event ->
            cartUiEventHandler(
                viewModel,
                snackbarHostState,
                updateOrderDialogVisible = { orderDialogVisible = it }
            )(event)
        }
    }

    // The decorator receives the view model and the connection-exception type, and hands each
    // navigation destination to navDestinationsActions, where the when maps it to the matching
    // caller lambda.
    ImprovedExceptionDecoratorScreen(
        modifier = modifier.fillMaxSize(),
        viewModel = viewModel,
        type = ExceptionDecoratorType.HandleConnectionException,
        navDestinationsActions = { navDestination ->
            when (navDestination) {
                CartNavDestination.NavigateToMenu -> navigateToMenu()
                CartNavDestination.OrderDeliveryCreationDestination -> navigateToDeliveryOrderCreation()
                CartNavDestination.OrderRestaurantCreationDestination -> navigateToRestaurantOrderCreation()
                CartNavDestination.AuthScreenDestination -> navigateToAuthScreen()
                // Default is a no-op, so emitting it causes no navigation.
                CartNavDestination.Default -> Unit
            }
        }
    ) {
        // User actions are forwarded to the view model as method references; payClick and
        // changeRoll are wrapped in lambdas but call the same methods.
        CartScreenContent(
            uiState = uiState.value,
            changePromocode = viewModel::changePromocode,
            deleteItems = viewModel::deleteItems,
            payClick = { viewModel.payClick() },
            onMinusCartItem = viewModel::onMinusCartItem,
            onMinusServingParentClick = viewModel::onMinusServingParentClick,
            onMinusServingChild = viewModel::onMinusServingChild,
            onPlusCartItem = viewModel::onPlusCartItem,
            onPlusServingParentClick = viewModel::onPlusServingParentClick,
            onPlusServingChild = viewModel::onPlusServingChild,
            savePromo = viewModel::savePromo,
            clearPromo = viewModel::clearPromo,
            onAddRecommendation = viewModel::onAddRecommendation,
            changeRoll = { viewModel.changeRoll(it) },
            navigateToMenu = viewModel::navigateToMenu,
        )
    }

    // Shown over the content only while the flag is true; each purchase option asks the view model
    // to navigate and then hides the dialog.
    if (orderDialogVisible) {
        ChoiceDeliveryOrRestaurantDialogScreen(
            onDeliveryPurchase = {
                viewModel.navigateDeliveryOrder()
                orderDialogVisible = false
            },
            onRestaurantPurchase = {
                viewModel.navigateRestaurantOrder()
                orderDialogVisible = false
            },
            onBack = {
                orderDialogVisible = false
            },
        )
    }

    // Emitted as a sibling of the decorator and the dialog, so where it appears depends on the
    // layout that hosts CartScreen.
    SnackbarHost(hostState = snackbarHostState, modifier = Modifier)
}

/**
 * Stateless: everything it renders comes from uiState, and every interaction is reported through
 * the callbacks.
 */
@Composable
fun CartScreenContent(
    uiState: UiState,
    changePromocode: (String) -> Unit,
    deleteItems: () -> Unit,
    payClick: () -> Unit,
    onMinusCartItem: (CartItemEntity) -> Unit,
    onMinusServingParentClick: (ServingsEntity) -> Unit,
    onMinusServingChild: (ChildEntity) -> Unit,
    onPlusCartItem: (CartItemEntity) -> Unit,
    onPlusServingParentClick: (ServingsEntity) -> Unit,
    onPlusServingChild: (ChildEntity) -> Unit,
    savePromo: (String) -> Unit,
    clearPromo: () -> Unit,
    onAddRecommendation: (MenuItemEntity) -> Unit,
    changeRoll: (CartItemEntity) -> Unit,
    navigateToMenu: () -> Unit,
) {

    // imePadding shrinks the content when the keyboard opens, so the promocode field at the end of
    // the list can stay visible; the top bar slot is empty.
    Scaffold(
        modifier = Modifier
            .imePadding()
            .fillMaxSize(),
        topBar = {}) { paddings ->
        Box(modifier = Modifier.padding(paddings)) {
            // Emptiness is decided by cartItems alone, so a state with servings or offers but no
            // cart items still shows the empty placeholder.
            if (uiState.cartItems.isEmpty()) {
                EmptyCart(navigateToMenu = navigateToMenu)
            } else {
                FilledCart(
                    uiState = uiState,
                    changePromocode = changePromocode,
                    deleteItems = deleteItems,
                    payClick = payClick,
                    onMinusCartItem = onMinusCartItem,
                    onMinusServingParentClick = onMinusServingParentClick,
                    onMinusServingChild = onMinusServingChild,
                    onPlusCartItem = onPlusCartItem,
                    onPlusServingParentClick = onPlusServingParentClick,
                    onPlusServingChild = onPlusServingChild,
                    onAddRecommendation = onAddRecommendation,
                    changeRoll = changeRoll,
                    savePromo = savePromo,
                    clearPromo = clearPromo,
                )
            }
        }
    }
}

/**
 * Centered placeholder with an image, a title, a hint and a button that calls navigateToMenu.
 */
@Composable
private fun EmptyCart(modifier: Modifier = Modifier, navigateToMenu: () -> Unit) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Empty contentDescription makes accessibility services treat the image as decorative.
        Image(
            painter = painterResource(id = R.drawable.image_empty_cart), contentDescription = ""
        )
        Spacer(modifier = Modifier.height(64.dp))
        Text(
            text = stringResource(R.string.your_cart_is_empty),
            color = Color.Black,
            fontWeight = FontWeight.Bold,
            fontSize = 24.sp,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.fill_your_cart_with_purchases),
            modifier = Modifier.width(264.dp),
            color = Color.Gray,
            fontSize = 11.sp,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The button has an empty content slot, so it is a fixed 264 by 48 dp button whose click
        // calls navigateToMenu.
        Button(modifier = Modifier.size(width = 264.dp, height = 48.dp), onClick = navigateToMenu) {

        }
    }
}

/**
 * Builds the cart as one LazyColumn, in this order: optional unavailable-products warning, header,
 * cart items, spacer, optional recommendations, servings, then promocode and payment.
 */
@Composable
private fun FilledCart(
    modifier: Modifier = Modifier,
    uiState: UiState,
    changePromocode: (String) -> Unit,
    deleteItems: () -> Unit,
    payClick: () -> Unit,
    onMinusCartItem: (CartItemEntity) -> Unit,
    onMinusServingParentClick: (ServingsEntity) -> Unit,
    onMinusServingChild: (ChildEntity) -> Unit,
    onPlusCartItem: (CartItemEntity) -> Unit,
    onPlusServingParentClick: (ServingsEntity) -> Unit,
    onPlusServingChild: (ChildEntity) -> Unit,
    onAddRecommendation: (MenuItemEntity) -> Unit,
    changeRoll: (CartItemEntity) -> Unit,
    savePromo: (String) -> Unit,
    clearPromo: () -> Unit,
) {
    LazyColumn(modifier.fillMaxSize()) {
        // Placed first so the warning sits above everything else whenever any product is flagged
        // unavailable.
        if (uiState.hasNoAvailableProducts) {
            item {
                MessageUnavailableProducts()
            }
        }
        item {
            // The count is the number of cart entries, not the sum of quantities: two entries with
            // quantity 3 each give 2. The cost shown is the price after discount and bonus
            // actions.
            QuantityCostDeletionOrder(
                countProducts = uiState.cartItems.size,
                cost = uiState.priceEntityAfterDiscountAndBonusActions,
                onDeleteItems = deleteItems,
            )
        }
        // No key is given, so rows are identified by position; removing an entry shifts the
        // identity of every row after it.
        items(uiState.cartItems) { cartItem ->
            CartItem(
                cartItem = cartItem,
                onPlusClick = onPlusCartItem,
                onMinusClick = onMinusCartItem,
                changeRoll = changeRoll,
            )
        }
        item {
            Spacer(modifier = Modifier.height(16.dp))
        }
        // Skipped entirely when there are no offers, so no empty recommendations block is shown.
        if (uiState.offers.isNotEmpty()) {
            item {
                Recommendations(
                    offers = uiState.offers,
                    onAddRecommendation = onAddRecommendation,
                )
            }
        }
        // Each serving row reports parent and child plus/minus clicks separately to the matching
        // callbacks.
        items(uiState.servings) { serving ->
            ServingItem(
                serving = serving,
                onMinusParentClick = onMinusServingParentClick,
                onMinusChild = onMinusServingChild,
                onPlusChild = onPlusServingChild,
                onPlusParentClick = onPlusServingParentClick,
            )
        }
        // Receives the whole uiState, since the promocode and payment section reads several of its
        // fields.
        item {
            PromocodeAndPayment(
                state = uiState,
                changePromocode = changePromocode,
                savePromo = savePromo,
                clearPromo = clearPromo,
                payClick = payClick,
            )
        }
    }
}

/**
 * Orange-bordered banner with centered text and a warning icon inset 16 dp from the left edge,
 * both drawn in the same Box.
 */
@Composable
private fun MessageUnavailableProducts() {
    Box(
        modifier = Modifier.padding(
            start = 16.dp,
            end = 16.dp,
            top = 24.dp,
            bottom = 0.dp
        )
    ) {
        // fillMaxWidth comes first, so the width is already fixed to the available width and size
        // only adds the 48 dp height.
        Box(
            modifier = Modifier
                .border(
                    border = BorderStroke(width = 1.dp, color = BuzzColors.orange),
                    shape = RoundedCornerShape(size = 4.dp)
                )
                .fillMaxWidth()
                .size(width = 328.dp, height = 48.dp)
        ) {
            Text(
                text = stringResource(R.string.any_products_is_unavailable),
                modifier = Modifier.align(alignment = Alignment.Center),
                style = TextStyle(
                    color = BuzzColors.orange,
                    fontSize = 11.sp
                )
            )
            // Aligned to CenterStart inside the same Box as the text, so the icon overlays the
            // banner's left side rather than pushing the text.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.align(alignment = Alignment.CenterStart)
            ) {
                Spacer(modifier = Modifier.width(16.dp))
                Image(
                    painter = painterResource(id = R.drawable.ic_warning),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
            }
        }
    }
}

/**
 * Header row with the product count and total, plus a delete button that asks for confirmation
 * before clearing the cart.
 */
@Composable
fun QuantityCostDeletionOrder(
    modifier: Modifier = Modifier,
    countProducts: Int,
    cost: PriceEntity,
    onDeleteItems: () -> Unit,
) {
    // Local to this composable; only the delete button sets it to true, and both dialog actions
    // set it back to false.
    var dialogVisible by remember {
        mutableStateOf(false)
    }

    Row(
        modifier = modifier
            .padding(start = 16.dp, end = 0.dp, top = 8.dp, bottom = 8.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // getPluralResource receives a map from plural category to string resource, with count
        // choosing the entry and countProducts passed as the format argument. The cost is added by
        // string interpolation, so its text comes from PriceEntity's toString.
        Text(
            text = "${
                getPluralResource(
                    stringRes = persistentMapOf(
                        "one" to R.string.cart_products_amount_one,
                        "few" to R.string.cart_products_amount_few,
                        "many" to R.string.cart_products_amount_many,
                    ),
                    count = countProducts,
                    countProducts
                )
            } на $cost",
            modifier = Modifier.weight(1f),
            style = TextStyle(
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        )

        // Only opens the confirmation dialog; nothing is deleted until the dialog's positive
        // action runs.
        IconButton(onClick = { dialogVisible = true }) {
            Icon(painter = painterResource(id = R.drawable.ic_deleted_order_cart), contentDescription = null)
        }
    }

    // onPositive calls onDeleteItems and then hides the dialog, while onNegative only hides it, so
    // cancelling leaves the cart unchanged.
    if (dialogVisible) {
        CleaningCartDialogScreen(
            onPositive = {
                onDeleteItems()
                dialogVisible = false
            },
            onNegative = {
                dialogVisible = false
            }
        )
    }
}
