package domain.basic.models.cart

sealed class ReplacementEntity(
    open val replaceWhatComboItemId: String,
    open val replaceWhatProductId: String,
    open val replaceWithProductId: String
) {
    /**
     * Compares only the two product ids, so replacements in different combo items can still be
     * equal.
     */
    override fun equals(other: Any?) = if (other is ReplacementEntity) {
        (replaceWhatProductId == other.replaceWhatProductId && replaceWithProductId == other.replaceWithProductId)
    } else {
        super.equals(other)
    }

    // Only the fields compared in equals take part, so equal entities share a hash code
    override fun hashCode() = replaceWhatProductId.hashCode() * 31 + replaceWithProductId.hashCode()

}
