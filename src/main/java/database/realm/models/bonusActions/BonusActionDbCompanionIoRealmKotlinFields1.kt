package database.realm.models.bonusActions

import kotlin.reflect.KMutableProperty1

/**
 * Typed as non-null String, so this reference only fits BonusActionDb's non-null id property.
 */
internal val io_realm_kotlin_fields1:KMutableProperty1<BonusActionDb,String> = BonusActionDb::id
