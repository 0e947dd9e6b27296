/*
 * Models whether a validator caps input length: no cap, or a fixed maximum.
 */
package utils.validators.base

sealed class AmountRestriction {

    data object NoRestriction : AmountRestriction()

    class MaxAmountRestriction(val maxAmount: Int) : AmountRestriction()
}
