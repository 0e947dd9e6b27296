/*
 * A content-type function that returns null for every item, whatever it is.
 */
package ru.lanritec.client.presentation.screen.main.profile.history

internal data object OrderListNoContentType : (Any) -> Any? {
    override fun invoke(item: Any): Any? = null
}
