/*
 * A content-type function for servings that ignores its argument and always returns null.
 */
package cart.presentation.ui

private object ServingDefaultContentType : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
