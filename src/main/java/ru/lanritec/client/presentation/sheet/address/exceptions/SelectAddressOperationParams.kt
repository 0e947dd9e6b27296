package ru.lanritec.client.presentation.sheet.address.exceptions

import domain.basic.models.client.ClientAddressEntity
import viewmodels.RestartOperationParams

/**
 * Перечисляет параметры перезапуска операций в процессе выбора адреса клиентом
 */
sealed class SelectAddressOperationParams : RestartOperationParams() {
    /** Параметры операции загрузки адресов */
    class LoadAddressesOperationParams(
        val loadAddresses: () -> Unit
    ) : SelectAddressOperationParams() {
        /**
         * A retry reruns the same load callback with no arguments.
         */
        override fun restartOperation() = loadAddresses()
    }

    /** Параметры операции установки адреса доставки */
    class SetDeliveryOperationParams(
        val setDelivery: (
            delivery: ClientAddressEntity,
            closeSelectAddressBottomSheet: () -> Unit
        ) -> Unit,
        val delivery: ClientAddressEntity,
        val closeSelectAddressBottomSheet: () -> Unit
    ) : SelectAddressOperationParams() {
        /**
         * A retry reuses the address and close callback captured when this object was built, so it
         * sends the same delivery choice again.
         */
        override fun restartOperation() = setDelivery(delivery, closeSelectAddressBottomSheet)
    }

    /** Параметры операции сбора адресов; перезапуск ничего не делает */
    data object AddressCollectingOperationParams : SelectAddressOperationParams() {
        /**
         * Address collection has no retry action, so restarting does nothing.
         */
        override fun restartOperation() = Unit
    }
}
