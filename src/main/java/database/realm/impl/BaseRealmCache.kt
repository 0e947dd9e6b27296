/*
 * Holds one Realm and reads or replaces whole sets of one RealmObject type through it. Every
 * operation runs through execute, synchronously on that realm. Reads use copyFromRealm, so callers
 * get detached copies. Writes run in writeBlocking, delete every stored object of the type, then
 * copy the new objects in.
 */
package database.realm.impl

import io.realm.kotlin.Realm
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.types.RealmObject

open class BaseRealmCache<T : RealmObject>(
    private val realm: Realm
) {

    /**
     * Runs the block at once with the shared realm; the lambdas that deleteAndInsert returns do
     * nothing until passed here.
     */
    fun execute(delegate: (Realm) -> Unit){
        delegate.invoke(realm)
    }

    /**
     * The reified T shadows the class parameter, so the call site picks the queried type; no match
     * leaves item null.
     */
    inline fun <reified T : RealmObject> getSingle(query: String): T? {
        var item: RealmObject? = null
        execute {
            val result = it.query(T::class, query).first()
            item = result.find()?.copyFromRealm()
        }

        return item as T?
    }

    inline fun <reified T : RealmObject> getArray(query: String): List<T> {
        val items: ArrayList<RealmObject> = arrayListOf()
        execute { items.addAll(it.query(T::class, query).find().copyFromRealm()) }

        return items as List<T>
    }

    /**
     * Only builds the write; the caller must pass the lambda to execute. delete(model::class)
     * removes every object of that class.
     */
    fun <T : RealmObject> deleteAndInsert(model: T): (Realm) -> Unit = {
            it.writeBlocking {
                delete(model::class)
                copyToRealm(model)
            }
    }

    @JvmName("deleteAndInsertSelf")
    fun <T : RealmObject> T.deleteAndInsert(): (Realm) -> Unit = deleteAndInsert(this)

    inline fun <reified T : RealmObject> insertOrUpdate(model: T) {
        execute {
            it.writeBlocking {
                // TRUEPREDICATE matches all objects, so clearing and inserting share one
                // transaction.
                delete(query(T::class, "TRUEPREDICATE").find())
                copyToRealm(model)
            }
        }
    }

    inline fun <reified T : RealmObject> insertOrUpdate(models: List<T>) {
        execute {
            it.writeBlocking {
                delete(query(T::class, "TRUEPREDICATE").find())
                models.forEach { copyToRealm(it) }
            }
        }
    }

    inline fun <reified T : RealmObject> get(): T? {
        var item: RealmObject? = null
        execute {
            val result = it.query(T::class, "TRUEPREDICATE").first()
            item = result.find()?.copyFromRealm()
        }
        return item as T?
    }

    inline fun <reified T : RealmObject> deleteAndInsert(model: List<T>) {
        execute {
            it.writeBlocking {
                val query = query(T::class, "TRUEPREDICATE").find()
                delete(query)
                model.forEach { copyToRealm(it) }
            }
        }
    }

    inline fun <reified T : RealmObject> getCollection(): List<T> {
        val items: ArrayList<RealmObject> = arrayListOf()
        execute { items.addAll(it.query(T::class, "TRUEPREDICATE").find().copyFromRealm()) }

        return items as List<T>
    }

    /**
     * Deletes every stored T in one blocking write.
     */
    inline fun <reified T : RealmObject> remove() {
        execute {
            it.writeBlocking {
                delete(T::class)
            }
        }
    }
}
