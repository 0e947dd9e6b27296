package utils.validators.base

/**
 * Checks text typed into a field: which characters it may hold and how long it may be.
 */
interface Validator {

    val restrictedChars: List<Char>

    val availableChars: List<Char>

    val amountRestriction: AmountRestriction

    /**
     * True when inputText may stand in the field.
     */
    fun validate(inputText: String): Boolean

    companion object {
        val numbersList: List<Char> = ('0'..'9').toList()
    }
}
