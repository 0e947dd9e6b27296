/*
 * Models the outcome of a cart calculation as a closed set of three variants, each carrying a flag
 * for whether the calculation has been evaluated. Callers switch that flag through copy, which
 * keeps the variant and, for a failure, its error.
 */
package domain.basic.models.cart

import common.domain.entity.Entity

sealed class CalculateResult(open val calculationEvaluated: Boolean) {
    /**
     * Returns a new instance of the same variant with only the evaluated flag replaced.
     */
    abstract fun copy(calculationEvaluated: Boolean): CalculateResult

    // Equality of the results is decided by their hash codes; a failure compares its fields.
    class DefaultValue(override val calculationEvaluated: Boolean) :
        CalculateResult(calculationEvaluated) {

        override fun copy(calculationEvaluated: Boolean): CalculateResult {
            return DefaultValue(calculationEvaluated)
        }

        /**
         * On the JVM a Boolean hashes to 1231 for true and 1237 for false, so the results 38161
         * and 38347 stay distinct and equals amounts to comparing the flag.
         */
        override fun hashCode(): Int {
            return calculationEvaluated.hashCode() * 31
        }

        override fun equals(other: Any?): Boolean {
            return other is DefaultValue && other.hashCode() == hashCode()
        }
    }

    class CalculationSucceed(override val calculationEvaluated: Boolean) :
        CalculateResult(calculationEvaluated) {

        override fun copy(calculationEvaluated: Boolean): CalculateResult {
            return CalculationSucceed(calculationEvaluated)
        }

        override fun hashCode(): Int {
            return calculationEvaluated.hashCode() * 31
        }

        override fun equals(other: Any?): Boolean {
            return other is CalculationSucceed && other.hashCode() == hashCode()
        }
    }

    class CalculationFailed(
        val error: Entity.Error<Unit>,
        override val calculationEvaluated: Boolean
    ) : CalculateResult(calculationEvaluated) {

        override fun copy(calculationEvaluated: Boolean): CalculateResult {
            return CalculationFailed(error, calculationEvaluated)
        }

        override fun hashCode(): Int {
            return calculationEvaluated.hashCode() * 31 + error.hashCode() * 31
        }

        override fun equals(other: Any?): Boolean {
            return other is CalculationFailed && other.calculationEvaluated == calculationEvaluated && other.error == error
        }
    }
}
