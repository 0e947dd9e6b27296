/*
 * Backs fcmToken with NotificationStore. Each read and each write goes directly to the store's
 * field, with no local copy held here.
 */
package database.impl.datasource.notifications

import database.base.datasource.NotificationSPDataSource
import localStore.base.stores.NotificationStore

internal class NotificationSPDataSourceImpl(
    private val notificationStore: NotificationStore
) : NotificationSPDataSource {

    override var fcmToken: String
        get() = notificationStore.fcmToken
        set(value) {
            notificationStore.fcmToken = value
        }
}
