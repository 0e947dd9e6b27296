/*
 * Exposes SelectedDeliveryDataDb's deliverySectorId as a mutable property reference; get and set
 * cast the receiver first.
 */
package database.realm.models.delivery

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object DeliverySectorIdReference :
  MutablePropertyReference1Impl(
    SelectedDeliveryDataDb::class.java,
    "deliverySectorId",
    "getDeliverySectorId()Ljava/lang/String;",
    0
  ) {
  public override fun get(receiver: Any?): Any? =
    (receiver as SelectedDeliveryDataDb).deliverySectorId

  /**
   * A null value clears deliverySectorId, and any value that is not a String throws on the cast.
   */
  public override fun set(receiver: Any?, `value`: Any?) {
    (receiver as SelectedDeliveryDataDb).deliverySectorId = value as String?
  }
}
