/*
 * Dagger module supplying the application-wide objects: the application Context, the app provider,
 * string resources, a system message notifier, an error handler built from those, and the local
 * Realm database. Each provider is @Singleton, so the component creates each object once and hands
 * the same instance to every consumer. The error handler takes its ExceptionHandlerManager from a
 * separate module. The Application parameter is not provided here, so the component itself must
 * have it bound.
 */
package ru.lanritec.client.presentation.di

import android.app.Application
import android.content.Context
import common.domain.exceptionHandlerManager.ExceptionHandlerManager
import core.deps.AppProvider
import dagger.Module
import dagger.Provides
import database.migrations.realm.RealmVersion
import database.realm.models.acquiring.ClientCardBankDb
import database.realm.models.bonusActions.BonusActionDb
import database.realm.models.cart.CartDb
import database.realm.models.cart.SaveOrderDataDb
import database.realm.models.client.ClientDb
import database.realm.models.clientAddresses.ClientAddressDb
import database.realm.models.combo.ComboReplacementDb
import database.realm.models.contacts.ContactsInfoDb
import database.realm.models.delivery.SectorDb
import database.realm.models.delivery.SectorPolygonDb
import database.realm.models.delivery.SelectedDeliveryDataDb
import database.realm.models.filters.FiltersDb
import database.realm.models.filters.ProductFilterDb
import database.realm.models.localities.LocalityDb
import database.realm.models.menu.AdditionalMenuItemDb
import database.realm.models.menu.ComboCompositionItemDb
import database.realm.models.menu.MenuItemDb
import database.realm.models.menu.PriceDb
import database.realm.models.menu.ProductGroupDb
import database.realm.models.menu.ProductPropertiesDb
import database.realm.models.menu.PromoBannerDb
import database.realm.models.menu.StickerDb
import database.realm.models.orders.ActiveOrderDb
import database.realm.models.orders.OrderDetailsComboItemDb
import database.realm.models.orders.OrderDetailsItemDb
import database.realm.models.promocode.PromocodeDb
import database.realm.models.stories.StoryItemDb
import database.realm.models.tradeObjects.StopedUnitDb
import database.realm.models.tradeObjects.TradeObjectDb
import database.realm.models.tradeObjects.WorkingPeriodDb
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import javax.inject.Singleton
import ru.lanritec.client.getAppProvider
import ru.lanritec.client.presentation.errors.DefaultErrorHandler
import ru.lanritec.client.presentation.utils.AndroidResourceManagerImpl
import notifier.MessageNotificationManager
import notifier.MessageNotificationManagerImpl
import utils.errors.IErrorHandler
import utils.resourceManager.ResourceManager

@Module
class AppModule {

    @Provides
    @Singleton
    @ApplicationContext
    fun provideContext(application: Application): Context = application.applicationContext

    /**
     * Delegates to the getAppProvider extension on Application; the scope keeps whatever it
     * returns as the one shared instance.
     */
    @Provides
    @Singleton
    fun provideAppProvider(application: Application): AppProvider = application.getAppProvider()

    /**
     * Built with the qualified application context, so the resource manager never holds a
     * shorter-lived context.
     */
    @Provides
    @Singleton
    fun provideResourceManager(@ApplicationContext context: Context): ResourceManager =
        AndroidResourceManagerImpl(context)

    @Provides
    @Singleton
    fun provideSystemNotifier(): MessageNotificationManager =
        MessageNotificationManagerImpl()

    /**
     * Combines the notifier, the resource manager and the exception handler manager into
     * DefaultErrorHandler. Because this binding is a singleton, the unscoped exception handler
     * manager is created only once along this path.
     */
    @Provides
    @Singleton
    fun provideErrorHandler(
        systemMessageNotifier: MessageNotificationManager,
        resourceManager: ResourceManager,
        errorHandlerManager: ExceptionHandlerManager
    ): IErrorHandler = DefaultErrorHandler(systemMessageNotifier, resourceManager, errorHandlerManager)

    /**
     * Opens the local database with the model classes below as its schema. It is opened on first
     * injection and shared after that.
     */
    @Provides
    @Singleton
    fun provideRealm(): Realm {
        // setOf keeps one entry per class, so the listing order does not matter and a class named
        // twice counts once. A model class left out of this set is not part of the schema. When
        // the stored file does not match these classes and RealmVersion.REALM_VERSION,
        // deleteRealmIfMigrationNeeded deletes the file and starts empty, so locally cached data
        // is thrown away rather than migrated.
        val config = RealmConfiguration
            .Builder(
                schema = setOf(
                    ClientCardBankDb::class,
                    PromoBannerDb::class,
                    BonusActionDb::class,
                    CartDb::class,
                    SaveOrderDataDb::class,
                    ClientDb::class,
                    ClientAddressDb::class,
                    ComboReplacementDb::class,
                    ContactsInfoDb::class,
                    FiltersDb::class,
                    ProductFilterDb::class,
                    LocalityDb::class,
                    ProductGroupDb::class,
                    ProductPropertiesDb::class,
                    ComboCompositionItemDb::class,
                    StickerDb::class,
                    ActiveOrderDb::class,
                    OrderDetailsComboItemDb::class,
                    OrderDetailsItemDb::class,
                    PromocodeDb::class,
                    StoryItemDb::class,
                    TradeObjectDb::class,
                    StopedUnitDb::class,
                    WorkingPeriodDb::class,
                    SelectedDeliveryDataDb::class,
                    LocalityDb::class,
                    MenuItemDb::class,
                    PriceDb::class,
                    SectorDb::class,
                    SectorPolygonDb::class,
                    ProductGroupDb::class,
                    AdditionalMenuItemDb::class
                )
            )
            .schemaVersion(RealmVersion.REALM_VERSION)
            .deleteRealmIfMigrationNeeded()
            .build()
        // Realm.open is not a suspend call and returns only once the database is open. It runs on
        // whichever thread first resolves the Realm binding.
        return Realm.open(config)
    }
}
