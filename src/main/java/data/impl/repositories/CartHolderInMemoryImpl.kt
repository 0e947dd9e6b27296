/*
 * Keeps the shopping cart in memory as one MutableStateFlow of Cart, and every method reads it or
 * replaces it through atomic update calls. Callers change the address, promocode, payment, date
 * and item counts. Address and item-count changes set needToCalculate and reset calculationResult,
 * and setCartDetails stores the outcome of a calculation, either a whole new cart or a failure.
 * Observers read the raw cart from getCart or use derived flows: payment info alone, or a view
 * that separates plain items from servings and their children. MenuRepository is used only when a
 * serving child that is not yet in the cart is added.
 */
package data.impl.repositories

import common.domain.entity.Entity
import common.domain.entity.castTo
import domain.basic.models.cart.CalculateResult
import domain.basic.models.cart.Cart
import domain.basic.models.cart.CartEntity
import domain.basic.models.cart.ChildEntity
import domain.basic.models.cart.DeliveryOrPickupAddress
import domain.basic.models.cart.ServingsEntity
import domain.basic.models.items.CartItemEntity
import domain.basic.models.items.decreaseCartItemCount
import domain.basic.models.items.decreaseServingChildCount
import domain.basic.models.items.decreaseServingParentCount
import domain.basic.models.items.increaseCartItemCount
import domain.basic.models.items.increaseServingChildCount
import domain.basic.models.items.increaseServingParentCount
import domain.basic.models.price.sum
import domain.basic.models.types.PaymentInfoEntity
import domain.basic.models.types.orders.OrderTypeEntity
import domain.basic.repositories.CartHolderInMemory
import domain.basic.repositories.MenuRepository
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import org.joda.time.DateTime

