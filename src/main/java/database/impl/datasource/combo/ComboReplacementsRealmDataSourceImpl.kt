/*
 * Realm-backed store that treats the stored combo replacements as one list. Reads return detached
 * copies. Each write deletes every stored record and then inserts the new ones, all inside one
 * blocking transaction.
 */
package database.impl.datasource.combo

import database.base.datasource.ComboReplacementsRealmDataSource
import database.impl.datasource.BaseRealmCache
import database.models.combo.ComboReplacementDb
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query

internal class ComboReplacementsRealmDataSourceImpl(private val realm: Realm) :
    BaseRealmCache<ComboReplacementDb>(realm), ComboReplacementsRealmDataSource {
    override fun getReplacements(): List<ComboReplacementDb> {
        // The list is built outside the execute block so the method can return it; copyFromRealm
        // yields unmanaged objects that stay usable outside the realm.
        return mutableListOf<ComboReplacementDb>().apply {
            execute {
                it.query<ComboReplacementDb>().find().also { list ->
                    addAll(it.copyFromRealm(list))
                }
            }
        }
    }

    override fun setReplacements(replacements: List<ComboReplacementDb>) {
        execute {
            it.writeBlocking {
                // Delete and insert share one transaction, so readers see the old list or the new
                // one; an empty input leaves nothing stored.
                val databaseQuery = this.query<ComboReplacementDb>().find()
                delete(databaseQuery)
                replacements.forEach(::copyToRealm)
            }
        }
    }

    // Rewrites the stored replacements without the ones for the given combo item.
    override fun removeReplacement(whatComboItemId: String) {
        val replacements = mutableListOf<ComboReplacementDb>().apply {
            execute {
                it.query<ComboReplacementDb>().find().also { list ->
                    addAll(it.copyFromRealm(list))
                }
            }
        }.filterNot {
            // Every record with a matching id is dropped; if none match, the same records are
            // written back.
            it.replaceWhatComboItemId == whatComboItemId
        }
        execute {
            it.writeBlocking {
                val databaseQuery = this.query<ComboReplacementDb>().find()
                delete(databaseQuery)
                replacements.forEach(::copyToRealm)
            }
        }
    }

    override fun removeAll() {
        execute {
            it.writeBlocking {
                val databaseQuery = this.query<ComboReplacementDb>().find()
                delete(databaseQuery)
                emptyList<ComboReplacementDb>().forEach(::copyToRealm)
            }
        }
    }
}
