/*
 * Stores a Realm-persisted filter state (product filters, full and selected price bounds, a
 * currency code and a search string), which the init block copies from the constructor arguments
 * into mutable properties.
 */
package database.realm.models.filters

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

open class FiltersDb(
    mProductFilters : List<ProductFilterDb>,
    mMinPrice : Float,
    mMaxPrice : Float,
    mSelectedMinPrice : Float,
    mSelectedMaxPrice : Float,
    mCurrency : Int,
    mSearchString : String
) : RealmObject {
    /**
     * Realm needs this no-argument constructor to create instances; it gives empty filters, zero
     * prices, currency -1 and an empty search string.
     */
    constructor() : this(
        mutableListOf(),
        0F,
        0F,
        0F,
        0F,
        -1,
        ""
    )
    var productFilters : RealmList<ProductFilterDb> = realmListOf<ProductFilterDb>()
    var minPrice : Float = 0F
    var maxPrice : Float = 0F
    var selectedMinPrice : Float = 0F
    var selectedMaxPrice : Float = 0F
    var currency : Int = -1
    var searchString : String = ""
    init {
        // Copies the caller's list into a new RealmList through a spread array, so later changes
        // to that list do not reach this object.
        this.productFilters = realmListOf(* mProductFilters.toTypedArray())
        this.minPrice = mMinPrice
        this.maxPrice = mMaxPrice
        this.selectedMinPrice = mSelectedMinPrice
        this.selectedMaxPrice = mSelectedMaxPrice
        this.currency = mCurrency
        this.searchString = mSearchString
    }
}
