/*
 * Turns an item-to-content-type function into an index lookup over a fixed item list.
 */
package ru.lanritec.client.presentation.screen.main.profile.history

internal class OrderListItemContentType(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
