package menu.presentation.menu

internal data class GridItemContentTypeAt(
  internal val contentType: Function1<Any?, Any?>,
  internal val items: List<Any?>,
) : Function1<Int, Any?> {
  /**
   * Content type of item p1; a null item is passed on to contentType.
   */
  override fun invoke(p1: Int) = contentType.invoke(items[p1])
}
