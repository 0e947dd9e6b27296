package menu.presentation.menu

internal data class ItemContentTypeAt(internal val contentType: Function1<Any?, Any?>, internal val items: List<Any>) : Function1<Int, Any?> {
  /**
   * Content type of the item at index; an out-of-range index throws.
   */
  override fun invoke(index: Int) = contentType.invoke(items[index])
}
