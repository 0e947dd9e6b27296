/*
 * Links a realm object carried inside a RealmAny to a property of the target object. invoke pulls
 * the object out and checks the target. It then keeps a managed object that shares the target's
 * owner, copies an unmanaged one into the live realm, or keeps null. The resulting reference is
 * wrapped as a native object transport from a short-lived allocator and written by key through
 * RealmObjectHelper.
 */
package database.models.clientAddresses;

import io.realm.kotlin.UpdatePolicy;
import io.realm.kotlin.internal.Mediator;
import io.realm.kotlin.internal.RealmObjectHelper;
import io.realm.kotlin.internal.RealmObjectReference;
import io.realm.kotlin.internal.RealmObjectUtilKt;
import io.realm.kotlin.internal.RealmReference;
import io.realm.kotlin.internal.RealmUtilsKt;
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator;
import io.realm.kotlin.internal.interop.MemTrackingAllocator;
import io.realm.kotlin.types.BaseRealmObject;
import io.realm.kotlin.types.RealmAny;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

// Stores the object held by a RealmAny, importing it into the realm first if it is unmanaged
public final class ClientAddressDb$special$$inlined$setValue$io_realm_kotlin_library$10 implements Function1 {
    final RealmObjectReference obj;
    final long key;
    final UpdatePolicy updatePolicy;
    final Map cache;

    @Override
    public Object invoke(Object value) {
        invoke((RealmAny) value);
        return Unit.INSTANCE;
    }

    public final void invoke(RealmAny realmValue) {
        RealmObjectReference reference = obj;
        long propertyKey = key;
        // The object is requested as the base object type, so a value of any model class can be
        // taken.
        BaseRealmObject object = realmValue.asRealmObject(Reflection.getOrCreateKotlinClass(BaseRealmObject.class));
        UpdatePolicy policy = updatePolicy;
        Map objectCache = cache;
        // Runs before the mediator and owner are read, so a target that fails the check aborts the
        // call before anything is copied.
        reference.checkValid$io_realm_kotlin_library();
        Mediator mediator = reference.getMediator();
        RealmReference owner = reference.getOwner();
        if (object != null) {
            RealmObjectReference objectReference = RealmObjectUtilKt.getRealmObjectReference(object);
            if (objectReference != null) {
                // A managed object whose owner differs from the target's, such as one from an
                // outdated version, is refused rather than linked.
                if (!objectReference.getOwner().equals(owner)) {
                    throw new IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.");
                }
            } else {
                // An unmanaged object has no reference yet, so it is copied with the caller's
                // update policy and cache. The managed copy then replaces the local variable.
                object = RealmUtilsKt.copyToRealm(mediator, owner.asValidLiveRealmReference(), object, policy, objectCache);
            }
        } else {
            object = null;
        }
        // The reference is read again because a copied object is a new managed instance; a null
        // object gives a null reference, which is passed on to the transport.
        RealmObjectReference targetReference = object != null ? RealmObjectUtilKt.getRealmObjectReference(object)
                : null;
        // The allocator backs the native transport value, and finally frees it whether the write
        // succeeds or throws.
        MemTrackingAllocator allocator = new JvmMemTrackingAllocator();
        try {
            RealmObjectHelper.INSTANCE.setValueTransportByKey_WQPMd18$io_realm_kotlin_library(reference, propertyKey,
                    allocator.realmObjectTransport_ajuLxiE(targetReference));
        } finally {
            allocator.free();
        }
    }

    public ClientAddressDb$special$$inlined$setValue$io_realm_kotlin_library$10(RealmObjectReference obj, long key,
            UpdatePolicy updatePolicy, Map cache) {
        this.obj = obj;
        this.key = key;
        this.updatePolicy = updatePolicy;
        this.cache = cache;
    }
}
