package cart.presentation.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import cart.presentation.ui.components.PromoCode
import cart.presentation.ui.components.offers.OffersList
import cart.presentation.ui.components.productItems.ServingCartItem
import cart.presentation.ui.components.productItems.ShoppingCartItem

import customComponents.buttons.ButtonToPay

import domain.basic.models.cart.ChildEntity
import domain.basic.models.cart.ServingsEntity
import domain.basic.models.items.CartItemEntity
import domain.basic.models.items.MenuItemEntity

import kotlinx.collections.immutable.ImmutableList

/**
 * Turns one-off cart events into view model calls, snackbars, or opening the order dialog.
 * showSnackbar suspends until the message is dismissed, so later events wait for it.
 */
internal fun cartUiEventHandler(
    viewModel: CartViewModel,
    snackbarHostState: SnackbarHostState,
    updateOrderDialogVisible: (Boolean) -> Unit,
): suspend (UiEventCart) -> Unit = { event ->
    when (event) {
        is UiEventCart.OpenReplaceSheet -> viewModel.openBottomSheet(event.cartItemEntity)
        is UiEventCart.PromocodeActivated -> snackbarHostState.showSnackbar("Промокод " + event.name + " применён")
        is UiEventCart.PromocodeDeleted -> snackbarHostState.showSnackbar("Промокод удалён")
        is UiEventCart.OpenSelectDialog -> updateOrderDialogVisible(true)
    }
}

/**
 * One cart row. The click actions are remembered per item, so recomposition reuses them until the
 * item changes.
 */
@Composable
internal fun CartItem(
    cartItem: CartItemEntity,
    onPlusClick: (CartItemEntity) -> Unit,
    onMinusClick: (CartItemEntity) -> Unit,
    changeRoll: (CartItemEntity) -> Unit,
) {
    val onPlus = remember(cartItem) { { onPlusClick(cartItem) } }
    val onMinus = remember(cartItem) { { onMinusClick(cartItem) } }
    val onChangeRoll = remember(cartItem) { { changeRoll(cartItem) } }

    // A gift shows the present badge on its image.
    ShoppingCartItem(
        imgSrc = cartItem.imageSrc,
        showPlaceholder = cartItem.isGift,
        name = cartItem.productName,
        productCategoryWeightAndSize = cartItem.shortDescription,
        comboReplacements = cartItem.comboReplacements,
        quantity = cartItem.amount,
        category = cartItem.productCategory,
        price = cartItem.getTotalPrice(),
        totalCostWithoutDiscounts = cartItem.getTotalPriceByMenu(),
        onMinus = onMinus,
        onPlus = onPlus,
        changeRoll = onChangeRoll,
    )
}

/**
 * The offers block; choosing one passes its MenuItemEntity to onAddRecommendation.
 */
@Composable
internal fun Recommendations(
    offers: ImmutableList<MenuItemEntity>,
    onAddRecommendation: (MenuItemEntity) -> Unit,
) {
    OffersList(
        menuItemEntities = offers,
        onAddRecommendation = onAddRecommendation,
    )
}

/**
 * One serving row; its parent and child callbacks go to ServingCartItem unbound.
 */
@Composable
internal fun ServingItem(
    serving: ServingsEntity,
    onMinusParentClick: (ServingsEntity) -> Unit,
    onMinusChild: (ChildEntity) -> Unit,
    onPlusChild: (ChildEntity) -> Unit,
    onPlusParentClick: (ServingsEntity) -> Unit,
) {
    ServingCartItem(
        servingItem = serving,
        onMinusServingParent = onMinusParentClick,
        onMinusServingChild = onMinusChild,
        onPlusServingChild = onPlusChild,
        onPlusServingParent = onPlusParentClick,
    )
}

/**
 * The promo code field, then the pay button, then 16dp of space. The field is locked while a code
 * is being checked and once one is applied.
 */
@Composable
internal fun PromocodeAndPayment(
    state: UiState,
    changePromocode: (String) -> Unit,
    savePromo: (String) -> Unit,
    clearPromo: () -> Unit,
    payClick: () -> Unit,
) {
    PromoCode(
        modifier = Modifier.fillMaxWidth(),
        isDisabled = state.isPromocodeActivating,
        isApplied = state.isPromocodeActivated,
        promocode = state.promocode,
        onChangePromocode = changePromocode,
        onSubmit = savePromo,
        onReset = clearPromo,
    )

    ButtonToPay(
        productsCount = state.summaryItems,
        totalPriceEntity = state.priceBeforeDiscountsAndBonusActions,
        deliveryPrice = state.deliveryPriceEntity,
        priceEntityAfterDiscount = state.priceEntityAfterDiscountAndBonusActions,
        discount = state.discount,
        onClick = payClick,
    )
    Spacer(modifier = Modifier.height(16.dp))
}
