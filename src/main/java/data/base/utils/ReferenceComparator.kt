/*
 * Declares one check of whether a given URL matches the site URL.
 */
package data.base.utils

interface ReferenceComparator {
    fun isMatchesWithSiteURL(urlToCompare: String): Boolean
}
