/*
 * Acts as a reflective mutable property reference to FiltersDb.currency, casting the untyped
 * receiver to FiltersDb on every get and set.
 */
package database.realm.models.filters

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FiltersDbCurrencyRef : MutablePropertyReference1Impl(FiltersDb::class.java, "currency", "getCurrency()I", 0) {
  public override fun `get`(receiver: Any?): Any? {
    return (receiver as FiltersDb).currency
  }

  /**
   * Any Number is accepted and narrowed with toInt, so 2.7 is stored as 2.
   */
  public override fun `set`(receiver: Any?, `value`: Any?): Unit {
    (receiver as FiltersDb).currency = (value as Number).toInt()
  }
}
