/*
 * Accepts up to 10 characters, all drawn from Validator.numbersList. The character check runs
 * first, and the length rule applies only when every character passes.
 */
package utils.validators.impl

import utils.validators.base.AmountRestriction
import utils.validators.base.Validator

class PrefixPhoneValidator : Validator {

    override val restrictedChars: List<Char> = emptyList()

    override val availableChars: List<Char> = Validator.numbersList

    override val amountRestriction: AmountRestriction.MaxAmountRestriction = AmountRestriction.MaxAmountRestriction(10)

    override fun validate(inputText: String): Boolean {
        inputText.forEach { char ->
            if (!availableChars.contains(char)) {
                return false
            }
        }

        // A string of length 0 to 10 passes here; the 11th character fails it. For example,
        // "12345" passes.
        return inputText.length <= amountRestriction.maxAmount
    }
}
