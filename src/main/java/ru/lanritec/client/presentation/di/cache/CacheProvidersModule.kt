/*
 * Binds each Realm-backed data source interface to its implementation, and every one receives the
 * Realm that the graph supplies. Consumers ask for the interface type, so changing an
 * implementation only means changing its provider here. All providers but the last are unscoped,
 * so Dagger calls them again for each injection point, and two consumers get separate wrappers
 * around whatever Realm is bound. The active-order source alone is @Singleton, so the component
 * holding this module must carry that scope or Dagger rejects the graph.
 */
package ru.lanritec.client.presentation.di.cache

import dagger.Module
import dagger.Provides
import database.realm.base.ActiveClientOrderDataSource
import database.realm.base.BonusActionsRealmDataSource
import database.realm.base.ClientAddressesDataSource
import database.realm.base.ClientDataSource
import database.realm.base.ContactsInfoRealmDataSource
import database.realm.base.FiltersRealmDataSource
import database.realm.base.LocalitiesRealmDataSource
import database.realm.base.MenuRealmDataSource
import database.realm.base.PromocodeDataSource
import database.realm.base.SaveOrderDataDataSource
import database.realm.base.SectorsRealmDataSource
import database.realm.base.SelectedDeliveryRealmDataSource
import database.realm.base.StoriesRealmDataSource
import database.realm.base.TradeObjectsRealmDataSource
import database.realm.impl.activeOrders.ActiveClientOrderDataSourceImpl
import database.realm.impl.cart.SaveOrderDataDataSourceImpl
import database.realm.impl.client.ClientAddressesDataSourceImpl
import database.realm.impl.client.ClientDataSourceImpl
import database.realm.impl.contacts.BonusActionsRealmDataSourceImpl
import database.realm.impl.contacts.ContactsInfoRealmDataSourceImpl
import database.realm.impl.delivery.SectorsRealmDataSourceImpl
import database.realm.impl.delivery.SelectedDeliveryRealmDataSourceImpl
import database.realm.impl.delivery.TradeObjectsRealmDataSourceImpl
import database.realm.impl.localities.LocalitiesRealmDataSourceImpl
import database.realm.impl.menu.FiltersRealmDataSourceImpl
import database.realm.impl.menu.MenuRealmDataSourceImpl
import database.realm.impl.promotion.PromocodeDataSourceImpl
import database.realm.impl.stories.StoriesRealmDataSourceImpl
import io.realm.kotlin.Realm
import javax.inject.Singleton

@Module
class CacheProvidersModule {

    /**
     * None of these methods opens or closes the Realm. They only hand it on, so its lifetime is
     * decided wherever the Realm binding is provided.
     */
    @Provides
    fun provideLocalitiesRealmCache(realm: Realm): LocalitiesRealmDataSource =
        LocalitiesRealmDataSourceImpl(realm)

    @Provides
    fun provideTradeObjectsRealmCache(realm: Realm): TradeObjectsRealmDataSource =
        TradeObjectsRealmDataSourceImpl(realm)


    @Provides
    fun provideSectorsRealmCache(realm: Realm): SectorsRealmDataSource =
        SectorsRealmDataSourceImpl(realm)

    @Provides
    fun provideSelectedDeliveryRealmCache(realm: Realm): SelectedDeliveryRealmDataSource =
        SelectedDeliveryRealmDataSourceImpl(realm)

    @Provides
    fun provideMenuRealmCache(realm: Realm): MenuRealmDataSource {
        return MenuRealmDataSourceImpl(realm)
    }

    @Provides
    fun provideFiltersRealmCache(realm: Realm): FiltersRealmDataSource {
        return FiltersRealmDataSourceImpl(realm)
    }

    @Provides
    fun provideClientCache(realm: Realm): ClientDataSource {
        return ClientDataSourceImpl(realm)
    }

    @Provides
    fun provideClientAddressesCache(realm: Realm): ClientAddressesDataSource {
        return ClientAddressesDataSourceImpl(realm)
    }

    @Provides
    fun providePromocodeCache(realm: Realm): PromocodeDataSource {
        return PromocodeDataSourceImpl(realm)
    }

    @Provides
    fun provideSaveOrderDataCache(realm: Realm): SaveOrderDataDataSource {
        return SaveOrderDataDataSourceImpl(realm)
    }

    @Provides
    fun provideContactsInfoCache(realm: Realm): ContactsInfoRealmDataSource {
        return ContactsInfoRealmDataSourceImpl(realm)
    }

    @Provides
    fun provideBonusActionsCache(realm: Realm): BonusActionsRealmDataSource {
        return BonusActionsRealmDataSourceImpl(realm)
    }

    @Provides
    fun provideStoriesCache(realm: Realm): StoriesRealmDataSource {
        return StoriesRealmDataSourceImpl(realm)
    }

    @Singleton
    @Provides
    fun provideActiveClientOrderCache(
        realm: Realm
    ): ActiveClientOrderDataSource {
        return ActiveClientOrderDataSourceImpl(realm)
    }
}
