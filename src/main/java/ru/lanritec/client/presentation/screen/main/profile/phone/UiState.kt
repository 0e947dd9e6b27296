/*
 * Immutable screen state; phone holds digits without the prefix that ProfilePhoneViewModel adds.
 */
package ru.lanritec.client.presentation.screen.main.profile.phone

import androidx.compose.runtime.Stable

@Stable
data class UiState(
    val phone: String = "",
    val isPhoneValid: Boolean = false,
    val isProcess: Boolean = false,
    val showToastClientWasDeleted: Boolean = false,
)
