package database.realm.models.orders

import kotlin.reflect.KMutableProperty1

// Accessor for ActiveOrderDb.appliedBonusActionEffect, backed by the property reference.
object ActiveOrderDbAppliedBonusActionEffectField :
    KMutableProperty1<ActiveOrderDb, String?> by ActiveOrderDb::appliedBonusActionEffect
