package domain.basic.referenceComporator

/**
 * Implementations decide what counts as a match and return only a Boolean.
 */
interface ReferenceComparator {
    //check that the entered link matches the website link
    fun isMatchesWithSiteURL(urlToCompare: String): Boolean
}
