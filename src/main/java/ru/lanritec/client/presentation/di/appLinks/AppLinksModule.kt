/*
 * Binds AppLinksManager to AppLinksManagerImpl, built with the graph's ResourceManager. The
 * provider has no scope, so each injection gets a new instance.
 */
package ru.lanritec.client.presentation.di.appLinks

import applinks.AppLinksManager
import dagger.Module
import dagger.Provides
import ru.lanritec.client.presentation.applinks.AppLinksManagerImpl
import utils.resourceManager.ResourceManager

@Module
class AppLinksModule {

    @Provides
    fun providesAppLinksManager(resourceManager: ResourceManager): AppLinksManager {
        return AppLinksManagerImpl(resourceManager)
    }

}
