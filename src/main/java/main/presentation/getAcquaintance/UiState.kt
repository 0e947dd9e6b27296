/*
 * Holds the typed username; saving is skipped while it is empty.
 */
package main.presentation.getAcquaintance

data class UiState(
    val username: String = ""
) {
    fun isUsernameEmpty(): Boolean {
        return username.isEmpty()
    }
}
