/*
 * A no-argument callback that calls selectRestaurant on the given view model.
 */
package obnoDex.presentation

internal class SelectRestaurantAction(
    private val viewModel: MapRestaurantsViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.selectRestaurant()
    }
}
