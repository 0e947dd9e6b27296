/*
 * Recalculates each incoming cart through the cart repository for the selected locality and
 * forwards the outcome downstream as an Entity. It reads the interactor's change counter before
 * the calculation and writes the result into the interactor's shared cart under its mutex only if
 * the counter is unchanged, so edits made during the calculation survive.
 */
package domain.impl.interactors

import common.domain.entity.Entity
import domain.basic.models.cart.Cart
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

internal class CartOrderCollector(
    private val downstream: FlowCollector<Entity<Cart>>,
    private val impl: CartOrderInteractorImpl
) : FlowCollector<Cart> {

    override suspend fun emit(value: Cart) {

        val start = impl.currentCartChanges
        val cart = value
        // Throws IllegalStateException when no locality is selected, which ends collection of the
        // flow.
        val localityId = checkNotNull(impl.localityRepository.selectedLocalityId)
        val newCart = impl.cartRepository.calculateCart(cart, localityId)
        when (newCart) {
            is Entity.Success -> {
                Timber.d("start: $start, currentCartChanges: ${impl.currentCartChanges}")
                Timber.d("cartBefore: ${impl.cart.value}\n" + "cartAfter: ${newCart.data}")
                // Apply the recalculated cart only if the cart did not change while calculating
                if (start == impl.currentCartChanges) {
                    impl.mutex.withLock {
                        impl._cart.update { newCart.data.copy() }
                    }
                }
                // Emits the interactor's current cart rather than newCart, so a discarded result
                // still sends the latest state.
                downstream.emit(Entity.Success(impl.cart.value))
            }
            is Entity.Error -> {
                downstream.emit(newCart)
            }
        }
    }
}
