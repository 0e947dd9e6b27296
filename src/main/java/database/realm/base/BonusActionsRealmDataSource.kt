/*
 * Realm store for bonus actions: a whole-list write that reports its outcome as Entity, and an
 * unwrapped list read.
 */
package database.realm.base

import common.domain.entity.Entity
import database.realm.models.bonusActions.BonusActionDb

interface BonusActionsRealmDataSource {
    fun getBonusActions(): List<BonusActionDb>
    fun setBonusActions(bonusActions: List<BonusActionDb>): Entity<Unit>
}
