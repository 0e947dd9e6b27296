/*
 * Base entry for the contacts feature, whose route is fixed at "@contacts".
 */
package contacts.router

import common.router.MultiScreenFeatureEntry

abstract class ContactsEntry : MultiScreenFeatureEntry {
    /**
     * This is final, so no subclass can change the feature's route.
     */
    final override val featureRoute: String = FEATURE_ROUTE

    companion object {
        const val FEATURE_ROUTE = "@contacts"
    }

    open fun destination() = "@contacts"
}
