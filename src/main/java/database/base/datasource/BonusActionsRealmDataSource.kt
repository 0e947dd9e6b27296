/*
 * Internal contract that stores bonus actions, reporting the write as Entity<Unit>, and returns
 * them as a plain list.
 */
package database.base.datasource

import common.domain.entity.Entity

import database.models.bonusActions.BonusActionDb

import kotlin.Unit

internal interface BonusActionsRealmDataSource {
    fun setBonusActions(bonusActions: List<BonusActionDb>): Entity<Unit>
    fun getBonusActions(): List<BonusActionDb>
}
