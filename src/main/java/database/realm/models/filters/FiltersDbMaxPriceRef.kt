/*
 * Acts as a reflective mutable property reference to FiltersDb.maxPrice, a Float, casting the
 * untyped receiver on each access.
 */
package database.realm.models.filters

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FiltersDbMaxPriceRef : MutablePropertyReference1Impl(FiltersDb::class.java, "maxPrice", "getMaxPrice()F", 0) {
  public override fun `get`(receiver: Any?): Any? {
    return (receiver as FiltersDb).maxPrice
  }

  /**
   * Any Number is converted with toFloat; a non-Number value throws ClassCastException.
   */
  public override fun `set`(receiver: Any?, `value`: Any?): Unit {
    (receiver as FiltersDb).maxPrice = (value as Number).toFloat()
  }
}
