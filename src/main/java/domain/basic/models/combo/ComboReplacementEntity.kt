/*
 * Links a replaced combo item and product to the replacing product and its parent.
 */
package domain.basic.models.combo

data class ComboReplacementEntity(
    val replaceWhatComboItemId: String,
    val replaceWhatProductId: String,
    val replaceWithParentProductId: String,
    val replaceWithProductId: String
)
