/*
 * Copies the client's name from incoming client info into the owner's cart state, leaving other
 * cart fields unchanged.
 */
package domain.impl.interactors

import domain.basic.models.client.ClientInfo
import kotlinx.coroutines.flow.update

internal class CartClientNameUpdater(private val owner: CartOrderInteractorImpl) : suspend (ClientInfo) -> Unit {

    override suspend fun invoke(client: ClientInfo) {
        owner._cart.update {
            it.copy(
                clientName = client.clientEntity.clientName
            )
        }
    }

}
