package database.realm.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Accessor for description; set accepts only a String or null, otherwise ClassCastException.
 */
internal object DescriptionProperty : MutablePropertyReference1Impl(
    AdditionalMenuItemDb::class.java,
    "description",
    "getDescription()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).description
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).description = value as String?
    }
}
