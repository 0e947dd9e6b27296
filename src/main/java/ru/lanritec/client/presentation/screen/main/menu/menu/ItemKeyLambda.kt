/*
 * Maps an index to a key by applying key to the item at that index.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

class ItemKeyLambda(
    private val key: (Any?) -> Any?,
    private val items: List<*>
): (Int) -> Any?{
    override fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}
