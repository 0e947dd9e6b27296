/*
 * Declares a lookup that turns a resource id into its string.
 */
package utils.resourceManager

interface ResourceManager {
    fun getString(resourceId: Int): String
}
