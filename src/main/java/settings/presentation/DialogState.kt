/*
 * Enumerates two dialog states: selecting a birthday and confirming a birthday.
 */
package settings.presentation

enum class DialogState {
    SELECT_BIRTHDAY,
    CONFIRM_BIRTHDAY;
}
