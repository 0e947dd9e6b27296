/*
 * Holds the working cart in memory and exposes it as a StateFlow, which always carries a current
 * value. Changes go through update, which applies a Cart-to-Cart transform, or through the
 * specific mutators for items, servings, address, promo code, payment and date. Calculation
 * results come back through setCartDetails. observeCartAndServings emits the cart, its servings
 * and the latest CalculateResult together.
 */
package domain.basic.repositories

import common.domain.entity.Entity
import domain.basic.models.cart.CalculateResult
import domain.basic.models.cart.Cart
import domain.basic.models.cart.CartEntity
import domain.basic.models.cart.ChildEntity
import domain.basic.models.cart.DeliveryOrPickupAddress
import domain.basic.models.cart.ServingsEntity
import domain.basic.models.items.CartItemEntity
import domain.basic.models.types.PaymentInfoEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import org.joda.time.DateTime

interface CartHolderInMemory {
    fun getPaymentInfoFlow(): Flow<PaymentInfoEntity>
    /**
     * The transform receives the current Cart and must return the next one, so a change is built
     * from the held cart.
     */
    fun update(transform: (Cart) -> Cart)
    /**
     * Emission shape is ((cart, servings), result), so collectors destructure it as nested pairs.
     */
    fun observeCartAndServings(): Flow<Pair<Pair<CartEntity, List<ServingsEntity>>, CalculateResult>>
    fun clearItems()
    fun getCart(): StateFlow<Cart>
    fun clearCartItemsAndDetails()
    fun createEmptyCart()
    fun calculateCartForFlow(): Entity<Unit>

    /**
     * Takes the result of a cart calculation: a calculated cart replaces the held one, an error is
     * kept as the calculation result.
     */
    fun setCartDetails(cartDetails: Entity<Cart>)
    fun setExecutionDate(date: DateTime?)
    /**
     * saveReplacements comes with each added item; minusCartItem takes no such flag.
     */
    fun plusCartItem(cartItemEntity: CartItemEntity, saveReplacements: Boolean)
    fun minusCartItem(cartItemEntity: CartItemEntity)
    /**
     * Takes the item to add and the item to remove in one call, so a swap is requested as a single
     * operation.
     */
    fun makeReplacement(cartItemToAdd: CartItemEntity, cartItemToRemove: CartItemEntity)
    fun setAddress(address: DeliveryOrPickupAddress)
    fun setPromocode(promocode: String, orderAppliedBonusActionId: String)
    fun setPayment(paymentInfoEntity: PaymentInfoEntity)
    fun plusServingParent(serving: ServingsEntity)
    fun plusServingChild(childEntity: ChildEntity)
    fun minusServingParent(serving: ServingsEntity)
    fun minusServingChild(childEntity: ChildEntity)
}
