/*
 * Fixes the main feature's route to one constant, readable from an instance or statically through
 * the companion.
 */
package main.router

import common.router.SingleScreenFeatureEntry

abstract class MainEntry : SingleScreenFeatureEntry {

  final override val featureRoute: String = FEATURE_ROUTE

  fun destination(): String = featureRoute

  companion object {
    const val FEATURE_ROUTE: String = "@main"

    fun destination(): String = FEATURE_ROUTE
  }
}
