/*
 * Wires the app's object graph for Hilt. A Builder produces SingletonCImpl, which on request
 * creates child components for retained activity state, activities, fragments, views, ViewModels
 * and services, and each child keeps references to its parents. Long-lived objects such as the
 * Realm, the local stores, the token manager, the error handler and the cart holder are built
 * lazily through SwitchingProvider instances wrapped in DoubleCheck, so each is created once per
 * SingletonCImpl. Most APIs, repositories and interactors are instead rebuilt by private methods
 * on every call. ViewModels are looked up by fully qualified class name and built by a switch on
 * an integer id, while the application and the push services receive their fields through member
 * injectors.
 */
package ru.lanritec.client;

import galvoVio.presentation.GalvoVioEntryImpl;
import galvoVio.presentation.ui.AddressViewModel;
import galvoVio.presentation.ui.AddressViewModel_HiltModules_KeyModule_ProvideFactory;
import galvoVio.router.GalvoVioEntry;

import addresses.presentation.AddressesEntryImpl;
import addresses.presentation.ui.AddressesViewModel;
import addresses.presentation.ui.AddressesViewModel_HiltModules_KeyModule_ProvideFactory;
import addresses.router.AddressesEntry;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import applinks.AppLinksManager;

import backend.lanritec.api.AcquiringApi;
import backend.lanritec.api.AddressesApi;
import backend.lanritec.api.AuthApi;
import backend.lanritec.api.CartApi;
import backend.lanritec.api.ClientApi;
import backend.lanritec.api.MenuApi;
import backend.lanritec.api.NotificationApi;
import backend.lanritec.api.OrdersApi;
import backend.utils.manager.TokenManager;

import bottomSheet.BottomSheetUiHelper;

import cart.presentation.CartEntryImpl;
import cart.presentation.ui.CartViewModel;
import cart.presentation.ui.CartViewModel_HiltModules_KeyModule_ProvideFactory;
import cart.router.CartEntry;

import common.router.FeatureEntry;

import contacts.presentation.ContactsEntryImpl;
import contacts.presentation.ContactsViewModel;
import contacts.presentation.ContactsViewModel_HiltModules_KeyModule_ProvideFactory;
import contacts.presentation.documents.LegalDocumentViewModel;
import contacts.presentation.documents.LegalDocumentViewModel_HiltModules_KeyModule_ProvideFactory;
import contacts.presentation.documents.agreement.AgreementViewModel;
import contacts.presentation.documents.agreement.AgreementViewModel_HiltModules_KeyModule_ProvideFactory;
import contacts.presentation.documents.bonus.BonusViewModel;
import contacts.presentation.documents.bonus.BonusViewModel_HiltModules_KeyModule_ProvideFactory;
import contacts.presentation.documents.promo.PromoViewModel;
import contacts.presentation.documents.promo.PromoViewModel_HiltModules_KeyModule_ProvideFactory;
import contacts.router.ContactsEntry;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import data.base.networkProvider.NetworkProvider;

import database.realm.base.ClientAddressesDataSource;
import database.realm.base.ClientDataSource;
import database.realm.base.FiltersRealmDataSource;
import database.realm.base.LocalitiesRealmDataSource;
import database.realm.base.MenuRealmDataSource;
import database.realm.base.PromocodeDataSource;
import database.realm.base.SaveOrderDataDataSource;
import database.realm.base.SectorsRealmDataSource;
import database.realm.base.SelectedDeliveryRealmDataSource;
import database.realm.base.StoriesRealmDataSource;
import database.realm.base.TradeObjectsRealmDataSource;

import domain.basic.interactors.AcquiringInteractor;
import domain.basic.interactors.AddressesInteractor;
import domain.basic.interactors.AuthInteractor;
import domain.basic.interactors.CartAndOrderInteractor;
import domain.basic.interactors.CartHolderInMemoryInteractor;
import domain.basic.interactors.ClientInteractor;
import domain.basic.interactors.DeliveryInteractor;
import domain.basic.interactors.FiltersInteractor;
import domain.basic.interactors.LaunchInteractor;
import domain.basic.interactors.LocalitiesInteractor;
import domain.basic.interactors.LogoutInteractor;
import domain.basic.interactors.MenuInteractor;
import domain.basic.interactors.OrdersInteractor;
import domain.basic.interactors.PromotionInteractor;
import domain.basic.referenceComporator.ReferenceComparator;
import domain.basic.repositories.AcquiringRepository;
import domain.basic.repositories.AddressesRepository;
import domain.basic.repositories.AuthRepository;
import domain.basic.repositories.CartHolderInMemory;
import domain.basic.repositories.CartRepository;
import domain.basic.repositories.ClientRepository;
import domain.basic.repositories.ComboRepository;
import domain.basic.repositories.DeliveryRepository;
import domain.basic.repositories.FavouriteProductsRepository;
import domain.basic.repositories.LocalitiesRepository;
import domain.basic.repositories.MenuRepository;
import domain.basic.repositories.NotificationRepository;
import domain.basic.repositories.OrdersRepository;
import domain.basic.repositories.PromotionRepository;
import domain.basic.repositories.RatingRepository;
import domain.basic.repositories.SelectedDeliveryRepository;

import io.realm.kotlin.Realm;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import localStore.base.stores.AuthorizationStore;
import localStore.base.stores.ClientStore;
import localStore.base.stores.LocalitiesStore;
import localStore.base.stores.NotificationStore;
import localStore.base.stores.TradeAreaStore;

import main.presentation.MainEntryImpl;
import main.presentation.getAcquaintance.AcquaintanceViewModel;
import main.presentation.getAcquaintance.AcquaintanceViewModel_HiltModules_KeyModule_ProvideFactory;
import main.router.MainEntry;

import menu.presentation.MenuEntryImpl;
import menu.presentation.menu.MenuViewModel;
import menu.presentation.menu.MenuViewModel_HiltModules_KeyModule_ProvideFactory;
import menu.router.MenuEntry;
import menu.sharedFiles.BottomNavigationMenuViewModel;
import menu.sharedFiles.BottomNavigationMenuViewModel_HiltModules_KeyModule_ProvideFactory;
import menu.sharedFiles.MainViewModel;
import menu.sharedFiles.MainViewModel_HiltModules_KeyModule_ProvideFactory;

import menuFilter.presentation.MenuFilterEntryImpl;
import menuFilter.presentation.screen.MenuFilterViewModel;
import menuFilter.presentation.screen.MenuFilterViewModel_HiltModules_KeyModule_ProvideFactory;
import menuFilter.router.MenuFilterEntry;

import menuItems.presentation.roll.MenuItemRollViewModel;
import menuItems.presentation.roll.MenuItemRollViewModel_HiltModules_KeyModule_ProvideFactory;
import menuItems.presentation.set.MenuItemSetViewModel;
import menuItems.presentation.set.MenuItemSetViewModel_HiltModules_KeyModule_ProvideFactory;
import menuItems.presentation.set.replace.ReplacementViewModel;
import menuItems.presentation.set.replace.ReplacementViewModel_HiltModules_KeyModule_ProvideFactory;

import notifier.MessageNotificationManager;

import onlinePayment.presentation.OnlinePaymentEntryImpl;
import onlinePayment.presentation.screen.OnlinePaymentViewModel;
import onlinePayment.presentation.screen.OnlinePaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import onlinePayment.router.OnlinePaymentEntry;

import orderCreation.presentation.OrderCreationEntryImpl;
import orderCreation.presentation.common.payment.SelectPaymentViewModel;
import orderCreation.presentation.common.payment.SelectPaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import orderCreation.presentation.deliveryOrder.DeliveryOrderViewModel;
import orderCreation.presentation.deliveryOrder.DeliveryOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import orderCreation.presentation.restaurantOrder.RestaurantOrderViewModel;
import orderCreation.presentation.restaurantOrder.RestaurantOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import orderCreation.presentation.selectTime.delivery.DeliveryTimeViewModel;
import orderCreation.presentation.selectTime.delivery.DeliveryTimeViewModel_HiltModules_KeyModule_ProvideFactory;
import orderCreation.presentation.selectTime.receiving.ReceiveTimeViewModel;
import orderCreation.presentation.selectTime.receiving.ReceiveTimeViewModel_HiltModules_KeyModule_ProvideFactory;
import orderCreation.router.OrderCreationEntry;

import orderTracking.presentation.OrderTrackingEntryImpl;
import orderTracking.presentation.TrackingViewModel;
import orderTracking.presentation.TrackingViewModel_HiltModules_KeyModule_ProvideFactory;
import orderTracking.presentation.feedback.FeedbackViewModel;
import orderTracking.presentation.feedback.FeedbackViewModel_HiltModules_KeyModule_ProvideFactory;
import orderTracking.router.OrderTrackingEntry;

import ordersHistory.presentation.OrderHistoryViewModel;
import ordersHistory.presentation.OrderHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import ordersHistory.presentation.OrdersHistoryEntryImpl;
import ordersHistory.router.OrdersHistoryEntry;

import platform.services.common.PlatformServices;
import platform.services.common.PlatformServicesDetector;
import platform.services.common.PushTokenSource;
import platform.services.integration.PushTokenSourceProvider;

import presentation.StoriesEntryImpl;
import presentation.ui.StoriesViewModel;
import presentation.ui.StoriesViewModel_HiltModules_KeyModule_ProvideFactory;

import profile.presentation.ProfileEntryImpl;
import profile.presentation.ProfileViewModel;
import profile.presentation.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import profile.router.ProfileEntry;

import selneTec.presentation.PhoneSmsEntryImpl;
import selneTec.presentation.phone.ProfilePhoneViewModel;
import selneTec.presentation.phone.ProfilePhoneViewModel_HiltModules_KeyModule_ProvideFactory;
import selneTec.presentation.sms.SelneTecViewModel;
import selneTec.presentation.sms.SelneTecViewModel_HiltModules_KeyModule_ProvideFactory;
import selneTec.router.PhoneSmsEntry;

import obnoDex.presentation.MapRestaurantsViewModel;
import obnoDex.presentation.MapRestaurantsViewModel_HiltModules_KeyModule_ProvideFactory;
import obnoDex.presentation.RestaurantMapEntryImpl;
import obnoDex.router.RestaurantMapEntry;

