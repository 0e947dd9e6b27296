/*
 * Declares the cart and order operations for the domain layer. These cover observing the cart with
 * its calculation, adding and removing items, combos and servings, setting payment and execution
 * details, handling promocodes, and validating and creating the order. The cart is exposed as a
 * StateFlow, while payment info, payment type and items are plain flows. Many mutating calls
 * return Entity<Unit>, while several serving, clearing and setter methods return nothing. Suspend
 * functions mark the calls that wait on work, such as validation, repeating a cart and order
 * creation.
 */
package domain.basic.interactors

import common.domain.entity.Entity
import domain.basic.models.cart.CalculateResult
import domain.basic.models.cart.Cart
import domain.basic.models.cart.CartEntity
import domain.basic.models.cart.CartItem
import domain.basic.models.cart.CreatedOrderDataEntity
import domain.basic.models.cart.RepeatItem
import domain.basic.models.cart.ServingsEntity
import domain.basic.models.combo.ComboReplacementEntity
import domain.basic.models.menu.MenuItemEntity
import domain.basic.models.promocode.PromocodeEntity
import domain.basic.models.types.PaymentInfoEntity
import domain.basic.models.types.orders.PaymentTypeEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import org.joda.time.DateTime

interface CartOrderInteractor {

    val cart: StateFlow<Cart?>

    val paymentInfo: Flow<PaymentInfoEntity?>

    val paymentType: Flow<PaymentTypeEntity?>

    val cartItems: Flow<List<CartItem>?>

    val saveOrderData: CreatedOrderDataEntity?

    val promocode: Entity<PromocodeEntity>

    /**
     * Each emission pairs the cart with its servings, together with a calculation result that may
     * be null.
     */
    fun observeCartAndServings(): Flow<Pair<Pair<CartEntity, List<ServingsEntity>>, CalculateResult?>>

    fun createEmptyCart()

    fun addMenuItemToCart(menuItemEntity: MenuItemEntity): Entity<Unit>

    /**
     * This overload handles combos. It takes the replacements chosen for the combo's items and,
     * unlike the single-item overload, it suspends.
     */
    suspend fun addMenuItemToCart(
        comboMenuItemEntity: MenuItemEntity,
        comboReplacementEntities: List<ComboReplacementEntity>
    ): Entity<Unit>

    /**
     * Cart items are addressed by position key here, while the serving child methods use product
     * ids.
     */
    fun minusCartItemByPositionKey(positionKey: String): Entity<Unit>

    fun addMenuItemToCartByPositionKey(positionKey: String): Entity<Unit>

    fun minusServingParent(serving: ServingsEntity)

    fun minusServingChildByProductId(productId: String): Entity<Unit>

    fun plusServingChildByProductId(productId: String)

    fun addMenuItemToCartByProductId(productId: String)

    fun onPlusServingParentClick(serving: ServingsEntity)

    fun clearCartItemsAndDetails()

    fun clearItems()

    fun calculateCartForFlow(): Entity<Unit>

    suspend fun validateOrder(): Entity<Unit>

    /**
     * Accepts null, so the client money value can be left unset.
     */
    fun setClientMoney(value: Int?)

    fun setExecutionDate(date: DateTime)

    fun setPaymentMethod(paymentTypeEntity: PaymentTypeEntity)

    fun setPayment(paymentInfoEntity: PaymentInfoEntity)

    fun setNfcValue(value: Boolean)

    fun setSelectedBindingId(value: String)

    fun setAgreeToSaveBankCard(value: Boolean)

    suspend fun repeatCart(orderItems: List<RepeatItem>)

    /**
     * Returns the created order data wrapped in Entity, while saveOrderData exposes a nullable
     * CreatedOrderDataEntity.
     */
    suspend fun createOrder(): Entity<CreatedOrderDataEntity>

    /**
     * This check suspends, while applyPromocode and cancelPromocode do not.
     */
    suspend fun checkPromocode(promocode: String): Entity<Unit>

    fun applyPromocode(promocode: String): Entity<Unit>

    fun cancelPromocode(): Entity<Unit>
}
