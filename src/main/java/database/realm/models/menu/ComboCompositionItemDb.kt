/*
 * Stores one menu item that sits inside a combo as a Realm object, with its ids, display text,
 * price, properties and product groups. Realm uses the empty constructor, and app code can fill
 * every field at once through the full constructor.
 */
package database.realm.models.menu

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

/**
 * Database model for combo composition item (menu item within combo)
 */
class ComboCompositionItemDb : RealmObject {
    var comboItemId: String = ""
    var productId: String = ""
    var name: String = ""
    var description: String = ""
    var isReplaceable: Boolean = false
    /**
     * Both category and menuType default to -1 until the full constructor sets them.
     */
    var category: Int = -1
    var menuType: Int = -1
    var imageSrc: String = ""
    /**
     * This field is nullable but starts as a fresh PriceDb rather than null.
     */
    var price: PriceDb? = PriceDb()
    var specificity: String = ""
    var weight: String? = null
    var size: String? = null
    var menuItemProductGroups: RealmList<ProductGroupDb> = realmListOf()
    var allergens: String? = null
    var productProperties: ProductPropertiesDb? = null

    /**
     * Realm needs a no-argument constructor so it can create objects when reading.
     */
    constructor() {}

    constructor(
        comboItemId: String,
        productId: String,
        name: String,
        description: String,
        isReplaceable: Boolean,
        category: Int,
        imageSrc: String,
        price: PriceDb,
        specificity: String,
        menuItemProductGroups: List<ProductGroupDb>,
        allergens: String?,
        productProperties: ProductPropertiesDb?,
        menuType: Int,
        weight: String?,
        size: String?
    ) {
        this.comboItemId = comboItemId
        this.productId = productId
        this.name = name
        this.description = description
        this.isReplaceable = isReplaceable
        this.category = category
        this.imageSrc = imageSrc
        this.price = price
        this.specificity = specificity
        // The plain list is spread into a new RealmList, so an empty input gives an empty
        // RealmList.
        this.menuItemProductGroups = realmListOf(*menuItemProductGroups.toTypedArray())
        this.allergens = allergens
        this.productProperties = productProperties
        this.menuType = menuType
        this.weight = weight
        this.size = size
    }
}
