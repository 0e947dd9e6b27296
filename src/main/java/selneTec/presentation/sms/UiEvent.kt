/*
 * Screen events: three error kinds and an Idle value.
 */
package selneTec.presentation.sms

sealed class UiEvent{
    data object ResendingError: UiEvent()

    data object CodeVerifyingError: UiEvent()

    data object UserInfoLoadingError: UiEvent()

    data object Idle: UiEvent()
}
