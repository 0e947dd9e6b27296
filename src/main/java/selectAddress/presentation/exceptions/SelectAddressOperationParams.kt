/*
 * Sealed restart parameters for the address-selection operations, where each subtype replays its
 * own operation when restartOperation is called. Set-delivery keeps the original address and close
 * callback, so a retry repeats the same request.
 */
package selectAddress.presentation.exceptions

import domain.basic.models.client.ClientAddressEntity
import viewmodels.RestartOperationParams

sealed class SelectAddressOperationParams : RestartOperationParams() {

    data object AddressCollectingOperationParams : SelectAddressOperationParams() {
        /**
         * Address collection has nothing to replay, so restarting it does nothing.
         */
        override fun restartOperation() {}
    }

    class SetDeliveryOperationParams(
        val setDelivery: (delivery: ClientAddressEntity, closeSelectAddressBottomSheet: () -> Unit) -> Unit,
        val delivery: ClientAddressEntity,
        val closeSelectAddressBottomSheet: () -> Unit
    ) : SelectAddressOperationParams() {

        override fun restartOperation() = setDelivery(delivery, closeSelectAddressBottomSheet)
    }

    class LoadAddressesOperationParams(val loadAddresses: () -> Unit) : SelectAddressOperationParams() {

        override fun restartOperation() = loadAddresses.invoke()
    }

}
