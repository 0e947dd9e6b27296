/*
 * Two-constant enum for a birthday selection step and a birthday confirmation step.
 */
package ru.lanritec.client.presentation.screen.main.profile.settings

enum class DialogState {
  SELECT_BIRTHDAY,
  CONFIRM_BIRTHDAY
}
