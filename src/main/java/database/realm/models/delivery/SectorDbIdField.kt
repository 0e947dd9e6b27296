/*
 * Reads and writes id on a SectorDb passed as an untyped receiver.
 */
package database.realm.models.delivery

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SectorDbIdField : MutablePropertyReference1Impl(
    SectorDb::class.java, 
    "id", 
    "getId()Ljava/lang/String;", 
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SectorDb).id
    }

    /**
     * A null or non-String value makes the cast throw before anything is stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SectorDb).id = value as String
    }
}
