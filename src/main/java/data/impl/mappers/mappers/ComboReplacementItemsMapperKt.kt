/*
 * Maps combo replacements between the backend cart DTO and domain types, copying the combo item id
 * and the replaced and replacing product ids field by field.
 */
package data.impl.mappers.mappers

import backend.lanritec.dto.cart.ComboReplacementItemDto

import domain.basic.models.cart.NoNameReplacementEntity
import domain.basic.models.cart.ReplacementEntity

fun ComboReplacementItemDto.asEntity() = NoNameReplacementEntity(
    replaceWhatComboItemId = this.comboItemId,
    replaceWhatProductId = this.whatProductIdReplaced,
    replaceWithProductId = this.withProductIdReplaced,
)

fun ReplacementEntity.toRequest() = ComboReplacementItemDto(
    comboItemId = this.replaceWhatComboItemId,
    whatProductIdReplaced = this.replaceWhatProductId,
    withProductIdReplaced = this.replaceWithProductId,
)
