/*
 * Declares read and write access to the stored fcmToken string.
 */
package database.base.datasource

interface NotificationSPDataSource {
    var fcmToken: String
}
