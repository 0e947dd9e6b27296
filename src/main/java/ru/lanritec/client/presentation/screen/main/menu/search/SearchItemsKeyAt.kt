/*
 * Turns a per-item key function into an index-based key lookup over items.
 */
package ru.lanritec.client.presentation.screen.main.menu.search

class SearchItemsKeyAt(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }


}
