/*
 * Base entry for the city selection feature, fixing its route string.
 */
package selectCity

import common.router.SingleScreenFeatureEntry

abstract class SelectCityEntry : SingleScreenFeatureEntry {
    final override val featureRoute: String = "@selectCity"

    abstract fun destination(): String
}
