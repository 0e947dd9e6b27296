/*
 * Returns null for any input, so no item gets a content type.
 */
package ru.lanritec.client.presentation.screen.main.profile.history

private object NullItemContentType : (Any?) -> Nothing? {
   override fun invoke(obj: Any?) = null
}
