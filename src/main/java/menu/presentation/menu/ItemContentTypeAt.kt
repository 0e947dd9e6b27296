package menu.presentation.menu

internal data class ItemContentTypeAt(internal val contentType: Function1<Any?, Any?>, internal val items: List<Any>) : Function1<Int, Any?> {
  /**
   * Content type of the item at index p1; an out-of-range index throws.
   */
  override fun invoke(p1: Int) = contentType.invoke(items[p1])
}
