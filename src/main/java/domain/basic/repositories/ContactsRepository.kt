/*
 * The load calls suspend and return only Entity<Unit>. Contacts and bonus actions are read through
 * the separate plain getters.
 */
package domain.basic.repositories

import common.domain.entity.Entity
import domain.basic.models.bonusActions.BonusActionEntity
import domain.basic.models.contacts.ContactsInfo

interface ContactsRepository {
    suspend fun loadContactsInfo(): Entity<Unit>
    fun getContactsInfo(): ContactsInfo
    suspend fun loadBonusActions(tradeAreaId: String): Entity<Unit>
    fun getBonusActions(): List<BonusActionEntity>
}
