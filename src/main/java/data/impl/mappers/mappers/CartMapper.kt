/*
 * Converts a cart between its domain model and the backend order DTOs. toRequest builds a
 * CreateOrderRequest from a Cart, and fromResponse folds a CartResponse into a copy of the Cart it
 * was calculated for. fromResponse writes orderId and bonusActionEntities, and toRequest later
 * sends these as id and excludedBonusActionIds.
 */
package data.impl.mappers.mappers

import backend.lanritec.dto.cart.response.CartResponse
import backend.lanritec.dto.orders.request.CreateOrderRequest
import backend.lanritec.dto.shared.request.AcquiringTypeRequest
import data.impl.mappers.mappersNew.orderType.toRequest
import data.impl.mappers.mappersNew.payment.toRequest
import domain.basic.models.cart.CalculateResult
import domain.basic.models.cart.Cart
import domain.basic.models.cart.NamedReplacementEntity
import domain.basic.models.items.MenuItemEntity
import domain.basic.models.price.PriceEntity
import domain.basic.models.price.sum
import domain.basic.models.types.PaymentInfoEntity
import domain.basic.models.types.orders.OrderTypeEntity
import domain.basic.models.types.paymentTypeEntity
import org.joda.time.DateTime
import utils.time.getDifferenceTimeOfAddInSeconds

internal object CartMapper {

    /**
     * Payment fields come from safe casts on paymentInfoEntity, so only the field of the matching
     * subtype is filled: Cash fills clientMoney, Terminal fills hasNFC, and Acquiring fills
     * bindingId and the save-card flag. The other payment fields stay null, except
     * isClientAgreeToSaveBankCard, which falls back to false. An empty promocode is sent as null.
     */
    fun toRequest(
        cart: Cart,
        queryNumber: Int,
        localityId: String
    ): CreateOrderRequest {
        // Read once, so differenceTimeOfBeginInSeconds is measured from the moment the request is built.
        val now = DateTime.now()

        // Serving items that were not added to the cart are not sent
        val cartItems = cart.items.filter {
            !(it.isServing && !it.isInCart)
        }

        // Delivery orders use the delivery trade object and send the cart address. Any other order
        // type uses the restaurant trade object and sends no address, even if the cart holds one.
        return CreateOrderRequest(
            unitId = if (cart.orderTypeEntity == OrderTypeEntity.Delivery) cart.deliveryTradeObjectId
            else cart.restaurantTradeObjectId,
            orderType = cart.orderTypeEntity.toRequest(),
            address = if (cart.orderTypeEntity == OrderTypeEntity.Delivery) {
                cart.address?.toRequest()
            } else null,
            executionDate = cart.executionDate?.toString(),
            currentPrice = cart.priceEntityAfterDiscountBonusActions.value,
            clientName = cart.clientName,
            excludedBonusActionIds = cart.bonusActionEntities
                .filter { !it.isEnabled }.map { it.id },
            queryNumber = queryNumber,
            recommendedProductIds = emptyList(),
            acquiringType = AcquiringTypeRequest.ALFA,
            id = cart.orderId,
            localityId = localityId,
            sectorId = cart.sectorId,
            promocode = cart.promocode.takeIf { it.isNotEmpty() },
            paymentType = cart.paymentInfoEntity.paymentTypeEntity.toRequest(),
            differenceTimeOfBeginInSeconds = getDifferenceTimeOfAddInSeconds(
                nowDate = now,
                dateTimeOfAdd = cart.beginDateTime
            ),
            items = cartItems.toRequest(),
            clientBirthMonth = null,
            clientBirthDay = null,
            clientMoney = (cart.paymentInfoEntity as? PaymentInfoEntity.Cash)
                ?.clientMoney?.value,
            hasNFC = (cart.paymentInfoEntity as? PaymentInfoEntity.Terminal)?.hasNfc,
            bindingId = (cart.paymentInfoEntity as? PaymentInfoEntity.Acquiring)?.bindingId,
            isClientAgreeToSaveBankCard = (cart.paymentInfoEntity as? PaymentInfoEntity.Acquiring)
                ?.isAgreeToSaveCard ?: false,
        )
    }

    fun fromResponse(
        cart: Cart,
        response: CartResponse,
        menuItemsInvolvedInCartResponseMapping: List<MenuItemEntity>
    ): Cart {
        val items = CartItemsMapper.toDomain(
            domainItems = cart.items,
            responseItems = response.orderItems,
            responseGifts = response.giftOffers.asEntity(),
            menuItemsInvolvedInCartResponseMapping = menuItemsInvolvedInCartResponseMapping
        )

        // The delivery price is kept only when the cart has an address, whatever the order type.
        // Without an address it is null, even if the response carries a price.
        val deliveryPrice = if (cart.address != null) response.deliveryPrice?.asEntity()
        else null

        // response.price is treated as the discount: it is stored as discount and subtracted
        // below. A missing price counts as zero.
        val price = response.price?.asEntity() ?: PriceEntity(0)

        // The total is recomputed from menu prices of in-cart items only. For example, amount 2,
        // menu price 300 and one named replacement differing by 50 give 600 + 100 = 700.
        val totalPrice = items.filter {
            it.isInCart
        }.map {
            val itemPrice = it.priceByMenuEntity.times(it.amount)
            val comboPrice = it.comboReplacements
                .mapNotNull { choice ->
                    (choice as? NamedReplacementEntity)
                        ?.priceDifference?.nonNegative()
                }
                .sum() * it.amount

            itemPrice + comboPrice
        }.sum()

        // Example: 700 + delivery 100 - discount 150 = 650. A discount of 900 would give -100, so
        // the result is floored to 0.
        val priceEntityAfterDiscountBonusActions = (totalPrice + (deliveryPrice ?: PriceEntity(0)) - price).let {
            if (it.value > 0f) it
            else PriceEntity(0)
        }

        // Marks the calculation as done and successful. Absent applied bonus action id and effect
        // are stored as empty strings.
        return cart.copy(
            needToCalculate = false,
            calculationResult = CalculateResult.CalculationSucceed(true),
            orderId = response.id,
            bonusActionEntities = response.bonusActions.asEntity(),
            discount = price,
            priceEntityAfterDiscountBonusActions = priceEntityAfterDiscountBonusActions,
            priceBeforeDiscountsAndBonusActions = totalPrice,
            orderAppliedBonusActionId = response.orderAppliedBonusActionId ?: "",
            orderBonusActionAppliedEffect = response.orderBonusActionAppliedEffect ?: "",
            deliveryPriceEntity = deliveryPrice,
            items = items,
            giftOffers = response.giftOffers.asEntity()
        )
    }
}
