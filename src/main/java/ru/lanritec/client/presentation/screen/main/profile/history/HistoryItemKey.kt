package ru.lanritec.client.presentation.screen.main.profile.history

// Maps a list index to the key of the item at that position.
internal class HistoryItemKey(
    private val key: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    /**
     * The index must lie in 0 until items.size, or the lookup throws before key runs.
     */
    override fun invoke(index: Int): Any? = key(items[index])
    }

// Maps a list index to the content type of the item at that position.
internal class HistoryItemContentType(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
