/*
 * Binds the restaurant map screen to navigation by giving its route string, getting its view model
 * from Hilt and drawing the screen.
 */
package ru.lanritec.client.presentation.screen.main.contacts.map

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

import common.router.old.NavRoute

object MapRestaurantsRoute : NavRoute<MapRestaurantsViewModel> {
  override val route = "map_restaurants/"

  @Composable
  override fun viewModel(): MapRestaurantsViewModel = hiltViewModel<MapRestaurantsViewModel>()

  @Composable
  override fun Content(viewModel: MapRestaurantsViewModel) {
    MapRestaurantsScreen()
  }
}
