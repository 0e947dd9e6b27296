/*
 * Turns an index into the key the given function computes for that item.
 */
package obnoDex.presentation

private class ItemKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        val item = items[index]
        return key(item)
    }
}
