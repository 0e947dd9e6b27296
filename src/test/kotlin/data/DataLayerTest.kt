/*
 * Runs the app's data layer end to end in Robolectric. Graph builds the caches, stores, APIs,
 * repositories and interactors by calling the DI modules' provide functions in dependency order,
 * against a StubBackend seeded from seed.json and a real Realm. setUp sends System.out through
 * Tee, starts the backend and points the network module's URL properties at it before Graph is
 * built; tearDown undoes this in reverse. Tests drive the interactors as screens would: selecting
 * Moscow and syncing the menu, logging in with the SMS code scraped from the console, pricing a
 * cart with a promo code, creating an order and saving an address.
 */
package data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import common.domain.entity.Entity
import common.domain.exceptionHandlerManager.ExceptionHandlerManager
import domain.basic.models.cart.DeliveryOrPickupAddress
import domain.basic.models.client.ClientAddressEntity
import domain.basic.models.items.CartItemEntity
import domain.basic.models.items.MenuItemEntity
import domain.basic.models.localities.LocalityEntity
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import database.realm.models.menu.MenuItemDb
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.OutputStream
import java.io.PrintStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import platform.services.common.PlatformServices
import platform.services.common.PushServicesType
import platform.services.common.PushTokenSource
import platform.services.integration.PushTokenSourceProvider
import ru.lanritec.client.presentation.di.AppModule
import ru.lanritec.client.presentation.di.InteractorsModule
import ru.lanritec.client.presentation.di.RepositoriesModule
import ru.lanritec.client.presentation.di.cache.CacheProvidersModule
import ru.lanritec.client.presentation.di.cache.LocalStoresModule
import ru.lanritec.client.presentation.di.comparator.ComparatorModule
import ru.lanritec.client.presentation.di.coroutines.CoroutineModule
import ru.lanritec.client.presentation.di.network.ApiModule
import ru.lanritec.client.presentation.di.network.NetworkProviderModule
import stubs.backend.StubBackend

