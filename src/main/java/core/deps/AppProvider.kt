/*
 * Exposes the app's feature entries, keyed by each entry's class.
 */
package core.deps

import common.router.FeatureEntry

interface AppProvider {
    val destinations: Map<Class<out FeatureEntry>, FeatureEntry>
}
