/*
 * Holds the current Realm schema version as a compile-time Long constant, visible only inside this
 * module.
 */
package database.migrations.realm

internal object RealmVersion {
    const val REALM_VERSION = 11L
}
