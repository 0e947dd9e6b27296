/*
 * Fixed set of payment options for order creation. Each option ties a title string resource to an
 * icon drawable, so the sheet can draw every option the same way.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.common.payment

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.lanritec.R

/**
 * Sealed, so a when over the options must cover all three objects.
 */
sealed class PaymentVariantsUI(
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int
){
    data object CardInApp: PaymentVariantsUI(
        titleRes = R.string.card_in_app_order_creation,
        iconRes = R.drawable.ic_payment_card_in_app
    )

    data object CardInStore: PaymentVariantsUI(
        titleRes = R.string.card_in_store_order_creation,
        iconRes = R.drawable.ic_payment_terminal
    )

    data object CashInStore: PaymentVariantsUI(
        titleRes = R.string.cash_in_store_order_creation,
        iconRes = R.drawable.ic_payment_cash
    )
}
