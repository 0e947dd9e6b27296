/*
 * Closed set of SMS sending states: either ready to send, or a timeout carrying its integer value.
 */
package domain.basic.models.client

sealed class SmsStatus {
    object ReadyToSent: SmsStatus()
    class SmsSendingTimeout(val timeout: Int): SmsStatus()
}
