/*
 * Exposes SelectedDeliveryDataDb's orderTypeDb as a mutable property reference; get and set cast
 * the receiver first.
 */
package database.realm.models.delivery

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderTypeDbReference : MutablePropertyReference1Impl(
  SelectedDeliveryDataDb::class.java,
  "orderTypeDb",
  "getOrderTypeDb()Ljava/lang/String;",
  0
) {
  public override fun get(receiver: Any?): Any? = (receiver as SelectedDeliveryDataDb).orderTypeDb

  /**
   * The cast is to a non-null String, so a null value throws instead of clearing orderTypeDb.
   */
  public override fun set(receiver: Any?, `value`: Any?) {
    (receiver as SelectedDeliveryDataDb).orderTypeDb = value as String
  }
}
