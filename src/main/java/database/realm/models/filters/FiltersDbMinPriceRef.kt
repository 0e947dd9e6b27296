/*
 * Acts as a reflective mutable property reference to FiltersDb.minPrice, a Float, casting the
 * untyped receiver on each access.
 */
package database.realm.models.filters

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FiltersDbMinPriceRef : MutablePropertyReference1Impl(FiltersDb::class.java, "minPrice", "getMinPrice()F", 0) {
  public override fun `get`(receiver: Any?): Any? {
    return (receiver as FiltersDb).minPrice
  }

  /**
   * Integers such as 5 are widened to 5.0f; a non-Number value throws ClassCastException.
   */
  public override fun `set`(receiver: Any?, `value`: Any?): Unit {
    (receiver as FiltersDb).minPrice = (value as Number).toFloat()
  }
}
