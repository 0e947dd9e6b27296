package database.realm.models.bonusActions

import kotlin.reflect.KMutableProperty1

/**
 * Non-null String reference to description; the type argument must match the property's
 * declaration.
 */
internal val io_realm_kotlin_fields3:KMutableProperty1<BonusActionDb,String> = BonusActionDb::description
