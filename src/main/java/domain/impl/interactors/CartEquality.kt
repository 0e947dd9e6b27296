/*
 * Treats two carts as equal exactly when their equals agrees.
 */
package domain.impl.interactors

import domain.basic.models.cart.Cart

internal object CartEquality : (Cart, Cart) -> Boolean {

    override fun invoke(old: Cart, new: Cart): Boolean {
        return old == new
    }

}
