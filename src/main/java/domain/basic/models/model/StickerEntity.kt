/*
 * Sticker with an image string, integer priority and a corner position.
 */
package domain.basic.models.model

data class StickerEntity(
    val id: String,
    val image: String,
    val priority: Int,
    val stickerPosition: StickerPosition
)
