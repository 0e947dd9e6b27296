/*
 * Navigation targets the GalvoVio screen can request: leaving by back or by up, with Default
 * returned from defaultValue().
 */
package galvoVio.presentation.ui.navDestinations

import viewmodels.NavDestinations

sealed class GalvoVioNavDestinations : NavDestinations<GalvoVioNavDestinations>() {

    override fun defaultValue(): GalvoVioNavDestinations = Default

    data object Default : GalvoVioNavDestinations()
    data object NavigateBack : GalvoVioNavDestinations()
    data object NavigateUp : GalvoVioNavDestinations()
}
