/*
 * A Dagger map key that lets FeatureEntry bindings be collected into a map keyed by entry class.
 */
package core.deps

import common.router.FeatureEntry
import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.reflect.KClass

@MapKey
@Retention(AnnotationRetention.RUNTIME)
internal annotation class FeatureEntryKey(val value: KClass<out FeatureEntry>)
