/*
 * Process-wide registry of primitive constructors and wrappers, held as a RegistryState behind an
 * AtomicReference. Each register method runs under the instance lock, builds a new state from the
 * current one, changes it and publishes the result. Readers calling state.get therefore see either
 * the old state or the new one without locking. A class or id already present accepts only an
 * equal object.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class PrimitiveRegistrar {

    public static final PrimitiveRegistrar instance = new PrimitiveRegistrar();
    public final AtomicReference state;

    public PrimitiveRegistrar() {
        RegistryState initial = new RegistryState();
        this.state = new AtomicReference(new RegistryState(initial, (byte[])null));
    }

    public final synchronized void registerPrimitiveWrapper(PrimitiveWrapperSpec primitiveWrapper) throws GeneralSecurityException {
        AtomicReference atomicReference = this.state;
        RegistryState current = (RegistryState)atomicReference.get();
        RegistryState copy = new RegistryState(current);
        Map map = (Map)copy.second;
        Class clz = primitiveWrapper.getInputClass();
        // Wrappers are keyed by input class. Equality is checked in both directions, so each
        // object must consider the other equal.
        if (map.containsKey(clz)) {
            PrimitiveWrapperSpec existing = (PrimitiveWrapperSpec)map.get(clz);
            if (!existing.equals(primitiveWrapper) || !primitiveWrapper.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type".concat(clz.toString()));
            }
        } else {
            map.put(clz, primitiveWrapper);
        }
        atomicReference.set(new RegistryState(copy, (byte[])null));
    }

    public final synchronized void registerPrimitiveConstructor(PrimitiveConstructorEntry primitiveConstructor) throws GeneralSecurityException {
        AtomicReference atomicReference = this.state;
        RegistryState current = (RegistryState)atomicReference.get();
        RegistryState copy = new RegistryState(current);
        Class clz1 = (Class)primitiveConstructor.primitiveClass;
        Class clz2 = (Class)primitiveConstructor.keyClass;

        // The id takes the key class first and the primitive class second, the reverse of the
        // order in which they are read above.
        PrimitiveConstructorId constructorId = new PrimitiveConstructorId(clz2, clz1);

        Map hashMap = (Map)copy.first;
        if (hashMap.containsKey(constructorId)) {
            PrimitiveConstructorEntry existing = (PrimitiveConstructorEntry)hashMap.get(constructorId);
            if (!existing.equals(primitiveConstructor) || !primitiveConstructor.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: ".concat(constructorId.toString()));
            }
        } else {
            hashMap.put(constructorId, primitiveConstructor);
        }
        // The state is republished even when an equal entry already existed.
        atomicReference.set(new RegistryState(copy, (byte[])null));
    }
}
