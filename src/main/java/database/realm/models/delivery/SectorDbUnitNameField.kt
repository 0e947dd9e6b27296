/*
 * Reads and writes unitName on a SectorDb passed as an untyped receiver.
 */
package database.realm.models.delivery

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SectorDbUnitNameField : MutablePropertyReference1Impl(
    SectorDb::class.java, 
    "unitName", 
    "getUnitName()Ljava/lang/String;", 
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SectorDb).unitName
    }

    /**
     * A null or non-String value makes the cast throw before the setter runs.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SectorDb).unitName = value as String
    }
}
