package database.realm.models.bonusActions

import kotlin.reflect.KMutableProperty1

/**
 * Non-null String reference to name; the type argument must match the property's declaration.
 */
internal val io_realm_kotlin_fields2:KMutableProperty1<BonusActionDb,String> = BonusActionDb::name
