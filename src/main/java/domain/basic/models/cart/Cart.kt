/*
 * Holds the state of one order being built as an immutable value: its items, prices, bonus
 * actions, order type, place, payment and timing. Each change yields a new Cart through copy, so
 * callers must keep the returned instance. The two reset methods differ in what survives:
 * clearCart drops the delivery location but keeps the payment choice, while
 * clearCartItemsAndDetails keeps the location and resets payment to Terminal.
 */
package domain.basic.models.cart

import domain.basic.models.acquiring.ClientCardBankEntity
import domain.basic.models.bonusActions.BonusActionEntity
import domain.basic.models.client.ClientAddressEntity
import domain.basic.models.items.CartItemEntity
import domain.basic.models.items.MenuItemEntity
import domain.basic.models.price.PriceEntity
import domain.basic.models.types.CurrencyEntity
import domain.basic.models.types.PaymentInfoEntity
import domain.basic.models.types.orders.OrderTypeEntity
import org.joda.time.DateTime

/**
 * Defaults describe an empty cart: prices are zero in Ruble, ids and strings are empty, and
 * beginDateTime takes the time when each instance is constructed, so two default carts built at
 * different moments are not equal.
 */
data class Cart
    (
    val isChecked: Boolean = true,
    val calculationResult: CalculateResult = CalculateResult.DefaultValue(false),
    val orderId: String = "",
    val promocode: String = "",
    val bonusActionEntities: List<BonusActionEntity> = emptyList(),
    val orderTypeEntity: OrderTypeEntity = OrderTypeEntity.Restaurant,
    val priceEntityAfterDiscountBonusActions: PriceEntity = PriceEntity(0F, CurrencyEntity.Ruble),
    val discount: PriceEntity = PriceEntity(0F, CurrencyEntity.Ruble),
    val priceBeforeDiscountsAndBonusActions: PriceEntity = PriceEntity(0F, CurrencyEntity.Ruble),
    val orderAppliedBonusActionId: String = "",
    val orderBonusActionAppliedEffect: String = "",
    val sectorId: String? = null,
    val deliveryTradeObjectId: String? = null,
    val restaurantTradeObjectId: String? = null,
    val deliveryPriceEntity: PriceEntity? = null,
    val address: ClientAddressEntity? = null,
    val currentDeliveryOrPickupAddress: DeliveryOrPickupAddress? = null,
    val paymentInfoEntity: PaymentInfoEntity = PaymentInfoEntity.Terminal(),
    val clientName: String = "",
    val executionDate: DateTime? = null,
    val beginDateTime: DateTime = DateTime.now(),
    val items: List<CartItemEntity> = emptyList(),
    val recommends: List<MenuItemEntity> = emptyList(),
    val clientCardBankEntity: ClientCardBankEntity? = null,
    val giftOffers: List<GiftOfferEntity> = emptyList(),
    val needToCalculate: Boolean = false,
)
{
    // Returns an emptied copy for a new order. It keeps bonusActionEntities, orderTypeEntity,
    // discount, currentDeliveryOrPickupAddress, paymentInfoEntity, clientName and needToCalculate
    // from this cart.
    fun clearCart(): Cart
    {
        // Restamps beginDateTime with the current time instead of carrying the old start over.
        return  copy(
            isChecked = true,
            calculationResult = CalculateResult.DefaultValue(false),
            orderId = "",
            promocode = "",
            priceEntityAfterDiscountBonusActions = PriceEntity(0F, CurrencyEntity.Ruble),
            priceBeforeDiscountsAndBonusActions = PriceEntity(0F, CurrencyEntity.Ruble),
            orderAppliedBonusActionId = "",
            orderBonusActionAppliedEffect = "",
            sectorId = null,
            deliveryTradeObjectId = null,
            restaurantTradeObjectId = null,
            deliveryPriceEntity = null,
            address = null,
            executionDate = null,
            beginDateTime = DateTime.now(),
            items = emptyList(),
            recommends = emptyList(),
            clientCardBankEntity = null,
            giftOffers = emptyList()
        )
    }

    // Empties the order contents but keeps where the order goes: sectorId, both trade object ids,
    // address and currentDeliveryOrPickupAddress survive, as do bonusActionEntities,
    // orderTypeEntity, discount and clientName.
    fun clearCartItemsAndDetails(): Cart
    {
        // Unlike clearCart, this also resets paymentInfoEntity to a new Terminal and sets
        // needToCalculate to false.
        return  copy(
            isChecked = true,
            calculationResult = CalculateResult.DefaultValue(false),
            orderId = "",
            promocode = "",
            priceEntityAfterDiscountBonusActions = PriceEntity(0F, CurrencyEntity.Ruble),
            priceBeforeDiscountsAndBonusActions = PriceEntity(0F, CurrencyEntity.Ruble),
            orderAppliedBonusActionId = "",
            orderBonusActionAppliedEffect = "",
            deliveryPriceEntity = null,
            paymentInfoEntity = PaymentInfoEntity.Terminal(),
            executionDate = null,
            beginDateTime = DateTime.now(),
            items = emptyList(),
            recommends = emptyList(),
            clientCardBankEntity = null,
            giftOffers = emptyList(),
            needToCalculate = false
        )
    }

    // Equality is the data class's own: it compares every field, including those left out of
    // hashCode below.

    // calculationResult, bonusActionEntities and currentDeliveryOrPickupAddress are not part of the hash
    override fun hashCode(): Int
    {
        // Carts that are equal under the data class equality share every field used here, so they
        // always get the same hash; carts that differ only in the left-out fields collide.
        var result = isChecked.hashCode()
        result = 31 * result + orderId.hashCode()
        result = 31 * result + priceEntityAfterDiscountBonusActions.hashCode()
        result = 31 * result + promocode.hashCode()
        result = 31 * result + orderTypeEntity.hashCode()
        result = 31 * result + discount.hashCode()
        result = 31 * result + priceBeforeDiscountsAndBonusActions.hashCode()
        result = 31 * result + orderAppliedBonusActionId.hashCode()
        result = 31 * result + orderBonusActionAppliedEffect.hashCode()
        // Null nullable fields count as 0, so a null sectorId and a null restaurantTradeObjectId
        // hash alike.
        result = 31 * result + (sectorId?.hashCode() ?: 0)
        result = 31 * result + (restaurantTradeObjectId?.hashCode() ?: 0)
        result = 31 * result + (deliveryTradeObjectId?.hashCode() ?: 0)
        result = 31 * result + (deliveryPriceEntity?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + paymentInfoEntity.hashCode()
        result = 31 * result + clientName.hashCode()
        result = 31 * result + (executionDate?.hashCode() ?: 0)
        // Because beginDateTime is hashed, two carts with identical contents but different start
        // times usually hash differently.
        result = 31 * result + beginDateTime.hashCode()
        // The list hash depends on element order, so the same items in another order give a
        // different result.
        result = 31 * result + items.hashCode()
        result = 31 * result + recommends.hashCode()
        result = 31 * result + (clientCardBankEntity?.hashCode() ?: 0)
        result = 31 * result + giftOffers.hashCode()
        // Each step multiplies the running value by 31 before adding, so field order matters;
        // overflow simply wraps around in Int arithmetic.
        result = 31 * result + needToCalculate.hashCode()
        return result
    }

}
