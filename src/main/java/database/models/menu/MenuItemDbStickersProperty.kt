/*
 * Exposes MenuItemDb.stickers as a mutable property reference holding a RealmList<StickerDb>; set
 * replaces the list, and the erased cast cannot check its element type.
 */
package database.models.menu

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MenuItemDbStickersProperty: MutablePropertyReference1Impl(MenuItemDb::class.java, "stickers", "getStickers()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any): Any? = (receiver as MenuItemDb).stickers

    override fun set(receiver: Any, value: Any?) {
        (receiver as MenuItemDb).stickers = value as RealmList<StickerDb>
    }
}
