/*
 * Click handler that always passes the pair's address to setDelivery and ignores the pair's
 * string.
 */
package selectAddress.presentation

import domain.basic.models.client.ClientAddressEntity
import kotlin.Pair

private class SetDeliveryClick(
    private val setDelivery: (ClientAddressEntity) -> Unit,
    private val item: Pair<ClientAddressEntity, String>,
) : () -> Unit {
    override fun invoke() = setDelivery(item.first)
}
