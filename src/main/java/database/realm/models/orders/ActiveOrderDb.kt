/*
 * Defines a Realm-stored record of a current order: number, dates, prices, trade object, type and
 * state, bonus actions, payment details and line items. The empty constructor gives every field a
 * default so Realm can create the object. The secondary constructor calls it first, then
 * overwrites each field from its arguments, copying incoming lists into new Realm lists.
 */
package database.realm.models.orders

import database.realm.models.dbmodels.CurrencyDb
import database.realm.models.dbmodels.OrderStateDb
import database.realm.models.dbmodels.OrderTypeDb
import database.realm.models.dbmodels.PaymentTypeDb
import database.realm.models.menu.PriceDb
import database.realm.models.menu.PromoBannerDb
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

class ActiveOrderDb(): RealmObject {
    var id: String = ""
    var orderNumber: Long = 0L
    var receiptDate: String = ""
    var receiptDateTimeUTC: String = ""
    /**
     * Price defaults to zero in the CurrencyDb.Ruble currency type; it is nullable, so it can be
     * cleared.
     */
    var price: PriceDb? = PriceDb(currency = CurrencyDb.Ruble.type, value = 0.00f)
    var clientAddress: String? = ""
    var tradeObjectName: String = ""
    var streamUrl: String? = ""
    var tradeObjectAddress: String? = ""
    /**
     * Order type is stored as the text form of an OrderTypeDb value and defaults to Delivery.
     */
    var type: String = OrderTypeDb.Delivery.toString()
    /**
     * State is stored as the Int number of an OrderStateDb value; a new object starts with
     * Canceled's number until it is assigned.
     */
    var state: Int = OrderStateDb.Canceled.number
    var deliveryPrice: PriceDb? = PriceDb(currency = CurrencyDb.Ruble.type, value = 0.00f)
    var appliedBonusActionId: String? = ""
    var appliedBonusActionEffect: String? = ""
    var appliedBonusActions: RealmList<PromoBannerDb> = realmListOf()
    var promoCode: String? = ""
    var paymentType: String? = PaymentTypeDb.Cash.toString()
    var executionDate: String? = ""
    var executionDateUTC: String? = ""
    var readinessDateTime: String? = ""
    var orderItems: RealmList<OrderDetailsItemDb>? = realmListOf()
    /**
     * Unlike the other prices, clientMoney has no default and stays null unless set.
     */
    var clientMoney: PriceDb? = null
    var hasRating: Boolean = false
    var showOrderTrackingToClient: Boolean = false
    var ratingIsAvailable: Boolean = false

    constructor(
        id: String,
        orderNumber: Long,
        receiptDate: String,
        receiptDateTimeUTC: String,
        price: PriceDb?,
        clientAddress: String?,
        tradeObjectName: String,
        streamUrl: String?,
        tradeObjectAddress: String?,
        type: String,
        state: Int,
        deliveryPrice: PriceDb?,
        appliedBonusActionId: String?,
        appliedBonusActionEffect: String?,
        appliedBonusActions: List<PromoBannerDb>,
        promoCode: String?,
        paymentType: String?,
        executionDate: String?,
        executionDateUTC: String?,
        readinessDateTime: String?,
        orderItems: List<OrderDetailsItemDb>?,
        clientMoney: PriceDb?,
        hasRating: Boolean,
        showOrderTrackingToClient: Boolean,
        ratingIsAvailable: Boolean,
    ) : this() {
        this.id = id
        this.orderNumber = orderNumber
        this.receiptDate = receiptDate
        this.receiptDateTimeUTC = receiptDateTimeUTC
        this.price = price
        this.clientAddress = clientAddress
        this.tradeObjectName = tradeObjectName
        // A null streamUrl is stored as an empty string, while the other nullable strings keep
        // null as given.
        this.streamUrl = streamUrl ?: ""
        this.tradeObjectAddress = tradeObjectAddress
        this.type = type
        this.state = state
        this.deliveryPrice = deliveryPrice
        this.appliedBonusActionId = appliedBonusActionId
        this.appliedBonusActionEffect = appliedBonusActionEffect
        // A new Realm list is filled from the plain List argument, because the field's type is
        // RealmList and cannot take the caller's List directly.
        this.appliedBonusActions = realmListOf()
        this.appliedBonusActions.addAll(appliedBonusActions)
        this.promoCode = promoCode
        this.paymentType = paymentType
        this.executionDate = executionDate
        this.executionDateUTC = executionDateUTC
        this.readinessDateTime = readinessDateTime
        this.orderItems = realmListOf()
        // A null orderItems argument leaves an empty list, not null; the !! relies on the list
        // assigned just above.
        orderItems?.let { this.orderItems!!.addAll(it) }
        this.clientMoney = clientMoney
        this.hasRating = hasRating
        this.showOrderTrackingToClient = showOrderTrackingToClient
        this.ratingIsAvailable = ratingIsAvailable
    }
}
