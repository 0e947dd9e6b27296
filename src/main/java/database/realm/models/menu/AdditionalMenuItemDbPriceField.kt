/*
 * Gives the price property of AdditionalMenuItemDb a reflective reference whose get and set cast
 * their untyped arguments.
 */
package database.realm.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object AdditionalMenuItemDbPriceField : MutablePropertyReference1Impl(AdditionalMenuItemDb::class.java, "price", "getPrice()Ldatabase/realm/models/menu/PriceDb;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).price

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).price = value as PriceDb?
    }
}
