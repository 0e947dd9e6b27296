/*
 * Renders a checkout summary above a pay button: a product count with the total price, an optional
 * delivery line, a promotions discount line, and then a full-width button whose content comes from
 * ButtonToPayButtonContent, given the alert and the discounted price. The button is clickable only
 * when the caller's enabled flag is true and Alert.active() reports no active alert. The remaining
 * functions are previews. Each one calls ButtonToPay with fixed ruble prices inside
 * CompositionLocalWrapper to show the restaurant, paid delivery, free delivery, disabled and
 * active-alert states.
 */
package customComponents.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import customComponents.buttons.alert.Alert
import customComponents.buttons.alert.active

import domain.basic.models.types.CurrencyEntity
import domain.basic.models.price.PriceEntity

import kotlinx.collections.immutable.persistentMapOf

import ru.lanritec.core.ui.R

import themes.AppResources
import themes.CompositionLocalWrapper
import themes.colors.BuzzColors

import utils.plurals.getPluralResource

/**
 * Every price is shown through its toString and no arithmetic is done here, so the caller must
 * pass totalPriceEntity, deliveryPrice, discount and priceEntityAfterDiscount already consistent
 * with one another. onClick is handed to the Button unchanged.
 */
@Composable
fun ButtonToPay(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    alert: Alert = Alert.NoAlert,
    productsCount: Int,
    totalPriceEntity: PriceEntity,
    deliveryPrice: PriceEntity? = null,
    priceEntityAfterDiscount: PriceEntity,
    discount: PriceEntity,
    onClick: () -> Unit
) {
    // The caller's modifier comes first and fillMaxWidth plus the 16dp/24dp padding are appended
    // to it, so the caller cannot remove that padding through the modifier.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // amount of products and total price
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // getPluralResource picks a string resource from the one, few and many keys according
            // to productsCount. productsCount is passed twice: once as the named count that
            // selects the key, and once as a trailing argument.
            Text(
                text = getPluralResource(
                    stringRes = persistentMapOf(
                        "one" to R.string.products_amount_one,
                        "few" to R.string.products_amount_few,
                        "many" to R.string.products_amount_many
                    ),
                    count = productsCount,
                    productsCount
                ),

                style = TextStyle(
                    color = BuzzColors.brownGreyColor,
                    fontSize = 11.sp
                )
            )
            // The total price is drawn bold and black at the same 11sp size as its grey label on
            // the left; SpaceBetween pushes the two texts to opposite edges.
            Text(
                text = totalPriceEntity.toString(),
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }

        // This spacer is always drawn, even when the delivery row below is skipped. The row after
        // it has its own spacer, so the gap is 16dp with no delivery row and 8dp above and below
        // the row when it is shown.
        Spacer(modifier = Modifier.height(8.dp))

        // delivery
        if (deliveryPrice != null && deliveryPrice.value != 0f) {

            // The delivery row appears only when deliveryPrice is non-null and its value is not
            // exactly 0f. A free delivery of 0F is therefore hidden just like a null one, as the
            // free-delivery preview shows.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(id = R.string.button_to_pay_delivery_price),
                    style = TextStyle(
                        color = BuzzColors.brownGreyColor,
                        fontSize = 11.sp
                    )
                )
                // Unlike the other price texts, this one takes its style from
                // AppResources.typography (bold b11) and only overrides the color.
                Text(
                    text = deliveryPrice.toString(),
                    style = AppResources.typography.bold.b11.copy(
                        color = Color.Black
                    )
                )
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // discount from promotions
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = R.string.button_to_pay_discount_from_promotions),
                style = TextStyle(
                    color = BuzzColors.brownGreyColor,
                    fontSize = 11.sp
                )
            )
            // A zero discount is shown as its plain string, and any other value gets a leading "-"
            // through the template. For example, PriceEntity(0.2F, Ruble) becomes "-" followed by
            // that entity's toString.
            Text(
                text = if (discount.value == 0f) discount.toString() else "-$discount",
                style = TextStyle(
                    color = BuzzColors.pink,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        // The button is enabled only when both conditions hold. For example, enabled = true with
        // Alert.AlertActive gives false. Because fillMaxWidth comes before size, its width
        // constraint wins over the 328dp width, so in practice size only fixes the 48dp height.
        Button(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .size(328.dp, 48.dp),
            enabled = !alert.active() && enabled,
            content = {
                ButtonToPayButtonContent(
                    alert = alert,
                    priceEntityAfterDiscount = priceEntityAfterDiscount
                )
            }
        )
    }
}

