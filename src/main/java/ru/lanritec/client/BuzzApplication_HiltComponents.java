/*
 * Declares the Dagger Hilt component tree for the app. SingletonC is the root, with ServiceC and
 * ActivityRetainedC as children. ActivityRetainedC parents ActivityC and ViewModelC, ActivityC
 * parents FragmentC and ViewC, and FragmentC parents ViewWithFragmentC. A parent links to a child
 * by installing a small module that names the child in subcomponents and binds its Builder to the
 * matching Hilt builder interface. Hilt's managers reach those builders through entry-point
 * interfaces on the parent, so a child is only built from a live parent and inherits all of its
 * parent's bindings.
 */
package ru.lanritec.client;

import galvoVio.presentation.ui.AddressViewModel_HiltModules;

import addresses.presentation.ui.AddressesViewModel_HiltModules;

import cart.presentation.ui.CartViewModel_HiltModules;

import contacts.presentation.ContactsViewModel_HiltModules;
import contacts.presentation.documents.LegalDocumentViewModel_HiltModules;
import contacts.presentation.documents.agreement.AgreementViewModel_HiltModules;
import contacts.presentation.documents.bonus.BonusViewModel_HiltModules;
import contacts.presentation.documents.promo.PromoViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import main.presentation.getAcquaintance.AcquaintanceViewModel_HiltModules;

import menu.presentation.menu.MenuViewModel_HiltModules;
import menu.sharedFiles.BottomNavigationMenuViewModel_HiltModules;
import menu.sharedFiles.MainViewModel_HiltModules;

import menuFilter.presentation.screen.MenuFilterViewModel_HiltModules;

import menuItems.presentation.roll.MenuItemRollViewModel_HiltModules;
import menuItems.presentation.set.MenuItemSetViewModel_HiltModules;
import menuItems.presentation.set.replace.ReplacementViewModel_HiltModules;

import onlinePayment.presentation.screen.OnlinePaymentViewModel_HiltModules;

import orderCreation.presentation.common.payment.SelectPaymentViewModel_HiltModules;
import orderCreation.presentation.deliveryOrder.DeliveryOrderViewModel_HiltModules;
import orderCreation.presentation.restaurantOrder.RestaurantOrderViewModel_HiltModules;
import orderCreation.presentation.selectTime.delivery.DeliveryTimeViewModel_HiltModules;
import orderCreation.presentation.selectTime.receiving.ReceiveTimeViewModel_HiltModules;

import orderTracking.presentation.TrackingViewModel_HiltModules;
import orderTracking.presentation.feedback.FeedbackViewModel_HiltModules;

import ordersHistory.presentation.OrderHistoryViewModel_HiltModules;

import presentation.ui.StoriesViewModel_HiltModules;

import profile.presentation.ProfileViewModel_HiltModules;

import selneTec.presentation.phone.ProfilePhoneViewModel_HiltModules;
import selneTec.presentation.sms.SelneTecViewModel_HiltModules;

import obnoDex.presentation.MapRestaurantsViewModel_HiltModules;

import ru.lanritec.client.presentation.LanritecActivity_GeneratedInjector;
import ru.lanritec.client.presentation.di.AppModule;
import ru.lanritec.client.presentation.di.ExceptionHandlerManagerCloud;
import ru.lanritec.client.presentation.di.InteractorsModule;
import ru.lanritec.client.presentation.di.NavigationModule;
import ru.lanritec.client.presentation.di.PushModule;
import ru.lanritec.client.presentation.di.RepositoriesModule;
import ru.lanritec.client.presentation.di.appLinks.AppLinksModule;
import ru.lanritec.client.presentation.di.cache.CacheProvidersModule;
import ru.lanritec.client.presentation.di.cache.LocalStoresModule;
import ru.lanritec.client.presentation.di.comparator.ComparatorModule;
import ru.lanritec.client.presentation.di.coroutines.CoroutineModule;
import ru.lanritec.client.presentation.di.network.ApiModule;
import ru.lanritec.client.presentation.di.network.NetworkProviderModule;
import ru.lanritec.client.presentation.di.ui.UiHelpersProvider;
import ru.lanritec.client.presentation.navigation.LanritecViewModel_HiltModules;
import ru.lanritec.client.presentation.utils.services.fcm.FirebaseCloudMessagingService_GeneratedInjector;
import ru.lanritec.client.presentation.utils.services.hms.HmsCloudMessagingService_GeneratedInjector;

import search.presentation.SearchViewModel_HiltModules;

import selectAddress.presentation.SelectAddressViewModel_HiltModules;

import selectCity.SelectCityViewModel_HiltModules;

