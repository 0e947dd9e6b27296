/*
 * Reflective read-write handle on the previewImagePath of a StoryItemDb; get and set each cast the
 * receiver to StoryItemDb.
 */
package database.realm.models.stories

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object PreviewImagePathProperty : MutablePropertyReference1Impl(StoryItemDb::class.java, "previewImagePath", "getPreviewImagePath()Ljava/lang/String;", 0) {

    override fun `get`(thisRef: Any?): Any? {
        return (thisRef as StoryItemDb).previewImagePath
    }

    /**
     * A null or non-String value throws at the cast before previewImagePath is touched.
     */
    override fun `set`(thisRef: Any?, value: Any?) {
        (thisRef as StoryItemDb).previewImagePath = value as String
    }
}
