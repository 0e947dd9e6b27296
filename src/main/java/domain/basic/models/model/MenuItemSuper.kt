/*
 * Menu entry joining a product group, an image with its size, and a list of stickers.
 */
package domain.basic.models.model

data class MenuItemSuper(
    val id: Int,
    val productGroup: ProductGroup,
    val image: String,
    val imageSize: ImageSize,
    val stickerEntities: List<StickerEntity>
)
