/*
 * Provides the cart cache by reusing BaseRealmCache typed to CartDb over the given Realm instance,
 * adding no members.
 */
package database.impl.datasource.cart

import database.base.datasource.CartCache
import database.impl.datasource.BaseRealmCache
import database.models.cart.CartDb
import io.realm.kotlin.Realm

internal class CartCacheImpl(
    private val realm: Realm
) : BaseRealmCache<CartDb>(realm), CartCache
