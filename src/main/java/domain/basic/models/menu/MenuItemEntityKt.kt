@file:JvmName("MenuItemEntityKt")

package domain.basic.models.menu

// Without a trade object, only a full stop with no unit-specific entries counts;
// with one, the item counts as stopped when that unit is on its stop list.
fun MenuItemEntity.isStopped(tradeObjectId: String?): Boolean =
    tradeObjectId?.let {
        // A STOP_LIST item yields false here, even when the unit is listed.
        stoppedType != ItemStoppedType.STOP_LIST &&
            stopListUnitIds.contains(tradeObjectId)
    }
        ?: (stopListUnitIds.isEmpty() && stoppedType == ItemStoppedType.STOP_LIST)

/**
 * Ignores stopListUnitIds, so it can differ from isStopped(null).
 */
fun MenuItemEntity.isFullyStopped() = stoppedType == ItemStoppedType.STOP_LIST
