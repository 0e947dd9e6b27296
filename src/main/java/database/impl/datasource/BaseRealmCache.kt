/*
 * Wraps one Realm instance with read and write helpers whose object type comes from each call's
 * reified type parameter. Every helper goes through execute, which runs a lambda synchronously
 * against the held realm. Reads return copies made with copyFromRealm, so callers hold detached
 * objects rather than live managed ones. Every write first deletes all objects of the type in a
 * writeBlocking transaction, then inserts the new ones.
 */
package database.impl.datasource

import io.realm.kotlin.Realm
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.types.RealmObject

open class BaseRealmCache<T : RealmObject>(private val realm: Realm) {

    /**
     * The delegate finishes before execute returns, so the inline helpers can assign results to
     * local variables inside it and return them.
     */
    fun execute(delegate: (Realm) -> Unit) {
        delegate.invoke(realm)
    }

    /**
     * query is a Realm Query Language filter, and first() gives the first match or null when
     * nothing matches.
     */
    inline fun <reified T : RealmObject> getSingle(query: String): T? {
        var item: T? = null
        execute { realm ->
            item = realm.query(T::class, query).first().find()?.copyFromRealm()
        }
        return item
    }

    inline fun <reified T : RealmObject> getArray(query: String): List<T> {
        val list = mutableListOf<T>()
        execute { realm ->
            list.addAll(realm.query(T::class, query).find().copyFromRealm())
        }
        return list
    }

    inline fun <reified T : RealmObject> deleteAndInsert(model: T) {
        execute { realm ->
            realm.writeBlocking {
                // Deleting and inserting share one transaction, so if copyToRealm throws, the
                // delete is rolled back too.
                delete(model::class)
                copyToRealm(model)
            }
        }
    }

    // Replaces every stored object of type T with the given one.
    inline fun <reified T : RealmObject> insertOrUpdate(model: T) {
        execute { realm ->
            realm.writeBlocking {
                query(T::class).find()?.let {
                    delete(it)
                }
                copyToRealm(model)
            }
        }
    }

    inline fun <reified T : RealmObject> insertOrUpdate(models: List<T>) {
        execute { realm ->
            realm.writeBlocking {
                query(T::class).find()?.let {
                    delete(it)
                }
                // An empty list just clears every stored object of this type.
                models.forEach {
                    copyToRealm(it)
                }
            }
        }
    }

    inline fun <reified T : RealmObject> get(): T? {
        var item: T? = null
        execute { realm ->
            item = realm.query(T::class).first().find()?.copyFromRealm()
        }
        return item
    }

    inline fun <reified T : RealmObject> deleteAndInsert(model: List<T>) {
        execute { realm ->
            realm.writeBlocking {
                query(T::class).find()?.let {
                    delete(it)
                }
                model.forEach {
                    copyToRealm(it)
                }
            }
        }
    }

    inline fun <reified T : RealmObject> getCollection(): List<T> {
        val list = mutableListOf<T>()
        execute { realm ->
            list.addAll(realm.query(T::class).find().copyFromRealm())
        }
        return list
    }

    /**
     * Only type T is cleared, so afterwards get returns null and getCollection returns an empty
     * list for T.
     */
    inline fun <reified T : RealmObject> remove() {
        execute { realm ->
            realm.writeBlocking {
                delete(T::class)
            }
        }
    }
}
