/*
 * A reusable predicate object that returns true only for a zero-length string.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems

internal object DescriptionIsEmpty : Function1<String, Boolean> {
  public override fun invoke(it: String): Boolean = it.isEmpty()
}
