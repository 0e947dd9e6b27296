/*
 * Realm-persisted record for one item inside a combo menu entry, holding product identity, display
 * text, flags, integer category and menu type codes, an optional price and nested product
 * properties. Fields start as empty strings, zero, false, null or an empty list until assigned.
 */
package database.models.menu

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

class ComboCompositionItemDb : RealmObject {
    var comboItemId: String = ""
    var productId: String = ""
    var name: String = ""
    var description: String? = null
    var isReplaceable: Boolean = false
    var category: Int = 0
    var menuType: Int = 0
    var imageSrc: String? = null
    var price: PriceDb? = null
    var size: String? = null
    var weight: String? = null
    var specificity: String? = null
    /**
     * Product group strings are held in a Realm list, which starts empty rather than null.
     */
    var menuItemProductGroups: RealmList<String> = realmListOf()
    var allergens: String? = null
    var productProperties: ProductPropertiesDb? = null
    /**
     * Realm uses this no-argument constructor when it creates objects, so every field keeps its
     * default.
     */
    constructor()
    /**
     * Calls the empty constructor first, then sets every field from the parameter of the same
     * name.
     */
    constructor(
        comboItemId: String,
        productId: String,
        name: String,
        description: String?,
        isReplaceable: Boolean,
        category: Int,
        menuType: Int,
        imageSrc: String?,
        price: PriceDb?,
        size: String?,
        weight: String?,
        specificity: String?,
        menuItemProductGroups: RealmList<String>,
        allergens: String?,
        productProperties: ProductPropertiesDb?
    ) : this() {
        this.comboItemId = comboItemId
        this.productId = productId
        this.name = name
        this.description = description
        this.isReplaceable = isReplaceable
        this.category = category
        this.menuType = menuType
        this.imageSrc = imageSrc
        this.price = price
        this.size = size
        this.weight = weight
        this.specificity = specificity
        this.menuItemProductGroups = menuItemProductGroups
        this.allergens = allergens
        this.productProperties = productProperties
    }

}
