/*
 * Function object that ignores its argument and always returns null.
 */
package selectAddress.presentation

private object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?) = null
}
