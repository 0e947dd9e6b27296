/*
 * Either no alert, or an active alert carrying its message text.
 */
package customComponents.buttons.alert

sealed class Alert {
    data object NoAlert : Alert()
    data class AlertActive(val alertText: String) : Alert()
}
