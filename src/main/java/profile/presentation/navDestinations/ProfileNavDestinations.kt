/*
 * Lists the profile feature's navigation destinations: a default plus person, addresses and
 * history routes.
 */
package profile.presentation.navDestinations

import viewmodels.NavDestinations

sealed class ProfileNavDestinations: NavDestinations<ProfileNavDestinations>() {

	data object Default: ProfileNavDestinations()

	data object PersonRoute: ProfileNavDestinations()

	data object AddressesRoute: ProfileNavDestinations()

	data object HistoryRoute: ProfileNavDestinations()

	/**
	 * Default is the value reported as the fallback destination.
	 */
	override fun defaultValue(): ProfileNavDestinations =
		Default
}
