/*
 * A fixed set of payment options, each carrying its title string and icon drawable resource ids.
 */
package orderCreation.presentation.common.payment

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.lanritec.features.orderCreation.presentation.R

/**
 * Sealed with exactly three objects, so an exhaustive when over it needs no else branch.
 */
sealed class PaymentVariantsUI(
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
) {
    data object CardInApp : PaymentVariantsUI(
        titleRes = R.string.card_in_app_order_creation,
        iconRes = R.drawable.ic_payment_card_in_app,
    )

    data object CardInStore : PaymentVariantsUI(
        titleRes = R.string.card_in_store_order_creation,
        iconRes = R.drawable.ic_payment_terminal,
    )

    data object CashInStore : PaymentVariantsUI(
        titleRes = R.string.cash_in_store_order_creation,
        iconRes = R.drawable.ic_payment_cash,
    )
}
