/*
 * Immutable profile screen state whose defaults describe an unauthenticated user with empty
 * fields.
 */
package profile.presentation

data class ProfileUiState(
    val isAuthenticated: Boolean = false,
    val userName: String = "",
    val phone: String = "",
    val showGetAcquaintanceScreen: Boolean = false,
)
