/*
 * Sheet state holding the rating being edited, null until it loads.
 */
package orderTracking.presentation.feedback

import domain.basic.models.rating.RatingEntity

data class SheetState(
    val ratingEntity: RatingEntity? = null
)
