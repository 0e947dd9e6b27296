/*
 * Immutable screen state for the SMS step: phone, entered code and progress flags.
 */
package ru.lanritec.client.presentation.screen.main.profile.sms

data class UiState(
    val phone: String = "",
    val code: String = "",
    val isResendingProcess: Boolean = false,
    val isPhoneValid: Boolean = false,
    val isVerifyingProcess: Boolean = false
)
