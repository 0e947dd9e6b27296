package database.realm.models.orders

import database.realm.models.menu.PriceDb
import kotlin.reflect.KMutableProperty1

// Accessor for ActiveOrderDb.price, backed by the property reference.
object ActiveOrderDbPriceField : KMutableProperty1<ActiveOrderDb, PriceDb?> by ActiveOrderDb::price
