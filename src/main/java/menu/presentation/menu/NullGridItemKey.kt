/*
 * Key function that gives null for every item, null ones included.
 */
package menu.presentation.menu

internal data object NullGridItemKey : Function1<Any?, Nothing?> {
  override fun invoke(item: Any?) = null
}
