/*
 * Names the phone screen's navigation targets, namely a default, the SMS screen and going back;
 * defaultValue returns Default.
 */
package selneTec.presentation.phone.navDestinations

import viewmodels.NavDestinations

internal sealed class PhoneNavDestinations : NavDestinations<PhoneNavDestinations>() {
    data object Default: PhoneNavDestinations()

    data object NavigateToSmsScreen: PhoneNavDestinations()

    data object NavigateBack: PhoneNavDestinations()

    override fun defaultValue(): PhoneNavDestinations {
        return Default
    }
}
