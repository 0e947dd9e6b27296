/*
 * Retry parameters for the addresses screen: each subclass stores a callback, and the delete
 * variant also stores the address. restartOperation then repeats the earlier call with that same
 * input.
 */
package addresses.presentation.ui.exceptions

import domain.basic.models.client.ClientAddressEntity
import viewmodels.RestartOperationParams

sealed class AddressesScreenRestartOperationParams : RestartOperationParams() {

    class DeleteAddressOperationParams(
        val clientAddress: ClientAddressEntity,
        val deleteAddress: (ClientAddressEntity) -> Unit,
    ) : AddressesScreenRestartOperationParams() {

        override fun restartOperation() {
            // Passes the address stored at construction, so a retry acts on the same address as
            // the call that failed.
            deleteAddress(clientAddress)
        }
    }

    class LoadAddressOperationParams(
        val loadAddress: () -> Unit,
    ) : AddressesScreenRestartOperationParams() {

        override fun restartOperation() {
            loadAddress()
        }
    }

}