import ru.lanritec.client.presentation.LanritecActivity;
import ru.lanritec.client.presentation.di.AppModule;
import ru.lanritec.client.presentation.di.AppModule_ProvideContextFactory;
import ru.lanritec.client.presentation.di.AppModule_ProvideErrorHandlerFactory;
import ru.lanritec.client.presentation.di.AppModule_ProvideRealmFactory;
import ru.lanritec.client.presentation.di.AppModule_ProvideResourceManagerFactory;
import ru.lanritec.client.presentation.di.AppModule_ProvideSystemNotifierFactory;
import ru.lanritec.client.presentation.di.ExceptionHandlerManagerCloud;
import ru.lanritec.client.presentation.di.ExceptionHandlerManagerCloud_ProvideExceptionHandlerFactory;
import ru.lanritec.client.presentation.di.InteractorsModule;
import ru.lanritec.client.presentation.di.InteractorsModule_ProvideAcquiringInteractorFactory;
import ru.lanritec.client.presentation.di.InteractorsModule_ProvideAuthInteractorFactory;
import ru.lanritec.client.presentation.di.InteractorsModule_ProvideCartHolderInMemoryInteractorFactory;
import ru.lanritec.client.presentation.di.InteractorsModule_ProvideCartOrderInteractorFactory;
import ru.lanritec.client.presentation.di.InteractorsModule_ProvideClientAddressesInteractorFactory;
import ru.lanritec.client.presentation.di.InteractorsModule_ProvideClientInteractorFactory;
import ru.lanritec.client.presentation.di.InteractorsModule_ProvideDeliveryInteractorFactory;
import ru.lanritec.client.presentation.di.InteractorsModule_ProvideFiltersInteractorFactory;
import ru.lanritec.client.presentation.di.InteractorsModule_ProvideLaunchInteractorFactory;
import ru.lanritec.client.presentation.di.InteractorsModule_ProvideLocalitiesInteractorFactory;
import ru.lanritec.client.presentation.di.InteractorsModule_ProvideLogoutInteractorFactory;
import ru.lanritec.client.presentation.di.InteractorsModule_ProvideMenuInteractorFactory;
import ru.lanritec.client.presentation.di.InteractorsModule_ProvideOrdersInteractorFactory;
import ru.lanritec.client.presentation.di.InteractorsModule_ProvidePromotionInteractorFactory;
import ru.lanritec.client.presentation.di.PushModule;
import ru.lanritec.client.presentation.di.PushModule_ProvideFallbackPushTokenSourceFactory;
import ru.lanritec.client.presentation.di.PushModule_ProvideFirebasePlatformServicesDetectorFactory;
import ru.lanritec.client.presentation.di.PushModule_ProvideFirebasePushTokenSourceFactory;
import ru.lanritec.client.presentation.di.PushModule_ProvideHuaweiPlatformServicesDetectorFactory;
import ru.lanritec.client.presentation.di.PushModule_ProvideHuaweiPushTokenSourceFactory;
import ru.lanritec.client.presentation.di.PushModule_ProvidePlatformServicesFactory;
import ru.lanritec.client.presentation.di.PushModule_ProvidePushTokenSourceProviderFactory;
import ru.lanritec.client.presentation.di.RepositoriesModule;
import ru.lanritec.client.presentation.di.RepositoriesModule_ProvideAcquiringRepositoryFactory;
import ru.lanritec.client.presentation.di.RepositoriesModule_ProvideAddressesRepositoryFactory;
import ru.lanritec.client.presentation.di.RepositoriesModule_ProvideAuthRepositoryFactory;
import ru.lanritec.client.presentation.di.RepositoriesModule_ProvideCartHolderInMemoryRepositoryFactory;
import ru.lanritec.client.presentation.di.RepositoriesModule_ProvideCartRepositoryFactory;
import ru.lanritec.client.presentation.di.RepositoriesModule_ProvideClientRepositoryFactory;
import ru.lanritec.client.presentation.di.RepositoriesModule_ProvideComboRepositoryFactory;
import ru.lanritec.client.presentation.di.RepositoriesModule_ProvideDeliveryRepositoryFactory;
import ru.lanritec.client.presentation.di.RepositoriesModule_ProvideFavouriteProductsRepositoryFactory;
import ru.lanritec.client.presentation.di.RepositoriesModule_ProvideLocalitiesRepositoryFactory;
import ru.lanritec.client.presentation.di.RepositoriesModule_ProvideMenuRepositoryFactory;
import ru.lanritec.client.presentation.di.RepositoriesModule_ProvideNotificationRepositoryFactory;
import ru.lanritec.client.presentation.di.RepositoriesModule_ProvideOrdersRepositoryFactory;
import ru.lanritec.client.presentation.di.RepositoriesModule_ProvidePromotionRepositoryFactory;
import ru.lanritec.client.presentation.di.RepositoriesModule_ProvideRatingRepositoryFactory;
import ru.lanritec.client.presentation.di.RepositoriesModule_ProvideSelectDeliveryRepositoryFactory;
import ru.lanritec.client.presentation.di.appLinks.AppLinksModule;
import ru.lanritec.client.presentation.di.appLinks.AppLinksModule_ProvidesAppLinksManagerFactory;
import ru.lanritec.client.presentation.di.cache.CacheProvidersModule;
import ru.lanritec.client.presentation.di.cache.CacheProvidersModule_ProvideClientAddressesCacheFactory;
import ru.lanritec.client.presentation.di.cache.CacheProvidersModule_ProvideClientCacheFactory;
import ru.lanritec.client.presentation.di.cache.CacheProvidersModule_ProvideFiltersRealmCacheFactory;
import ru.lanritec.client.presentation.di.cache.CacheProvidersModule_ProvideLocalitiesRealmCacheFactory;
import ru.lanritec.client.presentation.di.cache.CacheProvidersModule_ProvideMenuRealmCacheFactory;
import ru.lanritec.client.presentation.di.cache.CacheProvidersModule_ProvidePromocodeCacheFactory;
import ru.lanritec.client.presentation.di.cache.CacheProvidersModule_ProvideSaveOrderDataCacheFactory;
import ru.lanritec.client.presentation.di.cache.CacheProvidersModule_ProvideSectorsRealmCacheFactory;
import ru.lanritec.client.presentation.di.cache.CacheProvidersModule_ProvideSelectedDeliveryRealmCacheFactory;
import ru.lanritec.client.presentation.di.cache.CacheProvidersModule_ProvideStoriesCacheFactory;
import ru.lanritec.client.presentation.di.cache.CacheProvidersModule_ProvideTradeObjectsRealmCacheFactory;
import ru.lanritec.client.presentation.di.cache.LocalStoresModule;
import ru.lanritec.client.presentation.di.cache.LocalStoresModule_ProvideAuthorizationStoreFactory;
import ru.lanritec.client.presentation.di.cache.LocalStoresModule_ProvideClientStoreFactory;
import ru.lanritec.client.presentation.di.cache.LocalStoresModule_ProvideLocalitiesStoreFactory;
import ru.lanritec.client.presentation.di.cache.LocalStoresModule_ProvideNotificationsStoreFactory;
import ru.lanritec.client.presentation.di.cache.LocalStoresModule_ProvideTradeAreaStoreFactory;
import ru.lanritec.client.presentation.di.comparator.ComparatorModule;
import ru.lanritec.client.presentation.di.comparator.ComparatorModule_ProvideReferenceComparatorFactory;
import ru.lanritec.client.presentation.di.comparator.ComparatorModule_ProvideSiteKeywordFactory;
import ru.lanritec.client.presentation.di.coroutines.CoroutineModule;
import ru.lanritec.client.presentation.di.coroutines.CoroutineModule_ProvideCoroutineDispatchersFactory;
import ru.lanritec.client.presentation.di.network.ApiModule;
import ru.lanritec.client.presentation.di.network.ApiModule_ProvideAcquiringApiFactory;
import ru.lanritec.client.presentation.di.network.ApiModule_ProvideAddressApiFactory;
import ru.lanritec.client.presentation.di.network.ApiModule_ProvideAuthApiFactory;
import ru.lanritec.client.presentation.di.network.ApiModule_ProvideCartApiFactory;
import ru.lanritec.client.presentation.di.network.ApiModule_ProvideClientApiFactory;
import ru.lanritec.client.presentation.di.network.ApiModule_ProvideMenuApiFactory;
import ru.lanritec.client.presentation.di.network.ApiModule_ProvideNotificationApiFactory;
import ru.lanritec.client.presentation.di.network.ApiModule_ProvideOrdersApiFactory;
import ru.lanritec.client.presentation.di.network.NetworkProviderModule;
import ru.lanritec.client.presentation.di.network.NetworkProviderModule_ProvideHostFactory;
import ru.lanritec.client.presentation.di.network.NetworkProviderModule_ProvidePaymentHostFactory;
import ru.lanritec.client.presentation.di.network.NetworkProviderModule_ProvidePaymentNetworkProviderFactory;
import ru.lanritec.client.presentation.di.network.NetworkProviderModule_ProvidePaymentSecretKeyFactory;
import ru.lanritec.client.presentation.di.network.NetworkProviderModule_ProvideSiteNetworkProviderFactory;
import ru.lanritec.client.presentation.di.network.NetworkProviderModule_ProvideTokenManagerFactory;
import ru.lanritec.client.presentation.di.ui.UiHelpersProvider;
import ru.lanritec.client.presentation.di.ui.UiHelpersProvider_ProvideBottomSheetUiHelperFactory;
import ru.lanritec.client.presentation.navigation.LanritecViewModel;
import ru.lanritec.client.presentation.navigation.LanritecViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.lanritec.client.presentation.utils.services.fcm.FirebaseCloudMessagingService;
import ru.lanritec.client.presentation.utils.services.fcm.FirebaseCloudMessagingService_MembersInjector;
import ru.lanritec.client.presentation.utils.services.hms.HmsCloudMessagingService;
import ru.lanritec.client.presentation.utils.services.hms.HmsCloudMessagingService_MembersInjector;

import search.presentation.SearchEntryImpl;
import search.presentation.SearchViewModel;
import search.presentation.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import search.router.SearchEntry;

import selectAddress.presentation.SelectAddressViewModel;
import selectAddress.presentation.SelectAddressViewModel_HiltModules_KeyModule_ProvideFactory;

import selectCity.SelectCityEntry;
import selectCity.SelectCityEntryImpl;
import selectCity.SelectCityViewModel;
import selectCity.SelectCityViewModel_HiltModules_KeyModule_ProvideFactory;

import selriLin.presentation.SelriLinViewModel;
import selriLin.presentation.SelriLinViewModel_HiltModules_KeyModule_ProvideFactory;

import settings.presentation.PersonViewModel;
import settings.presentation.PersonViewModel_HiltModules_KeyModule_ProvideFactory;
import settings.presentation.SettingsEntryImpl;
import settings.router.SettingsEntry;

import splashscreen.presentation.SplashscreenEntryImpl;
import splashscreen.presentation.ui.SplashViewModel;
import splashscreen.presentation.ui.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import splashscreen.router.SplashscreenEntry;

import stories.router.StoriesEntry;

import utils.errors.IErrorHandler;
import utils.resourceManager.ResourceManager;

/**
 * Root holder with a private constructor, so it is never instantiated. The only entry point is
 * builder(), and everything else is the private nested component classes that the builder and the
 * components create for each other.
 */
public final class DaggerBuzzApplication_HiltComponents_SingletonC {
  private DaggerBuzzApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder with every module field null. Callers must supply at least an
   * ApplicationContextModule before build(), because that is the one module the builder cannot
   * default-construct.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances for the singleton component. Every setter rejects null with a
   * NullPointerException and returns this for chaining. Setting the same module twice keeps the
   * last value. Modules left unset are replaced by default instances in build(), except
   * ApplicationContextModule, which is mandatory.
   */
  public static final class Builder {
    private ApiModule apiModule;

    private AppLinksModule appLinksModule;

    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private CacheProvidersModule cacheProvidersModule;

    private ComparatorModule comparatorModule;

    private CoroutineModule coroutineModule;

    private ExceptionHandlerManagerCloud exceptionHandlerManagerCloud;

    private InteractorsModule interactorsModule;

    private LocalStoresModule localStoresModule;

    private NetworkProviderModule networkProviderModule;

    private RepositoriesModule repositoriesModule;

    private UiHelpersProvider uiHelpersProvider;

    private Builder() {
    }

    /**
     * Accepts the module only to keep the builder API complete. It is null-checked but not stored,
     * because no binding in this component reads an instance of it.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // The check still runs, so passing null throws a NullPointerException even though the
      // argument is then discarded.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * The stored module is later handed to every ApiModule_Provide*Factory call, so supplying a
     * custom ApiModule changes how all backend API objects are built.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder appLinksModule(AppLinksModule appLinksModule) {
      this.appLinksModule = Preconditions.checkNotNull(appLinksModule);
      return this;
    }

    /**
     * AppModule supplies the Context wrapper, ResourceManager, Realm, error handler and system
     * notifier bindings, so a custom instance here affects all of those singletons.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * ApplicationContextModule carries the Application object. The Context singleton is derived
     * from it through ApplicationContextModule_ProvideApplicationFactory, so without it nothing
     * that needs a Context can be built.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder cacheProvidersModule(CacheProvidersModule cacheProvidersModule) {
      this.cacheProvidersModule = Preconditions.checkNotNull(cacheProvidersModule);
      return this;
    }

    public Builder comparatorModule(ComparatorModule comparatorModule) {
      this.comparatorModule = Preconditions.checkNotNull(comparatorModule);
      return this;
    }

    public Builder coroutineModule(CoroutineModule coroutineModule) {
      this.coroutineModule = Preconditions.checkNotNull(coroutineModule);
      return this;
    }

    public Builder exceptionHandlerManagerCloud(
        ExceptionHandlerManagerCloud exceptionHandlerManagerCloud) {
      this.exceptionHandlerManagerCloud = Preconditions.checkNotNull(exceptionHandlerManagerCloud);
      return this;
    }

    public Builder interactorsModule(InteractorsModule interactorsModule) {
      this.interactorsModule = Preconditions.checkNotNull(interactorsModule);
      return this;
    }

    public Builder localStoresModule(LocalStoresModule localStoresModule) {
      this.localStoresModule = Preconditions.checkNotNull(localStoresModule);
      return this;
    }

    /**
     * NetworkProviderModule supplies both the site host with its TokenManager and the payment host
     * with its key. A custom instance therefore redirects both backends at once.
     */
    public Builder networkProviderModule(NetworkProviderModule networkProviderModule) {
      this.networkProviderModule = Preconditions.checkNotNull(networkProviderModule);
      return this;
    }

