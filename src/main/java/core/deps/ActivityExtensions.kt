/*
 * Typed lookups of a feature entry in a destinations map, keyed by the entry's Java class.
 */
package core.deps

import common.router.FeatureEntry

internal inline fun <reified T : FeatureEntry> Map<Class<out FeatureEntry>, FeatureEntry>.find() =
    (this[T::class.java] as? T)
        ?: error("Unable to find '${T::class.java}' destination.")

/**
 * Returns null instead of throwing when the key is missing or its value is not a T.
 */
internal inline fun <reified T : FeatureEntry> Map<Class<out FeatureEntry>, FeatureEntry>.findOrNull() =
    (this[T::class.java] as? T)
