/*
 * Sealed key types let image loading choose custom cache keys; the menu item variant pairs item
 * and product ids.
 */
package utils.imageLoader

sealed class CacheKey {
    data class MenuItemCacheKey(val menuItemId: String, val productId: String) : CacheKey()
}
