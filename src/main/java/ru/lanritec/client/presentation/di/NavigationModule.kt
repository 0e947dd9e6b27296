/*
 * Contributes each feature screen's entry point to one Dagger multibound map whose values are
 * FeatureEntry, keyed through FeatureEntryKey by that feature's router interface class. Every
 * method is an abstract @Binds declaration, so Dagger generates the wiring and no module instance
 * is ever created. The implementation type a method names must itself be constructible by the
 * graph. Adding a feature means adding one more method of this same shape.
 */
package ru.lanritec.client.presentation.di

import galvoVio.presentation.GalvoVioEntryImpl
import galvoVio.router.GalvoVioEntry

import addresses.presentation.AddressesEntryImpl
import addresses.router.AddressesEntry

import cart.presentation.CartEntryImpl
import cart.router.CartEntry

import common.router.FeatureEntry

import contacts.presentation.ContactsEntryImpl
import contacts.router.ContactsEntry

import core.deps.FeatureEntryKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import main.presentation.MainEntryImpl
import main.router.MainEntry

import menu.presentation.MenuEntryImpl
import menu.router.MenuEntry

import menuFilter.presentation.MenuFilterEntryImpl
import menuFilter.router.MenuFilterEntry

import onlinePayment.presentation.OnlinePaymentEntryImpl
import onlinePayment.router.OnlinePaymentEntry

import orderCreation.presentation.OrderCreationEntryImpl
import orderCreation.router.OrderCreationEntry

import orderTracking.presentation.OrderTrackingEntryImpl
import orderTracking.router.OrderTrackingEntry

import ordersHistory.presentation.OrdersHistoryEntryImpl
import ordersHistory.router.OrdersHistoryEntry

import presentation.StoriesEntryImpl

import profile.presentation.ProfileEntryImpl
import profile.router.ProfileEntry

import selneTec.presentation.PhoneSmsEntryImpl
import selneTec.router.PhoneSmsEntry

import obnoDex.presentation.RestaurantMapEntryImpl
import obnoDex.router.RestaurantMapEntry

import search.presentation.SearchEntryImpl
import search.router.SearchEntry

import selectCity.SelectCityEntry
import selectCity.SelectCityEntryImpl

import settings.presentation.SettingsEntryImpl
import settings.router.SettingsEntry

import splashscreen.presentation.SplashscreenEntryImpl
import splashscreen.router.SplashscreenEntry

import stories.router.StoriesEntry

/**
 * Declared internal so these bindings stay inside this Kotlin module; the suppression covers the
 * long binding method names.
 */
@Module
@Suppress("FunctionMaxLength")
internal interface NavigationModule {

    @FeatureEntryKey(MainEntry::class)
    @Binds
    @IntoMap
    fun mainBinding(entry: MainEntryImpl): FeatureEntry

    @FeatureEntryKey(PhoneSmsEntry::class)
    @Binds
    @IntoMap
    fun phoneSmsBinding(entry: PhoneSmsEntryImpl): FeatureEntry

    /**
     * Each key may appear only once across the map's contributions. A second method with the same
     * FeatureEntryKey makes Dagger fail at compile time with a duplicate key error.
     */
    @FeatureEntryKey(StoriesEntry::class)
    @Binds
    @IntoMap
    fun storiesEntry(entry: StoriesEntryImpl): FeatureEntry

    @FeatureEntryKey(SearchEntry::class)
    @Binds
    @IntoMap
    fun searchEntry(entry: SearchEntryImpl): FeatureEntry

    /**
     * SelectCityEntry and its implementation both come straight from the selectCity package, not
     * from router and presentation subpackages, so moving either class means updating these
     * imports.
     */
    @FeatureEntryKey(SelectCityEntry::class)
    @Binds
    @IntoMap
    fun selectCityEntryBinding(entry: SelectCityEntryImpl): FeatureEntry

    @FeatureEntryKey(MenuEntry::class)
    @Binds
    @IntoMap
    fun menuEntryBinding(entry: MenuEntryImpl): FeatureEntry

    @FeatureEntryKey(ContactsEntry::class)
    @Binds
    @IntoMap
    fun contactsEntry(entry: ContactsEntryImpl): FeatureEntry

    @FeatureEntryKey(CartEntry::class)
    @Binds
    @IntoMap
    fun cartscreenEntryBinding(entry: CartEntryImpl): FeatureEntry

    @FeatureEntryKey(MenuFilterEntry::class)
    @Binds
    @IntoMap
    fun menuFilterEntryBinding(entry: MenuFilterEntryImpl): FeatureEntry

    @FeatureEntryKey(AddressesEntry::class)
    @Binds
    @IntoMap
    fun addressesEntryBinding(entry: AddressesEntryImpl): FeatureEntry

    @FeatureEntryKey(SettingsEntry::class)
    @Binds
    @IntoMap
    fun settingsEntry(entry: SettingsEntryImpl): FeatureEntry

    @FeatureEntryKey(OnlinePaymentEntry::class)
    @Binds
    @IntoMap
    fun onlinePaymentBinding(entry: OnlinePaymentEntryImpl): FeatureEntry

    @FeatureEntryKey(ProfileEntry::class)
    @Binds
    @IntoMap
    fun profileBinding(entry: ProfileEntryImpl): FeatureEntry

    @FeatureEntryKey(GalvoVioEntry::class)
    @Binds
    @IntoMap
    fun galvoVioEntryBinding(entry: GalvoVioEntryImpl): FeatureEntry

    @FeatureEntryKey(SplashscreenEntry::class)
    @Binds
    @IntoMap
    fun splashscreenEntryBinding(entry: SplashscreenEntryImpl): FeatureEntry

    @FeatureEntryKey(OrderCreationEntry::class)
    @Binds
    @IntoMap
    fun orderCreationBinding(entry: OrderCreationEntryImpl): FeatureEntry

    @FeatureEntryKey(RestaurantMapEntry::class)
    @Binds
    @IntoMap
    fun restaurantMapEntry(entry: RestaurantMapEntryImpl): FeatureEntry

    @FeatureEntryKey(OrdersHistoryEntry::class)
    @Binds
    @IntoMap
    fun ordersHistoryEntry(entry: OrdersHistoryEntryImpl): FeatureEntry

    /**
     * Removing any method here drops that feature from the map, and a lookup by its key would then
     * find no entry.
     */
    @FeatureEntryKey(OrderTrackingEntry::class)
    @Binds
    @IntoMap
    fun orderTrackingBinding(entry: OrderTrackingEntryImpl): FeatureEntry
}
