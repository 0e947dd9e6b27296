/*
 * Holds the target object reference and property key. Invoking it unboxes a RealmValue into
 * realm_value_t and writes it by key through RealmObjectHelper, with no conversion along the way.
 */
package database.models.clientAddresses;

import io.realm.kotlin.internal.RealmObjectHelper;
import io.realm.kotlin.internal.RealmObjectReference;
import io.realm.kotlin.internal.interop.RealmValue;
import io.realm.kotlin.internal.interop.realm_value_t;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Writes an already converted native value into the property with the given key
public final class ClientAddressDb$special$$inlined$setValue$io_realm_kotlin_library$13 implements Function1 {
    final RealmObjectReference obj;
    final long key;

    @Override
    public Object invoke(Object value) {
        invoke_28b4FhY(((RealmValue) value).unbox_impl());
        return Unit.INSTANCE;
    }

    /**
     * A caller already holding a realm_value_t can call this directly, skipping the boxing and
     * cast done in invoke.
     */
    public final void invoke_28b4FhY(realm_value_t realmValue) {
        RealmObjectHelper.INSTANCE.setValueTransportByKey_WQPMd18$io_realm_kotlin_library(obj, key, realmValue);
    }

    public ClientAddressDb$special$$inlined$setValue$io_realm_kotlin_library$13(RealmObjectReference obj, long key) {
        this.obj = obj;
        this.key = key;
    }
}
