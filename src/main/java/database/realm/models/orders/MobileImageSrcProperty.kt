/*
 * Singleton handle for nullable mobileImageSrc; reads and writes delegate directly.
 */
package database.realm.models.orders

import kotlin.reflect.KMutableProperty1

internal object MobileImageSrcProperty : KMutableProperty1<OrderDetailsItemDb, String?> by OrderDetailsItemDb::mobileImageSrc
