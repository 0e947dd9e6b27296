/*
 * Converts gift offer response DTOs, singly or as a list, into domain entities that carry only the
 * product id and its maximum free count.
 */
package data.impl.mappers.mappers

import backend.lanritec.dto.cart.response.GiftOfferResponseDto
import domain.basic.models.cart.GiftOfferEntity

fun List<GiftOfferResponseDto>.asEntity(): List<GiftOfferEntity> = map { it.asEntity() }

fun GiftOfferResponseDto.asEntity(): GiftOfferEntity =
    GiftOfferEntity(
        productId = productId,
        maxFreeProductCount = maxFreeProductCount
    )
