/*
 * A content-type function that ignores its argument and always returns null.
 */
package cart.presentation.ui

private object CartItemDefaultContentType : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
