/*
 * Reflective read-write handle on the Int timeToSwap of a StoryItemDb; get returns the Int boxed
 * as Any.
 */
package database.realm.models.stories

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object TimeToSwapProperty : MutablePropertyReference1Impl(StoryItemDb::class.java, "timeToSwap", "getTimeToSwap()I", 0) {

    override fun `get`(thisRef: Any?): Any? {
        return (thisRef as StoryItemDb).timeToSwap
    }

    /**
     * Any Number is accepted and narrowed with toInt, so 2.9 is stored as 2.
     */
    override fun `set`(thisRef: Any?, value: Any?) {
        (thisRef as StoryItemDb).timeToSwap = (value as Number).toInt()
    }
}
