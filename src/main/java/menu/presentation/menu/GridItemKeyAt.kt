/*
 * Maps a grid index to the key of the item there.
 */
package menu.presentation.menu

internal data class GridItemKeyAt(internal val key: Function1<Any?, Any>, internal val items: List<Any?>) : Function1<Int, Any?> {
  override fun invoke(index: Int) = key.invoke(items[index])
}
