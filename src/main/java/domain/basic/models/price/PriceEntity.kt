/*
 * Models a money amount as a Float value plus a currency, defaulting to Ruble; the arithmetic
 * operators always keep the left operand's currency.
 */
package domain.basic.models.price

import domain.basic.models.types.CurrencyEntity
import java.io.Serializable

data class PriceEntity(
    val value: Float,
    val currencyEntity: CurrencyEntity = CurrencyEntity.Ruble
) : Serializable {
    constructor(value: Int) : this(value.toFloat(), CurrencyEntity.Ruble)
    constructor(value: Int, currencyEntity: CurrencyEntity) : this(value.toFloat(), currencyEntity)

    /**
     * Truncates toward zero, so 99.9 prints as 99 followed by the currency symbol.
     */
    override fun toString(): String = "${value.toInt()} ${currencyEntity.symbol}"

    /**
     * Adds raw values only, whatever currency the other price has.
     */
    operator fun plus(otherPriceEntity: PriceEntity): PriceEntity =
        PriceEntity(this.value + otherPriceEntity.value, this.currencyEntity)

    operator fun minus(otherPriceEntity: PriceEntity): PriceEntity =
        PriceEntity(this.value - otherPriceEntity.value, this.currencyEntity)

    operator fun times(timesAmount: Int): PriceEntity =
        PriceEntity(this.value * timesAmount, this.currencyEntity)

    /**
     * Any negative value becomes 0 in Ruble, e.g. -3.5 becomes 0.
     */
    fun nonNegative(): PriceEntity = if (value < 0.0f) PriceEntity(0) else this
}
