/*
 * Returns key(items[index]); the index must lie within items.
 */
package menu.presentation.menu

class MenuItemGridKey(private val key : (item: Any) -> Any, private val items: List<Any>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
