/*
 * Each subclass stores an operation callback together with the arguments it was first called with,
 * so restartOperation() can replay that exact call later. These are RestartOperationParams
 * subtypes, the kind stored beside each OperationState in PersonScreenOperationsHolder.
 */
package settings.presentation.exceptions

import viewmodels.RestartOperationParams

sealed class PersonScreenRestartOperationParams : RestartOperationParams() {
    /**
     * Replays setBirthday with the stored arguments; for example, day 5 and month 3 re-run
     * setBirthday(5, 3).
     */
    class SetBirthdayOperationParams(
        val setBirthday: (day: Int, month: Int) -> Unit,
        val day: Int,
        val month: Int
    ) : PersonScreenRestartOperationParams() {
        override fun restartOperation() {
            setBirthday.invoke(day, month)
        }
    }

    class SaveChangesOperationParams(
        val saveChanges: () -> Unit
    ) : PersonScreenRestartOperationParams() {
        override fun restartOperation() {
            saveChanges.invoke()
        }
    }

    class LogoutOperationParams(
        val logout: () -> Unit
    ) : PersonScreenRestartOperationParams() {
        override fun restartOperation() {
            logout.invoke()
        }
    }

    /**
     * The restart reuses the phone captured at construction, even if the current phone has changed
     * since.
     */
    class DeleteAccountOperationParams(
        val deleteAccount: (currentPhone: String) -> Unit,
        val phone: String
    ) : PersonScreenRestartOperationParams() {
        override fun restartOperation() {
            deleteAccount.invoke(phone)
        }
    }
}
