/*
 * A key function that ignores its item and always returns null.
 */
package obnoDex.presentation

private object NullItemKey : (Any?) -> Any? {

    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
