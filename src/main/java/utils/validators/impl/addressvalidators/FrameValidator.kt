/*
 * Length-only check for a field's text, with a default restriction constructed with 5 that the
 * caller can replace.
 */
package utils.validators.impl.addressvalidators

import utils.validators.base.AmountRestriction.MaxAmountRestriction
import utils.validators.base.Validator

class FrameValidator(
    override val restrictedChars: List<Char> = listOf(),
    override val availableChars: List<Char> = listOf(),
    override val amountRestriction: MaxAmountRestriction = MaxAmountRestriction(5)
) : Validator {
    /**
     * Passing another MaxAmountRestriction changes the cutoff; "4/2" is 3 characters, so it passes
     * a limit of 5.
     */
    override fun validate(inputText: String): Boolean = inputText.length <= amountRestriction.maxAmount
}
