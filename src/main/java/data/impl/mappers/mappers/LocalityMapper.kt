/*
 * Copies a locality's id, name, trade area id and alias unchanged from the network response into
 * the database model, and from there into the domain entity.
 */
package data.impl.mappers.mappers

import backend.lanritec.dto.localities.response.LocalityResponse
import database.realm.models.localities.LocalityDb
import domain.basic.models.localities.LocalityEntity

fun LocalityDb.asEntity(): LocalityEntity = LocalityEntity(
    id = this.id,
    name = this.name,
    tradeAreaId = this.tradeAreaId,
    alias = this.alias
)

fun LocalityResponse.toDb(): LocalityDb = LocalityDb(
    id = this.id,
    name = this.name,
    tradeAreaId = this.tradeAreaId,
    alias = this.alias
)
