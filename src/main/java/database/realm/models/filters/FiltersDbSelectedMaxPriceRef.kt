/*
 * Acts as a reflective mutable property reference to FiltersDb.selectedMaxPrice, a Float, casting
 * the untyped receiver to FiltersDb on each access.
 */
package database.realm.models.filters

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FiltersDbSelectedMaxPriceRef : MutablePropertyReference1Impl(FiltersDb::class.java, "selectedMaxPrice", "getSelectedMaxPrice()F", 0) {
  public override fun `get`(receiver: Any?): Any? {
    return (receiver as FiltersDb).selectedMaxPrice
  }

  /**
   * Any Number is converted with toFloat, so an Int 100 becomes 100.0f; other types throw.
   */
  public override fun `set`(receiver: Any?, `value`: Any?): Unit {
    (receiver as FiltersDb).selectedMaxPrice = (value as Number).toFloat()
  }
}
