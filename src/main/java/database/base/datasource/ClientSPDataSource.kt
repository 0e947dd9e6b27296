/*
 * Declares read and write access to the stored client phone number.
 */
package database.base.datasource

interface ClientSPDataSource {
    var phone: String
}
