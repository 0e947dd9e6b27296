/*
 * Accepts a code of at most 4 characters taken from Validator.numbersList, so empty and partial
 * input both pass.
 */
package utils.validators.impl

import utils.validators.base.AmountRestriction
import utils.validators.base.Validator

class SmsValidator : Validator {

    override val availableChars: List<Char> = Validator.numbersList

    override val restrictedChars: List<Char> = emptyList()

    override val amountRestriction: AmountRestriction.MaxAmountRestriction = AmountRestriction.MaxAmountRestriction(4)

    override fun validate(inputText: String): Boolean {
        // Any other character, such as a space or letter, rejects the whole input at once.
        inputText.forEach { char ->
            if (!availableChars.contains(char)) {
                return false
            }
        }
        // For example, "123" passes but "12345" fails.
        return inputText.length <= amountRestriction.maxAmount
    }
}
