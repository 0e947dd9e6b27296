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
   * A value that is null or not a String throws on the cast, so clientAddressId is never set to
   * null.
   */
  public override fun set(receiver: Any?, `value`: Any?) {
    (receiver as SelectedDeliveryDataDb).clientAddressId = value as String
  }
}
