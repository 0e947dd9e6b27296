/*
 * Defines the agreement screen's navigation targets: NavigateBack, and Default, which defaultValue
 * returns as the resting state.
 */
package contacts.presentation.documents.agreement.navDestinations

import viewmodels.NavDestinations

sealed class AgreementNavDestinations : NavDestinations<AgreementNavDestinations>() {

    data object Default: AgreementNavDestinations()

    data object NavigateBack: AgreementNavDestinations()

    override fun defaultValue(): AgreementNavDestinations
        = Default
}
