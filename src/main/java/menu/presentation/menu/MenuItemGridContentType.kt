/*
 * Returns contentType(items[index]) for an index; indexes outside items throw.
 */
package menu.presentation.menu

class MenuItemGridContentType(private val contentType: (item: Any) -> Any?, private val items: List<Any>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
