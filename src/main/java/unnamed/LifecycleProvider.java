/*
 * LifecycleOwner whose lifecycle rejects every call; each getLifecycle returns a new one.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleProvider implements LifecycleOwner {
    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        return new UnsupportedLifecycle();
    }
}
