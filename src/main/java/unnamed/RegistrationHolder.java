/*
 * Carries one object as a JavaRuntime registration; RuntimeProxyFactory reads its target and casts
 * it.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.JavaRuntime;

public final class RegistrationHolder implements JavaRuntime.JavaRegistration {
    public final Object target;

    public RegistrationHolder(Object target) {
        this.target = target;
    }
}
