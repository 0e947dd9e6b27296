/*
 * Sets a fixed feature route and returns it as the navigation destination.
 */
package selneTec.router

import common.router.MultiScreenFeatureEntry

abstract class PhoneSmsEntry : MultiScreenFeatureEntry {
    final override val featureRoute: String = "selneTecPhone"

    fun destination() = featureRoute
}
