/*
 * Lists the kinds a SystemMessage can carry; ALERT is its default.
 */
package notifier

enum class SystemMessageType {
    ALERT,
    TOAST,
    SUCCESS,
}
