package database.realm.models.delivery

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Holds the property name and getter signature for restaurantTradeObjectId, and these must match
 * that property.
 */
internal object RestaurantTradeObjectIdReference :
  MutablePropertyReference1Impl(
    SelectedDeliveryDataDb::class.java,
    "restaurantTradeObjectId",
    "getRestaurantTradeObjectId()Ljava/lang/String;",
    0
  ) {
  public override fun get(receiver: Any?): Any? =
    (receiver as SelectedDeliveryDataDb).restaurantTradeObjectId

  /**
   * A value that is neither null nor a String throws on the cast, and the field is left unchanged.
   */
  public override fun set(receiver: Any?, `value`: Any?) {
    (receiver as SelectedDeliveryDataDb).restaurantTradeObjectId = value as String?
  }
}
