package database.realm.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object AdditionalMenuItemDbProductGroupIdField : MutablePropertyReference1Impl(AdditionalMenuItemDb::class.java, "productGroupId", "getProductGroupId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).productGroupId

    /**
     * Values that are neither null nor a String throw at the cast, before productGroupId is written.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).productGroupId = value as String?
    }
}
