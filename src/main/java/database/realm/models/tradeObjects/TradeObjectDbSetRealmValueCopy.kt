package database.realm.models.tradeObjects

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

// Writes an already converted realm value into the property with the given key.
internal class TradeObjectDbSetRealmValueCopy(
    private val obj: RealmObjectReference<TradeObjectDb>,
    private val key: Long,
) : Function1<RealmValue, Unit> {
    /**
     * Lets the setter be passed wherever a function of the converted value is expected. The write
     * goes straight through transport.
     */
    override fun invoke(realmValue: RealmValue) = transport(realmValue)

    /**
     * The value must already be in realm transport form, because no conversion happens here.
     */
    fun transport(realmValue: RealmValue) =
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
}
