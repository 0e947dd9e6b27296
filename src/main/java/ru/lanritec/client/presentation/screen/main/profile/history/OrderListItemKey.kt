/*
 * Turns an item-to-key function into an index lookup over a fixed item list.
 */
package ru.lanritec.client.presentation.screen.main.profile.history

internal class OrderListItemKey(
    private val key: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
