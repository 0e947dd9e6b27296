/*
 * Realm-persisted locality record keyed by id, holding its name, alias and trade area id.
 */
package database.realm.models.localities

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class LocalityDb: RealmObject {
    @PrimaryKey
    public var id: String = ""
    public var name: String = ""
    public var tradeAreaId: String = ""
    public var alias: String = ""
    /**
     * Realm Kotlin needs a no-argument constructor to create instances when reading stored
     * objects.
     */
    public constructor() {
    }

    public constructor(
        id: String,
        name: String,
        tradeAreaId: String,
        alias: String
    ) {
        this.id = id
        this.name = name
        this.tradeAreaId = tradeAreaId
        this.alias = alias
    }
}
