/*
 * Accepts text whose length does not exceed amountRestriction.maxAmount; the default restriction
 * is constructed with 5.
 */
package utils.validators.impl.addressvalidators

import utils.validators.base.AmountRestriction.MaxAmountRestriction
import utils.validators.base.Validator

class FloorValidator(
    override val restrictedChars: List<Char> = listOf(),
    override val availableChars: List<Char> = listOf(),
    override val amountRestriction: MaxAmountRestriction = MaxAmountRestriction(5)
) : Validator {
    /**
     * Every character counts toward the length, spaces included, so "1 2 3" is 5 characters and
     * passes a limit of 5.
     */
    override fun validate(inputText: String): Boolean = inputText.length <= amountRestriction.maxAmount
}
