/*
 * Navigation targets for the SMS screen, with Default returned by defaultValue as the base class's
 * fallback value.
 */
package selneTec.presentation.sms.navDestinations

import viewmodels.NavDestinations

sealed class SmsNavDestinations : NavDestinations<SmsNavDestinations>() {

    data object MainEntry : SmsNavDestinations()

    data object NavigateBack : SmsNavDestinations()

    data object Default : SmsNavDestinations()

    override fun defaultValue(): SmsNavDestinations = Default
}
