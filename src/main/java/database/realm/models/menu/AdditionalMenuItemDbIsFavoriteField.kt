/*
 * Gives the isFavorite flag of AdditionalMenuItemDb a reflective reference whose get and set cast
 * their untyped arguments.
 */
package database.realm.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The signature string names the Boolean getter isFavorite, returning Z, rather than a
 * get-prefixed name.
 */
private object AdditionalMenuItemDbIsFavoriteField : MutablePropertyReference1Impl(AdditionalMenuItemDb::class.java, "isFavorite", "isFavorite()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).isFavorite

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).isFavorite = value as Boolean
    }
}
