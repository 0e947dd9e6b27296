/*
 * Base for destination types that can report their own default value.
 */
package viewmodels

import androidx.compose.runtime.Stable

@Stable
abstract class NavDestinations<T : NavDestinations<T>> {
    abstract fun defaultValue(): T
}
