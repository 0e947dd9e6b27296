package database.realm.models.orders

import kotlin.reflect.KMutableProperty1

// Accessor for ActiveOrderDb.appliedBonusActionId, backed by the property reference.
object ActiveOrderDbAppliedBonusActionIdField :
    KMutableProperty1<ActiveOrderDb, String?> by ActiveOrderDb::appliedBonusActionId
