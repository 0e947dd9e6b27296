/*
 * Maps each payment type to the string resource ID that labels it.
 */
package orderTracking.presentation.utils

import domain.basic.models.types.orders.PaymentTypeEntity
import ru.lanritec.features.orderTracking.presentation.R

fun PaymentTypeEntity.getStateString(): Int {
    // Exhaustive with no else branch, so any new payment type must be mapped here before the code
    // compiles.
    return when (this) {
        PaymentTypeEntity.Cash -> R.string.payment_type_cash
        PaymentTypeEntity.Card -> R.string.payment_type_card
        PaymentTypeEntity.Mixed -> R.string.payment_type_mixed
        PaymentTypeEntity.Acquiring -> R.string.payment_type_acquiring
    }
}
