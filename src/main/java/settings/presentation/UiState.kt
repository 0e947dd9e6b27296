/*
 * Immutable snapshot of the settings form, with two values derived once per instance.
 */
package settings.presentation

import android.util.Patterns
import utils.time.localDateFormattedString

data class UiState(
    val name: String = "",
    val phone: String = "",
    val email: String = "",
    val receiveInEmail: Boolean = false,
    val dayOfBirth: Int? = null,
    val monthOfBirth: Int? = null,
    val isEmailConfirmShow: Boolean = false,
    val isEmailChanged: Boolean = false,
    val isSavingProcess: Boolean = false,
    val isLogoutProcess: Boolean = false,
) {

    /**
     * True only when the email changed and matches Android's email pattern.
     */
    val isEmailConfirmAllowed: Boolean =
        isEmailChanged && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * Null unless both day and month are set, so a half-entered birthday shows no text.
     */
    val birthDateFormattedString: String? =
        if (dayOfBirth == null || monthOfBirth == null) {
            null
        } else {
            localDateFormattedString(dayOfBirth, monthOfBirth)
        }

}
