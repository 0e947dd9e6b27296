/*
 * Acts as a reflective mutable property reference to FiltersDb.selectedMinPrice, a Float, casting
 * the untyped receiver to FiltersDb on each access.
 */
package database.realm.models.filters

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FiltersDbSelectedMinPriceRef : MutablePropertyReference1Impl(FiltersDb::class.java, "selectedMinPrice", "getSelectedMinPrice()F", 0) {
  public override fun `get`(receiver: Any?): Any? {
    return (receiver as FiltersDb).selectedMinPrice
  }

  /**
   * Any Number is converted with toFloat, so a Double 0.5 becomes 0.5f; other types throw.
   */
  public override fun `set`(receiver: Any?, `value`: Any?): Unit {
    (receiver as FiltersDb).selectedMinPrice = (value as Number).toFloat()
  }
}
