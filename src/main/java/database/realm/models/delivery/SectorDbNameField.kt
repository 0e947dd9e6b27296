/*
 * Reads and writes name on a SectorDb passed as an untyped receiver.
 */
package database.realm.models.delivery

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SectorDbNameField : MutablePropertyReference1Impl(
    SectorDb::class.java, 
    "name", 
    "getName()Ljava/lang/String;", 
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SectorDb).name
    }

    /**
     * A null or non-String value makes the cast throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SectorDb).name = value as String
    }
}
