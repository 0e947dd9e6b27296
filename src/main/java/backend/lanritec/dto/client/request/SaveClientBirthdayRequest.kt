/*
 * Holds a client's name, phone and id, with the birthday as separate day and month numbers.
 */
package backend.lanritec.dto.client.request

class SaveClientBirthdayRequest(
	val clientName: String,
	val phoneNumber: String,
	val dayOfBirthday: Int,
	val monthOfBirthday: Int,
	val id: String,
)
