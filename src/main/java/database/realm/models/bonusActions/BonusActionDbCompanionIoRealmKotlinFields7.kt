/*
 * Exposes a mutable Boolean property reference to BonusActionDb's isEnabled.
 */
package database.realm.models.bonusActions

import kotlin.reflect.KMutableProperty1

internal val io_realm_kotlin_fields7:KMutableProperty1<BonusActionDb,Boolean> = BonusActionDb::isEnabled
