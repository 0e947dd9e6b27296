/*
 * Internal contract to replace and read the stored list of delivery sectors.
 */
package database.base.datasource

import database.models.delivery.SectorDb

internal interface SectorsRealmDataSource {
    fun setSectors(sectors: List<SectorDb>)
    fun getSectors(): List<SectorDb>
}
