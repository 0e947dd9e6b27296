/*
 * Stores the delivery sectors list, written whole and read back unwrapped.
 */
package database.realm.base

import database.realm.models.delivery.SectorDb

interface SectorsRealmDataSource {
    fun setSectors(sectors: List<SectorDb>)
    fun getSectors(): List<SectorDb>
}
