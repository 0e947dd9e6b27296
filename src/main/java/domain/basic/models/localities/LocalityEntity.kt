/*
 * Immutable record of a locality, tied to a trade area through tradeAreaId.
 */
package domain.basic.models.localities

data class LocalityEntity(
    val id: String,
    val name: String,
    val tradeAreaId: String,
    val alias: String
)
