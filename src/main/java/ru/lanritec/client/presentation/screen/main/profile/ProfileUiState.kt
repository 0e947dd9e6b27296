/*
 * Immutable profile screen state whose defaults describe a signed-out user with blank fields and
 * the acquaintance screen hidden.
 */
package ru.lanritec.client.presentation.screen.main.profile

data class ProfileUiState(
    val isAuthenticated: Boolean = false,
    val userName: String = "",
    val phone: String = "",
    val buzzCoins: String = "",

    val showGetAcquaintanceScreen: Boolean = false
)
