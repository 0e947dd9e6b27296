/*
 * Reports a URL as matching the site whenever the configured site URL occurs anywhere inside it,
 * by plain substring search.
 */
package data.impl.utils

import domain.basic.referenceComporator.ReferenceComparator

class ReferenceComparatorImpl(
    private val siteUrl: String,
) : ReferenceComparator {

    override fun isMatchesWithSiteURL(urlToCompare: String): Boolean {
        return urlToCompare.contains(siteUrl)
    }
}
