/*
 * Accepts or rejects text for one address field by comparing its length against the limit held in
 * amountRestriction; the default restriction is built with 5.
 */
package utils.validators.impl.addressvalidators

import utils.validators.base.AmountRestriction.MaxAmountRestriction
import utils.validators.base.Validator

class ApartmentValidator(
    override val restrictedChars: List<Char> = listOf(),
    override val availableChars: List<Char> = listOf(),
    override val amountRestriction: MaxAmountRestriction = MaxAmountRestriction(5)
) : Validator {
    /**
     * The limit is inclusive: with a limit of 5, "12B" (3 characters) passes and "123456" (6)
     * fails.
     */
    override fun validate(inputText: String): Boolean = inputText.length <= amountRestriction.maxAmount
}
