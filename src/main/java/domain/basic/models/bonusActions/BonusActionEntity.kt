/*
 * Immutable value holder for a bonus action: its texts, image source, type, enabled flag and
 * profit figure.
 */
package domain.basic.models.bonusActions

import domain.basic.models.types.bonusActions.BonusActionType

data class BonusActionEntity(
    val id: String,
    val name: String,
    val description: String,
    val fullProvisions: String,
    val imageSrc: String,
    val type: BonusActionType,
    val isEnabled: Boolean,
    val profit: Float
)
