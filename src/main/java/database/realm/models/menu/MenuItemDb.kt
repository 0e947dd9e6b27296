/*
 * Defines a Realm-stored menu item record that holds a product's display text, images, price,
 * groups, stickers, combo parts, filters and per-unit availability. Realm builds empty instances
 * through the no-argument primary constructor. The secondary constructor fills every field,
 * derives the primary key, and copies each incoming Kotlin list into a new RealmList.
 */
package database.realm.models.menu

import database.realm.models.filters.ProductFilterDb
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Index
import io.realm.kotlin.types.annotations.PrimaryKey

class MenuItemDb() : RealmObject {

    /**
     * The key is private and only the secondary constructor assigns it, so two items with the same
     * product, category and menu type resolve to the same primary key.
     */
    @PrimaryKey
    private var key: String = ""

    var menuItemId: String = ""

    var menuType: Int = -1

    var productId: String = ""

    var name: String = ""

    private var productGroupId: String? = null

    private var productGroupName: String? = null

    var menuItemProductGroups: RealmList<ProductGroupDb> = realmListOf()

    var description: String = ""

    var allergens: String? = null

    var smallImageSrc: String = ""

    var largeImageSrc: String = ""

    /**
     * The field is nullable but starts as a fresh PriceDb, and the secondary constructor always
     * passes a non-null price.
     */
    var price: PriceDb? = PriceDb()

    /**
     * Indexed so Realm queries that filter on menuCategory or productCategory can use the index
     * instead of scanning every item.
     */
    @Index
    var menuCategory: Int = -1

    @Index
    var productCategory: Int = -1

    var isAdditionalMenu: Boolean = false

    var preferenceLevel: Int = -1

    var stickers: RealmList<StickerDb> = realmListOf()

    var productGroupsIds: RealmList<String> = realmListOf()

    var comboCompositionItems: RealmList<ComboCompositionItemDb> = realmListOf()

    var maxReplacementsCount: Int = 0

    var productFilterIds: RealmList<ProductFilterDb> = realmListOf()

    var productProperties: ProductPropertiesDb? = null

    var isFavorite: Boolean = false

    var specificity: String = ""

    var stoppedType: Int = 1

    var availableUnitIds: RealmList<String> = realmListOf()

    var stopListUnitIds: RealmList<String> = realmListOf()

    constructor(
        productId: String = "",
        menuItemId: String = "",
        menuType: Int,
        name: String,
        productGroupId: String?,
        productGroupName: String?,
        menuItemProductGroupsList: List<ProductGroupDb>? = emptyList(),
        menuCategory: Int,
        productCategory: Int,
        description: String,
        allergens: String?,
        smallImageSrc: String,
        largeImageSrc: String,
        price: PriceDb,
        productGroupsIds: List<String>,
        comboCompositionItems: List<ComboCompositionItemDb>,
        maxReplacementsCount: Int,
        productFilterIds: List<ProductFilterDb>,
        productProperties: ProductPropertiesDb?,
        specificity: String,
        isAdditionalMenu: Boolean,
        preferenceLevel: Int,
        stickers: List<StickerDb>,
        isFavorite: Boolean,
        stoppedType: Int,
        availableUnitIds: List<String>,
        stopListUnitIds: List<String>
    ) : this() {
        // Example: productId "p1", menuCategory 3 and menuType 0 give the key "p1_3_0", so one
        // product can be stored once per category and menu type.
        key = productId + "_" + menuCategory + "_" + menuType
        this.menuItemId = menuItemId
        this.menuType = menuType
        this.productId = productId
        this.name = name
        this.productGroupId = productGroupId
        this.productGroupName = productGroupName
        // Only this list parameter is nullable, so orEmpty turns null into an empty RealmList
        // instead of failing on toTypedArray.
        this.menuItemProductGroups = realmListOf(*menuItemProductGroupsList.orEmpty().toTypedArray())
        this.description = description
        this.allergens = allergens
        this.smallImageSrc = smallImageSrc
        this.largeImageSrc = largeImageSrc
        this.price = price
        this.menuCategory = menuCategory
        this.productCategory = productCategory
        this.isAdditionalMenu = isAdditionalMenu
        this.preferenceLevel = preferenceLevel
        // Spreading into realmListOf builds a new RealmList, so later changes to the caller's list
        // do not alter this object's list, though the elements are the same instances.
        this.stickers = realmListOf(*stickers.toTypedArray())
        this.productGroupsIds = realmListOf(*productGroupsIds.toTypedArray())
        this.comboCompositionItems = realmListOf(*comboCompositionItems.toTypedArray())
        this.maxReplacementsCount = maxReplacementsCount
        this.productFilterIds = realmListOf(*productFilterIds.toTypedArray())
        this.productProperties = productProperties
        this.isFavorite = isFavorite
        this.specificity = specificity
        this.stoppedType = stoppedType
        this.stopListUnitIds = realmListOf(*stopListUnitIds.toTypedArray())
        this.availableUnitIds = realmListOf(*availableUnitIds.toTypedArray())
    }
}
