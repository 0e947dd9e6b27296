/*
 * Maps the phone property straight onto ClientStore's clientPhone, so every read and write goes to
 * the store with no local copy.
 */
package database.impl.datasource.client

import database.base.datasource.ClientSPDataSource
import localStore.base.stores.ClientStore

internal class ClientSPDataSourceImpl(
    private val clientStore: ClientStore
) : ClientSPDataSource {

    override var phone: String
        get() = clientStore.clientPhone
        set(value) {
            clientStore.clientPhone = value
        }
}
