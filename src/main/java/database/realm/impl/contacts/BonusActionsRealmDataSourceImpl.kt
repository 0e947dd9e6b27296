/*
 * Caches bonus actions in Realm. Reads return detached copies of every stored BonusActionDb, and
 * writes replace the whole stored set inside one blocking write transaction. Any exception during
 * the write becomes an Entity error instead of being thrown.
 */
package database.realm.impl.contacts

import common.domain.entity.Entity
import database.realm.base.BonusActionsRealmDataSource
import database.realm.impl.BaseRealmCache
import database.realm.models.bonusActions.BonusActionDb
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query

class BonusActionsRealmDataSourceImpl(private val realm: Realm): BaseRealmCache<BonusActionDb>(realm),
    BonusActionsRealmDataSource {

    override fun getBonusActions(): List<BonusActionDb> {
        val result = mutableListOf<BonusActionDb>()
        execute {
            val data = it.query<BonusActionDb>()
                .find()
            // copyFromRealm detaches the results, so the returned objects stay usable outside the
            // Realm.
            result.addAll(data.copyFromRealm())
        }
        return result
    }

    override fun setBonusActions(bonusActions: List<BonusActionDb>): Entity<Unit> {
        return try {
            execute {
                // Deleting and re-inserting in the same writeBlocking transaction applies the
                // replacement as a whole; an empty list leaves the table empty.
                it.writeBlocking {
                    val actions = query<BonusActionDb>()
                        .find()
                    delete(actions)
                    bonusActions.forEach { action ->
                        copyToRealm(action)
                    }
                }
            }
            Entity.Success(Unit)
        } catch (e:Exception) {
            Entity.Error.BadWorkException(e.message ?: "")
        }
    }
}
