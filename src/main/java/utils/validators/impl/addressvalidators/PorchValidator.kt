/*
 * Accepts text whose length is at most amountRestriction.maxAmount; the default restriction is
 * constructed with 5.
 */
package utils.validators.impl.addressvalidators

import utils.validators.base.AmountRestriction.MaxAmountRestriction
import utils.validators.base.Validator

class PorchValidator(
    override val restrictedChars: List<Char> = listOf(),
    override val availableChars: List<Char> = listOf(),
    override val amountRestriction: MaxAmountRestriction = MaxAmountRestriction(5)
) : Validator {
    /**
     * The test is length <= maxAmount, so "3" passes a limit of 5 and "123456" (6 characters)
     * fails.
     */
    override fun validate(inputText: String): Boolean = inputText.length <= amountRestriction.maxAmount
}
