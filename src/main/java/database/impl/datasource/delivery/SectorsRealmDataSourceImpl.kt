/*
 * Keeps delivery sectors in Realm as a replaceable list: setSectors swaps all stored rows for the
 * given ones in a single write, and getSectors returns detached copies of every row.
 */
package database.impl.datasource.delivery

import database.base.datasource.SectorsRealmDataSource
import database.impl.datasource.BaseRealmCache
import database.models.delivery.SectorDb
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query

class SectorsRealmDataSourceImpl(
    private val realm: Realm
) : BaseRealmCache<SectorDb>(realm), SectorsRealmDataSource {
    override fun setSectors(sectors: List<SectorDb>) {
        execute { realm ->
            realm.writeBlocking {
                val allSectors = this.query<SectorDb>().find()

                delete(allSectors)
                sectors.forEach { sector ->
                    this.copyToRealm(sector)
                }
            }
        }
    }

    override fun getSectors(): List<SectorDb> {
        val sectors = mutableListOf<SectorDb>()

        execute { realm ->
            val results = realm.query<SectorDb>().find()

            sectors.addAll(results.copyFromRealm())
        }
        return sectors
    }
}
