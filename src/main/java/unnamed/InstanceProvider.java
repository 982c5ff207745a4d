/*
 * Wraps a fixed value as both a provider and a dagger Lazy. get returns the same reference on
 * every call, with no locking, since value is final.
 */
package unnamed;

import java.util.Objects;
import dagger.Lazy;

public final class InstanceProvider implements SingletonProvider, Lazy {
    /**
     * Shared instance holding null; ofNullable returns it for every null input.
     */
    public static final InstanceProvider nullProvider = new InstanceProvider(null);
    public final Object value;

    public InstanceProvider(Object value) {
        this.value = value;
    }

    /**
     * Rejects null with NullPointerException; ofNullable is the variant that accepts null.
     */
    public static SingletonProvider of(Object value) {
        return new InstanceProvider(Objects.requireNonNull(value));
    }

    public static SingletonProvider ofNullable(Object value) {
        return value == null ? nullProvider : new InstanceProvider(value);
    }

    @Override
    public final Object get() {
        return value;
    }
}
