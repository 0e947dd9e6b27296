/*
 * Singleton reference to the orderItems RealmList of OrderItemDb held by ActiveOrderDb. Set
 * assigns the list passed in to the property.
 */
package database.models.orders

import io.realm.kotlin.types.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ActiveOrderDbOrderItemsProperty : MutablePropertyReference1Impl(
    ActiveOrderDb::class.java,
    "orderItems",
    "getOrderItems()Lio/realm/kotlin/types/RealmList;",
    0
) { 

    override fun get(receiver: Any?): Any? {
        return (receiver as ActiveOrderDb).orderItems
    }

    /**
     * The element type is not checked at runtime, so only the RealmList cast can fail.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ActiveOrderDb).orderItems = value as RealmList<OrderItemDb>
    }
}
