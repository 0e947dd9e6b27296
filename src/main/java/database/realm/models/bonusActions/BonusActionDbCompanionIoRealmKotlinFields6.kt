package database.realm.models.bonusActions

import kotlin.reflect.KMutableProperty1

/**
 * Non-null String reference to mobileImageSrc; the type argument must match the property's
 * declaration.
 */
internal val io_realm_kotlin_fields6:KMutableProperty1<BonusActionDb,String> = BonusActionDb::mobileImageSrc
