/*
 * Five order states; their ordinals follow declaration order, from WAITING first to COMPLETED
 * last.
 */
package domain.basic.models.model

enum class OrderStatusEnum {
    WAITING,
    BROADCAST,
    ON_WAY,
    READY,
    COMPLETED
}
