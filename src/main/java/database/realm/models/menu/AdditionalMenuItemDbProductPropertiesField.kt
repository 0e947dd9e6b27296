/*
 * Gives productProperties of AdditionalMenuItemDb a reflective reference whose get and set cast
 * their untyped arguments.
 */
package database.realm.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The signature string records the getter's return type as ProductPropertiesDb in this package.
 */
private object AdditionalMenuItemDbProductPropertiesField : MutablePropertyReference1Impl(AdditionalMenuItemDb::class.java, "productProperties", "getProductProperties()Ldatabase/realm/models/menu/ProductPropertiesDb;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).productProperties

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).productProperties = value as ProductPropertiesDb?
    }
}
