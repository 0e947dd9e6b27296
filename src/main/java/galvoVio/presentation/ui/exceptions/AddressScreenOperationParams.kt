/*
 * Each retryable address-screen operation keeps what it needs to run again, and restartOperation
 * calls the stored lambda; street loading repeats with the same street text.
 */
package galvoVio.presentation.ui.exceptions

import viewmodels.RestartOperationParams

sealed class AddressScreenOperationParams : RestartOperationParams() {
    class SaveAddressOperationParams(
        val saveAddress: () -> Unit,
    ) : AddressScreenOperationParams() {
        override fun restartOperation() {
            saveAddress()
        }
    }

    class LoadStreetsOperationParams(
        val loadStreets: (String) -> Unit,
        val street: String,
    ) : AddressScreenOperationParams() {
        override fun restartOperation() {
            loadStreets(street)
        }
    }
}
