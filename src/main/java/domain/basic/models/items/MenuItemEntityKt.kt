/*
 * Derives an item's stop state from stoppedType and stopListUnitIds.
 */
package domain.basic.models.items

import domain.basic.models.menu.ItemStoppedType

fun MenuItemEntity.isStopped(tradeObjectId: String?): Boolean {
    // Without a unit, this needs STOP_LIST and an empty list; with one, it needs another type and
    // the unit listed.
    return when (tradeObjectId == null) {
        true -> stopListUnitIds.isEmpty() && stoppedType == ItemStoppedType.STOP_LIST
        else -> stoppedType != ItemStoppedType.STOP_LIST && stopListUnitIds.contains(tradeObjectId)
    }
}

fun MenuItemEntity.isFullyStopped(): Boolean {
    return stoppedType == ItemStoppedType.STOP_LIST
}
