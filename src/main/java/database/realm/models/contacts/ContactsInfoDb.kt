/*
 * Holds a store's contact details, social and legal links, pickup and delivery hours and minimum
 * order price as one Realm-persisted object. Each constructor argument seeds a mutable string
 * property.
 */
package database.realm.models.contacts

import io.realm.kotlin.types.RealmObject

class ContactsInfoDb(
    mPhoneNumber: String,
    mFeedbackUrl: String,
    mDirectorUrl: String,
    mVkUrl: String,
    mFacebookUrl: String,
    mInstagramUrl: String,
    mLegalDocumentsUrl: String,
    mWorkingTimePickup: String,
    mWorkingTimeDelivery: String,
    mMinimalOrderPrice: String
) : RealmObject {

    var phoneNumber: String = mPhoneNumber
    var feedbackUrl: String = mFeedbackUrl
    var directorUrl: String = mDirectorUrl
    var vkUrl: String = mVkUrl
    var facebookUrl: String = mFacebookUrl
    var instagramUrl: String = mInstagramUrl
    var legalDocumentsUrl: String = mLegalDocumentsUrl
    var workingTimePickup: String = mWorkingTimePickup
    var workingTimeDelivery: String = mWorkingTimeDelivery
    /**
     * Kept as text, so callers must parse the price before comparing it with an order total.
     */
    var minimalOrderPrice: String = mMinimalOrderPrice

    /**
     * Realm needs a no-argument constructor to build objects it reads back. This one sets every
     * field to an empty string.
     */
    constructor() : this(
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        ""
    )
}
