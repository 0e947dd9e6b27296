/*
 * Caches bonus actions in Realm as a whole snapshot: reads return detached copies of all stored
 * rows, and writes replace every stored row, reporting the outcome as an Entity.
 */
package database.impl.datasource.contacts

import common.domain.entity.Entity
import database.base.datasource.BonusActionsRealmDataSource
import database.impl.datasource.BaseRealmCache
import database.models.bonusActions.BonusActionDb
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query

class BonusActionsRealmDataSourceImpl(
    private val realm: Realm
) : BaseRealmCache<BonusActionDb>(realm), BonusActionsRealmDataSource {
    override fun getBonusActions(): List<BonusActionDb> {
        val bonusActions = mutableListOf<BonusActionDb>()
        // copyFromRealm detaches the results so the returned objects stay readable outside the
        // execute callback.
        execute { realm ->
            val results = realm.query<BonusActionDb>().find()

            bonusActions.addAll(results.copyFromRealm())
        }
        return bonusActions
    }

    override fun setBonusActions(bonusActions: List<BonusActionDb>): Entity<Unit> {
        return try {
            execute { realm ->
                realm.writeBlocking {
                    val bonusActionsFromDb = this.query<BonusActionDb>().find()

                    delete(bonusActionsFromDb)
                    bonusActions.forEach { bonusAction ->
                        this.copyToRealm(bonusAction)
                    }
                }
            }

            Entity.Success(Unit)
        } catch (e: Exception) {
            Entity.Error.BadWorkException(e.message ?: "")
        }
    }
}
