package database.realm.models.tradeObjects

import database.realm.models.dbmodels.ActivityTypeDb
import io.realm.kotlin.types.RealmObject

/**
 * Represents a class specifying a certain activity with a start time and an end time.
 */
class WorkingPeriodDb() : RealmObject {
    /**
     * Stored as the enum's text; the no-argument constructor leaves it as Delivery.
     */
    var activityTypeDb: String = ActivityTypeDb.Delivery.toString()
    var displayName: String = ""

    var beginTimeSpan: String = ""

    var endTimeSpan: String = ""

    /**
     * The empty primary constructor stays because Realm needs it to create instances.
     */
    constructor(
        activityTypeDb: ActivityTypeDb,
        displayName: String,
        beginTimeSpan: String,
        endTimeSpan: String
    ) : this() {
        this.activityTypeDb = activityTypeDb.toString()
        this.displayName = displayName
        this.beginTimeSpan = beginTimeSpan
        this.endTimeSpan = endTimeSpan
    }
}