class CartHolderInMemoryImpl(
    private val menuRepository: MenuRepository
) : CartHolderInMemory {

    /**
     * Holds the current cart and starts from a default Cart(). Every write goes through update, so
     * concurrent writers do not lose each other's changes.
     */
    private val _cart = MutableStateFlow(Cart())
    /**
     * Read-only view handed out by getCart, so callers cannot write around update. As a StateFlow
     * it does not emit a value equal to the current one.
     */
    private val cart: StateFlow<Cart> = _cart.asStateFlow()

    override fun getCart(): StateFlow<Cart> = cart

    /**
     * Applies the transform atomically against the current cart. No recalculation flag is set
     * here, so callers must set needToCalculate themselves if they need it.
     */
    override fun update(transform: (Cart) -> Cart) {
        // MutableStateFlow.update retries the transform when another write gets in first, so the
        // transform may run more than once and should have no side effects.
        _cart.update(transform)
    }

    override fun setAddress(address: DeliveryOrPickupAddress) {
        // Both branches mark the cart for recalculation and reset calculationResult to
        // DefaultValue(false). Delivery writes the address, delivery trade object and sector.
        // Pickup writes only the restaurant trade object, so address, deliveryTradeObjectId and
        // sectorId keep their previous values.
        when (address) {
            is DeliveryOrPickupAddress.Delivery -> {
                _cart.update {
                    it.copy(
                        orderTypeEntity = OrderTypeEntity.Delivery,
                        address = address.address,
                        needToCalculate = true,
                        deliveryTradeObjectId = address.deliveryTradeObjectId,
                        calculationResult = CalculateResult.DefaultValue(false),
                        sectorId = address.sectorId
                    )
                }
            }

            is DeliveryOrPickupAddress.Pickup -> {
                _cart.update {
                    it.copy(
                        orderTypeEntity = OrderTypeEntity.Restaurant,
                        restaurantTradeObjectId = address.restaurantTradeObjectId,
                        needToCalculate = true,
                        calculationResult = CalculateResult.DefaultValue(false)
                    )
                }
            }
        }
    }

    /**
     * Changes only executionDate and leaves needToCalculate as it is.
     */
    override fun setExecutionDate(date: DateTime?) {
        _cart.update {
            it.copy(
                executionDate = date
            )
        }
    }

    /**
     * Only raises needToCalculate and always returns Success. The calculation itself does not run
     * here.
     */
    override fun calculateCartForFlow(): Entity<Unit> {
        _cart.update {
            it.copy(
                needToCalculate = true
            )
        }
        return Entity.Success(Unit)
    }

    /**
     * On Success the received cart replaces the current one entirely, including its items and
     * needToCalculate. On Error the current cart is kept, and only calculationResult becomes
     * CalculationFailed, carrying the error converted by castTo.
     */
    override fun setCartDetails(cartDetails: Entity<Cart>) {
        when (cartDetails) {
            is Entity.Success -> _cart.update { cartDetails.data }
            is Entity.Error -> _cart.update {
                it.copy(calculationResult = CalculateResult.CalculationFailed(cartDetails.castTo(), true))
            }
        }
    }

    override fun clearCartItemsAndDetails() {
        _cart.update {
            it.clearCartItemsAndDetails()
        }
    }

    /**
     * Both values are stored as given, even when empty, and the cart is marked for recalculation.
     */
    override fun setPromocode(promocode: String, orderAppliedBonusActionId: String) {
        _cart.update {
            it.copy(
                promocode = promocode,
                orderAppliedBonusActionId = orderAppliedBonusActionId,
                needToCalculate = true
            )
        }
    }

    /**
     * Delegates to Cart.clearCart, while clearCartItemsAndDetails calls
     * Cart.clearCartItemsAndDetails. Cart decides what each one resets.
     */
    override fun createEmptyCart() {
        _cart.update {
            it.clearCart()
        }
    }

    /**
     * Does not mark the cart for recalculation. Collectors of getPaymentInfoFlow receive the new
     * value.
     */
    override fun setPayment(paymentInfoEntity: PaymentInfoEntity) {
        _cart.update {
            it.copy(paymentInfoEntity = paymentInfoEntity)
        }
    }

    /**
     * Emits the current payment info first, then only when paymentInfoEntity differs from the last
     * emitted one. Any other cart change is filtered out.
     */
    override fun getPaymentInfoFlow(): Flow<PaymentInfoEntity> {
        return _cart
            .distinctUntilChanged { old, new ->
                old.paymentInfoEntity == new.paymentInfoEntity
            }
            .map { it.paymentInfoEntity }
    }

    /**
     * Rebuilds the screen model on every cart emission. Items with a non-empty
     * appliedBonusActionId pass through unchanged, and the rest are split into plain products and
     * servings. Servings become ServingsEntity values sorted by productName, and the result is
     * paired with calculationResult.
     */
    override fun observeCartAndServings(): Flow<Pair<Pair<CartEntity, List<ServingsEntity>>, CalculateResult>> {
        return cart.map {
            val itemsWithAppliedBonusAction =
                it.items.filter { !it.appliedBonusActionId.isNullOrEmpty() }
            val itemsWithoutAppliedBonusAction =
                it.items.filter { it.appliedBonusActionId.isNullOrEmpty() }
            val products = itemsWithoutAppliedBonusAction.filter { !it.isServing }
            val servings =
                itemsWithoutAppliedBonusAction.filter { it.isServing }
            // Children of all servings taken together. The list is used both to hide those
            // products from the plain list and to look up the amount chosen for each child.
            val childsFromServings = servings.flatMap {
                it.childItems
            }

            // Servings and their children are shown separately, not as plain cart items
            val result = CartEntity(
                priceEntityAfterDiscountAndBonusActions = it.priceEntityAfterDiscountBonusActions,
                priceBeforeDiscountsAndBonusActions = it.priceBeforeDiscountsAndBonusActions,
                deliveryPriceEntity = it.deliveryPriceEntity,
                discount = it.discount,
                items = itemsWithAppliedBonusAction +
                        itemsWithoutAppliedBonusAction.filter {
                            // An item is dropped when its productId matches any serving or any
                            // serving child. Example: with serving S declaring child C, and
                            // products C and D with no bonus action, only D is listed here and C
                            // appears under S.
                            it.productId !in servings.map { it.productId } && it.productId !in childsFromServings.map { it.productId }
                        },
                promocode = it.promocode,
            )


            val servingsEntities = servings
                .sortedBy { it.productName }
                .map { servingItem ->

                    val loadItems =
                        products.filter { product ->
                            childsFromServings.map { it.productId }.contains(product.productId)
                        }

                    // Three cases: a serving with declared children; a serving whose own productId
                    // is also a plain product; or neither, which yields no children.
                    val childEntities = when {
                        servingItem.childItems.isNotEmpty() -> {

                            servingItem.childItems.map { digestedChild ->

                                val selectedChild = loadItems.find { selectedChild ->
                                    selectedChild.productId == digestedChild.productId
                                }
                                // A declared child missing from the cart is still listed with
                                // amount 0 and its own price. Example: with children A and B, and
                                // A in the cart twice at 50, A shows amount 2 and price times 2,
                                // which is 100, while B shows amount 0 and B's listed price.
                                if (selectedChild == null)
                                    ChildEntity(
                                        productId = digestedChild.productId,
                                        productName = digestedChild.productName,
                                        amount = 0,
                                        priceEntity = digestedChild.priceEntity,
                                        isServing = false,
                                        weight = digestedChild.weight,
                                    )
                                else {
                                    // In this branch the weight comes from the declared child,
                                    // while the name, amount and price come from the matching cart
                                    // product.
                                    ChildEntity(
                                        productId = selectedChild.productId,
                                        productName = selectedChild.productName,
                                        amount = selectedChild.amount,
                                        priceEntity = selectedChild.priceEntity.times(selectedChild.amount),
                                        isServing = false,
                                        weight = digestedChild.weight,
                                    )
                                }

                            }
                        }

                        // With no declared children, a plain product sharing the serving's
                        // productId becomes its only child. Its price is multiplied by its amount,
                        // and it takes the serving's weight.
                        products.any { it.productId == servingItem.productId } -> {
                            listOfNotNull(
                                products.find { it.productId == servingItem.productId }?.let {
                                    ChildEntity(
                                        productId = it.productId,
                                        productName = it.productName,
                                        amount = it.amount,
                                        priceEntity = it.priceEntity.times(it.amount),
                                        isServing = false,
                                        weight = servingItem.weight,
                                    )
                                }
                            )
                        }

                        else -> {
                            listOf()
                        }
                    }
                    // Sums over every serving with this productId, so duplicate entries of one
                    // serving get the same totals. Amount comes from this entry alone.
                    val servingItems =
                        servings.filter { it.productId == servingItem.productId }
                    ServingsEntity(
                        parent = servingItem,
                        children = childEntities.sortedBy {
                            it.productId
                        }.toImmutableList(),
                        amount = servingItem.amount,
                        totalPriceEntity = servingItems.map { it.priceEntity }.sum(),
                        menuPriceEntity = servingItems
                            .map { it.priceByMenuEntity }
                            .sum(),
                        maxGiftItemAmount = servingItem.maxGiftItemAmount
                    )
                }

            // The distinctUntilChanged below drops a rebuilt value equal to the previous one, so
            // cart changes that leave this view the same produce no emission.
            Pair(result, servingsEntities) to it.calculationResult

        }
            .distinctUntilChanged()
    }


    /**
     * Adding and removing run in one update, so observers never see the list between the two
     * steps.
     */
    override fun makeReplacement(cartItemToAdd: CartItemEntity, cartItemToRemove: CartItemEntity) {
        _cart.update {
            val items = it.items
            val cartItems = items.increaseCartItemCount(cartItemToAdd)
                .decreaseCartItemCount(cartItemToRemove)
            it.copy(items = cartItems, needToCalculate = true, calculationResult = it.calculationResult.copy(false))
        }
    }

    /**
     * The stored item always starts at amount 1 and the menu price, whatever amount and price the
     * caller passed. Combo replacements are kept only when saveReplacements is true and are
     * cleared otherwise.
     */
    override fun plusCartItem(cartItemEntity: CartItemEntity, saveReplacements: Boolean) {
        val replacements = if (saveReplacements)
            cartItemEntity.comboReplacements else persistentListOf()

        val preparedCartItem = cartItemEntity.copy(
            priceEntity = cartItemEntity.priceByMenuEntity,
            amount = 1,
            comboReplacements = replacements,
            priceByMenuEntity = cartItemEntity.priceByMenuEntity
        )

        _cart.update {
            val cartItems = it.items.increaseCartItemCount(preparedCartItem)
            it.copy(items = cartItems, needToCalculate = true, calculationResult = it.calculationResult.copy(false))
        }
    }

    override fun minusCartItem(cartItemEntity: CartItemEntity) {
        _cart.update {
            val cartItems = it.items.decreaseCartItemCount(cartItemEntity)
            it.copy(items = cartItems, needToCalculate = true, calculationResult = it.calculationResult.copy(false))
        }
    }

    override fun plusServingParent(serving: ServingsEntity) {
        _cart.update {
            val cartItems = it.items.increaseServingParentCount(serving)
            it.copy(items = cartItems, needToCalculate = true, calculationResult = it.calculationResult.copy(false))
        }
    }

    override fun minusServingParent(serving: ServingsEntity) {
        _cart.update {
            val cartItems = it.items.decreaseServingParentCount(serving)
            it.copy(items = cartItems, needToCalculate = true, calculationResult = it.calculationResult.copy(false))
        }
    }

    override fun plusServingChild(childEntity: ChildEntity) {
        // The presence check reads a snapshot outside update, and the menu lookup also uses the
        // snapshot's orderTypeEntity. If the menu has no such product for that order type, the let
        // block is skipped and the cart is not changed.
        val items = cart.value.items
        if (items.any { it.productId == childEntity.productId }) {
            _cart.update {
                val cartItems = it.items.increaseServingChildCount(childEntity)
                it.copy(items = cartItems, needToCalculate = true, calculationResult = it.calculationResult.copy(false))
            }
        } else {
            // Child not in the cart yet: add it as a new item from the menu
            menuRepository
                .getMenuItemByProductIdAndOrderTypeEntity(
                    id = childEntity.productId,
                    orderTypeEntity = cart.value.orderTypeEntity
                )?.let { menuItem ->
                    val cartItem = CartItemEntity(
                        menuItemEntity = menuItem,
                        replacements = listOf(),
                        priceEntity = menuItem.priceEntity
                    )
                    _cart.update {
                        // Checks again inside the transform because the cart may have changed
                        // since the snapshot. If the child arrived in the meantime, its count is
                        // raised instead of a second entry being added.
                        val cartItems = if (it.items.any { item -> item.productId == childEntity.productId })
                            it.items.increaseServingChildCount(childEntity)
                        else it.items + cartItem
                        it.copy(
                            items = cartItems,
                            needToCalculate = true,
                            calculationResult = it.calculationResult.copy(false)
                        )
                    }
                }
        }
    }

    override fun minusServingChild(childEntity: ChildEntity) {
        _cart.update {
            val cartItems = it.items.decreaseServingChildCount(childEntity)
            it.copy(items = cartItems, needToCalculate = true, calculationResult = it.calculationResult.copy(false))
        }
    }

    /**
     * Only items are cleared; needToCalculate and calculationResult keep their current
     * values.
     */
    override fun clearItems() {
        _cart.update {
            it.copy(items = listOf())
        }
    }
}
