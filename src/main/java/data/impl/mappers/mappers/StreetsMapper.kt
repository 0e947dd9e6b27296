/*
 * Copies a street response's id, name and locality name field by field into a domain street
 * entity.
 */
package data.impl.mappers.mappers

import backend.lanritec.dto.streets.response.StreetResponse
import domain.basic.models.localities.StreetEntity

fun StreetResponse.asEntity(): StreetEntity {
    return StreetEntity(
        id = this.id,
        name = this.name,
        localityName = this.localityName
    )
}
