/*
 * Sealed root for Realm migration steps, each built with its old and new schema version.
 */
package database.migrations.realm

sealed class RealmMigrationAbstraction(
    private val oldVersion: Int,
    private val newVersion: Int,
)
