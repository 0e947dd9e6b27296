/*
 * Nutrition values plus weight and size for a product; each may be null.
 */
package domain.basic.models.menu

class ProductPropertiesEntity(
    val fats: Float?,
    val proteins: Float?,
    val carbohydrates: Float?,
    val calories: Float?,
    val weight: String?,
    val size: String?
)
