/*
 * Value record tying a session to a lifecycle, together with an optional observer, an optional
 * local registry and an optional owner. Equality covers all four fields through
 * Intrinsics.areEqual, so nulls compare equal to nulls.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class SessionLifecycleBinding {
    public final androidx.lifecycle.Lifecycle lifecycle;
    public final LifecycleEventObserver observer;
    public final LifecycleRegistry localRegistry;
    private final LifecycleOwner owner;

    public SessionLifecycleBinding(final androidx.lifecycle.Lifecycle lifecycle, final LifecycleEventObserver observer, final LifecycleRegistry localRegistry, final LifecycleOwner owner) {
        this.lifecycle = lifecycle;
        this.observer = observer;
        this.localRegistry = localRegistry;
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof SessionLifecycleBinding && Intrinsics.areEqual(lifecycle, ((SessionLifecycleBinding) o).lifecycle) && Intrinsics.areEqual(observer, ((SessionLifecycleBinding) o).observer) && Intrinsics.areEqual(localRegistry, ((SessionLifecycleBinding) o).localRegistry) && Intrinsics.areEqual(owner, ((SessionLifecycleBinding) o).owner));
    }

    @Override
    public final int hashCode() {
        // Only lifecycle is required. The other three fields hash to 0 when null, so a binding
        // with just a lifecycle hashes to the lifecycle's hash times 29791, which is 31 cubed.
        int result = lifecycle.hashCode();
        result = result * 31 + (observer == null ? 0 : observer.hashCode());
        result = result * 31 + (localRegistry == null ? 0 : localRegistry.hashCode());
        result = result * 31 + (owner == null ? 0 : owner.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "SessionLifecycleBinding(lifecycle=" + lifecycle + ", observer=" + observer + ", localRegistry=" + localRegistry + ", owner=" + owner + ")";
    }
}
