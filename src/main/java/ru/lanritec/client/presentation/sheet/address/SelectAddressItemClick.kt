/*
 * Click callback that hands the address half of its pair to the delivery setter.
 */
package ru.lanritec.client.presentation.sheet.address

import domain.basic.models.client.ClientAddressEntity

class SelectAddressItemClick(
    private val setDelivery: (ClientAddressEntity) -> Unit,
    private val item: Pair<ClientAddressEntity, String>,
) : () -> Unit {

    override fun invoke() = setDelivery(item.first)
}
