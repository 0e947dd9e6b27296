package database.realm.models.stories

import io.realm.kotlin.types.RealmObject

/**
 * One slide of a story, carrying its story's id and preview so stories can be rebuilt from rows.
 */
open class StoryItemDb : RealmObject {
    var id: String = ""
    var storyId: String = ""
    var previewImagePath: String = ""
    var imagePath: String = ""
    var text: String? = null
    var timeToSwap: Int = 0

    /**
     * Realm needs this empty constructor to create objects it reads back from the database.
     */
    constructor()

    constructor(
        id: String,
        previewImagePath: String,
        storyId: String,
        imagePath: String,
        text: String?,
        timeToSwap: Int
    ) {
        this.id = id
        this.previewImagePath = previewImagePath
        this.storyId = storyId
        this.imagePath = imagePath
        this.text = text
        this.timeToSwap = timeToSwap
    }
}
