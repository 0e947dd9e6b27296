/*
 * Private composable that draws only an indeterminate Material CircularProgressIndicator, with no
 * progress value.
 */
package orderCreation.presentation.restaurantOrder

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable

@Composable
private fun RestaurantOrderProgressIndicator() {
    CircularProgressIndicator()
}
