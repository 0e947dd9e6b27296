package domain.basic.models.items

import domain.basic.models.cart.ChildEntity
import domain.basic.models.cart.ServingsEntity

/**
 * Entries match by justItemHashCode and every match gains one; with no match, the given entity is
 * appended with its own amount, not reset to one.
 */
fun List<CartItemEntity>.increaseCartItemCount(
    cartItemEntity: CartItemEntity
): List<CartItemEntity> = if (this.find {
        it.justItemHashCode() == cartItemEntity.justItemHashCode()
    } != null) this
    .map { entity ->
        if (entity.justItemHashCode() == cartItemEntity.justItemHashCode()) {
            entity.copy(
                amount = entity.amount + 1
            )
        } else {
            entity
        }
    } else this + cartItemEntity

fun List<CartItemEntity>.increaseServingParentCount(
    servingsEntity: ServingsEntity
): List<CartItemEntity> = this.map { entity ->
    if (entity.justItemHashCode() == servingsEntity.parent.justItemHashCode()) {
        entity.copy(
            amount = entity.amount + 1,
            isServing = true
        )
    } else {
        entity
    }
}

/**
 * A child matches on productId and the same isServing flag; bonus-action and gift entries are
 * never changed.
 */
fun List<CartItemEntity>.increaseServingChildCount(
    childEntity: ChildEntity
): List<CartItemEntity> = this.map { entity ->
    if (
        entity.productId == childEntity.productId
        && entity.isServing == childEntity.isServing
        && entity.appliedBonusActionId.isNullOrEmpty()
        && !entity.isGift
    ) {
        entity.copy(
            amount = entity.amount + 1,
            isServing = true
        )
    } else {
        entity
    }
}

fun List<CartItemEntity>.decreaseCartItemCount(cartItemEntity: CartItemEntity): List<CartItemEntity> {
    // The passed amount decides, not the stored one: at 1 all matches are removed, otherwise each
    // drops by one, never below zero.
    return if (cartItemEntity.amount == 1) {
        this.filter {
            it.justItemHashCode() != cartItemEntity.justItemHashCode()
        }
    } else {
        this.map { entity ->
            if (entity.justItemHashCode() == cartItemEntity.justItemHashCode()) {
                entity.copy(
                    amount = maxOf(entity.amount - 1, 0)
                )
            } else {
                entity
            }
        }
    }
}

fun List<CartItemEntity>.decreaseServingParentCount(
    servingsEntity: ServingsEntity
): List<CartItemEntity> = this.map { entity ->
    if (entity.justItemHashCode() == servingsEntity.parent.justItemHashCode()) {
        // The last portion keeps the entry in the list at amount 0 and clears isServing instead of
        // removing it.
        if (entity.amount == 1) {
            entity.copy(
                amount = 0,
                isServing = false
            )
        } else {
            entity.copy(
                amount = maxOf(entity.amount - 1, 0)
            )
        }
    } else {
        entity
    }
}

fun List<CartItemEntity>.decreaseServingChildCount(
    childEntity: ChildEntity
): List<CartItemEntity> = this.map { entity ->
    if (
        entity.productId == childEntity.productId &&
        entity.isServing == childEntity.isServing &&
        entity.appliedBonusActionId.isNullOrEmpty() &&
        !entity.isGift
    ) {
        if (entity.amount == 1) {
            entity.copy(
                amount = 0,
                isServing = false
            )
        } else {
            entity.copy(
                amount = maxOf(entity.amount - 1, 0)
            )
        }
    } else {
        entity
    }
}
