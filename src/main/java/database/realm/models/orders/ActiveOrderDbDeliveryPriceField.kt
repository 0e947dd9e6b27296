package database.realm.models.orders

import database.realm.models.menu.PriceDb
import kotlin.reflect.KMutableProperty1

// Accessor for ActiveOrderDb.deliveryPrice, backed by the property reference.
object ActiveOrderDbDeliveryPriceField :
    KMutableProperty1<ActiveOrderDb, PriceDb?> by ActiveOrderDb::deliveryPrice
