/*
 * Profile screen state; the defaults mean signed out, empty texts and the acquaintance screen
 * hidden.
 */
package ru.lanritec.client.presentation.screen.main.profile

data class UiState(
    val isAuthenticated: Boolean = false,
    val userName: String = "",
    val phone: String = "",
    val buzzCoins: String = "",
    val showGetAcquaintanceScreen: Boolean = false,
)
