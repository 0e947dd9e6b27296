/*
 * Maps product groups from the network response to the database model, and from the database model
 * to the domain entity, copying only id and name.
 */
package data.impl.mappers.mappers

import backend.lanritec.dto.menu.response.ProductGroupResponse
import database.realm.models.menu.ProductGroupDb
import domain.basic.models.types.menu.ProductGroupEntity

fun ProductGroupResponse.toDb(): ProductGroupDb =
    ProductGroupDb(
        id = id,
        name = name
    )

fun ProductGroupDb.asEntity(): ProductGroupEntity =
    ProductGroupEntity(
        id = id,
        name = name
    )
