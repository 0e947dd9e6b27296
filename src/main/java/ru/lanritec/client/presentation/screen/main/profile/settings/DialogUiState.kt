/*
 * Visibility flags for three dialogs, all false by default; changing one flag through copy()
 * leaves the other two as they were.
 */
package ru.lanritec.client.presentation.screen.main.profile.settings

import androidx.compose.runtime.Immutable

@Immutable
data class DialogUiState(
  val isDeleteAccountDialogVisible: Boolean = false,
  val isBirthdayDialogVisible: Boolean = false,
  val isBirthdayWarningDialogVisible: Boolean = false
)