    /**
     * PushModule's factories are called statically, without a module instance, in the singleton
     * SwitchingProvider cases 2 to 8. The argument is therefore only null-checked and dropped.
     */
    @Deprecated
    public Builder pushModule(PushModule pushModule) {
      Preconditions.checkNotNull(pushModule);
      return this;
    }

    public Builder repositoriesModule(RepositoriesModule repositoriesModule) {
      this.repositoriesModule = Preconditions.checkNotNull(repositoriesModule);
      return this;
    }

    public Builder uiHelpersProvider(UiHelpersProvider uiHelpersProvider) {
      this.uiHelpersProvider = Preconditions.checkNotNull(uiHelpersProvider);
      return this;
    }

    /**
     * Fills each unset module with a default instance and then constructs SingletonCImpl. For
     * example, builder().applicationContextModule(m).build() leaves 12 of the 13 module fields to
     * be default-constructed here. The result is returned as the abstract SingletonC type so
     * callers only see the interface the components expose.
     */
    public BuzzApplication_HiltComponents.SingletonC build() {
      // The null check means a module given through its setter is kept, and only missing ones are
      // replaced with new instances.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (appLinksModule == null) {
        this.appLinksModule = new AppLinksModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Unlike the other modules, ApplicationContextModule has no default. checkBuilderRequirement
      // throws an IllegalStateException naming the class if it was never set, so build() fails
      // before any object is created.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (cacheProvidersModule == null) {
        this.cacheProvidersModule = new CacheProvidersModule();
      }
      if (comparatorModule == null) {
        this.comparatorModule = new ComparatorModule();
      }
      if (coroutineModule == null) {
        this.coroutineModule = new CoroutineModule();
      }
      if (exceptionHandlerManagerCloud == null) {
        this.exceptionHandlerManagerCloud = new ExceptionHandlerManagerCloud();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      if (localStoresModule == null) {
        this.localStoresModule = new LocalStoresModule();
      }
      if (networkProviderModule == null) {
        this.networkProviderModule = new NetworkProviderModule();
      }
      if (repositoriesModule == null) {
        this.repositoriesModule = new RepositoriesModule();
      }
      if (uiHelpersProvider == null) {
        this.uiHelpersProvider = new UiHelpersProvider();
      }
      // All 13 module references are passed on even though PushModule and the fragment context fix
      // module are not among them. SingletonCImpl keeps them for the whole life of the component.
      return new SingletonCImpl(apiModule, appLinksModule, appModule, applicationContextModule, cacheProvidersModule, comparatorModule, coroutineModule, exceptionHandlerManagerCloud, interactorsModule, localStoresModule, networkProviderModule, repositoriesModule, uiHelpersProvider);
    }
  }

