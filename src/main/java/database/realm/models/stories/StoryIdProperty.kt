/*
 * Reflective read-write handle on the storyId of a StoryItemDb; both accessors cast the receiver
 * to StoryItemDb first.
 */
package database.realm.models.stories

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object StoryIdProperty : MutablePropertyReference1Impl(StoryItemDb::class.java, "storyId", "getStoryId()Ljava/lang/String;", 0) {

    override fun `get`(thisRef: Any?): Any? {
        return (thisRef as StoryItemDb).storyId
    }

    /**
     * A null or non-String value throws at the cast, so storyId keeps its old value.
     */
    override fun `set`(thisRef: Any?, value: Any?) {
        (thisRef as StoryItemDb).storyId = value as String
    }
}
