/*
 * Accepts an entrance entry based on its length alone, with a limit of five characters by default.
 */
package utils.validators.impl.addressvalidators

import utils.validators.base.AmountRestriction
import utils.validators.base.Validator

// для подъезда, парадной и т.д.
class EntranceValidator(
    override val restrictedChars: List<Char> = emptyList(),
    override val availableChars: List<Char> = emptyList(),
    override val amountRestriction: AmountRestriction.MaxAmountRestriction = AmountRestriction.MaxAmountRestriction(
        5
    )
) : Validator {
    override fun validate(inputText: String): Boolean {
        // The character lists are not checked here; with the default limit, "12345" passes and
        // "123456" fails.
        return inputText.length <= amountRestriction.maxAmount
    }
}