import selriLin.presentation.SelriLinViewModel_HiltModules;

import settings.presentation.PersonViewModel_HiltModules;

import splashscreen.presentation.ui.SplashViewModel_HiltModules;

/**
 * The list of Hilt components and scopes to be installed.
 */
public final class BuzzApplication_HiltComponents {
  /**
   * Private constructor because the class only groups the nested component and module types, which
   * Dagger reads through their annotations and never through an instance of this class.
   */
  private BuzzApplication_HiltComponents() {
  }

  /**
   * The application-wide root component.
   */
  @Component(
      modules = {
          ApiModule.class,
          AppLinksModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          CacheProvidersModule.class,
          ComparatorModule.class,
          CoroutineModule.class,
          ExceptionHandlerManagerCloud.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          InteractorsModule.class,
          LocalStoresModule.class,
          NavigationModule.class,
          NetworkProviderModule.class,
          PushModule.class,
          RepositoriesModule.class,
          UiHelpersProvider.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements BuzzApplication_GeneratedInjector,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint {
  }

  /**
   * A component whose lifetime is the life of the service.
   */
  @Subcomponent
  public abstract static class ServiceC implements FirebaseCloudMessagingService_GeneratedInjector,
      HmsCloudMessagingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * ServiceC builder. ServiceCBuilderModule on SingletonC makes ServiceC a direct child of the
     * root, and SingletonC's ServiceComponentBuilderEntryPoint lets ServiceComponentManager fetch
     * this builder from the application component. Because ServiceC implements both
     * messaging-service injectors, both push services are injected here and can use every
     * singleton binding but no activity binding.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity retained component.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AcquaintanceViewModel_HiltModules.KeyModule.class,
          AddressViewModel_HiltModules.KeyModule.class,
          AddressesViewModel_HiltModules.KeyModule.class,
          AgreementViewModel_HiltModules.KeyModule.class,
          BonusViewModel_HiltModules.KeyModule.class,
          BottomNavigationMenuViewModel_HiltModules.KeyModule.class,
          LanritecViewModel_HiltModules.KeyModule.class,
          CartViewModel_HiltModules.KeyModule.class,
          ContactsViewModel_HiltModules.KeyModule.class,
          DeliveryOrderViewModel_HiltModules.KeyModule.class,
          DeliveryTimeViewModel_HiltModules.KeyModule.class,
          FeedbackViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LegalDocumentViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MapRestaurantsViewModel_HiltModules.KeyModule.class,
          MenuFilterViewModel_HiltModules.KeyModule.class,
          MenuItemRollViewModel_HiltModules.KeyModule.class,
          MenuItemSetViewModel_HiltModules.KeyModule.class,
          MenuViewModel_HiltModules.KeyModule.class,
          OnlinePaymentViewModel_HiltModules.KeyModule.class,
          OrderHistoryViewModel_HiltModules.KeyModule.class,
          PersonViewModel_HiltModules.KeyModule.class,
          ProfilePhoneViewModel_HiltModules.KeyModule.class,
          SelneTecViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          PromoViewModel_HiltModules.KeyModule.class,
          ReceiveTimeViewModel_HiltModules.KeyModule.class,
          ReplacementViewModel_HiltModules.KeyModule.class,
          RestaurantOrderViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SelectAddressViewModel_HiltModules.KeyModule.class,
          SelectCityViewModel_HiltModules.KeyModule.class,
          SelectPaymentViewModel_HiltModules.KeyModule.class,
          SelriLinViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          StoriesViewModel_HiltModules.KeyModule.class,
          TrackingViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements
      GeneratedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      ActivityRetainedComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    // ActivityRetainedC builder, reached from SingletonC through ActivityRetainedCBuilderModule
    // and its builder entry point. It installs ActivityCBuilderModule and ViewModelCBuilderModule,
    // so ActivityC and ViewModelC are both its children and share its bindings. Each view model's
    // KeyModule is installed here while its BindsModule goes on ViewModelC; the two lists name the
    // same 37 view models in the same order, and a new view model needs an entry in both.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements LanritecActivity_GeneratedInjector,
      ActivityComponent,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder for the activity level, a child of ActivityRetainedC. Installing
    // FragmentCBuilderModule and ViewCBuilderModule makes FragmentC and ViewC its children, so
    // they can use activity bindings. LanritecActivity is injected through this component.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the view model.
   */
  @Subcomponent(
      modules = {
          AcquaintanceViewModel_HiltModules.BindsModule.class,
          AddressViewModel_HiltModules.BindsModule.class,
          AddressesViewModel_HiltModules.BindsModule.class,
          AgreementViewModel_HiltModules.BindsModule.class,
          BonusViewModel_HiltModules.BindsModule.class,
          BottomNavigationMenuViewModel_HiltModules.BindsModule.class,
          LanritecViewModel_HiltModules.BindsModule.class,
          CartViewModel_HiltModules.BindsModule.class,
          ContactsViewModel_HiltModules.BindsModule.class,
          DeliveryOrderViewModel_HiltModules.BindsModule.class,
          DeliveryTimeViewModel_HiltModules.BindsModule.class,
          FeedbackViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LegalDocumentViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MapRestaurantsViewModel_HiltModules.BindsModule.class,
          MenuFilterViewModel_HiltModules.BindsModule.class,
          MenuItemRollViewModel_HiltModules.BindsModule.class,
          MenuItemSetViewModel_HiltModules.BindsModule.class,
          MenuViewModel_HiltModules.BindsModule.class,
          OnlinePaymentViewModel_HiltModules.BindsModule.class,
          OrderHistoryViewModel_HiltModules.BindsModule.class,
          PersonViewModel_HiltModules.BindsModule.class,
          ProfilePhoneViewModel_HiltModules.BindsModule.class,
          SelneTecViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          PromoViewModel_HiltModules.BindsModule.class,
          ReceiveTimeViewModel_HiltModules.BindsModule.class,
          ReplacementViewModel_HiltModules.BindsModule.class,
          RestaurantOrderViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SelectAddressViewModel_HiltModules.BindsModule.class,
          SelectCityViewModel_HiltModules.BindsModule.class,
          SelectPaymentViewModel_HiltModules.BindsModule.class,
          SelriLinViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          StoriesViewModel_HiltModules.BindsModule.class,
          TrackingViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelC builder. ViewModelC installs one BindsModule per view model plus the Hilt view
    // model module, and ViewModelFactoriesEntryPoint lets HiltViewModelFactory read the view model
    // map from each new ViewModelC. ActivityC asks for this builder through its
    // ActivityCreatorEntryPoint; that works because ActivityC is a child of ActivityRetainedC,
    // where ViewModelCBuilderModule binds it.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the view.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * ViewC builder. ViewCBuilderModule on ActivityC makes ViewC a child of the activity
     * component, and ActivityC's ViewComponentBuilderEntryPoint lets ViewComponentManager obtain
     * it. ViewC installs no modules, so a view injected here sees only activity-level and higher
     * bindings.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the fragment.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * FragmentC builder, obtained by FragmentComponentManager through ActivityC's
     * FragmentComponentBuilderEntryPoint. DefaultViewModelFactories.FragmentEntryPoint lets
     * fragments get view model factories from this component, and ViewWithFragmentCBuilderModule
     * makes ViewWithFragmentC its child.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the view with an attached fragment.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewWithFragmentC builder, reached through FragmentC's
     * ViewWithFragmentComponentBuilderEntryPoint. As a child of FragmentC it can use fragment
     * bindings, which ViewC under ActivityC cannot.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Names ViewWithFragmentC as a child of whichever component installs this module; only FragmentC
   * installs it.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes the concrete builder under Hilt's ViewWithFragmentComponentBuilder type, the type
     * the entry point returns; without this binding that request has no provider and Dagger
     * rejects the graph.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed only on ActivityC, so each fragment component is created inside an activity
   * component and inherits its bindings.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * Maps FragmentC.Builder to FragmentComponentBuilder, the type FragmentComponentManager
     * receives through ActivityC's entry point.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only on ActivityC, which makes ViewC a child of the activity component rather than
   * of a fragment.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Maps ViewC.Builder to ViewComponentBuilder, the type returned by ActivityC's
     * ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, so each ViewModelC is a child of the retained component and
   * never of ActivityC; view models therefore cannot depend on activity bindings.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * Maps ViewModelC.Builder to ViewModelComponentBuilder, the type HiltViewModelFactory uses to
     * build a fresh ViewModelC before creating a view model.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, so every activity component is created under, and shares
   * bindings with, the retained component of that activity.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Maps ActivityC.Builder to ActivityComponentBuilder, the type ActivityRetainedC hands out
     * through ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed on SingletonC, which makes ActivityRetainedC a direct child of the root component.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Maps ActivityRetainedC.Builder to ActivityRetainedComponentBuilder, requested from
     * SingletonC through the retained builder entry point it implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on SingletonC, which makes ServiceC a direct child of the root, alongside
   * ActivityRetainedC.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Maps ServiceC.Builder to ServiceComponentBuilder, the type SingletonC returns through
     * ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
