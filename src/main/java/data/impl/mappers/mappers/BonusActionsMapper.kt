/*
 * Maps bonus actions three ways: network responses to domain entities, responses to Realm rows,
 * and Realm rows back to entities. Both response mappings use the same defaults for missing
 * values. A row stores its type as the BonusActionTypeDb constant name, and dbToDomain parses that
 * name with BonusActionType.valueOf, so both enums must have constants with the same names.
 */
package data.impl.mappers.mappers

import backend.lanritec.dto.bonusActions.response.BonusActionResponse
import database.realm.models.bonusActions.BonusActionDb
import database.realm.models.dbmodels.BonusActionTypeDb
import domain.basic.models.bonusActions.BonusActionEntity
import domain.basic.models.types.bonusActions.BonusActionType

/**
 * Keeps order and length, producing one entity per response.
 */
fun List<BonusActionResponse>.asEntity(): List<BonusActionEntity> = map { it.asEntity() }

/**
 * Missing texts become "", a missing profit 0, a missing enable flag true and a missing type Auto.
 */
fun BonusActionResponse.asEntity() = BonusActionEntity(
    id = id,
    name = name.orEmpty(),
    description = description.orEmpty(),
    fullProvisions = fullProvisions.orEmpty(),
    imageSrc = mobileImageSrc.orEmpty(),
    type = BonusActionType.getByValue(type?.value ?: 0),
    isEnabled = enable ?: true,
    profit = profit ?: 0f
)

/**
 * The type is stored by its BonusActionTypeDb name; a missing type is stored as Auto.
 */
fun List<BonusActionResponse>.toDb(): List<BonusActionDb> = map { response ->
    BonusActionDb(
        mId = response.id,
        mName = response.name.orEmpty(),
        mDescription = response.description.orEmpty(),
        mFullProvisions = response.fullProvisions.orEmpty(),
        mMobileImageSrc = response.mobileImageSrc.orEmpty(),
        mType = BonusActionTypeDb.getByValue(response.type?.value ?: 0).toString(),
        mIsEnabled = response.enable ?: true,
        profit = response.profit ?: 0f
    )
}

/**
 * BonusActionType.valueOf throws IllegalArgumentException when a stored type name has no
 * BonusActionType constant of that name.
 */
fun List<BonusActionDb>.dbToDomain(): List<BonusActionEntity> = map { db ->
    BonusActionEntity(
        id = db.id,
        name = db.name,
        description = db.description,
        fullProvisions = db.fullProvisions,
        imageSrc = db.mobileImageSrc,
        type = BonusActionType.valueOf(db.type),
        isEnabled = db.isEnabled,
        profit = db.profit
    )
}
