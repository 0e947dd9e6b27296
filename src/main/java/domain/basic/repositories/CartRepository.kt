package domain.basic.repositories

import common.domain.entity.Entity
import domain.basic.models.cart.Cart
import domain.basic.models.cart.CreatedOrderDataEntity

/**
 * The three network calls each take the cart plus an explicit locality id. Only getSaveOrderData
 * is synchronous and unwrapped.
 */
interface CartRepository {
    /**
     * Validates the order
     */
    suspend fun validateOrder(cart: Cart, localityId: String): Entity<Unit>

    /**
     * Gets a preliminary evaluation of the order
     */
    suspend fun calculateCart(cart: Cart, localityId: String): Entity<Cart>

    /**
     * Submits the order
     */
    suspend fun createOrder(cart: Cart, localityId: String): Entity<CreatedOrderDataEntity>

    /**
     * Returns the data of the saved order
     */
    fun getSaveOrderData(): CreatedOrderDataEntity
}
