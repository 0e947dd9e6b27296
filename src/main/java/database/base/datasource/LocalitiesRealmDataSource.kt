/*
 * Internal contract to store localities, list them, and fetch one by id as a nullable LocalityDb.
 */
package database.base.datasource

import common.domain.entity.Entity

import database.models.localities.LocalityDb

import kotlin.Unit

internal interface LocalitiesRealmDataSource {
    fun setLocalities(localities: List<LocalityDb>): Entity<Unit>
    fun getLocalities(): List<LocalityDb>
    fun getLocalityById(localityId: String): LocalityDb?
}
