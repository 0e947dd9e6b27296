/*
 * Key function that returns null for every item, whatever it is.
 */
package search.presentation

object NullItemKey : Function1<Any?, Void?> {
    override fun invoke(item: Any?): Void? = null
}
