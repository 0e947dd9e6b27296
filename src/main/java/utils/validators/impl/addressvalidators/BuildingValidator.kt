/*
 * Checks address-field text only by length, against amountRestriction.maxAmount; the default
 * restriction is constructed with 5.
 */
package utils.validators.impl.addressvalidators

import utils.validators.base.AmountRestriction.MaxAmountRestriction
import utils.validators.base.Validator

class BuildingValidator(
    override val restrictedChars: List<Char> = emptyList(),
    override val availableChars: List<Char> = emptyList(),
    override val amountRestriction: MaxAmountRestriction = MaxAmountRestriction(5)
) : Validator {
    /**
     * An equal length passes because the test is <=, so five characters pass under a limit of 5;
     * empty text passes for any non-negative limit.
     */
    override fun validate(inputText: String): Boolean = inputText.length <= amountRestriction.maxAmount
}
