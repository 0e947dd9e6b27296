/*
 * Builds a feature deep link by appending the given route to a fixed base address after one slash,
 * so the route menu/42 yields the base followed by /menu/42.
 */
package ru.lanritec.client.presentation.applinks

import applinks.AppLinksManager
import dagger.assisted.AssistedInject
import utils.resourceManager.ResourceManager

class AppLinksManagerImpl @AssistedInject constructor(
    val resourceManager: ResourceManager
) : AppLinksManager {

    override fun getFeatureDeepLink(featureRoute: String): String {
        return organizeAppLink(finalDestination = featureRoute)
    }

    private fun organizeAppLink(finalDestination: String): String {
        val prefix = "https://shop.example"
        return "$prefix/$finalDestination"
    }
}
