package backend.lanritec.dto.fcm

/**
 * The "d" part of a push message: the notification the system shows. The app reads none of its
 * keys; it acts on the "c" part (OrderInfo) only.
 */
class InnerYampMessage