/**
 * The data layer as the DI modules build it (each provide function called the way the generated
 * factories call it), against the back-end stand-in on 127.0.0.1 and a real Realm.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataLayerTest {

    /**
     * The phone used to log in; smsCode matches its last ten digits in the console output.
     */
    private val phone = "+79990001122"
    private lateinit var backend: StubBackend
    private lateinit var graph: Graph
    /**
     * Collects everything printed to System.out during one test; JUnit makes a new instance for
     * each test, so it starts empty each time.
     */
    private val out = ByteArrayOutputStream()
    /**
     * Kept so that tearDown can restore standard output.
     */
    private val originalOut = System.out

    /** Everything the modules build, wired like the component wires it. */
    private class Graph(context: Context) {
        /**
         * Swallows every reported error, so failures surface only through the Entity results the
         * tests assert on.
         */
        val handler = object : ExceptionHandlerManager {
            override fun captureException(e: Exception) = Unit
            override fun captureException(message: String) = Unit
            override fun <T> captureException(error: Entity.Error<T>) = Unit
            override fun captureException(throwable: Throwable) = Unit
        }
        val dispatchers = CoroutineModule().provideCoroutineDispatchers()
        /**
         * A real Realm, which tearDown closes and deletes after each test.
         */
        val realm: Realm = AppModule().provideRealm()

        private val caches = CacheProvidersModule()
        val menuCache = caches.provideMenuRealmCache(realm)
        private val stores = LocalStoresModule()
        /**
         * The same authStore goes to the token manager, the auth repository and the notification
         * repository, as one instance from the component would.
         */
        val authStore = stores.provideAuthorizationStore(context, handler)
        private val clientStore = stores.provideClientStore(context, handler)
        private val localitiesStore = stores.provideLocalitiesStore(context, handler)
        private val tradeAreaStore = stores.provideTradeAreaStore(context, handler)
        private val notificationStore = stores.provideNotificationsStore(context, handler)

        private val net = NetworkProviderModule()
        /**
         * One site provider, built from the host and a token manager over authStore, serves every
         * API below.
         */
        private val site = net.provideSiteNetworkProvider(net.provideHost(), net.provideTokenManager(authStore))
        private val api = ApiModule()
        private val authApi = api.provideAuthApi(site)
        private val clientApi = api.provideClientApi(site)
        private val addressesApi = api.provideAddressApi(site)
        private val menuApi = api.provideMenuApi(site)
        private val cartApi = api.provideCartApi(site)
        private val ordersApi = api.provideOrdersApi(site)
        private val notificationApi = api.provideNotificationApi(site)

        private val clientCache = caches.provideClientCache(realm)
        private val addressesCache = caches.provideClientAddressesCache(realm)
        private val selectedDeliveryCache = caches.provideSelectedDeliveryRealmCache(realm)
        private val tradeObjectsCache = caches.provideTradeObjectsRealmCache(realm)

        private val repos = RepositoriesModule()
        val authRepository = repos.provideAuthRepository(authApi, clientApi, authStore, clientCache, clientStore, handler, dispatchers)
        val clientRepository = repos.provideClientRepository(clientStore, clientApi, clientCache, handler, dispatchers)
        val addressesRepository = repos.provideAddressesRepository(addressesCache, selectedDeliveryCache, addressesApi, localitiesStore, clientCache, dispatchers, handler)
        val localitiesRepository = repos.provideLocalitiesRepository(caches.provideLocalitiesRealmCache(realm), addressesApi, localitiesStore, handler, dispatchers)
        val menuRepository = repos.provideMenuRepository(clientApi, menuApi, menuCache, caches.provideFiltersRealmCache(realm), handler, dispatchers)
        val ordersRepository = repos.provideOrdersRepository(ordersApi, handler, dispatchers)
        val cartRepository = repos.provideCartRepository(cartApi, menuCache, caches.provideSaveOrderDataCache(realm), handler, dispatchers)
        /**
         * One in-memory cart holder is shared by the promotion repository and the localities and
         * cart interactors, so a promo check and the cart flow see the same cart.
         */
        val cartHolder = repos.provideCartHolderInMemoryRepository(menuRepository)
        val promotionRepository = repos.providePromotionRepository(menuApi, cartApi, caches.providePromocodeCache(realm), caches.provideStoriesCache(realm), cartHolder, tradeAreaStore, handler, dispatchers)
        /**
         * Always returns a fixed token and fills all three token arguments of the provider.
         */
        private val pushTokens = object : PushTokenSource {
            override suspend fun getPushToken(): Entity<String> = Entity.Success("push-token")
        }
        /**
         * Reports the fallback push type as preferred and as the only one available.
         */
        private val platformServices = object : PlatformServices {
            override val preferredPlatformServices = PushServicesType.FALLBACK
            override fun isAvailable(pushServicesType: PushServicesType) = pushServicesType == PushServicesType.FALLBACK
        }
        val notificationRepository = repos.provideNotificationRepository(notificationApi, authStore, notificationStore, PushTokenSourceProvider(pushTokens, pushTokens, pushTokens, platformServices), handler)
        val selectedDeliveryRepository = repos.provideSelectDeliveryRepository(selectedDeliveryCache, handler, tradeObjectsCache, addressesCache)
        val deliveryRepository = repos.provideDeliveryRepository(addressesApi, tradeObjectsCache, caches.provideSectorsRealmCache(realm), handler, dispatchers)
        val favouritesRepository = repos.provideFavouriteProductsRepository(clientApi, menuCache, dispatchers, handler)
        val ratingRepository = repos.provideRatingRepository(ordersApi, handler, dispatchers)

        private val interactors = InteractorsModule()
        val localities = interactors.provideLocalitiesInteractor(cartHolder, localitiesRepository, menuRepository, tradeAreaStore, selectedDeliveryRepository, deliveryRepository, promotionRepository)
        val menu = interactors.provideMenuInteractor(menuRepository, authRepository, favouritesRepository, localitiesRepository)
        val auth = interactors.provideAuthInteractor(authRepository, clientRepository, notificationRepository, dispatchers)
        val cartAndOrder = interactors.provideCartOrderInteractor(cartHolder, addressesRepository, cartRepository, selectedDeliveryRepository, clientRepository, promotionRepository, localitiesRepository, dispatchers)
        val addresses = interactors.provideClientAddressesInteractor(addressesRepository, authRepository, selectedDeliveryRepository)
        /**
         * The comparator is built from the site keyword that the same module provides.
         */
        val orders = interactors.provideOrdersInteractor(ComparatorModule().let { it.provideReferenceComparator(it.provideSiteKeyword()) }, ordersRepository, ratingRepository)
    }

    @Before
    fun setUp() {
        // From here on, console output goes both to the real stream and to out, where smsCode
        // finds the code.
        System.setOut(PrintStream(Tee(originalOut, out), true))
        // The backend is seeded from the seed.json that seedPath finds.
        backend = StubBackend(seedPath())
        backend.start(0)
        // Both URLs must be set before Graph is built, because Graph makes its network objects in
        // its constructor.
        System.setProperty(NetworkProviderModule.BACKEND_URL_PROPERTY, backend.baseUrl)
        System.setProperty(NetworkProviderModule.PAYMENT_URL_PROPERTY, backend.baseUrl)
        graph = Graph(ApplicationProvider.getApplicationContext())
    }

    @After
    fun tearDown() {
        // If Graph failed to build, there is no Realm to remove; the backend is still stopped and
        // the console restored.
        if (!::graph.isInitialized) return backend.stop().also { System.setOut(originalOut) }
        // The path is read before close, because the lock file beside the Realm is deleted by that
        // path afterwards.
        val path = graph.realm.configuration.path
        graph.realm.close()
        Realm.deleteRealm(graph.realm.configuration)
        // Removes the lock file as well, so the next test opens a fresh Realm.
        File("$path.lock").delete()
        backend.stop()
        System.setOut(originalOut)
    }

    @Test
    fun menuIsLoadedAndCachedInRealm() = runBlocking {
        selectMoscow()
        assertTrue(graph.menu.syncMenuItems() is Entity.Success)

        // Reads Realm directly, not through the repository, to prove the sync wrote there.
        val cached = graph.realm.query<MenuItemDb>().find()
        assertTrue("menu items stored in Realm", cached.isNotEmpty())
        // What the repository serves afterwards is read back from Realm.
        val menu = graph.menuRepository.getMenu()
        assertTrue(menu is Entity.Success)
        // The same product ids must appear in Realm and in the menu served; they are compared as
        // sets, so order and repeats do not matter.
        assertEquals(
            cached.map { it.productId }.toSet(),
            (menu as Entity.Success).data.map { it.productId }.toSet()
        )
        assertTrue(menu.data.all { it.productName.isNotBlank() })
    }

    @Test
    fun logInWithTheSmsCodeAndWrongCodeRefused() = runBlocking {
        assertTrue(graph.auth.logIn(phone, "captcha-token") is Entity.Success)
        val code = smsCode()
        // A different four-digit code: 1234 becomes 1235, and 9999 wraps to 1000, since (9999 + 1
        // - 1000) % 9000 is 0.
        val wrong = ((code.toInt() + 1 - 1000) % 9000 + 1000).toString()

        assertTrue(graph.auth.verifySecurityCode(phone, wrong) is Entity.Error)
        // A refused code leaves the client logged out.
        assertFalse(graph.auth.isAuthorized)

        assertTrue(graph.auth.verifySecurityCode(phone, code) is Entity.Success)
        assertTrue(graph.auth.isAuthorized)
    }

    @Test
    fun cartIsCalculatedWithPromoCode() = runBlocking {
        selectMoscow()
        assertTrue(graph.menu.syncMenuItems() is Entity.Success)
        val item = pickupItem()
        // Pickup at the same restaurant pickupItem checks against, so the item is not stopped
        // there.
        graph.cartHolder.setAddress(DeliveryOrPickupAddress.Pickup(restaurantId()))
        graph.cartHolder.plusCartItem(CartItemEntity(item, item.priceEntity, emptyList()), false)
        // The same item is added twice and is expected later as one line with amount 2.
        graph.cartHolder.plusCartItem(CartItemEntity(item, item.priceEntity, emptyList()), false)

        // The promo code is checked through the promotion repository, which holds the same
        // cartHolder.
        assertTrue(graph.promotionRepository.checkPromocode("SALE10") is Entity.Success)

        val full = item.priceEntity.value * 2
        // Waits up to 20 seconds for a cart that is calculated, carries the promo code and has a
        // positive pre-discount price; earlier emissions are skipped.
        val calculated = withTimeout(20_000) {
            graph.cartHolder.getCart().first {
                !it.needToCalculate && it.promocode == "SALE10" && it.priceBeforeDiscountsAndBonusActions.value > 0f
            }
        }
        assertEquals(full, calculated.priceBeforeDiscountsAndBonusActions.value, 0.01f)
        // The code is expected to take 10% off: an item at 250 gives 500 before the discount and
        // 450 after, within 0.01.
        assertEquals(full * 0.9f, calculated.priceEntityAfterDiscountBonusActions.value, 0.01f)
        // Serving lines are left out; the single remaining line must hold both units.
        assertEquals(2, calculated.items.single { !it.isServing }.amount)
    }

    @Test
    fun orderIsCreatedAndReadBack() = runBlocking {
        logIn()
        selectMoscow()
        assertTrue(graph.menu.syncMenuItems() is Entity.Success)
        val item = pickupItem()
        graph.cartHolder.setAddress(DeliveryOrPickupAddress.Pickup(restaurantId()))
        graph.cartHolder.plusCartItem(CartItemEntity(item, item.priceEntity, emptyList()), false)

        val created = graph.cartAndOrder.createOrder()
        // The result goes into the assertion message, so a failure shows the error returned.
        assertTrue("$created", created is Entity.Success)
        val order = (created as Entity.Success).data

        val details = graph.orders.getOrderDetailsById(order.id)
        assertTrue("$details", details is Entity.Success)
        val read = (details as Entity.Success).data
        assertEquals(order.id, read.id)
        assertEquals(order.orderNumber.toInt(), read.orderNumber)
        // Exactly one product, the one added, must be in the order read back.
        assertEquals(listOf(item.productId), read.items.map { it.productId })
        // A successful order empties the cart.
        assertTrue(graph.cartHolder.getCart().value.items.isEmpty())
    }

    @Test
    fun savedAddressIsListed() = runBlocking {
        logIn()
        selectMoscow()
        // The count before saving, used to show that the save changed the list.
        val before = graph.addresses.loadClientAddresses()
        assertTrue("$before", before is Entity.Success)

        // An empty address given only a street and house 7, which the listing check looks for.
        val address = ClientAddressEntity.empty()
            .copy(streetId = "st-msk-tverskaya", streetName = "Тверская улица", house = "7")
        assertTrue(graph.addresses.saveAddress(address) is Entity.Success)

        val listed = graph.addresses.loadClientAddresses()
        assertTrue("$listed", listed is Entity.Success)
        // Only a change in size is asserted, not a growth of exactly one.
        assertNotEquals((before as Entity.Success).data.size, (listed as Entity.Success).data.size)
        assertTrue(listed.data.any { it.house == "7" })
    }

    /**
     * Logs in with the code the backend printed; needed before creating orders or saving
     * addresses.
     */
    private suspend fun logIn() {
        assertTrue(graph.auth.logIn(phone, "captcha-token") is Entity.Success)
        assertTrue(graph.auth.verifySecurityCode(phone, smsCode()) is Entity.Success)
    }

    /**
     * Loads localities, selects Moscow and loads its delivery data; the menu sync and the cart
     * tests run after it.
     */
    private suspend fun selectMoscow() {
        assertTrue(graph.localities.loadLocalities() is Entity.Success)
        assertTrue(graph.localities.setSelectedLocality(moscow()) is Entity.Success)
        assertTrue(graph.localities.loadDeliveryData() is Entity.Success)
    }

    /**
     * Fails with NoSuchElementException if the loaded localities lack loc-msk.
     */
    private fun moscow(): LocalityEntity = graph.localities.localities.first { it.id == "loc-msk" }

    /**
     * The pickup restaurant used by the cart and order tests.
     */
    private fun restaurantId() = "unit-msk-1"

    /**
     * Returns the first restaurant-menu item that is not a combo, has a price, is not an
     * additional-menu item and is not stopped at that restaurant; throws if none fits.
     */
    private fun pickupItem(): MenuItemEntity {
        val menu = (graph.menuRepository.getMenu() as Entity.Success).data
        return menu.first {
            it.menuItemType.name == "RESTAURANT" && it.comboCompositionItems.isEmpty() &&
                    it.priceEntity.value > 0f && !it.isAdditionalMenu && restaurantId() !in it.stopListUnitIds
        }
    }

    private fun smsCode(): String {
        // Pushes any bytes still buffered in the PrintStream into out before it is read.
        System.out.flush()
        // The + and the 7 before the ten digits are optional and four digits are captured; the
        // last match is taken so the newest code is used, and with no match at all, last throws.
        return Regex("SMS code for \\+?7?${Regex.escape(phone.takeLast(10))}: (\\d{4})")
            .findAll(out.toString()).last().groupValues[1]
    }

    /**
     * Walks up from the working directory until stubs/backend/seed.json exists, so the test runs
     * from the module or the project root; throws if no parent has it.
     */
    private fun seedPath(): String =
        generateSequence(File(System.getProperty("user.dir")).absoluteFile) { it.parentFile }
            .map { File(it, "stubs/backend/seed.json") }
            .first { it.exists() }.path

    /**
     * Writes each byte or block to both streams, a first, and flushes both.
     */
    private class Tee(private val a: OutputStream, private val b: OutputStream) : OutputStream() {
        override fun write(byte: Int) { a.write(byte); b.write(byte) }
        /**
         * Overridden so block writes pass through whole instead of byte by byte.
         */
        override fun write(bytes: ByteArray, off: Int, len: Int) { a.write(bytes, off, len); b.write(bytes, off, len) }
        override fun flush() { a.flush(); b.flush() }
    }
}
