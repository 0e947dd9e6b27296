/*
 * Reads and writes menu items and additional menu items kept in a Realm database, building on
 * BaseRealmCache. The list getters run a query inside execute, copy the results out with
 * copyFromRealm into a local list and return that list, so callers get unmanaged objects. The
 * setters replace a whole type's contents inside writeBlocking and turn any exception into an
 * Entity error instead of throwing it. The flow methods stream query results as Realm reports
 * changes, and the favourite update edits stored items in place.
 */
package database.realm.impl.menu

import common.domain.entity.Entity

import database.realm.base.MenuRealmDataSource
import database.realm.impl.BaseRealmCache
import database.realm.models.dbmodels.MenuCategoryDb
import database.realm.models.dbmodels.ProductCategoryDb
import database.realm.models.menu.AdditionalMenuItemDb
import database.realm.models.menu.MenuItemDb

import io.realm.kotlin.Realm
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MenuRealmDataSourceImpl(private val realm: Realm) : BaseRealmCache<MenuItemDb>(realm),
    MenuRealmDataSource {

    override fun getMenuItems(): List<MenuItemDb> {
            val entities = mutableListOf<MenuItemDb>()
            // TRUEPREDICATE matches every stored object, so this returns the whole main menu, or
            // an empty list when nothing is stored.
            execute { realm ->
                val myResult: RealmResults<MenuItemDb> =
                    realm.query<MenuItemDb>("TRUEPREDICATE").find()
                entities.addAll(realm.copyFromRealm(myResult))
            }
            return entities
        }

    override fun getAdditionalMenuItems(): List<AdditionalMenuItemDb> {
            val entities = mutableListOf<AdditionalMenuItemDb>()
            execute { realm ->
                val myResult: RealmResults<AdditionalMenuItemDb> =
                    realm.query<AdditionalMenuItemDb>("TRUEPREDICATE").find()
                entities.addAll(realm.copyFromRealm(myResult))
            }
            return entities
        }

    /**
     * Delete and insert run in one writeBlocking transaction, so the stored menu becomes exactly
     * menuItems; duplicates in the input are each copied in as given.
     */
    override fun setMenuItems(menuItems: List<MenuItemDb>): Entity<Unit> {
        return try {
            execute { realm ->
                realm.writeBlocking {
                    val realmResult: RealmResults<MenuItemDb> =
                        this.query<MenuItemDb>("TRUEPREDICATE").find()
                    delete(realmResult)

                    menuItems.forEach { item ->
                        copyToRealm(item)
                    }
                }
            }
            // Success is returned only when execute and the transaction finish without throwing;
            // any exception becomes BadWorkException, and a null message becomes empty text.
            Entity.Success(Unit)
        } catch (exception: Exception) {
            Entity.Error.BadWorkException(exception.message.orEmpty())
        }
    }

    /**
     * Same replace-all pattern as setMenuItems, applied to the additional menu items.
     */
    override fun setAdditionalMenuItems(additionalMenuItems: List<AdditionalMenuItemDb>): Entity<Unit> {
        return try {
            execute { realm ->
                realm.writeBlocking {
                    val realmResult: RealmResults<AdditionalMenuItemDb> =
                        this.query<AdditionalMenuItemDb>("TRUEPREDICATE").find()
                    delete(realmResult)

                    additionalMenuItems.forEach { item ->
                        copyToRealm(item)
                    }
                }
            }
            Entity.Success(Unit)
        } catch (exception: Exception) {
            Entity.Error.BadWorkException(exception.message.orEmpty())
        }
    }

    override fun getMainMenuByProductCategory(productCategory: ProductCategoryDb): List<MenuItemDb> {
        // The category number is placed inside quotes in the query text, so a number of 3 gives
        // productCategory == '3'.
        val result = "productCategory == '${productCategory.number}'"
        val entities = mutableListOf<MenuItemDb>()
        execute { realm ->
            val myResult: RealmResults<MenuItemDb> = realm.query<MenuItemDb>(query = result).find()
            entities.addAll(realm.copyFromRealm(myResult))
        }
        return entities
    }

    override fun getMainMenuByMenuCategory(menuCategory: MenuCategoryDb): List<MenuItemDb> {
        // The category value is inserted through string interpolation, so the query compares
        // menuCategory against the category's string form.
        val result = "menuCategory == '${menuCategory}'"
        val entities = mutableListOf<MenuItemDb>()
        execute { realm ->
            val myResult: RealmResults<MenuItemDb> = realm.query<MenuItemDb>(query = result).find()
            entities.addAll(realm.copyFromRealm(myResult))
        }
        return entities
    }

    /**
     * Emits the full main menu again whenever Realm reports a change. The emitted objects come
     * straight from results.list and are not passed through copyFromRealm, unlike the list
     * getters.
     */
    override fun getMainMenuFlow(): Flow<List<MenuItemDb>> =
        realm.query<MenuItemDb>("TRUEPREDICATE").asFlow().map { results ->
            results.list
        }

    override fun getAdditionalMenuFlow(): Flow<List<AdditionalMenuItemDb>> =
        realm.query<AdditionalMenuItemDb>("TRUEPREDICATE").asFlow().map { results ->
            results.list
        }

    /**
     * first() limits the query to one match, and the method returns null when no item has this
     * productId.
     */
    override fun getMenuItemByProductId(productId: String): MenuItemDb? {
        // Returns an unmanaged copy so the item can be used outside the realm
        return realm.query<MenuItemDb>("productId == $0", productId).first().find()?.copyFromRealm()
    }

    /**
     * Additional items and main items are cleared in two separate execute and writeBlocking calls.
     * If the second call throws, the first deletion stays committed and the method still returns
     * BadWorkException.
     */
    override fun clearMenuCache(): Entity<Unit> {
        return try {
            execute { realm ->
                realm.writeBlocking {
                    val realmResult: RealmResults<AdditionalMenuItemDb> =
                        this.query<AdditionalMenuItemDb>("TRUEPREDICATE").find()
                    delete(realmResult)

                    emptyList<AdditionalMenuItemDb>().forEach { item ->
                        copyToRealm(item)
                    }
                }
            }
            execute { realm ->
                realm.writeBlocking {
                    val realmResult: RealmResults<MenuItemDb> =
                        this.query<MenuItemDb>("TRUEPREDICATE").find()
                    delete(realmResult)

                    emptyList<MenuItemDb>().forEach { item ->
                        copyToRealm(item)
                    }
                }
            }
            Entity.Success(Unit)
        } catch (exception: Exception) {
            Entity.Error.BadWorkException(exception.message.orEmpty())
        }
    }

    /**
     * Copies isFavorite from each given item onto every stored item with the same productId, all
     * within one write transaction. Ids that are not stored change nothing. Exceptions are not
     * caught here, so they reach the caller.
     */
    override fun updateMenuItemsFavouriteStatus(menuItems: List<MenuItemDb>) {
        realm.writeBlocking {
            menuItems.forEach { realmObject ->
                query<MenuItemDb>("productId == $0", realmObject.productId).find()
                    .forEach { realmDestinationItemDb ->
                        realmDestinationItemDb.isFavorite = realmObject.isFavorite
                    }
            }
        }
    }

    override fun getMenuItemsByProductIds(productIds: List<String>): List<MenuItemDb> {
        // Builds an IN list of quoted ids, so ["a", "b"] gives productId IN { 'a', 'b' }.
        val productIdsQuery = "productId IN ".plus(
            productIds.joinToString(
                separator = "', '",
                prefix = "{ '",
                postfix = "' }"
            )
        )
        val entities = mutableListOf<MenuItemDb>()
        execute { realm ->
            val myResult: RealmResults<MenuItemDb> =
                realm.query<MenuItemDb>(query = productIdsQuery).find()
            entities.addAll(realm.copyFromRealm(myResult))
        }
        return entities
    }

    /**
     * Emits the items that have isFavorite set, filtering the full result list each time Realm
     * reports a change.
     */
    override fun getFavoriteMenuItemsFlow(): Flow<List<MenuItemDb>> =
        realm.query<MenuItemDb>("TRUEPREDICATE").find().asFlow().map { change ->
            change.list.filter { it.isFavorite }
        }

    /**
     * Here the filter runs in the Realm query itself rather than in Kotlin, and the results are
     * returned as unmanaged copies.
     */
    override fun getFavoriteMenuItems(): List<MenuItemDb> {
        val entities = mutableListOf<MenuItemDb>()
        execute { realm ->
            val myResult: RealmResults<MenuItemDb> =
                realm.query<MenuItemDb>(query = "isFavorite == true").find()
            entities.addAll(realm.copyFromRealm(myResult))
        }
        return entities
    }

    /**
     * The id is bound through the $0 placeholder, and every match is returned, which can be an
     * empty list or more than one item.
     */
    override fun getMenuItemsByProductId(productId: String): List<MenuItemDb> {
        val productIdQuery = "productId == \$0"
        val entities = mutableListOf<MenuItemDb>()
        execute { realm ->
            val myResult: RealmResults<MenuItemDb> =
                realm.query<MenuItemDb>(productIdQuery, productId).find()
            entities.addAll(realm.copyFromRealm(myResult))
        }
        return entities
    }
}
