/*
 * Singleton reference to ActiveOrderDb.streamUrl, a string that is read and written on a receiver
 * cast to ActiveOrderDb.
 */
package database.models.orders

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ActiveOrderDbStreamUrlProperty : MutablePropertyReference1Impl(
    ActiveOrderDb::class.java,
    "streamUrl",
    "getStreamUrl()Ljava/lang/String;",
    0
) { 

    override fun get(receiver: Any?): Any? {
        return (receiver as ActiveOrderDb).streamUrl
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ActiveOrderDb).streamUrl = value as String
    }
}
