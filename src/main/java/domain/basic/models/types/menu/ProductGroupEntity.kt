package domain.basic.models.types.menu

/**
 * A product group as stored with a menu item: id and name only.
 */
data class ProductGroupEntity(
    val id: String,
    val name: String
)
