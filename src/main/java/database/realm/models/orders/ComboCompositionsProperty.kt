/*
 * Singleton handle for the comboCompositions RealmList on OrderDetailsItemDb; reads and writes
 * delegate directly.
 */
package database.realm.models.orders

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KMutableProperty1

internal object ComboCompositionsProperty : KMutableProperty1<OrderDetailsItemDb, RealmList<OrderProductDetailsCommentItemDb>> by OrderDetailsItemDb::comboCompositions
