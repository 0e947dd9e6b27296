/*
 * Resets a property of the target object to a dictionary and fills it from a RealmAny. The typed
 * invoke sets a dictionary at the key through the native layer and clears it. It then puts all
 * entries of the captured value's dictionary through a RealmAny map operator, using the given
 * update policy and cache.
 */
package database.models.clientAddresses;

import io.realm.kotlin.UpdatePolicy;
import io.realm.kotlin.internal.RealmMapInternalKt;
import io.realm.kotlin.internal.RealmObjectReference;
import io.realm.kotlin.internal.interop.NativePointer;
import io.realm.kotlin.internal.interop.RealmInterop;
import io.realm.kotlin.internal.interop.RealmMapT;
import io.realm.kotlin.types.RealmAny;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Replaces the property with a fresh dictionary holding the entries of the RealmAny dictionary
public final class ClientAddressDb$special$$inlined$setValue$io_realm_kotlin_library$12 implements Function1 {
    final RealmObjectReference obj;
    final long key;
    final Object value;
    final UpdatePolicy updatePolicy;
    final Map cache;

    @Override
    public Object invoke(Object realmValue) {
        // Casts the argument to RealmAny and always returns Unit, whatever the typed overload
        // does.
        invoke((RealmAny) realmValue);
        return Unit.INSTANCE;
    }

    public final void invoke(RealmAny realmValue) {
        // The realmValue argument goes unused; the entries come from the value field, cast to
        // RealmAny.
        NativePointer<RealmMapT> pointer = RealmInterop.INSTANCE.realm_set_dictionary_zFBQ1b0(obj.getObjectPointer(),
                key);
        RealmInterop.INSTANCE.realm_dictionary_clear(pointer);
        RealmMapInternalKt.realmAnyMapOperator(obj.getMediator(), obj.getOwner(), pointer, false, false)
                .putAll(((RealmAny) value).asDictionary(), updatePolicy, cache);
    }

    public ClientAddressDb$special$$inlined$setValue$io_realm_kotlin_library$12(RealmObjectReference obj, long key,
            Object value, UpdatePolicy updatePolicy, Map cache) {
        this.obj = obj;
        this.key = key;
        this.value = value;
        this.updatePolicy = updatePolicy;
        this.cache = cache;
    }
}
