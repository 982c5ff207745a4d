/*
 * A MemoryAccountant that registers native allocations by calling a reflected method on a given
 * target with argument 0. Calls lock on this instance, so concurrent register calls run one at a
 * time. Access and invocation failures are logged as warnings under a fixed tag, and register
 * returns normally.
 */
package unnamed;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class NativeAllocationRegistrar implements MemoryAccountant {
    private final Object target;
    private final Method registerMethod;

    public NativeAllocationRegistrar(Object target, Method registerMethod) {
        this.target = target;
        this.registerMethod = registerMethod;
    }

    @Override // unnamed.MemoryAccountant
    public final void register() {
        synchronized (this) {
            try {
                // The 0 is autoboxed to Integer, so registerMethod must take one int or Integer
                // parameter.
                this.registerMethod.invoke(this.target, 0);
            } catch (IllegalAccessException e) {
                Log.w("NativeMemoryAccountant", "Failed to register native allocations", e);
            } catch (InvocationTargetException e2) {
                Log.w("NativeMemoryAccountant", "Failed to register native allocations", e2);
            }
        }
    }
}
