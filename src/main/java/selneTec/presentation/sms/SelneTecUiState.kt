/*
 * Screen state holding the phone, the code and the progress and validity flags, each empty or
 * false by default.
 */
package selneTec.presentation.sms

data class SelneTecUiState(
    val phone: String = "",
    val code: String = "",
    val isResendingProcess: Boolean = false,
    val isPhoneValid: Boolean = false,
    val isVerifyingProcess: Boolean = false
)
