/*
 * Returns null for any input, so no item gets a key.
 */
package ru.lanritec.client.presentation.screen.main.profile.history

private object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(obj: Any?) = null
}
