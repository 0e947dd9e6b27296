/*
 * Applies a cart calculation outcome to the owner's shared cart state: success replaces the whole
 * cart with the calculated one, while an error keeps the current cart and marks its calculation as
 * failed.
 */
package domain.impl.interactors

import common.domain.entity.Entity
import common.domain.entity.castTo
import domain.basic.models.cart.CalculateResult
import domain.basic.models.cart.Cart
import kotlinx.coroutines.flow.update

internal class CartCalculationHandler(private val owner: CartOrderInteractorImpl) : suspend (Entity<Cart>) -> Unit {

    override suspend fun invoke(calculation: Entity<Cart>) {
        owner._cart.apply {
            when (calculation) {
                is Entity.Success -> update {
                    calculation.data
                }
                is Entity.Error -> update {
                    // Only calculationResult changes, so items and other fields survive a failed
                    // calculation.
                    it.copy(
                        calculationResult = CalculateResult.CalculationFailed(calculation.castTo(), withoutItems = true)
                    )
                }
            }
        }
    }

}
