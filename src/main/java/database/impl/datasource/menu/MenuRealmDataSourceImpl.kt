/*
 * Reads, replaces and watches the Realm-stored menu items and additional menu items. Snapshot
 * reads run inside the base cache's `execute` and return copies detached with `copyFromRealm`,
 * while the flow methods query `realm` directly and emit the live query results on each change.
 * Replacing methods delete every stored row of a type and insert the new list in one
 * `writeBlocking` transaction. Failures in the replace and clear methods come back as
 * `Entity.Error.BadWorkException` with the exception message, or an empty string when the message
 * is null.
 */
package database.impl.datasource.menu

import common.domain.entity.Entity
import database.base.datasource.MenuRealmDataSource
import database.impl.datasource.BaseRealmCache
import database.models.dbmodels.MenuCategoryDb
import database.models.dbmodels.ProductCategoryDb
import database.models.menu.AdditionalMenuItemDb
import database.models.menu.MenuItemDb
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MenuRealmDataSourceImpl(
    private val realm: Realm
): BaseRealmCache<MenuItemDb>(realm), MenuRealmDataSource {

    /**
     * The items are collected into a local list filled inside `execute`, so an empty list comes
     * back when nothing is stored.
     */
    override fun getMenuItems(): List<MenuItemDb> {
        val items = mutableListOf<MenuItemDb>()
        execute { innerRealm ->
            items.addAll(innerRealm.query<MenuItemDb>("TRUEPREDICATE").find().copyFromRealm())
        }
        return items
    }

    override fun getAdditionalMenuItems(): List<AdditionalMenuItemDb> {
        val additionalMenuItems = mutableListOf<AdditionalMenuItemDb>()
        execute { innerRealm ->
            additionalMenuItems.addAll(innerRealm.query<AdditionalMenuItemDb>("TRUEPREDICATE").find().copyFromRealm())
        }
        return additionalMenuItems
    }

    /**
     * Deleting and inserting share one write transaction, so the stored menu becomes exactly
     * `menuItems`; an empty list leaves the table empty.
     */
    override fun setMenuItems(menuItems: List<MenuItemDb>): Entity<Unit> {
        try {
            execute { innerRealm ->
                innerRealm.writeBlocking {
                    val existingItems = this.query<MenuItemDb>("TRUEPREDICATE").find()
                    delete(existingItems)
                    menuItems.forEach {
                        copyToRealm(it)
                    }
                }
            }
            return Entity.Success(data = Unit)
        } catch (e: java.lang.Exception) {
            return Entity.Error.BadWorkException(e.message.orEmpty())
        }
    }

    override fun setAdditionalMenuItems(
        additionalMenuItems: List<AdditionalMenuItemDb>
    ): Entity<Unit> {
        try {
            execute { innerRealm ->
                innerRealm.writeBlocking {
                    val existingItems = this.query<AdditionalMenuItemDb>("TRUEPREDICATE").find()
                    delete(existingItems)
                    additionalMenuItems.forEach {
                        copyToRealm(it)
                    }
                }
            }
            return Entity.Success(data = Unit)
        } catch (e: java.lang.Exception) {
            return Entity.Error.BadWorkException(e.message.orEmpty())
        }
    }

    /**
     * The category number is placed inside quotes, so it is matched as text: number 3 gives the
     * query productCategory == '3'.
     */
    override fun getMainMenuByProductCategory(productCategory: ProductCategoryDb): List<MenuItemDb> {
        val result = mutableListOf<MenuItemDb>()
        execute { innerRealm ->
            val findMenuItems = innerRealm.query<MenuItemDb>("productCategory == '${productCategory.number}'").find()
            result.addAll(findMenuItems.copyFromRealm())
        }
        return result
    }

    override fun getMainMenuByMenuCategory(menuCategory: MenuCategoryDb): List<MenuItemDb> {
        val result = mutableListOf<MenuItemDb>()
        execute { innerRealm ->
            val findMainMenuItems = innerRealm.query<MenuItemDb>("menuCategory == '$menuCategory'").find()
            result.addAll(findMainMenuItems.copyFromRealm())
        }
        return result
    }

    /**
     * Unlike the snapshot getters, the emitted lists are not copied out of Realm.
     */
    override fun getMainMenuFlow(): Flow<List<MenuItemDb>> {
        return realm.query<MenuItemDb>("TRUEPREDICATE").asFlow().map { it.list }
    }

    override fun getAdditionalMenuFlow(): Flow<List<AdditionalMenuItemDb>> {
        return realm.query<AdditionalMenuItemDb>("TRUEPREDICATE").asFlow().map { it.list }
    }


    override fun getMenuItemByProductId(productId: String): MenuItemDb? {
        // Only the first match is returned, or null when no item has this `productId`.
        return realm.query<MenuItemDb>("productId == $0", productId).first().find()?.copyFromRealm()
    }

    /**
     * The two tables are cleared in separate transactions, additional items first, so an exception
     * in the second leaves the additional items already deleted.
     */
    override fun clearMenuCache(): Entity<Unit> {
        try {
            execute { innerRealm ->
                innerRealm.writeBlocking {
                    val additionalMenuItemDb = this.query<AdditionalMenuItemDb>("TRUEPREDICATE").find()
                    delete(additionalMenuItemDb)
                }
            }

            execute { innerRealm ->
                innerRealm.writeBlocking {
                    val menuItemDb =
                        this.query<MenuItemDb>("TRUEPREDICATE").find()
                    delete(menuItemDb)
                }
            }


            return Entity.Success(data = Unit)
        } catch (e: java.lang.Exception) {
            return Entity.Error.BadWorkException(e.message.orEmpty())
        }
    }

    /**
     * For each incoming item, every stored row with the same `productId` takes its `isFavorite`
     * value. Incoming items with no stored match are skipped. Nothing here is caught, so errors
     * reach the caller.
     */
    override fun updateMenuItemsFavouriteStatus(menuItems: List<MenuItemDb>) {
        realm.writeBlocking {
            menuItems.forEach { itemFromNetwork ->
                val itemsInDB = this.query<MenuItemDb>("productId == $0", itemFromNetwork.productId).find()
                itemsInDB.forEach { itemInDB ->
                        itemInDB.isFavorite = itemFromNetwork.isFavorite
                    }
            }
        }
    }

    override fun getMenuItemsByProductIds(productIds: List<String>): List<MenuItemDb> {
        // The ids are joined into a quoted set: ["a", "b"] gives productId IN { 'a', 'b' }.
        val query = "productId IN ${productIds.joinToString(prefix = "{ '", separator = "', '", postfix = "' }")}"
        val menuItemsFromDb = mutableListOf<MenuItemDb>()

        execute { innerRealm ->
            menuItemsFromDb.addAll(innerRealm.query<MenuItemDb>(query).find().copyFromRealm())
        }

        return menuItemsFromDb
    }

    /**
     * Favourites are filtered in Kotlin on each emitted result, not in the query.
     */
    override fun getFavoriteMenuItemsFlow(): Flow<List<MenuItemDb>> {
        return realm.query<MenuItemDb>("TRUEPREDICATE")
            .find()
            .asFlow()
            .map { results -> results.list.filter { it.isFavorite } }
    }

    /**
     * Here the filter is part of the Realm query, and the result is a detached copy.
     */
    override fun getFavoriteMenuItems(): List<MenuItemDb> {
        val list = mutableListOf<MenuItemDb>()

        execute { innerRealm ->
            val favoritesQuery = innerRealm.query<MenuItemDb>("isFavorite == true")
            list.addAll(favoritesQuery.find().copyFromRealm())
        }

        return list
    }

    /**
     * Unlike `getMenuItemByProductId`, every row with this `productId` is returned.
     */
    override fun getMenuItemsByProductId(productId: String): List<MenuItemDb> {
        val list = mutableListOf<MenuItemDb>()
        execute { innerRealm ->
            val menuQuery = innerRealm.query<MenuItemDb>("productId == $0", productId)
            list.addAll(menuQuery.find().copyFromRealm())
        }
        return list
    }
}
