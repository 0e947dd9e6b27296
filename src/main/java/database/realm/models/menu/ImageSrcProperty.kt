package database.realm.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Handle for imageSrc; set stores the String exactly as given, null refused, no other checks.
 */
internal object ImageSrcProperty: MutablePropertyReference1Impl(ComboCompositionItemDb::class.java, "imageSrc", "getImageSrc()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ComboCompositionItemDb).imageSrc
    override fun set(receiver: Any?, value: Any?) { (receiver as ComboCompositionItemDb).imageSrc = value as String }
}
