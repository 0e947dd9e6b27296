package menu.presentation.menu

internal data class ItemKeyAt(internal val key: Function1<Any?, Any>, internal val items: List<Any>) : Function1<Int, Any> {
  /**
   * Looks up the key of the item at index; an out-of-range index throws.
   */
  override fun invoke(index: Int) = key.invoke(items[index])
}
