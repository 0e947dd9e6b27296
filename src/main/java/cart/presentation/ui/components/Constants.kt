/*
 * Holds a shared upper limit for the length of a promo code.
 */
package cart.presentation.ui.components

object Constants {
    const val PROMOCODE_MAX_LENGTH = 50
}
