/*
 * Maps a list index to the key computed for the item at that position.
 */
package ru.lanritec.client.presentation.screen.main.profile.history

private class ItemKeyAt(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
