/*
 * Converts stickers from the response to the database form, and from the database form to the
 * domain model.
 */
package data.impl.mappers.mappers

import backend.lanritec.dto.menu.response.StickerResponse

import database.realm.models.menu.StickerDb

import domain.basic.models.model.StickerEntity
import domain.basic.models.model.StickerPosition

/**
 * The response's stickerPosition is stored as is, with no check.
 */
fun StickerResponse.toDb(): StickerDb {
    return StickerDb(
        id = id,
        image = image,
        priority = priority,
        stickerPosition = stickerPosition
    )
}

/**
 * Decodes the stored stickerPosition with StickerPosition.getByValue. The other fields are copied.
 */
fun StickerDb.asEntity(): StickerEntity {
    return StickerEntity(
        id = id,
        image = image,
        priority = priority,
        stickerPosition = StickerPosition.getByValue(stickerPosition)
    )
}
