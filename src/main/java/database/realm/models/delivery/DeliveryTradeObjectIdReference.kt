/*
 * Exposes SelectedDeliveryDataDb's deliveryTradeObjectId as a mutable property reference; get and
 * set cast the receiver first.
 */
package database.realm.models.delivery

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object DeliveryTradeObjectIdReference :
  MutablePropertyReference1Impl(
    SelectedDeliveryDataDb::class.java,
    "deliveryTradeObjectId",
    "getDeliveryTradeObjectId()Ljava/lang/String;",
    0
  ) {
  public override fun get(receiver: Any?): Any? =
    (receiver as SelectedDeliveryDataDb).deliveryTradeObjectId

  /**
   * A null value clears deliveryTradeObjectId, and any value that is not a String throws on the
   * cast.
   */
  public override fun set(receiver: Any?, `value`: Any?) {
    (receiver as SelectedDeliveryDataDb).deliveryTradeObjectId = value as String?
  }
}
