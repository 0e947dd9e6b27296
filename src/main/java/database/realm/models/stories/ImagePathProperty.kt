/*
 * Reflective read-write handle on the imagePath of a StoryItemDb; both accessors cast the receiver
 * to StoryItemDb first.
 */
package database.realm.models.stories

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object ImagePathProperty : MutablePropertyReference1Impl(StoryItemDb::class.java, "imagePath", "getImagePath()Ljava/lang/String;", 0) {

    override fun `get`(thisRef: Any?): Any? {
        return (thisRef as StoryItemDb).imagePath
    }

    /**
     * A null or non-String value throws at the cast, leaving imagePath as it was.
     */
    override fun `set`(thisRef: Any?, value: Any?) {
        (thisRef as StoryItemDb).imagePath = value as String
    }
}
