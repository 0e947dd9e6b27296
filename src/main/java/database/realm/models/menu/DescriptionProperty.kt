package database.realm.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Accessor for description; set accepts only a String, otherwise ClassCastException.
 */
internal object DescriptionProperty : MutablePropertyReference1Impl(
    AdditionalMenuItemDb::class.java,
    "description",
    "getDescription()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).description
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).description = value as String
    }
}

/**
 * Handle for description; null is refused, and any non-String value throws on set.
 */
internal object ComboCompositionItemDescriptionProperty: MutablePropertyReference1Impl(ComboCompositionItemDb::class.java, "description", "getDescription()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ComboCompositionItemDb).description
    override fun set(receiver: Any?, value: Any?) { (receiver as ComboCompositionItemDb).description = value as String }
}

internal object MenuItemDescriptionProperty : MutablePropertyReference1Impl(
    MenuItemDb::class.java,
    "description",
    "getDescription()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as MenuItemDb).description

    /**
     * Null fails the String cast, and any value that is not a String throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MenuItemDb).description = value as String
    }
}
