package database.realm.models.orders

import database.realm.models.menu.PromoBannerDb
import io.realm.kotlin.types.RealmList
import kotlin.reflect.KMutableProperty1

// Accessor for ActiveOrderDb.appliedBonusActions, backed by the property reference.
object ActiveOrderDbAppliedBonusActionsField :
    KMutableProperty1<ActiveOrderDb, RealmList<PromoBannerDb>> by ActiveOrderDb::appliedBonusActions
