/*
 * Stores one menu item as a Realm object, with its name, images, price, stickers, combo parts and
 * unit availability lists. The no-argument primary constructor leaves every field at its default,
 * and the secondary constructor first delegates to it and then overwrites every field. Each
 * incoming Kotlin list is copied into a new RealmList, so the stored object does not share the
 * caller's list. The primary key combines product, menu category and menu type, so one product can
 * be stored once for each pair of those.
 */
package database.realm.models.menu

import database.realm.models.filters.ProductFilterDb
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Index
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * Realm builds objects through this empty constructor, so every field needs a default here; for
 * example menuType and the category fields start at -1 until the secondary constructor sets them.
 */
class AdditionalMenuItemDb() : RealmObject {
    // Built from productId, menuCategory and menuType
    @PrimaryKey
    private var key = ""
    var menuItemId = ""
    var menuType = -1
    var productId = ""

    var name = ""
    var productGroupId: String? = null
    var productGroupName: String? = null
    var menuItemProductGroups: RealmList<ProductGroupDb> = realmListOf()

    var description = ""
    var allergens: String? = null

    var smallImageSrc = ""
    var largeImageSrc = ""

    /**
     * Unlike productProperties, price starts as a fresh PriceDb rather than null, although the
     * property type still allows null.
     */
    var price: PriceDb? = PriceDb()
    /**
     * The indexed menuCategory and productCategory fields speed up queries that filter on these
     * fields.
     */
    @Index
    var menuCategory = -1
    @Index
    var productCategory = -1
    var preferenceLevel = -1
    var stickers: RealmList<StickerDb> = realmListOf()
    var productGroupsIds: RealmList<String> = realmListOf()
    var comboCompositionItems: RealmList<ComboCompositionItemDb> = realmListOf()
    var maxReplacementsCount = 0

    var productFilterIds: RealmList<ProductFilterDb> = realmListOf()
    var productProperties: ProductPropertiesDb? = null

    var isFavorite = false
    var specificity: String = ""
    var stoppedType = 1
    var availableUnitIds: RealmList<String> = realmListOf()
    var stopListUnitIds: RealmList<String> = realmListOf()

    constructor(
        mProductId: String = "",
        mMenuItemId: String = "",
        menuType: Int,
        mName: String,
        productGroupId: String?,
        productGroupName: String?,
        menuItemProductGroupsList: List<ProductGroupDb>? = emptyList(),
        mMenuCategory: Int,
        mProductCategory: Int,

        mDescription: String,
        allergens: String?,

        mSmallImageSrc: String,
        mLargeImageSrc: String,
        mPrice: PriceDb,
        mProductGroupsIds: List<String>,
        mComboCompositionItems: List<ComboCompositionItemDb>,
        mMaxReplacementsCount: Int,

        mProductFilterIds: List<ProductFilterDb>,
        mProductProperties: ProductPropertiesDb?,
        mSpecificity: String,
        preferenceLevel: Int,
        stickers: List<StickerDb>,
        mIsFavorite: Boolean,
        stoppedType: Int,
        availableUnitIds: List<String>,
        stopListUnitIds: List<String>
    ) : this() {

        // For example, productId "p1", menuCategory 3 and menuType 0 give the key "p1_3_0". The
        // same product in another category or menu type gets a separate row, while a repeated
        // triple yields the same primary key.
        key = "${mProductId}_${mMenuCategory}_$menuType"
        this.menuItemId = mMenuItemId
        this.menuType = menuType
        this.productId = mProductId

        this.name = mName
        this.productGroupId = productGroupId
        this.productGroupName = productGroupName
        // This is the only list parameter that may be null, and orEmpty turns null into an empty
        // RealmList. The spread copies the elements into a new RealmList.
        this.menuItemProductGroups = realmListOf(*menuItemProductGroupsList.orEmpty().toTypedArray())

        this.description = mDescription
        this.allergens = allergens

        this.smallImageSrc = mSmallImageSrc
        this.largeImageSrc = mLargeImageSrc

        this.price = mPrice
        this.menuCategory = mMenuCategory
        this.productCategory = mProductCategory
        this.preferenceLevel = preferenceLevel
        // The remaining list parameters are non-null and are copied the same way, through an array
        // spread into a new RealmList.
        this.stickers = realmListOf(*stickers.toTypedArray())
        this.productGroupsIds = realmListOf(*mProductGroupsIds.toTypedArray())
        this.comboCompositionItems = realmListOf(*mComboCompositionItems.toTypedArray())
        this.maxReplacementsCount = mMaxReplacementsCount

        this.productFilterIds = realmListOf(*mProductFilterIds.toTypedArray())
        this.productProperties = mProductProperties

        this.isFavorite = mIsFavorite
        this.specificity = mSpecificity
        this.stoppedType = stoppedType

        this.stopListUnitIds = realmListOf(*stopListUnitIds.toTypedArray())
        this.availableUnitIds = realmListOf(*availableUnitIds.toTypedArray())
    }
}
