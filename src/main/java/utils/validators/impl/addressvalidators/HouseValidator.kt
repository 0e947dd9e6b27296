/*
 * Returns true when the text fits the length limit in amountRestriction, which is built with 5 by
 * default.
 */
package utils.validators.impl.addressvalidators

import utils.validators.base.AmountRestriction.MaxAmountRestriction
import utils.validators.base.Validator

class HouseValidator(
    override val restrictedChars: List<Char> = listOf(),
    override val availableChars: List<Char> = listOf(),
    override val amountRestriction: MaxAmountRestriction = MaxAmountRestriction(5)
) : Validator {
    /**
     * Only the length is compared, so the content does not matter: "10-12" passes a limit of 5 and
     * "10-12A" fails.
     */
    override fun validate(inputText: String): Boolean = inputText.length <= amountRestriction.maxAmount
}
