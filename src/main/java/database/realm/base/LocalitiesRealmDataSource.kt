/*
 * Caches the localities list, written whole and read back either as a list or by id, which may
 * give null.
 */
package database.realm.base

import common.domain.entity.Entity
import database.realm.models.localities.LocalityDb

interface LocalitiesRealmDataSource {
    fun setLocalities(localities: List<LocalityDb>): Entity<Unit>
    fun getLocalities(): List<LocalityDb>
    fun getLocalityById(localityId: String): LocalityDb?
}
