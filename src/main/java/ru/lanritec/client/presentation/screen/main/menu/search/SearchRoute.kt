/*
 * Registers the search screen under the route string "search_screen/" and obtains its
 * SearchViewModel through Hilt.
 */
package ru.lanritec.client.presentation.screen.main.menu.search

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import common.router.old.NavRoute

public object SearchRoute : NavRoute<SearchViewModel> {
  public override val route: String = "search_screen/"

  @Composable
  public override fun viewModel(): SearchViewModel {
    // hiltViewModel scopes the instance to the current navigation back stack entry when one is
    // present.
    return hiltViewModel()
  }

  @Composable
  public override fun Content(viewModel: SearchViewModel) {
    SearchScreen()
  }
}
