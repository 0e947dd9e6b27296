package menu.presentation.menu

internal data class GridItemContentTypeAt(
  internal val contentType: Function1<Any?, Any?>,
  internal val items: List<Any?>,
) : Function1<Int, Any?> {
  /**
   * Content type of the item at index; a null item is passed on to contentType.
   */
  override fun invoke(index: Int) = contentType.invoke(items[index])
}
