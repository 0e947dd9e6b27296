/*
 * Reflective read-write handle on the id of a StoryItemDb; get and set both cast the receiver to
 * StoryItemDb.
 */
package database.realm.models.stories

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object IdProperty : MutablePropertyReference1Impl(StoryItemDb::class.java, "id", "getId()Ljava/lang/String;", 0) {

    override fun `get`(thisRef: Any?): Any? {
        return (thisRef as StoryItemDb).id
    }

    /**
     * A null or non-String value throws at the cast, so id never receives it.
     */
    override fun `set`(thisRef: Any?, value: Any?) {
        (thisRef as StoryItemDb).id = value as String
    }
}
