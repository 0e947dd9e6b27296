/*
 * Contract that maps a feature route string to that feature's deep link string.
 */
package applinks

interface AppLinksManager {

    fun getFeatureDeepLink(featureRoute: String): String
}
