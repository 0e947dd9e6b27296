/*
 * Key function that ignores its item and always returns null.
 */
package menu.presentation.menu

internal data object NullItemKey : Function1<Any?, Nothing?> {
  override fun invoke(item: Any?) = null
}
