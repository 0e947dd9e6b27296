package database.realm.models.delivery

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ClientAddressIdReference :
  MutablePropertyReference1Impl(
    SelectedDeliveryDataDb::class.java,
    "clientAddressId",
    "getClientAddressId()Ljava/lang/String;",
    0
  ) {
  public override fun get(receiver: Any?): Any? =
    (receiver as SelectedDeliveryDataDb).clientAddressId

  /**
   * A value that is not a String throws on the cast; null clears clientAddressId.
   */
  public override fun set(receiver: Any?, `value`: Any?) {
    (receiver as SelectedDeliveryDataDb).clientAddressId = value as String?
  }
}