  /**
   * Builder for the activity-retained component. It needs no seed value, only the singleton
   * parent, so build() can be called directly and each call yields a new ActivityRetainedCImpl
   * with its own lifecycle provider.
   */
  private static final class ActivityRetainedCBuilder implements BuzzApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Each call creates a separate retained component, so state cached in one, such as its
     * ActivityRetainedLifecycle, is not shared with another.
     */
    @Override
    public BuzzApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Builder for a per-activity component. It carries both ancestors so the resulting ActivityCImpl
   * can hand them to fragment, view and ViewModel builders further down.
   */
  private static final class ActivityCBuilder implements BuzzApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Stores the activity after a null check. Calling it again replaces the previous activity
     * before build().
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public BuzzApplication_HiltComponents.ActivityC build() {
      // build() refuses to proceed without an activity and throws an IllegalStateException if
      // activity(...) was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builder for a per-fragment component. It keeps the full chain of singleton, retained and
   * activity components so FragmentCImpl can delegate ViewModel factory requests to its activity.
   */
  private static final class FragmentCBuilder implements BuzzApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * The fragment is required just like the activity in ActivityCBuilder. A missing fragment
     * makes checkBuilderRequirement throw an IllegalStateException.
     */
    @Override
    public BuzzApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for a view that lives inside a fragment. It holds all four ancestor components because
   * the view component sits below a fragment in the hierarchy.
   */
  private static final class ViewWithFragmentCBuilder implements BuzzApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * The view must have been set. It is passed to the constructor, where no binding stores it.
     */
    @Override
    public BuzzApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for a view attached directly to an activity rather than a fragment. It therefore
   * carries no FragmentCImpl, unlike ViewWithFragmentCBuilder.
   */
  private static final class ViewCBuilder implements BuzzApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws an IllegalStateException when view(...) was not called. Otherwise it creates a
     * ViewCImpl tied to the activity component given at construction.
     */
    @Override
    public BuzzApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builder for the component that owns a single ViewModel's dependencies. It is parented on the
   * retained component rather than on an activity, so ViewModels never receive activity-scoped
   * objects. Both the SavedStateHandle and the ViewModelLifecycle must be set before build().
   */
  private static final class ViewModelCBuilder implements BuzzApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * The handle stored here becomes the one read by cases 1, 35 and 36 of the ViewModel
     * SwitchingProvider, so each ViewModel component sees exactly one SavedStateHandle.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Both seed values are mandatory. If either is missing, checkBuilderRequirement throws an
     * IllegalStateException before any provider is created.
     */
    @Override
    public BuzzApplication_HiltComponents.ViewModelC build() {
      // The SavedStateHandle check comes first, so when both values are missing the error names
      // SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builder for a per-service component. Services hang directly off the singleton component, so
   * they can only receive singleton-level bindings.
   */
  private static final class ServiceCBuilder implements BuzzApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * A missing service makes build() throw an IllegalStateException. The Service itself is passed
     * on but not kept by ServiceCImpl.
     */
    @Override
    public BuzzApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for a view inside a fragment. It declares no bindings of its own and only records
   * its ancestors, so anything requested through it must come from those ancestors.
   */
  private static final class ViewWithFragmentCImpl extends BuzzApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The self reference mirrors the other components, where such a field is handed to nested
     * providers and builders. Here nothing nested reads it.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Per-fragment component. ViewModel factory lookups are forwarded to the owning activity, and
   * views inside the fragment get their components through viewWithFragmentComponentBuilder.
   */
  private static final class FragmentCImpl extends BuzzApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegating to the activity means a fragment sees the same set of Hilt ViewModel keys and
     * builds ViewModels from the same retained component as its host activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a new builder pre-filled with this fragment's ancestry. The caller still
     * has to supply the view before build().
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Component for a view attached directly to an activity. Like ViewWithFragmentCImpl, it only
   * holds its ancestors and offers no bindings.
   */
  private static final class ViewCImpl extends BuzzApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Per-activity component. It publishes the ViewModel key set and builders for ViewModel,
   * fragment and view components, all parented on the same retained component, so ViewModels
   * outlive this activity instance.
   */
  private static final class ActivityCImpl extends BuzzApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * LanritecActivity has no members to inject, so this body is empty.
     */
    @Override
    public void injectLanritecActivity(LanritecActivity activity) {
    }

    /**
     * Combines the key set with a fresh ViewModelCBuilder. Hilt's default ViewModel factory uses
     * the set to decide whether a requested ViewModel is Hilt-managed, and uses the builder to
     * create a ViewModelCImpl per ViewModel, whose map then supplies the instance.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A new ViewModelCBuilder is created on every call, so factories obtained at different times
      // never share builder state.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Builds a set of 37 ViewModel keys on each call. The keys come from each ViewModel's
     * KeyModule and must match the string keys of ViewModelCImpl.getHiltViewModelMap. A ViewModel
     * whose key is missing here is not routed to the Hilt factory even if the map holds a provider
     * for it.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // The capacity of 37 equals the number of add calls. The set's iteration order has no effect
      // on lookup.
      return SetBuilder.<String>newSetBuilder(37).add(AcquaintanceViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AddressViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AddressesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AgreementViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BonusViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BottomNavigationMenuViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LanritecViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CartViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ContactsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DeliveryOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DeliveryTimeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FeedbackViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LegalDocumentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MapRestaurantsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MenuFilterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MenuItemRollViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MenuItemSetViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MenuViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OnlinePaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PersonViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProfilePhoneViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SelneTecViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PromoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ReceiveTimeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ReplacementViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RestaurantOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SelectAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SelectCityViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SelectPaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SelriLinViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(StoriesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TrackingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * Gives callers the same retained parent as the factory above, so ViewModels built either way
     * draw on one retained component per activity.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Passes this activity component itself as the parent, so every fragment component created
     * here can delegate back to it.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Each call yields a new builder for a view attached to this activity. The view still has to
     * be supplied before build().
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * One instance exists per ViewModel being created. Its 37 unscoped providers each build a new
   * ViewModel every time get() is called, pulling dependencies from the singleton component and
   * the SavedStateHandle held here.
   */
  private static final class ViewModelCImpl extends BuzzApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Kept as a field, rather than passed only to initialize, because the SwitchingProvider reads
     * it later when cases 1, 35 and 36 construct their ViewModels.
     */
    private final SavedStateHandle savedStateHandle;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider field below is assigned in initialize with an id that selects its case in
     * SwitchingProvider.get. Its value in the map returned by getHiltViewModelMap is looked up by
     * that ViewModel's class name.
     */
    private Provider<AcquaintanceViewModel> acquaintanceViewModelProvider;

    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<AddressesViewModel> addressesViewModelProvider;

    private Provider<AgreementViewModel> agreementViewModelProvider;

    private Provider<BonusViewModel> bonusViewModelProvider;

    private Provider<BottomNavigationMenuViewModel> bottomNavigationMenuViewModelProvider;

    private Provider<LanritecViewModel> lanritecViewModelProvider;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<ContactsViewModel> contactsViewModelProvider;

    private Provider<DeliveryOrderViewModel> deliveryOrderViewModelProvider;

    private Provider<DeliveryTimeViewModel> deliveryTimeViewModelProvider;

    private Provider<FeedbackViewModel> feedbackViewModelProvider;

    private Provider<LegalDocumentViewModel> legalDocumentViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MapRestaurantsViewModel> mapRestaurantsViewModelProvider;

    private Provider<MenuFilterViewModel> menuFilterViewModelProvider;

    private Provider<MenuItemRollViewModel> menuItemRollViewModelProvider;

    private Provider<MenuItemSetViewModel> menuItemSetViewModelProvider;

    private Provider<MenuViewModel> menuViewModelProvider;

    private Provider<OnlinePaymentViewModel> onlinePaymentViewModelProvider;

    private Provider<OrderHistoryViewModel> orderHistoryViewModelProvider;

    private Provider<PersonViewModel> personViewModelProvider;

    private Provider<ProfilePhoneViewModel> profilePhoneViewModelProvider;

    private Provider<SelneTecViewModel> selneTecViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<PromoViewModel> promoViewModelProvider;

    private Provider<ReceiveTimeViewModel> receiveTimeViewModelProvider;

    private Provider<ReplacementViewModel> replacementViewModelProvider;

    private Provider<RestaurantOrderViewModel> restaurantOrderViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SelectAddressViewModel> selectAddressViewModelProvider;

    private Provider<SelectCityViewModel> selectCityViewModelProvider;

    private Provider<SelectPaymentViewModel> selectPaymentViewModelProvider;

    private Provider<SelriLinViewModel> selriLinViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<StoriesViewModel> storiesViewModelProvider;

    private Provider<TrackingViewModel> trackingViewModelProvider;

    /**
     * Stores the parents and the handle before initialize runs. The providers capture
     * viewModelCImpl, which is this instance, so the handle must already be set when get() is
     * first called.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;

      // The ViewModelLifecycle is handed to initialize but no provider here uses it.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Creates one SwitchingProvider per ViewModel with ids 0 through 36. No DoubleCheck wrapping
     * is used, so each get() constructs a new ViewModel instance rather than returning a cached
     * one.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Each id here must equal the case number that constructs the matching ViewModel type.
      // Changing one without the other makes get() return the wrong class and fail later on the
      // cast.
      this.acquaintanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addressesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.agreementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.bonusViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.bottomNavigationMenuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.lanritecViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.cartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.contactsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.deliveryOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.deliveryTimeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.feedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.legalDocumentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.mapRestaurantsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.menuFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.menuItemRollViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.menuItemSetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.menuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.onlinePaymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.orderHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.personViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.profilePhoneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.selneTecViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.promoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.receiveTimeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.replacementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.restaurantOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.selectAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.selectCityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.selectPaymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.selriLinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.storiesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      // Id 36 is the last valid id. Any id above it reaches the default branch and throws an
      // AssertionError.
      this.trackingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
    }

    /**
     * Maps each ViewModel's fully qualified class name to its provider, and builds a new map on
     * each call. For example, a request for "cart.presentation.ui.CartViewModel" returns
     * cartViewModelProvider, whose id 7 makes SwitchingProvider.get build a CartViewModel.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The raw Provider casts let typed providers sit under the shared Provider<ViewModel> value
      // type. Each key string must match the key in ActivityCImpl.getViewModelKeys exactly, or the
      // lookup for that ViewModel finds nothing.
      return MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(37).put("main.presentation.getAcquaintance.AcquaintanceViewModel", ((Provider) acquaintanceViewModelProvider)).put("galvoVio.presentation.ui.AddressViewModel", ((Provider) addressViewModelProvider)).put("addresses.presentation.ui.AddressesViewModel", ((Provider) addressesViewModelProvider)).put("contacts.presentation.documents.agreement.AgreementViewModel", ((Provider) agreementViewModelProvider)).put("contacts.presentation.documents.bonus.BonusViewModel", ((Provider) bonusViewModelProvider)).put("menu.sharedFiles.BottomNavigationMenuViewModel", ((Provider) bottomNavigationMenuViewModelProvider)).put("ru.lanritec.client.presentation.navigation.LanritecViewModel", ((Provider) lanritecViewModelProvider)).put("cart.presentation.ui.CartViewModel", ((Provider) cartViewModelProvider)).put("contacts.presentation.ContactsViewModel", ((Provider) contactsViewModelProvider)).put("orderCreation.presentation.deliveryOrder.DeliveryOrderViewModel", ((Provider) deliveryOrderViewModelProvider)).put("orderCreation.presentation.selectTime.delivery.DeliveryTimeViewModel", ((Provider) deliveryTimeViewModelProvider)).put("orderTracking.presentation.feedback.FeedbackViewModel", ((Provider) feedbackViewModelProvider)).put("contacts.presentation.documents.LegalDocumentViewModel", ((Provider) legalDocumentViewModelProvider)).put("menu.sharedFiles.MainViewModel", ((Provider) mainViewModelProvider)).put("obnoDex.presentation.MapRestaurantsViewModel", ((Provider) mapRestaurantsViewModelProvider)).put("menuFilter.presentation.screen.MenuFilterViewModel", ((Provider) menuFilterViewModelProvider)).put("menuItems.presentation.roll.MenuItemRollViewModel", ((Provider) menuItemRollViewModelProvider)).put("menuItems.presentation.set.MenuItemSetViewModel", ((Provider) menuItemSetViewModelProvider)).put("menu.presentation.menu.MenuViewModel", ((Provider) menuViewModelProvider)).put("onlinePayment.presentation.screen.OnlinePaymentViewModel", ((Provider) onlinePaymentViewModelProvider)).put("ordersHistory.presentation.OrderHistoryViewModel", ((Provider) orderHistoryViewModelProvider)).put("settings.presentation.PersonViewModel", ((Provider) personViewModelProvider)).put("selneTec.presentation.phone.ProfilePhoneViewModel", ((Provider) profilePhoneViewModelProvider)).put("selneTec.presentation.sms.SelneTecViewModel", ((Provider) selneTecViewModelProvider)).put("profile.presentation.ProfileViewModel", ((Provider) profileViewModelProvider)).put("contacts.presentation.documents.promo.PromoViewModel", ((Provider) promoViewModelProvider)).put("orderCreation.presentation.selectTime.receiving.ReceiveTimeViewModel", ((Provider) receiveTimeViewModelProvider)).put("menuItems.presentation.set.replace.ReplacementViewModel", ((Provider) replacementViewModelProvider)).put("orderCreation.presentation.restaurantOrder.RestaurantOrderViewModel", ((Provider) restaurantOrderViewModelProvider)).put("search.presentation.SearchViewModel", ((Provider) searchViewModelProvider)).put("selectAddress.presentation.SelectAddressViewModel", ((Provider) selectAddressViewModelProvider)).put("selectCity.SelectCityViewModel", ((Provider) selectCityViewModelProvider)).put("orderCreation.presentation.common.payment.SelectPaymentViewModel", ((Provider) selectPaymentViewModelProvider)).put("selriLin.presentation.SelriLinViewModel", ((Provider) selriLinViewModelProvider)).put("splashscreen.presentation.ui.SplashViewModel", ((Provider) splashViewModelProvider)).put("presentation.ui.StoriesViewModel", ((Provider) storiesViewModelProvider)).put("orderTracking.presentation.TrackingViewModel", ((Provider) trackingViewModelProvider)).build();
    }

    /**
     * Single provider class for every ViewModel in this component. The int id selects which
     * constructor to call, which avoids a separate provider class per ViewModel.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction and valid only from 0 to 36. It is the sole value that get()
       * switches on.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * The cast to T is unchecked. It is correct only while each field's declared type matches
       * the class constructed in the case its id selects.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Dependencies are resolved when get() runs, not when the provider is made.
        // Singleton-scoped ones come from DoubleCheck providers and return shared instances, while
        // calls such as clientInteractor() build new objects each time.
        switch (id) {
          case 0: // main.presentation.getAcquaintance.AcquaintanceViewModel 
          // Combines a new ClientInteractor, built through clientRepository and clientApi, with
          // the shared IErrorHandler singleton.
          return (T) new AcquaintanceViewModel(singletonCImpl.clientInteractor(), singletonCImpl.provideErrorHandlerProvider.get());

          case 1: // galvoVio.presentation.ui.AddressViewModel 
          // The only ViewModel besides cases 35 and 36 that receives the component's
          // SavedStateHandle. It gets fresh addresses and delivery objects, plus the shared
          // notifier, resource manager and error handler.
          return (T) new AddressViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.addressesInteractor(), singletonCImpl.addressesRepository(), singletonCImpl.deliveryInteractor(), singletonCImpl.provideSystemNotifierProvider.get(), singletonCImpl.provideResourceManagerProvider.get(), singletonCImpl.provideErrorHandlerProvider.get());

          case 2: // addresses.presentation.ui.AddressesViewModel 
          return (T) new AddressesViewModel(singletonCImpl.addressesInteractor(), singletonCImpl.addressesRepository(), singletonCImpl.provideErrorHandlerProvider.get());

          case 3: // contacts.presentation.documents.agreement.AgreementViewModel 
          return (T) new AgreementViewModel(singletonCImpl.provideErrorHandlerProvider.get());

          case 4: // contacts.presentation.documents.bonus.BonusViewModel 
          return (T) new BonusViewModel(singletonCImpl.provideErrorHandlerProvider.get());

          case 5: // menu.sharedFiles.BottomNavigationMenuViewModel 
          // Takes no constructor arguments, so nothing from the graph reaches this ViewModel.
          return (T) new BottomNavigationMenuViewModel();

          case 6: // ru.lanritec.client.presentation.navigation.LanritecViewModel 
          return (T) new LanritecViewModel(singletonCImpl.provideSystemNotifierProvider.get());

          case 7: // cart.presentation.ui.CartViewModel 
          // Mixes shared instances, namely the AuthRepository, ComboRepository,
          // CartAndOrderInteractor, BottomSheetUiHelper and error handler from DoubleCheck
          // providers, with promotion, menu, cart-holder and selected-delivery objects that are
          // rebuilt for this call only.
          return (T) new CartViewModel(singletonCImpl.promotionRepository(), singletonCImpl.provideAuthRepositoryProvider.get(), singletonCImpl.provideComboRepositoryProvider.get(), singletonCImpl.menuRepository(), singletonCImpl.provideCartOrderInteractorProvider.get(), singletonCImpl.cartHolderInMemoryInteractor(), singletonCImpl.selectedDeliveryRepository(), singletonCImpl.provideBottomSheetUiHelperProvider.get(), singletonCImpl.provideErrorHandlerProvider.get());

          case 8: // contacts.presentation.ContactsViewModel 
          return (T) new ContactsViewModel(singletonCImpl.provideErrorHandlerProvider.get());

          case 9: // orderCreation.presentation.deliveryOrder.DeliveryOrderViewModel 
          // Receives both the shared CartHolderInMemory and the shared CartAndOrderInteractor, so
          // it sees the same cart as other screens, plus a new ReferenceComparator built from the
          // comparator module.
          return (T) new DeliveryOrderViewModel(singletonCImpl.addressesInteractor(), singletonCImpl.provideCartHolderInMemoryRepositoryProvider.get(), singletonCImpl.acquiringInteractor(), singletonCImpl.provideCartOrderInteractorProvider.get(), singletonCImpl.selectedDeliveryRepository(), singletonCImpl.ordersInteractor(), singletonCImpl.provideErrorHandlerProvider.get(), singletonCImpl.referenceComparator());

          case 10: // orderCreation.presentation.selectTime.delivery.DeliveryTimeViewModel 
          return (T) new DeliveryTimeViewModel(singletonCImpl.provideCartHolderInMemoryRepositoryProvider.get(), singletonCImpl.provideErrorHandlerProvider.get());

          case 11: // orderTracking.presentation.feedback.FeedbackViewModel 
          return (T) new FeedbackViewModel(singletonCImpl.provideErrorHandlerProvider.get(), singletonCImpl.ordersInteractor());

          case 12: // contacts.presentation.documents.LegalDocumentViewModel 
          return (T) new LegalDocumentViewModel(singletonCImpl.localitiesRepository(), singletonCImpl.provideErrorHandlerProvider.get());

          case 13: // menu.sharedFiles.MainViewModel 
          return (T) new MainViewModel(singletonCImpl.provideCartOrderInteractorProvider.get(), singletonCImpl.provideAuthInteractorProvider.get(), singletonCImpl.deliveryRepository(), singletonCImpl.ordersInteractor(), singletonCImpl.clientInteractor(), singletonCImpl.provideBottomSheetUiHelperProvider.get());

          case 14: // obnoDex.presentation.MapRestaurantsViewModel 
          return (T) new MapRestaurantsViewModel(singletonCImpl.selectedDeliveryRepository(), singletonCImpl.deliveryInteractor(), singletonCImpl.localitiesInteractor(), singletonCImpl.provideErrorHandlerProvider.get());

          case 15: // menuFilter.presentation.screen.MenuFilterViewModel 
          return (T) new MenuFilterViewModel(singletonCImpl.filtersInteractor(), singletonCImpl.provideErrorHandlerProvider.get());

          case 16: // menuItems.presentation.roll.MenuItemRollViewModel 
          return (T) new MenuItemRollViewModel(singletonCImpl.provideAuthInteractorProvider.get(), singletonCImpl.favouriteProductsRepository(), singletonCImpl.cartHolderInMemoryInteractor(), singletonCImpl.menuRepository(), singletonCImpl.deliveryInteractor(), singletonCImpl.selectedDeliveryRepository(), singletonCImpl.provideErrorHandlerProvider.get());

          case 17: // menuItems.presentation.set.MenuItemSetViewModel 
          return (T) new MenuItemSetViewModel(singletonCImpl.provideAuthInteractorProvider.get(), singletonCImpl.cartHolderInMemoryInteractor(), singletonCImpl.favouriteProductsRepository(), singletonCImpl.provideComboRepositoryProvider.get(), singletonCImpl.deliveryInteractor(), singletonCImpl.menuRepository(), singletonCImpl.selectedDeliveryRepository(), singletonCImpl.provideErrorHandlerProvider.get());

          case 18: // menu.presentation.menu.MenuViewModel 
          return (T) new MenuViewModel(singletonCImpl.provideCartHolderInMemoryRepositoryProvider.get(), singletonCImpl.cartHolderInMemoryInteractor(), singletonCImpl.provideAuthInteractorProvider.get(), singletonCImpl.deliveryRepository(), singletonCImpl.localitiesInteractor(), singletonCImpl.menuInteractor(), singletonCImpl.promotionInteractor(), singletonCImpl.selectedDeliveryRepository(), singletonCImpl.addressesRepository(), singletonCImpl.provideErrorHandlerProvider.get());

          case 19: // onlinePayment.presentation.screen.OnlinePaymentViewModel 
          return (T) new OnlinePaymentViewModel(singletonCImpl.acquiringInteractor());

          case 20: // ordersHistory.presentation.OrderHistoryViewModel 
          return (T) new OrderHistoryViewModel(singletonCImpl.cartHolderInMemoryInteractor(), singletonCImpl.ordersInteractor(), singletonCImpl.provideErrorHandlerProvider.get());

          case 21: // settings.presentation.PersonViewModel 
          return (T) new PersonViewModel(singletonCImpl.clientInteractor(), singletonCImpl.logoutInteractor(), singletonCImpl.provideSystemNotifierProvider.get(), singletonCImpl.provideErrorHandlerProvider.get());

          case 22: // selneTec.presentation.phone.ProfilePhoneViewModel 
          // The exception handler is taken straight from ExceptionHandlerManagerCloud on each
          // construction, and no DoubleCheck provider caches it.
          return (T) new ProfilePhoneViewModel(singletonCImpl.provideAuthInteractorProvider.get(), singletonCImpl.provideErrorHandlerProvider.get(), ExceptionHandlerManagerCloud_ProvideExceptionHandlerFactory.provideExceptionHandler(singletonCImpl.exceptionHandlerManagerCloud));

          case 23: // selneTec.presentation.sms.SelneTecViewModel 
          // Receives both the cloud exception handler and the shared IErrorHandler, and also a new
          // FavouriteProductsRepository.
          return (T) new SelneTecViewModel(singletonCImpl.provideAuthInteractorProvider.get(), singletonCImpl.favouriteProductsRepository(), singletonCImpl.provideSystemNotifierProvider.get(), singletonCImpl.provideResourceManagerProvider.get(), ExceptionHandlerManagerCloud_ProvideExceptionHandlerFactory.provideExceptionHandler(singletonCImpl.exceptionHandlerManagerCloud), singletonCImpl.provideErrorHandlerProvider.get());

          case 24: // profile.presentation.ProfileViewModel 
          return (T) new ProfileViewModel(singletonCImpl.provideAuthInteractorProvider.get(), singletonCImpl.clientInteractor(), singletonCImpl.provideErrorHandlerProvider.get());

          case 25: // contacts.presentation.documents.promo.PromoViewModel 
          return (T) new PromoViewModel(singletonCImpl.provideErrorHandlerProvider.get());

          case 26: // orderCreation.presentation.selectTime.receiving.ReceiveTimeViewModel 
          return (T) new ReceiveTimeViewModel(singletonCImpl.provideCartHolderInMemoryRepositoryProvider.get(), singletonCImpl.provideErrorHandlerProvider.get());

          case 27: // menuItems.presentation.set.replace.ReplacementViewModel 
          return (T) new ReplacementViewModel(singletonCImpl.menuRepository(), singletonCImpl.provideComboRepositoryProvider.get(), singletonCImpl.provideErrorHandlerProvider.get());

          case 28: // orderCreation.presentation.restaurantOrder.RestaurantOrderViewModel 
          return (T) new RestaurantOrderViewModel(singletonCImpl.deliveryInteractor(), singletonCImpl.provideCartOrderInteractorProvider.get(), singletonCImpl.ordersInteractor(), singletonCImpl.provideCartHolderInMemoryRepositoryProvider.get(), singletonCImpl.referenceComparator(), singletonCImpl.selectedDeliveryRepository(), singletonCImpl.provideErrorHandlerProvider.get());

          case 29: // search.presentation.SearchViewModel 
          return (T) new SearchViewModel(singletonCImpl.cartHolderInMemoryInteractor(), singletonCImpl.selectedDeliveryRepository(), singletonCImpl.deliveryInteractor(), singletonCImpl.menuRepository(), singletonCImpl.provideErrorHandlerProvider.get());

          case 30: // selectAddress.presentation.SelectAddressViewModel 
          return (T) new SelectAddressViewModel(singletonCImpl.addressesRepository(), singletonCImpl.addressesInteractor(), singletonCImpl.selectedDeliveryRepository(), singletonCImpl.provideErrorHandlerProvider.get());

          case 31: // selectCity.SelectCityViewModel 
          return (T) new SelectCityViewModel(singletonCImpl.localitiesInteractor(), singletonCImpl.provideErrorHandlerProvider.get());

          case 32: // orderCreation.presentation.common.payment.SelectPaymentViewModel 
          return (T) new SelectPaymentViewModel(singletonCImpl.provideCartHolderInMemoryRepositoryProvider.get(), singletonCImpl.acquiringInteractor(), singletonCImpl.provideErrorHandlerProvider.get());

          case 33: // selriLin.presentation.SelriLinViewModel 
          return (T) new SelriLinViewModel(singletonCImpl.selectedDeliveryRepository(), singletonCImpl.deliveryInteractor(), singletonCImpl.provideErrorHandlerProvider.get());

          case 34: // splashscreen.presentation.ui.SplashViewModel 
          return (T) new SplashViewModel(singletonCImpl.launchInteractor(), singletonCImpl.localitiesInteractor(), singletonCImpl.provideErrorHandlerProvider.get());

          case 35: // presentation.ui.StoriesViewModel 
          // Reads the SavedStateHandle held by this ViewModel component, so its state belongs to
          // this one ViewModel.
          return (T) new StoriesViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.promotionInteractor(), singletonCImpl.provideErrorHandlerProvider.get());

          case 36: // orderTracking.presentation.TrackingViewModel 
          // The SavedStateHandle is the third argument here, unlike case 1 where it comes first.
          // Argument order has to follow each constructor.
          return (T) new TrackingViewModel(singletonCImpl.ordersInteractor(), singletonCImpl.provideResourceManagerProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.provideErrorHandlerProvider.get());

          // Reached only for ids outside 0 to 36. The AssertionError carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component kept across configuration changes of one activity. It owns a single cached
   * ActivityRetainedLifecycle and creates activity component builders that share it.
   */
  private static final class ActivityRetainedCImpl extends BuzzApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so every get() on the same retained component returns the same
     * lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Runs after singletonCImpl is assigned, because the SwitchingProvider created in initialize
      // captures that field.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Id 0 selects the only case in this component's SwitchingProvider. DoubleCheck makes the
      // lifecycle lazy and then cached after the first request.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The first call creates the lifecycle through the module factory, and later calls return that
     * same instance.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-switch pattern as the other SwitchingProvider classes, but only id 0 is valid here.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The factory call takes no arguments, so the lifecycle depends on nothing else in the
          // graph.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-service component that performs field injection for the two push messaging services. The
   * Service passed in is not stored.
   */
  private static final class ServiceCImpl extends BuzzApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * Public entry point that forwards to the private helper, which performs the three member
     * injections in turn.
     */
    @Override
    public void injectFirebaseCloudMessagingService(
        FirebaseCloudMessagingService firebaseCloudMessagingService) {
      injectFirebaseCloudMessagingService2(firebaseCloudMessagingService);
    }

    @Override
    public void injectHmsCloudMessagingService(HmsCloudMessagingService hmsCloudMessagingService) {
      injectHmsCloudMessagingService2(hmsCloudMessagingService);
    }

    /**
     * Injects the shared PlatformServices singleton, a new NotificationRepository and a new
     * AppLinksManager. It returns the same instance it received.
     */
    private FirebaseCloudMessagingService injectFirebaseCloudMessagingService2(
        FirebaseCloudMessagingService instance) {
      // PlatformServices is cached, so this service and the HMS service see the same detector
      // result.
      FirebaseCloudMessagingService_MembersInjector.injectPlatformServices(instance, singletonCImpl.providePlatformServicesProvider.get());
      // notificationRepository() rebuilds the repository and its NotificationApi on each
      // injection, while the stores and token source inside it are shared singletons.
      FirebaseCloudMessagingService_MembersInjector.injectNotificationRepository(instance, singletonCImpl.notificationRepository());
      FirebaseCloudMessagingService_MembersInjector.injectAppLinksManager(instance, singletonCImpl.appLinksManager());
      return instance;
    }

    /**
     * Mirror of the Firebase variant for the HMS service, with the same three fields and the same
     * sources.
     */
    private HmsCloudMessagingService injectHmsCloudMessagingService2(HmsCloudMessagingService instance
        ) {
      HmsCloudMessagingService_MembersInjector.injectPlatformServices(instance, singletonCImpl.providePlatformServicesProvider.get());
      HmsCloudMessagingService_MembersInjector.injectNotificationRepository(instance, singletonCImpl.notificationRepository());
      HmsCloudMessagingService_MembersInjector.injectAppLinksManager(instance, singletonCImpl.appLinksManager());
      return instance;
    }
  }

  /**
   * Root component. It keeps all modules and 24 DoubleCheck-wrapped singleton providers, exposes
   * private methods that assemble unscoped objects on demand, and injects BuzzApplication.
   * Singletons are created on first use, not at construction.
   */
  private static final class SingletonCImpl extends BuzzApplication_HiltComponents.SingletonC {
    private final AppLinksModule appLinksModule;

    private final AppModule appModule;

    private final ApplicationContextModule applicationContextModule;

    private final CoroutineModule coroutineModule;

    private final RepositoriesModule repositoriesModule;

    private final ApiModule apiModule;

    private final NetworkProviderModule networkProviderModule;

    private final LocalStoresModule localStoresModule;

    private final ExceptionHandlerManagerCloud exceptionHandlerManagerCloud;

    private final InteractorsModule interactorsModule;

    private final CacheProvidersModule cacheProvidersModule;

    private final UiHelpersProvider uiHelpersProvider;

    private final ComparatorModule comparatorModule;

    /**
     * Self reference handed to every SwitchingProvider and child builder so they can reach the
     * modules and providers held here.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Provider fields below are all wrapped in DoubleCheck. Each field's SwitchingProvider id
     * selects the case in SingletonCImpl.SwitchingProvider.get that builds the value on first
     * access.
     */
    private Provider<Context> provideContextProvider;

    private Provider<ResourceManager> provideResourceManagerProvider;

    private Provider<PushTokenSource> provideFirebasePushTokenSourceProvider;

    private Provider<PushTokenSource> provideHuaweiPushTokenSourceProvider;

    private Provider<PushTokenSource> provideFallbackPushTokenSourceProvider;

    private Provider<PlatformServicesDetector> provideFirebasePlatformServicesDetectorProvider;

    private Provider<PlatformServicesDetector> provideHuaweiPlatformServicesDetectorProvider;

    private Provider<PlatformServices> providePlatformServicesProvider;

    private Provider<PushTokenSourceProvider> providePushTokenSourceProvider;

    private Provider<AuthorizationStore> provideAuthorizationStoreProvider;

    private Provider<TokenManager> provideTokenManagerProvider;

    private Provider<NotificationStore> provideNotificationsStoreProvider;

    private Provider<ClientStore> provideClientStoreProvider;

    private Provider<Realm> provideRealmProvider;

    private Provider<MessageNotificationManager> provideSystemNotifierProvider;

    /**
     * Shared by nearly every ViewModel case. Building it requires the system notifier and the
     * resource manager, which are created first if they have not been yet.
     */
    private Provider<IErrorHandler> provideErrorHandlerProvider;

    private Provider<LocalitiesStore> provideLocalitiesStoreProvider;

    private Provider<AuthRepository> provideAuthRepositoryProvider;

    private Provider<CartHolderInMemory> provideCartHolderInMemoryRepositoryProvider;

    private Provider<TradeAreaStore> provideTradeAreaStoreProvider;

    private Provider<ComboRepository> provideComboRepositoryProvider;

    private Provider<CartAndOrderInteractor> provideCartOrderInteractorProvider;

    private Provider<BottomSheetUiHelper> provideBottomSheetUiHelperProvider;

    private Provider<AuthInteractor> provideAuthInteractorProvider;

    /**
     * Keeps all module references for later provider calls and then creates the lazy providers. No
     * dependency is built during construction.
     */
    private SingletonCImpl(ApiModule apiModuleParam, AppLinksModule appLinksModuleParam,
        AppModule appModuleParam, ApplicationContextModule applicationContextModuleParam,
        CacheProvidersModule cacheProvidersModuleParam, ComparatorModule comparatorModuleParam,
        CoroutineModule coroutineModuleParam,
        ExceptionHandlerManagerCloud exceptionHandlerManagerCloudParam,
        InteractorsModule interactorsModuleParam, LocalStoresModule localStoresModuleParam,
        NetworkProviderModule networkProviderModuleParam,
        RepositoriesModule repositoriesModuleParam, UiHelpersProvider uiHelpersProviderParam) {
      this.appLinksModule = appLinksModuleParam;
      this.appModule = appModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.coroutineModule = coroutineModuleParam;
      this.repositoriesModule = repositoriesModuleParam;
      this.apiModule = apiModuleParam;
      this.networkProviderModule = networkProviderModuleParam;
      this.localStoresModule = localStoresModuleParam;
      this.exceptionHandlerManagerCloud = exceptionHandlerManagerCloudParam;
      this.interactorsModule = interactorsModuleParam;
      this.cacheProvidersModule = cacheProvidersModuleParam;
      this.uiHelpersProvider = uiHelpersProviderParam;
      this.comparatorModule = comparatorModuleParam;

      // Must run after the module fields are assigned, because the SwitchingProvider cases read
      // those fields when get() is called.
      initialize(apiModuleParam, appLinksModuleParam, appModuleParam, applicationContextModuleParam, cacheProvidersModuleParam, comparatorModuleParam, coroutineModuleParam, exceptionHandlerManagerCloudParam, interactorsModuleParam, localStoresModuleParam, networkProviderModuleParam, repositoriesModuleParam, uiHelpersProviderParam);

    }

    /**
     * Assigns the providers in an order independent of their ids. Because every provider resolves
     * its dependencies through singletonCImpl fields at get() time, order only matters in that all
     * fields must be set before the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApiModule apiModuleParam, final AppLinksModule appLinksModuleParam,
        final AppModule appModuleParam, final ApplicationContextModule applicationContextModuleParam,
        final CacheProvidersModule cacheProvidersModuleParam,
        final ComparatorModule comparatorModuleParam, final CoroutineModule coroutineModuleParam,
        final ExceptionHandlerManagerCloud exceptionHandlerManagerCloudParam,
        final InteractorsModule interactorsModuleParam,
        final LocalStoresModule localStoresModuleParam,
        final NetworkProviderModule networkProviderModuleParam,
        final RepositoriesModule repositoriesModuleParam,
        final UiHelpersProvider uiHelpersProviderParam) {
      // Id 1 builds the Context used by the resource manager, the stores, the push detectors and
      // the Huawei token source.
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(singletonCImpl, 1));
      // Id 0 resolves the Context first. The first get() here therefore also triggers
      // provideContextProvider and caches both values.
      this.provideResourceManagerProvider = DoubleCheck.provider(new SwitchingProvider<ResourceManager>(singletonCImpl, 0));
      this.provideFirebasePushTokenSourceProvider = DoubleCheck.provider(new SwitchingProvider<PushTokenSource>(singletonCImpl, 3));
      this.provideHuaweiPushTokenSourceProvider = DoubleCheck.provider(new SwitchingProvider<PushTokenSource>(singletonCImpl, 4));
      this.provideFallbackPushTokenSourceProvider = DoubleCheck.provider(new SwitchingProvider<PushTokenSource>(singletonCImpl, 5));
      this.provideFirebasePlatformServicesDetectorProvider = DoubleCheck.provider(new SwitchingProvider<PlatformServicesDetector>(singletonCImpl, 7));
      this.provideHuaweiPlatformServicesDetectorProvider = DoubleCheck.provider(new SwitchingProvider<PlatformServicesDetector>(singletonCImpl, 8));
      // Id 6 builds PlatformServices from the Firebase and Huawei detectors with ids 7 and 8.
      // Those detectors are built on demand at that point.
      this.providePlatformServicesProvider = DoubleCheck.provider(new SwitchingProvider<PlatformServices>(singletonCImpl, 6));
      // Id 2 combines the three token sources with PlatformServices. One get() can therefore
      // create up to six other singletons.
      this.providePushTokenSourceProvider = DoubleCheck.provider(new SwitchingProvider<PushTokenSourceProvider>(singletonCImpl, 2));
      this.provideAuthorizationStoreProvider = DoubleCheck.provider(new SwitchingProvider<AuthorizationStore>(singletonCImpl, 10));
      this.provideTokenManagerProvider = DoubleCheck.provider(new SwitchingProvider<TokenManager>(singletonCImpl, 9));
      this.provideNotificationsStoreProvider = DoubleCheck.provider(new SwitchingProvider<NotificationStore>(singletonCImpl, 11));
      this.provideClientStoreProvider = DoubleCheck.provider(new SwitchingProvider<ClientStore>(singletonCImpl, 12));
      this.provideRealmProvider = DoubleCheck.provider(new SwitchingProvider<Realm>(singletonCImpl, 13));
      // Id 15 is the system notifier. It is assigned before the error handler with id 14, which
      // depends on it, although assignment order has no effect on resolution.
      this.provideSystemNotifierProvider = DoubleCheck.provider(new SwitchingProvider<MessageNotificationManager>(singletonCImpl, 15));
      // Id 14 resolves to an IErrorHandler built from the notifier, the resource manager and a
      // fresh cloud exception handler.
      this.provideErrorHandlerProvider = DoubleCheck.provider(new SwitchingProvider<IErrorHandler>(singletonCImpl, 14));
      this.provideLocalitiesStoreProvider = DoubleCheck.provider(new SwitchingProvider<LocalitiesStore>(singletonCImpl, 16));
      this.provideAuthRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(singletonCImpl, 17));
      this.provideCartHolderInMemoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CartHolderInMemory>(singletonCImpl, 18));
      this.provideTradeAreaStoreProvider = DoubleCheck.provider(new SwitchingProvider<TradeAreaStore>(singletonCImpl, 19));
      this.provideComboRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ComboRepository>(singletonCImpl, 20));
      this.provideCartOrderInteractorProvider = DoubleCheck.provider(new SwitchingProvider<CartAndOrderInteractor>(singletonCImpl, 21));
      this.provideBottomSheetUiHelperProvider = DoubleCheck.provider(new SwitchingProvider<BottomSheetUiHelper>(singletonCImpl, 22));
      // Id 23 is the AuthInteractor. Its construction pulls in the shared AuthRepository plus a
      // new client repository and a new notification repository.
      this.provideAuthInteractorProvider = DoubleCheck.provider(new SwitchingProvider<AuthInteractor>(singletonCImpl, 23));
    }

    /**
     * Builds a new AppLinksManager on each call, passing the shared ResourceManager. It is used by
     * the order tracking entry and by both push services.
     */
    private AppLinksManager appLinksManager() {
      return AppLinksModule_ProvidesAppLinksManagerFactory.providesAppLinksManager(appLinksModule, provideResourceManagerProvider.get());
    }

    /**
     * Only feature entry that needs a dependency, namely an AppLinksManager. The other entries are
     * constructed without arguments.
     */
    private OrderTrackingEntryImpl orderTrackingEntryImpl() {
      return new OrderTrackingEntryImpl(appLinksManager());
    }

    /**
     * Builds the navigation destination map injected into BuzzApplication. It binds each feature's
     * entry interface class to a new implementation instance.
     */
    private Map<Class<? extends FeatureEntry>, FeatureEntry> mapOfClassOfAndFeatureEntry() {
      // The capacity of 19 matches the number of put calls. A feature added without its put here
      // has no destination in the injected map.
      return MapBuilder.<Class<? extends FeatureEntry>, FeatureEntry>newMapBuilder(19).put(SplashscreenEntry.class, new SplashscreenEntryImpl()).put(AddressesEntry.class, new AddressesEntryImpl()).put(GalvoVioEntry.class, new GalvoVioEntryImpl()).put(CartEntry.class, new CartEntryImpl()).put(MenuEntry.class, new MenuEntryImpl()).put(MenuFilterEntry.class, new MenuFilterEntryImpl()).put(SelectCityEntry.class, new SelectCityEntryImpl()).put(OnlinePaymentEntry.class, new OnlinePaymentEntryImpl()).put(OrderCreationEntry.class, new OrderCreationEntryImpl()).put(OrderTrackingEntry.class, orderTrackingEntryImpl()).put(ProfileEntry.class, new ProfileEntryImpl()).put(MainEntry.class, new MainEntryImpl()).put(PhoneSmsEntry.class, new PhoneSmsEntryImpl()).put(SettingsEntry.class, new SettingsEntryImpl()).put(SearchEntry.class, new SearchEntryImpl()).put(StoriesEntry.class, new StoriesEntryImpl()).put(ContactsEntry.class, new ContactsEntryImpl()).put(OrdersHistoryEntry.class, new OrdersHistoryEntryImpl()).put(RestaurantMapEntry.class, new RestaurantMapEntryImpl()).build();
    }

    /**
     * Builds a new site NetworkProvider per call from the module's host and the shared
     * TokenManager. All backend APIs except AcquiringApi go through it, so they share the same
     * token handling.
     */
    private NetworkProvider lanritecBackendNetworkProviderNetworkProvider() {
      // Trace: provideTokenManagerProvider.get() uses id 9, which needs id 10 for the
      // AuthorizationStore, which in turn needs id 1 for the Context. On first use all three are
      // created and cached.
      return NetworkProviderModule_ProvideSiteNetworkProviderFactory.provideSiteNetworkProvider(networkProviderModule, NetworkProviderModule_ProvideHostFactory.provideHost(networkProviderModule), provideTokenManagerProvider.get());
    }

    /**
     * Each API method below wraps a newly built site NetworkProvider. Two APIs requested in one
     * object graph do not share a provider instance through this code.
     */
    private NotificationApi notificationApi() {
      return ApiModule_ProvideNotificationApiFactory.provideNotificationApi(apiModule, lanritecBackendNetworkProviderNetworkProvider());
    }

    /**
     * Combines a new NotificationApi with the shared AuthorizationStore, NotificationStore and
     * PushTokenSourceProvider, plus a cloud exception handler fetched on the spot.
     */
    private NotificationRepository notificationRepository() {
      // Nothing here caches the result. BuzzApplication, both push services and AuthInteractor
      // each receive the result of a separate call.
      return RepositoriesModule_ProvideNotificationRepositoryFactory.provideNotificationRepository(repositoriesModule, notificationApi(), provideAuthorizationStoreProvider.get(), provideNotificationsStoreProvider.get(), providePushTokenSourceProvider.get(), ExceptionHandlerManagerCloud_ProvideExceptionHandlerFactory.provideExceptionHandler(exceptionHandlerManagerCloud));
    }

    private ClientApi clientApi() {
      return ApiModule_ProvideClientApiFactory.provideClientApi(apiModule, lanritecBackendNetworkProviderNetworkProvider());
    }

    private ClientDataSource clientDataSource() {
      return CacheProvidersModule_ProvideClientCacheFactory.provideClientCache(cacheProvidersModule, provideRealmProvider.get());
    }

    /**
     * Rebuilds ClientApi and ClientDataSource on every call but reuses the cached ClientStore.
     * Dispatchers come from the coroutine module each time.
     */
    private ClientRepository clientRepository() {
      return RepositoriesModule_ProvideClientRepositoryFactory.provideClientRepository(repositoriesModule, provideClientStoreProvider.get(), clientApi(), clientDataSource(), ExceptionHandlerManagerCloud_ProvideExceptionHandlerFactory.provideExceptionHandler(exceptionHandlerManagerCloud), CoroutineModule_ProvideCoroutineDispatchersFactory.provideCoroutineDispatchers(coroutineModule));
    }

    /**
     * Wraps a new ClientRepository, so every ClientInteractor has its own repository object over
     * the same shared store and Realm.
     */
    private ClientInteractor clientInteractor() {
      return InteractorsModule_ProvideClientInteractorFactory.provideClientInteractor(interactorsModule, clientRepository());
    }

    private ClientAddressesDataSource clientAddressesDataSource() {
      return CacheProvidersModule_ProvideClientAddressesCacheFactory.provideClientAddressesCache(cacheProvidersModule, provideRealmProvider.get());
    }

    private SelectedDeliveryRealmDataSource selectedDeliveryRealmDataSource() {
      return CacheProvidersModule_ProvideSelectedDeliveryRealmCacheFactory.provideSelectedDeliveryRealmCache(cacheProvidersModule, provideRealmProvider.get());
    }

    private AddressesApi addressesApi() {
      return ApiModule_ProvideAddressApiFactory.provideAddressApi(apiModule, lanritecBackendNetworkProviderNetworkProvider());
    }

    /**
     * Reads two Realm-backed data sources over the shared Realm, the address API, the shared
     * LocalitiesStore and the client cache. Each call assembles all of them anew.
     */
    private AddressesRepository addressesRepository() {
      return RepositoriesModule_ProvideAddressesRepositoryFactory.provideAddressesRepository(repositoriesModule, clientAddressesDataSource(), selectedDeliveryRealmDataSource(), addressesApi(), provideLocalitiesStoreProvider.get(), clientDataSource(), CoroutineModule_ProvideCoroutineDispatchersFactory.provideCoroutineDispatchers(coroutineModule), ExceptionHandlerManagerCloud_ProvideExceptionHandlerFactory.provideExceptionHandler(exceptionHandlerManagerCloud));
    }

    private AuthApi authApi() {
      return ApiModule_ProvideAuthApiFactory.provideAuthApi(apiModule, lanritecBackendNetworkProviderNetworkProvider());
    }

    private TradeObjectsRealmDataSource tradeObjectsRealmDataSource() {
      return CacheProvidersModule_ProvideTradeObjectsRealmCacheFactory.provideTradeObjectsRealmCache(cacheProvidersModule, provideRealmProvider.get());
    }

    /**
     * Reads selected-delivery, trade-object and client-address data from Realm, so separate
     * instances still see the same stored selection.
     */
    private SelectedDeliveryRepository selectedDeliveryRepository() {
      return RepositoriesModule_ProvideSelectDeliveryRepositoryFactory.provideSelectDeliveryRepository(repositoriesModule, selectedDeliveryRealmDataSource(), ExceptionHandlerManagerCloud_ProvideExceptionHandlerFactory.provideExceptionHandler(exceptionHandlerManagerCloud), tradeObjectsRealmDataSource(), clientAddressesDataSource());
    }

    /**
     * Depends on a new addresses repository and a new selected-delivery repository, plus the
     * cached AuthRepository.
     */
    private AddressesInteractor addressesInteractor() {
      return InteractorsModule_ProvideClientAddressesInteractorFactory.provideClientAddressesInteractor(interactorsModule, addressesRepository(), provideAuthRepositoryProvider.get(), selectedDeliveryRepository());
    }

    private SectorsRealmDataSource sectorsRealmDataSource() {
      return CacheProvidersModule_ProvideSectorsRealmCacheFactory.provideSectorsRealmCache(cacheProvidersModule, provideRealmProvider.get());
    }

    /**
     * Reuses addressesApi rather than a dedicated delivery API, together with the trade-object and
     * sector caches.
     */
    private DeliveryRepository deliveryRepository() {
      return RepositoriesModule_ProvideDeliveryRepositoryFactory.provideDeliveryRepository(repositoriesModule, addressesApi(), tradeObjectsRealmDataSource(), sectorsRealmDataSource(), ExceptionHandlerManagerCloud_ProvideExceptionHandlerFactory.provideExceptionHandler(exceptionHandlerManagerCloud), CoroutineModule_ProvideCoroutineDispatchersFactory.provideCoroutineDispatchers(coroutineModule));
    }

    /**
     * Combines a new delivery repository and a new selected-delivery repository with the shared
     * LocalitiesStore.
     */
    private DeliveryInteractor deliveryInteractor() {
      return InteractorsModule_ProvideDeliveryInteractorFactory.provideDeliveryInteractor(interactorsModule, deliveryRepository(), selectedDeliveryRepository(), provideLocalitiesStoreProvider.get());
    }

    private MenuApi menuApi() {
      return ApiModule_ProvideMenuApiFactory.provideMenuApi(apiModule, lanritecBackendNetworkProviderNetworkProvider());
    }

    private CartApi cartApi() {
      return ApiModule_ProvideCartApiFactory.provideCartApi(apiModule, lanritecBackendNetworkProviderNetworkProvider());
    }

    private PromocodeDataSource promocodeDataSource() {
      return CacheProvidersModule_ProvidePromocodeCacheFactory.providePromocodeCache(cacheProvidersModule, provideRealmProvider.get());
    }

    private StoriesRealmDataSource storiesRealmDataSource() {
      return CacheProvidersModule_ProvideStoriesCacheFactory.provideStoriesCache(cacheProvidersModule, provideRealmProvider.get());
    }

    private MenuRealmDataSource menuRealmDataSource() {
      return CacheProvidersModule_ProvideMenuRealmCacheFactory.provideMenuRealmCache(cacheProvidersModule, provideRealmProvider.get());
    }

    private FiltersRealmDataSource filtersRealmDataSource() {
      return CacheProvidersModule_ProvideFiltersRealmCacheFactory.provideFiltersRealmCache(cacheProvidersModule, provideRealmProvider.get());
    }

    /**
     * Built from both the client API and the menu API plus the menu and filter caches. Many
     * ViewModels and interactors call this, and each gets its own repository instance.
     */
    private MenuRepository menuRepository() {
      return RepositoriesModule_ProvideMenuRepositoryFactory.provideMenuRepository(repositoriesModule, clientApi(), menuApi(), menuRealmDataSource(), filtersRealmDataSource(), ExceptionHandlerManagerCloud_ProvideExceptionHandlerFactory.provideExceptionHandler(exceptionHandlerManagerCloud), CoroutineModule_ProvideCoroutineDispatchersFactory.provideCoroutineDispatchers(coroutineModule));
    }

    /**
     * Includes the shared CartHolderInMemory and TradeAreaStore, so promotion logic reads the same
     * cart and trade area as the rest of the app.
     */
    private PromotionRepository promotionRepository() {
      return RepositoriesModule_ProvidePromotionRepositoryFactory.providePromotionRepository(repositoriesModule, menuApi(), cartApi(), promocodeDataSource(), storiesRealmDataSource(), provideCartHolderInMemoryRepositoryProvider.get(), provideTradeAreaStoreProvider.get(), ExceptionHandlerManagerCloud_ProvideExceptionHandlerFactory.provideExceptionHandler(exceptionHandlerManagerCloud), CoroutineModule_ProvideCoroutineDispatchersFactory.provideCoroutineDispatchers(coroutineModule));
    }

    private SaveOrderDataDataSource saveOrderDataDataSource() {
      return CacheProvidersModule_ProvideSaveOrderDataCacheFactory.provideSaveOrderDataCache(cacheProvidersModule, provideRealmProvider.get());
    }

    /**
     * Only called from CartAndOrderInteractor (case 21). Since that interactor is cached, in
     * practice this repository is built once per component.
     */
    private CartRepository cartRepository() {
      return RepositoriesModule_ProvideCartRepositoryFactory.provideCartRepository(repositoriesModule, cartApi(), menuRealmDataSource(), saveOrderDataDataSource(), ExceptionHandlerManagerCloud_ProvideExceptionHandlerFactory.provideExceptionHandler(exceptionHandlerManagerCloud), CoroutineModule_ProvideCoroutineDispatchersFactory.provideCoroutineDispatchers(coroutineModule));
    }

    private LocalitiesRealmDataSource localitiesRealmDataSource() {
      return CacheProvidersModule_ProvideLocalitiesRealmCacheFactory.provideLocalitiesRealmCache(cacheProvidersModule, provideRealmProvider.get());
    }

    private LocalitiesRepository localitiesRepository() {
      return RepositoriesModule_ProvideLocalitiesRepositoryFactory.provideLocalitiesRepository(repositoriesModule, localitiesRealmDataSource(), addressesApi(), provideLocalitiesStoreProvider.get(), ExceptionHandlerManagerCloud_ProvideExceptionHandlerFactory.provideExceptionHandler(exceptionHandlerManagerCloud), CoroutineModule_ProvideCoroutineDispatchersFactory.provideCoroutineDispatchers(coroutineModule));
    }

    /**
     * Pairs a new MenuRepository with the shared cart holder. The cart contents therefore stay
     * common even though the interactor object differs per caller.
     */
    private CartHolderInMemoryInteractor cartHolderInMemoryInteractor() {
      return InteractorsModule_ProvideCartHolderInMemoryInteractorFactory.provideCartHolderInMemoryInteractor(interactorsModule, menuRepository(), provideCartHolderInMemoryRepositoryProvider.get());
    }

    /**
     * Payment traffic uses its own host and a key from NetworkProviderModule, and it does not
     * include the TokenManager used by the site backend.
     */
    private NetworkProvider lanritecPaymentBackendNetworkProviderNetworkProvider() {
      // Both values are read from the module on every call, and no DoubleCheck provider caches
      // them.
      return NetworkProviderModule_ProvidePaymentNetworkProviderFactory.providePaymentNetworkProvider(networkProviderModule, NetworkProviderModule_ProvidePaymentHostFactory.providePaymentHost(networkProviderModule), NetworkProviderModule_ProvidePaymentSecretKeyFactory.providePaymentSecretKey(networkProviderModule));
    }

    private AcquiringApi acquiringApi() {
      return ApiModule_ProvideAcquiringApiFactory.provideAcquiringApi(apiModule, lanritecPaymentBackendNetworkProviderNetworkProvider());
    }

    /**
     * The acquiring repository receives only the payment API and the cloud exception handler. It
     * has no coroutine dispatchers or local caches.
     */
    private AcquiringRepository acquiringRepository() {
      return RepositoriesModule_ProvideAcquiringRepositoryFactory.provideAcquiringRepository(repositoriesModule, acquiringApi(), ExceptionHandlerManagerCloud_ProvideExceptionHandlerFactory.provideExceptionHandler(exceptionHandlerManagerCloud));
    }

    /**
     * Builds the comparator from a site keyword taken from the same ComparatorModule. A new
     * comparator is created per call.
     */
    private ReferenceComparator referenceComparator() {
      return ComparatorModule_ProvideReferenceComparatorFactory.provideReferenceComparator(comparatorModule, ComparatorModule_ProvideSiteKeywordFactory.provideSiteKeyword(comparatorModule));
    }

    /**
     * Combines payment access with a new ClientRepository and a ReferenceComparator.
     */
    private AcquiringInteractor acquiringInteractor() {
      return InteractorsModule_ProvideAcquiringInteractorFactory.provideAcquiringInteractor(interactorsModule, acquiringRepository(), clientRepository(), referenceComparator());
    }

    private OrdersApi ordersApi() {
      return ApiModule_ProvideOrdersApiFactory.provideOrdersApi(apiModule, lanritecBackendNetworkProviderNetworkProvider());
    }

    private OrdersRepository ordersRepository() {
      return RepositoriesModule_ProvideOrdersRepositoryFactory.provideOrdersRepository(repositoriesModule, ordersApi(), ExceptionHandlerManagerCloud_ProvideExceptionHandlerFactory.provideExceptionHandler(exceptionHandlerManagerCloud), CoroutineModule_ProvideCoroutineDispatchersFactory.provideCoroutineDispatchers(coroutineModule));
    }

    private RatingRepository ratingRepository() {
      return RepositoriesModule_ProvideRatingRepositoryFactory.provideRatingRepository(repositoriesModule, ordersApi(), ExceptionHandlerManagerCloud_ProvideExceptionHandlerFactory.provideExceptionHandler(exceptionHandlerManagerCloud), CoroutineModule_ProvideCoroutineDispatchersFactory.provideCoroutineDispatchers(coroutineModule));
    }

    /**
     * Orders and ratings both go through separate OrdersApi instances, each created by its own
     * ordersApi() call.
     */
    private OrdersInteractor ordersInteractor() {
      return InteractorsModule_ProvideOrdersInteractorFactory.provideOrdersInteractor(interactorsModule, referenceComparator(), ordersRepository(), ratingRepository());
    }

    /**
     * The widest interactor here. It pulls in the shared cart holder and trade area store plus new
     * localities, menu, selected-delivery, delivery and promotion repositories, so one call builds
     * a large part of the graph.
     */
    private LocalitiesInteractor localitiesInteractor() {
      return InteractorsModule_ProvideLocalitiesInteractorFactory.provideLocalitiesInteractor(interactorsModule, provideCartHolderInMemoryRepositoryProvider.get(), localitiesRepository(), menuRepository(), provideTradeAreaStoreProvider.get(), selectedDeliveryRepository(), deliveryRepository(), promotionRepository());
    }

    private FiltersInteractor filtersInteractor() {
      return InteractorsModule_ProvideFiltersInteractorFactory.provideFiltersInteractor(interactorsModule, menuRepository());
    }

    /**
     * Uses the client API and the menu Realm cache, so favourites read the same stored menu data
     * as MenuRepository.
     */
    private FavouriteProductsRepository favouriteProductsRepository() {
      return RepositoriesModule_ProvideFavouriteProductsRepositoryFactory.provideFavouriteProductsRepository(repositoriesModule, clientApi(), menuRealmDataSource(), CoroutineModule_ProvideCoroutineDispatchersFactory.provideCoroutineDispatchers(coroutineModule), ExceptionHandlerManagerCloud_ProvideExceptionHandlerFactory.provideExceptionHandler(exceptionHandlerManagerCloud));
    }

    /**
     * Needs the cached AuthRepository and new menu, favourites and localities repositories.
     */
    private MenuInteractor menuInteractor() {
      return InteractorsModule_ProvideMenuInteractorFactory.provideMenuInteractor(interactorsModule, menuRepository(), provideAuthRepositoryProvider.get(), favouriteProductsRepository(), localitiesRepository());
    }

    private PromotionInteractor promotionInteractor() {
      return InteractorsModule_ProvidePromotionInteractorFactory.providePromotionInteractor(interactorsModule, promotionRepository());
    }

    /**
     * Receives every repository whose data differs per user, plus the shared AuthRepository and
     * cart holder. Any new per-user store would need to reach this interactor to take part in
     * logout.
     */
    private LogoutInteractor logoutInteractor() {
      return InteractorsModule_ProvideLogoutInteractorFactory.provideLogoutInteractor(interactorsModule, provideAuthRepositoryProvider.get(), clientRepository(), addressesRepository(), localitiesRepository(), selectedDeliveryRepository(), provideCartHolderInMemoryRepositoryProvider.get(), favouriteProductsRepository());
    }

    /**
     * Combines the shared AuthRepository and TradeAreaStore with new localities,
     * selected-delivery, delivery and client repositories.
     */
    private LaunchInteractor launchInteractor() {
      return InteractorsModule_ProvideLaunchInteractorFactory.provideLaunchInteractor(interactorsModule, provideAuthRepositoryProvider.get(), localitiesRepository(), selectedDeliveryRepository(), deliveryRepository(), provideTradeAreaStoreProvider.get(), clientRepository());
    }

    /**
     * Public injection hook called with the application instance. It forwards to the helper that
     * sets the three fields.
     */
    @Override
    public void injectBuzzApplication(BuzzApplication buzzApplication) {
      injectBuzzApplication2(buzzApplication);
    }

    /**
     * Fills the application's destinations, push token source provider and notification repository
     * in that order, then returns the same instance.
     */
    private BuzzApplication injectBuzzApplication2(BuzzApplication instance) {
      // The destination map is rebuilt here, so the application receives new feature entry
      // objects.
      BuzzApplication_MembersInjector.injectDestinations(instance, mapOfClassOfAndFeatureEntry());
      // This is the cached PushTokenSourceProvider, the same instance that
      // notificationRepository() passes into the notification repository.
      BuzzApplication_MembersInjector.injectPushTokenSourceProvider(instance, providePushTokenSourceProvider.get());
      BuzzApplication_MembersInjector.injectNotificationRepository(instance, notificationRepository());
      return instance;
    }

    /**
     * An empty set means no module contributes a value for this Hilt flag, so Hilt applies its
     * default fragment context behaviour.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Each call produces a new builder, and each build() on it yields a separate retained
     * component.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Services get a new builder every time. ServiceCImpl only needs this singleton component as
     * its parent.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Lazy factory for every singleton in this component. The id picks a module call, and
     * DoubleCheck in initialize ensures each id's case runs at most once per component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * The unchecked cast is valid as long as each field's declared type matches what its id's
       * case returns.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Dependencies are read through singletonCImpl fields at call time. That is why initialize
        // can assign providers in any order, provided all are set before the first get().
        switch (id) {
          case 0: // utils.resourceManager.ResourceManager 
          // Obtains the Context through its own cached provider, so the ResourceManager and every
          // store share one Context object.
          return (T) AppModule_ProvideResourceManagerFactory.provideResourceManager(singletonCImpl.appModule, singletonCImpl.provideContextProvider.get());

          case 1: // android.content.Context 
          // The Context comes from AppModule, applied to the Application held by
          // ApplicationContextModule.
          return (T) AppModule_ProvideContextFactory.provideContext(singletonCImpl.appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 2: // platform.services.integration.PushTokenSourceProvider 
          // Picks among the Firebase, Huawei and fallback token sources using PlatformServices.
          // Which one wins is decided inside the module factory.
          return (T) PushModule_ProvidePushTokenSourceProviderFactory.providePushTokenSourceProvider(singletonCImpl.provideFirebasePushTokenSourceProvider.get(), singletonCImpl.provideHuaweiPushTokenSourceProvider.get(), singletonCImpl.provideFallbackPushTokenSourceProvider.get(), singletonCImpl.providePlatformServicesProvider.get());

          case 3: // platform.services.common.PushTokenSource (Firebase)
          // Unlike the Huawei source, this one takes only coroutine dispatchers and no Context.
          return (T) PushModule_ProvideFirebasePushTokenSourceFactory.provideFirebasePushTokenSource(CoroutineModule_ProvideCoroutineDispatchersFactory.provideCoroutineDispatchers(singletonCImpl.coroutineModule));

          case 4: // platform.services.common.PushTokenSource (Huawei)
          return (T) PushModule_ProvideHuaweiPushTokenSourceFactory.provideHuaweiPushTokenSource(singletonCImpl.provideContextProvider.get(), CoroutineModule_ProvideCoroutineDispatchersFactory.provideCoroutineDispatchers(singletonCImpl.coroutineModule));

          case 5: // platform.services.common.PushTokenSource (fallback)
          // Takes no arguments, so it can always be built even when neither platform service is
          // available.
          return (T) PushModule_ProvideFallbackPushTokenSourceFactory.provideFallbackPushTokenSource();

          case 6: // platform.services.common.PlatformServices 
          // Takes both detectors, so building PlatformServices also triggers creation of ids 7 and
          // 8 if they are not yet cached.
          return (T) PushModule_ProvidePlatformServicesFactory.providePlatformServices(singletonCImpl.provideFirebasePlatformServicesDetectorProvider.get(), singletonCImpl.provideHuaweiPlatformServicesDetectorProvider.get());

          case 7: // platform.services.common.PlatformServicesDetector (Firebase)
          return (T) PushModule_ProvideFirebasePlatformServicesDetectorFactory.provideFirebasePlatformServicesDetector(singletonCImpl.provideContextProvider.get());

          case 8: // platform.services.common.PlatformServicesDetector (Huawei)
          return (T) PushModule_ProvideHuaweiPlatformServicesDetectorFactory.provideHuaweiPlatformServicesDetector(singletonCImpl.provideContextProvider.get());

          case 9: // backend.utils.manager.TokenManager 
          // The TokenManager reads from the shared AuthorizationStore. Every site NetworkProvider
          // therefore works from the same stored authorization.
          return (T) NetworkProviderModule_ProvideTokenManagerFactory.provideTokenManager(singletonCImpl.networkProviderModule, singletonCImpl.provideAuthorizationStoreProvider.get());

          case 10: // localStore.base.stores.AuthorizationStore 
          return (T) LocalStoresModule_ProvideAuthorizationStoreFactory.provideAuthorizationStore(singletonCImpl.localStoresModule, singletonCImpl.provideContextProvider.get(), ExceptionHandlerManagerCloud_ProvideExceptionHandlerFactory.provideExceptionHandler(singletonCImpl.exceptionHandlerManagerCloud));

          case 11: // localStore.base.stores.NotificationStore 
          return (T) LocalStoresModule_ProvideNotificationsStoreFactory.provideNotificationsStore(singletonCImpl.localStoresModule, singletonCImpl.provideContextProvider.get(), ExceptionHandlerManagerCloud_ProvideExceptionHandlerFactory.provideExceptionHandler(singletonCImpl.exceptionHandlerManagerCloud));

          case 12: // localStore.base.stores.ClientStore 
          return (T) LocalStoresModule_ProvideClientStoreFactory.provideClientStore(singletonCImpl.localStoresModule, singletonCImpl.provideContextProvider.get(), ExceptionHandlerManagerCloud_ProvideExceptionHandlerFactory.provideExceptionHandler(singletonCImpl.exceptionHandlerManagerCloud));

          case 13: // io.realm.kotlin.Realm 
          // The Realm is built from AppModule alone. Once cached, every Realm data source factory
          // above receives this same instance.
          return (T) AppModule_ProvideRealmFactory.provideRealm(singletonCImpl.appModule);

          case 14: // utils.errors.IErrorHandler 
          // Built on first use from the cached notifier and resource manager and a fresh cloud
          // exception handler. The result is then shared by every consumer.
          return (T) AppModule_ProvideErrorHandlerFactory.provideErrorHandler(singletonCImpl.appModule, singletonCImpl.provideSystemNotifierProvider.get(), singletonCImpl.provideResourceManagerProvider.get(), ExceptionHandlerManagerCloud_ProvideExceptionHandlerFactory.provideExceptionHandler(singletonCImpl.exceptionHandlerManagerCloud));

          case 15: // notifier.MessageNotificationManager 
          // Needs nothing but AppModule, so it can be created before any other singleton.
          return (T) AppModule_ProvideSystemNotifierFactory.provideSystemNotifier(singletonCImpl.appModule);

          case 16: // localStore.base.stores.LocalitiesStore 
          return (T) LocalStoresModule_ProvideLocalitiesStoreFactory.provideLocalitiesStore(singletonCImpl.localStoresModule, singletonCImpl.provideContextProvider.get(), ExceptionHandlerManagerCloud_ProvideExceptionHandlerFactory.provideExceptionHandler(singletonCImpl.exceptionHandlerManagerCloud));

          case 17: // domain.basic.repositories.AuthRepository 
          // Caching this repository means auth state held in it is shared across interactors and
          // ViewModels. Its APIs and client cache are built once, at first use.
          return (T) RepositoriesModule_ProvideAuthRepositoryFactory.provideAuthRepository(singletonCImpl.repositoriesModule, singletonCImpl.authApi(), singletonCImpl.clientApi(), singletonCImpl.provideAuthorizationStoreProvider.get(), singletonCImpl.clientDataSource(), singletonCImpl.provideClientStoreProvider.get(), ExceptionHandlerManagerCloud_ProvideExceptionHandlerFactory.provideExceptionHandler(singletonCImpl.exceptionHandlerManagerCloud), CoroutineModule_ProvideCoroutineDispatchersFactory.provideCoroutineDispatchers(singletonCImpl.coroutineModule));

          case 18: // domain.basic.repositories.CartHolderInMemory 
          // Holds the in-memory cart. Because it is cached, the menu repository passed in at first
          // use stays with it for the component's lifetime.
          return (T) RepositoriesModule_ProvideCartHolderInMemoryRepositoryFactory.provideCartHolderInMemoryRepository(singletonCImpl.repositoriesModule, singletonCImpl.menuRepository());

          case 19: // localStore.base.stores.TradeAreaStore 
          return (T) LocalStoresModule_ProvideTradeAreaStoreFactory.provideTradeAreaStore(singletonCImpl.localStoresModule, singletonCImpl.provideContextProvider.get(), ExceptionHandlerManagerCloud_ProvideExceptionHandlerFactory.provideExceptionHandler(singletonCImpl.exceptionHandlerManagerCloud));

          case 20: // domain.basic.repositories.ComboRepository 
          return (T) RepositoriesModule_ProvideComboRepositoryFactory.provideComboRepository(singletonCImpl.repositoriesModule, ExceptionHandlerManagerCloud_ProvideExceptionHandlerFactory.provideExceptionHandler(singletonCImpl.exceptionHandlerManagerCloud));

          case 21: // domain.basic.interactors.CartAndOrderInteractor 
          // Built once with eight dependencies. The repositories it captures at first use are
          // kept, even though other callers build new repositories of the same types.
          return (T) InteractorsModule_ProvideCartOrderInteractorFactory.provideCartOrderInteractor(singletonCImpl.interactorsModule, singletonCImpl.provideCartHolderInMemoryRepositoryProvider.get(), singletonCImpl.addressesRepository(), singletonCImpl.cartRepository(), singletonCImpl.selectedDeliveryRepository(), singletonCImpl.clientRepository(), singletonCImpl.promotionRepository(), singletonCImpl.localitiesRepository(), CoroutineModule_ProvideCoroutineDispatchersFactory.provideCoroutineDispatchers(singletonCImpl.coroutineModule));

          case 22: // bottomSheet.BottomSheetUiHelper 
          return (T) UiHelpersProvider_ProvideBottomSheetUiHelperFactory.provideBottomSheetUiHelper(singletonCImpl.uiHelpersProvider, CoroutineModule_ProvideCoroutineDispatchersFactory.provideCoroutineDispatchers(singletonCImpl.coroutineModule));

          case 23: // domain.basic.interactors.AuthInteractor 
          // Captures the cached AuthRepository and one ClientRepository and
          // NotificationRepository, all created when this interactor is first requested.
          return (T) InteractorsModule_ProvideAuthInteractorFactory.provideAuthInteractor(singletonCImpl.interactorsModule, singletonCImpl.provideAuthRepositoryProvider.get(), singletonCImpl.clientRepository(), singletonCImpl.notificationRepository(), CoroutineModule_ProvideCoroutineDispatchersFactory.provideCoroutineDispatchers(singletonCImpl.coroutineModule));

          // Reached only for an id outside 0 to 23. It throws an AssertionError holding the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
