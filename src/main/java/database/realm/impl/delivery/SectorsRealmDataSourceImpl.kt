/*
 * Caches delivery sectors in Realm. The setter replaces every stored SectorDb, and the getter
 * returns detached copies of them. Exceptions from the write are not caught and reach the caller.
 */
package database.realm.impl.delivery

import database.realm.base.SectorsRealmDataSource
import database.realm.impl.BaseRealmCache
import database.realm.models.delivery.SectorDb
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query

class SectorsRealmDataSourceImpl(private val realm: Realm) : BaseRealmCache<SectorDb>(realm), SectorsRealmDataSource {
    override fun setSectors(sectors: List<SectorDb>) {
        execute {
            // Delete and insert share one blocking write transaction, so the new sector list
            // replaces the old one as a whole.
            it.writeBlocking {
                val list = query<SectorDb>()
                    .find()
                delete(list)
                sectors.forEach {
                    copyToRealm(it)
                }
            }
        }
    }

    override fun getSectors(): List<SectorDb> {
        val result = mutableListOf<SectorDb>()
        execute {
            val data = it.query<SectorDb>()
                .find()
            result.addAll(data.copyFromRealm())
        }
        return result
    }

}
