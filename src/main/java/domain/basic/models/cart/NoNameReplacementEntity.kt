/*
 * Carries a combo product swap as three bare ids, with no names or price difference. The primary
 * constructor passes the ids to the ReplacementEntity constructor and also stores them in its own
 * overriding properties. The secondary constructor copies them from any existing
 * ReplacementEntity, so a NamedReplacementEntity can be reduced to its ids.
 */
package domain.basic.models.cart

class NoNameReplacementEntity: ReplacementEntity {
    /**
     * These have no initializers, so the constructor below must assign each one.
     */
    override val replaceWhatComboItemId: String
    override val replaceWhatProductId: String
    override val replaceWithProductId: String

    constructor(
        replaceWhatComboItemId: String,
        /// Изначальный продукт.
        replaceWhatProductId: String,
        replaceWithProductId: String,
    ) : super(replaceWhatComboItemId, replaceWhatProductId, replaceWithProductId) {
        //<editor-fold desc="По левой части">
        this.replaceWhatComboItemId = replaceWhatComboItemId
        this.replaceWhatProductId = replaceWhatProductId
        //</editor-fold>

        //<editor-fold desc="По правой части">
        this.replaceWithProductId = replaceWithProductId
        //</editor-fold>
    }

    constructor(replacementEntity: ReplacementEntity) : this(
        replacementEntity.replaceWhatComboItemId,
        replacementEntity.replaceWhatProductId,
        replacementEntity.replaceWithProductId,
    )

}
