/*
 * Adapts a per-item content type function to an index-based one by looking up items.
 */
package ru.lanritec.client.presentation.screen.main.menu.search

class SearchItemsContentTypeAt(
    private val contentType: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return contentType.invoke(items[index])
    }
}
