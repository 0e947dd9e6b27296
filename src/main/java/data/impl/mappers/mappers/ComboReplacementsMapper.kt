/*
 * Converts combo replacements between the domain entity and the Realm database model in both
 * directions, copying the same four identifiers each way.
 */
package data.impl.mappers.mappers

import database.realm.models.combo.ComboReplacementDb
import domain.basic.models.combo.ComboReplacementEntity

internal fun ComboReplacementEntity.toDb(): ComboReplacementDb {
    // The arguments are passed by position, so their order must match the ComboReplacementDb
    // constructor's parameter order; reordering either side would put the values into the wrong
    // fields.
    return ComboReplacementDb(
        replaceWhatComboItemId,
        replaceWhatProductId,
        replaceWithParentProductId,
        replaceWithProductId,
    )
}

internal fun ComboReplacementDb.asEntity(): ComboReplacementEntity {
    return ComboReplacementEntity(
        replaceWhatComboItemId = replaceWhatComboItemId,
        replaceWhatProductId = replaceWhatProductId,
        replaceWithParentProductId = replaceWithParentProductId,
        replaceWithProductId = replaceWithProductId,
    )
}
