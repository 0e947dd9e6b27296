package database.realm.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Handle for description; null is stored as is, and any non-String value throws on set.
 */
internal object DescriptionProperty: MutablePropertyReference1Impl(ComboCompositionItemDb::class.java, "description", "getDescription()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ComboCompositionItemDb).description
    override fun set(receiver: Any?, value: Any?) { (receiver as ComboCompositionItemDb).description = value as String? }
}
