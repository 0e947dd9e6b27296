/*
 * Realm-stored bonus action record with text fields, a string type, an image source, an enabled
 * flag and a profit value, built empty with defaults or filled by the full constructor.
 */
package database.realm.models.bonusActions

import database.realm.models.dbmodels.BonusActionTypeDb
import io.realm.kotlin.types.RealmObject

class BonusActionDb : RealmObject {
    var id: String = ""
    var name: String = ""
    var description: String = ""
    var fullProvisions: String = ""
    /**
     * Holds the enum's toString text, so new records default to Auto's.
     */
    var type: String = BonusActionTypeDb.Auto.toString()
    var mobileImageSrc: String = ""
    var isEnabled: Boolean = false
    var profit: Float = 0F

    constructor() {}

    /**
     * Image source comes before type here, unlike the field order, so positional calls must follow
     * this order.
     */
    constructor(
        mId: String,
        mName: String,
        mDescription: String,
        mFullProvisions: String,
        mMobileImageSrc: String,
        mType: String,
        mIsEnabled: Boolean,
        profit: Float
    ) : this() {
        this.id = mId
        this.name = mName
        this.description = mDescription
        this.fullProvisions = mFullProvisions
        this.type = mType
        this.mobileImageSrc = mMobileImageSrc
        this.isEnabled = mIsEnabled
        this.profit = profit
    }
}