/**
 * deliveryPrice is left at its default of null, so this preview shows no delivery row.
 */
@Preview(
    name = "ButtonToPayForRestaurantPreview",
    showBackground = true
)
@Composable
fun ButtonToPayForRestaurantPreview() = CompositionLocalWrapper {
    ButtonToPay(
        enabled = true,
        alert = Alert.NoAlert,
        productsCount = 2,
        totalPriceEntity = PriceEntity(2F, CurrencyEntity.Ruble),
        priceEntityAfterDiscount = PriceEntity(18.8F, CurrencyEntity.Ruble),
        discount = PriceEntity(0.2F, CurrencyEntity.Ruble),
        onClick = {}
    )
}


/**
 * A nonzero deliveryPrice of 2F makes the delivery row visible between the total and discount
 * rows.
 */
@Preview(
    name = "ButtonToPayForDeliveryPreview",
    showBackground = true
)
@Composable
fun ButtonToPayForDeliveryPreview() = CompositionLocalWrapper {
    ButtonToPay(
        enabled = true,
        alert = Alert.NoAlert,
        productsCount = 2,
        deliveryPrice = PriceEntity(2F, CurrencyEntity.Ruble),
        totalPriceEntity = PriceEntity(2F, CurrencyEntity.Ruble),
        priceEntityAfterDiscount = PriceEntity(22.8F, CurrencyEntity.Ruble),
        discount = PriceEntity(0.2F, CurrencyEntity.Ruble),
        onClick = {}
    )
}

/**
 * deliveryPrice is present but equal to 0F, so the row is hidden, just as it is in the null case.
 */
@Preview(
    name = "ButtonToPayForDeliveryFreePreview",
    showBackground = true
)
@Composable
fun ButtonToPayForDeliveryFreePreview() = CompositionLocalWrapper {
    ButtonToPay(
        enabled = true,
        alert = Alert.NoAlert,
        productsCount = 2,
        deliveryPrice = PriceEntity(0F, CurrencyEntity.Ruble),
        totalPriceEntity = PriceEntity(2F, CurrencyEntity.Ruble),
        priceEntityAfterDiscount = PriceEntity(18.8F, CurrencyEntity.Ruble),
        discount = PriceEntity(0.2F, CurrencyEntity.Ruble),
        onClick = {}
    )
}

/**
 * These arguments match the restaurant preview; the 0.2F discount renders with the leading minus
 * sign.
 */
@Preview(
    name = "ButtonToPayForRestaurantWithDiscountPreview",
    showBackground = true
)
@Composable
fun ButtonToPayForRestaurantWithDiscountPreview() = CompositionLocalWrapper {
    ButtonToPay(
        enabled = true,
        alert = Alert.NoAlert,
        productsCount = 2,
        totalPriceEntity = PriceEntity(2F, CurrencyEntity.Ruble),
        priceEntityAfterDiscount = PriceEntity(18.8F, CurrencyEntity.Ruble),
        discount = PriceEntity(0.2F, CurrencyEntity.Ruble),
        onClick = {}
    )
}


/**
 * Passing enabled = false with NoAlert shows the disabled button while the summary rows are drawn
 * as usual.
 */
@Preview(
    name = "ButtonToPayIsEnabledFalsePreview",
    showBackground = true
)
@Composable
fun ButtonToPayIsEnabledFalsePreview() {
    CompositionLocalWrapper {
        ButtonToPay(
            enabled = false,
            alert = Alert.NoAlert,
            productsCount = 2,
            totalPriceEntity = PriceEntity(2F, CurrencyEntity.Ruble),
            priceEntityAfterDiscount = PriceEntity(18.8F, CurrencyEntity.Ruble),
            discount = PriceEntity(0.2F, CurrencyEntity.Ruble),
            onClick = {}
        )
    }
}

@Preview(
    name = "ButtonToPayAlertIsActivePreview",
    showBackground = true
)
/**
 * An active alert disables the button here even though enabled is true.
 */
@Composable
fun ButtonToPayAlertIsActivePreview() {
    CompositionLocalWrapper {
        ButtonToPay(
            enabled = true,
            alert = Alert.AlertActive("Error"),
            productsCount = 2,
            totalPriceEntity = PriceEntity(2F, CurrencyEntity.Ruble),
            priceEntityAfterDiscount = PriceEntity(18.8F, CurrencyEntity.Ruble),
            discount = PriceEntity(0.2F, CurrencyEntity.Ruble),
            onClick = {}
        )
    }
}
