/*
 * Acts as a reflective mutable property reference to FiltersDb.searchString, casting the untyped
 * receiver on each get and set.
 */
package database.realm.models.filters

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FiltersDbSearchStringRef : MutablePropertyReference1Impl(FiltersDb::class.java, "searchString", "getSearchString()Ljava/lang/String;", 0) {
  public override fun `get`(receiver: Any?): Any? {
    return (receiver as FiltersDb).searchString
  }

  /**
   * A null value fails the cast to non-null String and throws instead of being stored.
   */
  public override fun `set`(receiver: Any?, `value`: Any?): Unit {
    (receiver as FiltersDb).searchString = value as String
  }
}
