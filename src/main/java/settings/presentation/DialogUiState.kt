/*
 * Holds visibility flags for three settings dialogs, all hidden by default.
 */
package settings.presentation

data class DialogUiState(
    val isDeleteAccountDialogVisible: Boolean = false,
    val isBirthdayDialogVisible: Boolean = false,
    val isBirthdayWarningDialogVisible: Boolean = false,
)
