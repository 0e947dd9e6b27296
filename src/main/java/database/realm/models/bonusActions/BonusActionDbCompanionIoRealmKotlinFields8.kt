/*
 * Exposes a mutable Float property reference to BonusActionDb's profit.
 */
package database.realm.models.bonusActions

import kotlin.reflect.KMutableProperty1

internal val io_realm_kotlin_fields8:KMutableProperty1<BonusActionDb,Float> = BonusActionDb::profit
