/*
 * Immutable screen state: entered phone digits, their validity, and login progress.
 */
package selneTec.presentation.phone

data class PhoneUiState(
    val phone: String = "",
    val isPhoneValid: Boolean = false,
    val isProcess: Boolean = false,
)
