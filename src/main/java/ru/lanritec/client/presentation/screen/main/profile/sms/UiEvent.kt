/*
 * Lists screen events: Idle plus three error cases, each a singleton data object with no payload.
 */
package ru.lanritec.client.presentation.screen.main.profile.sms

sealed class UiEvent {
    data object Idle: UiEvent()

    data object CodeVerifyingError: UiEvent()

    data object ResendingError: UiEvent()

    data object UserInfoLoadingError: UiEvent()
}
