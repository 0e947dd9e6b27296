package database.realm.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object DescriptionProperty : MutablePropertyReference1Impl(
    MenuItemDb::class.java,
    "description",
    "getDescription()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as MenuItemDb).description

    /**
     * Null passes the String? cast, while any value that is not a String throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MenuItemDb).description = value as String?
    }
}
