/*
 * Holds a single non-null token string for a client token change.
 */
package backend.lanritec.dto.client.request

class ChangeClientFcmTokenModel(
	val fcmToken: String,
)
