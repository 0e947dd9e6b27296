package database.realm.models.orders

import database.realm.models.menu.PriceDb
import kotlin.reflect.KMutableProperty1

// Accessor for ActiveOrderDb.clientMoney, backed by the property reference.
object ActiveOrderDbClientMoneyField : KMutableProperty1<ActiveOrderDb, PriceDb?> by ActiveOrderDb::clientMoney
