/*
 * Stores a product's nutrition values, weight and size as a Realm row; every field is nullable, so
 * an unknown value stays null rather than turning into zero.
 */
package database.realm.models.menu

import io.realm.kotlin.types.RealmObject

/**
 * Nutrition values, weight and size of a product; any of them may be unknown.
 */
open class ProductPropertiesDb : RealmObject {
    var fats: Float? = null
    var proteins: Float? = null
    var carbohydrates: Float? = null
    var calories: Float? = null
    var weight: String? = null
    var size: String? = null

    /**
     * Empty constructor that Realm uses when it reads rows back.
     */
    constructor()

    constructor(
        fats: Float?,
        proteins: Float?,
        carbohydrates: Float?,
        calories: Float?,
        weight: String?,
        size: String?
    ) {
        this.fats = fats
        this.proteins = proteins
        this.carbohydrates = carbohydrates
        this.calories = calories
        this.weight = weight
        this.size = size
    }
}
