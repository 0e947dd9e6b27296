/*
 * Holds the username being typed, which defaults to an empty string.
 */
package ru.lanritec.client.presentation.screen.main.profile.getAcquaintance

data class UiState(
    val username: String = ""
) {
    fun isUsernameEmpty(): Boolean = username.isEmpty()
}
