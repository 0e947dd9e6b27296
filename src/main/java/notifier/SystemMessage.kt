/*
 * Holds a message's text with a display type that defaults to ALERT.
 */
package notifier

import androidx.compose.runtime.Immutable

@Immutable
data class SystemMessage(val text: String, val type: SystemMessageType = SystemMessageType.ALERT)
