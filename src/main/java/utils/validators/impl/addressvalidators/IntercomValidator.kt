/*
 * Validates text by length against amountRestriction.maxAmount, with a default restriction built
 * with 10 rather than 5.
 */
package utils.validators.impl.addressvalidators

import utils.validators.base.AmountRestriction.MaxAmountRestriction
import utils.validators.base.Validator

class IntercomValidator(
    override val restrictedChars: List<Char> = listOf(),
    override val availableChars: List<Char> = listOf(),
    override val amountRestriction: MaxAmountRestriction = MaxAmountRestriction(10)
) : Validator {
    /**
     * With a limit of 10, "1234#56789" (10 characters) still passes because the bound is
     * inclusive, while eleven characters fail.
     */
    override fun validate(inputText: String): Boolean = inputText.length <= amountRestriction.maxAmount
}
