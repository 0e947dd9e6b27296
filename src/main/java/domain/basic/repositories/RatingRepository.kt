/*
 * Saves an order rating, and reads one by order id along with a fromNotification flag.
 */
package domain.basic.repositories

import common.domain.entity.Entity
import domain.basic.models.rating.RatingEntity

interface RatingRepository {
    suspend fun saveRating(ratingEntity: RatingEntity): Entity<Unit>

    suspend fun getRating(orderId: String, fromNotification: Boolean): Entity<RatingEntity>
}
