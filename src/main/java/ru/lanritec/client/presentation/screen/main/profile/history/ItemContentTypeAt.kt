/*
 * Maps a list index to the content type of the item at that position.
 */
package ru.lanritec.client.presentation.screen.main.profile.history

private class ItemContentTypeAt(
    private val contentType: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int) = contentType(items[index])
}
