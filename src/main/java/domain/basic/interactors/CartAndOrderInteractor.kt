/*
 * Declares the order steps over an in-memory cart: validation, creation returning the created
 * order data, and a reset afterwards.
 */
package domain.basic.interactors

import common.domain.entity.Entity
import domain.basic.models.cart.CreatedOrderDataEntity
import domain.basic.repositories.CartHolderInMemory

interface CartAndOrderInteractor {

    val cartHolderInMemory: CartHolderInMemory

    suspend fun validateOrder(): Entity<Unit>

    suspend fun createOrder(): Entity<CreatedOrderDataEntity>

    suspend fun resetDataAfterOrder()
}
