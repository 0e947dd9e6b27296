package database.realm.models.stories

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object TextProperty : MutablePropertyReference1Impl(StoryItemDb::class.java, "text", "getText()Ljava/lang/String;", 0) {

    override fun `get`(thisRef: Any?): Any? {
        return (thisRef as StoryItemDb).text
    }

    /**
     * The cast rejects values that are neither null nor a String with an exception before text changes.
     */
    override fun `set`(thisRef: Any?, value: Any?) {
        (thisRef as StoryItemDb).text = value as String?
    }
}
