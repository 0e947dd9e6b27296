package search.router

import common.router.SingleScreenFeatureEntry

/*
 * This is the abstract router and feature route for search
 * */
abstract class SearchEntry : SingleScreenFeatureEntry {

    companion object {
        const val FEATURE_ROUTE: String = "@search"
    }

    final override val featureRoute: String = FEATURE_ROUTE
    /**
     * Defaults to the feature route; subclasses may override it to point elsewhere.
     */
    open fun destination(): String { return FEATURE_ROUTE }
}
