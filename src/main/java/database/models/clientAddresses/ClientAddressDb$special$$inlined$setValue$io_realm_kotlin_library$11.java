/*
 * Resets a property of the target object to a list and fills it from a RealmAny. invoke asks the
 * native layer to set a list at the key and clears that list. It then builds a RealmAny list
 * operator over the pointer and inserts the elements at index zero with the captured update policy
 * and cache, returning what insertAll returns.
 */
package database.models.clientAddresses;

import io.realm.kotlin.UpdatePolicy;
import io.realm.kotlin.internal.RealmListInternalKt;
import io.realm.kotlin.internal.RealmObjectReference;
import io.realm.kotlin.internal.interop.NativePointer;
import io.realm.kotlin.internal.interop.RealmInterop;
import io.realm.kotlin.internal.interop.RealmListT;
import io.realm.kotlin.types.RealmAny;

import java.util.Map;

import kotlin.jvm.functions.Function1;

// Replaces the property with a fresh list holding the elements of the RealmAny list
public final class ClientAddressDb$special$$inlined$setValue$io_realm_kotlin_library$11
        implements Function1<RealmAny, Object> {
    final RealmObjectReference obj;
    final long key;
    final Object value;
    final UpdatePolicy updatePolicy;
    final Map cache;

    @Override
    public final Object invoke(RealmAny realmValue) {
        // The realmValue argument is never read; the elements come from the value field captured
        // at construction.
        NativePointer<RealmListT> pointer = RealmInterop.INSTANCE.realm_set_list_zFBQ1b0(obj.getObjectPointer(), key);
        // Clearing first leaves the list holding only the inserted elements.
        RealmInterop.INSTANCE.realm_list_clear(pointer);
        return RealmListInternalKt.realmAnyListOperator(obj.getMediator(), obj.getOwner(), pointer, false, false)
                .insertAll(0, ((RealmAny) value).asList(), updatePolicy, cache);
    }

    public ClientAddressDb$special$$inlined$setValue$io_realm_kotlin_library$11(RealmObjectReference obj, long key,
            Object value, UpdatePolicy updatePolicy, Map cache) {
        this.obj = obj;
        this.key = key;
        this.value = value;
        this.updatePolicy = updatePolicy;
        this.cache = cache;
    }
}
