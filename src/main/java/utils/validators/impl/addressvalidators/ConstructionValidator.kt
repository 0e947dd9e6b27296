/*
 * Validates field text by length alone; the default restriction here is built with 10, larger than
 * the other address validators' 5.
 */
package utils.validators.impl.addressvalidators

import utils.validators.base.AmountRestriction.MaxAmountRestriction
import utils.validators.base.Validator

class ConstructionValidator(
    override val restrictedChars: List<Char> = listOf(),
    override val availableChars: List<Char> = listOf(),
    override val amountRestriction: MaxAmountRestriction = MaxAmountRestriction(10)
) : Validator {
    /**
     * Under a limit of 10, "Block 12A" (9 characters) passes, while an eleven-character entry
     * fails.
     */
    override fun validate(inputText: String): Boolean = inputText.length <= amountRestriction.maxAmount
}
