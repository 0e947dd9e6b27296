package database.realm.models.orders

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KMutableProperty1

// Accessor for ActiveOrderDb.appliedBonusActions, backed by the property reference.
object ActiveOrderDbAppliedBonusActionsField :
    KMutableProperty1<ActiveOrderDb, RealmList<BonusActionDb>> by ActiveOrderDb::appliedBonusActions
