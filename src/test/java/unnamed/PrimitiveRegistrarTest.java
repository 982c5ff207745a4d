/*
 * The registrar's state field holds a RegistryState pair. Its first map holds constructors keyed
 * by PrimitiveConstructorId, and its second holds wrappers keyed by input class. Registering the
 * identical object again is accepted. A different object for a key already taken throws
 * GeneralSecurityException and leaves the first entry in place. Each registration installs a new
 * state, so a state read earlier keeps its old size.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.security.GeneralSecurityException;
import java.util.Map;
import org.junit.Test;

/** The crypto primitive registry: one constructor per key/primitive pair, one wrapper per input class. */
public class PrimitiveRegistrarTest {
    /**
     * Unchecked casts that reach into the current state's maps; they depend on first and second
     * keeping these roles.
     */
    private static Map<Object, Object> constructors(PrimitiveRegistrar registrar) {
        return (Map<Object, Object>) ((RegistryState) registrar.state.get()).first;
    }

    private static Map<Object, Object> wrappers(PrimitiveRegistrar registrar) {
        return (Map<Object, Object>) ((RegistryState) registrar.state.get()).second;
    }

    @Test
    public void aConstructorIsRegisteredOncePerKeyAndPrimitivePair() throws Exception {
        PrimitiveRegistrar registrar = new PrimitiveRegistrar();
        PrimitiveConstructorEntry entry = new PrimitiveConstructorEntry(String.class, Integer.class, key -> 1);
        registrar.registerPrimitiveConstructor(entry);
        // Snapshot taken after the first registration; it is checked at the end to still hold one
        // entry.
        RegistryState before = (RegistryState) registrar.state.get();

        // Registering the same entry again is accepted.
        registrar.registerPrimitiveConstructor(entry);
        // Same String/Integer pair with a different function: the entry object differs, so this
        // counts as a conflict.
        PrimitiveConstructorEntry other = new PrimitiveConstructorEntry(String.class, Integer.class, key -> 2);
        assertThrows(GeneralSecurityException.class, () -> registrar.registerPrimitiveConstructor(other));
        assertSame(entry, constructors(registrar).get(new PrimitiveConstructorId(String.class, Integer.class)));

        // A different primitive class makes a new key, so the map grows to two entries.
        registrar.registerPrimitiveConstructor(new PrimitiveConstructorEntry(String.class, Long.class, key -> 3L));
        assertEquals(2, constructors(registrar).size());
        // A state handed out earlier is never changed.
        assertEquals(1, ((Map<?, ?>) before.first).size());
    }

    @Test
    public void aWrapperIsRegisteredOncePerInputClass() throws Exception {
        PrimitiveRegistrar registrar = new PrimitiveRegistrar();
        PrimitiveWrapperSpec wrapper = () -> String.class;
        registrar.registerPrimitiveWrapper(wrapper);
        registrar.registerPrimitiveWrapper(wrapper);

        // A separate lambda with the same input class is a different object and is refused.
        PrimitiveWrapperSpec other = () -> String.class;
        assertThrows(GeneralSecurityException.class, () -> registrar.registerPrimitiveWrapper(other));
        assertSame(wrapper, wrappers(registrar).get(String.class));
        assertEquals(1, wrappers(registrar).size());
    }
}
