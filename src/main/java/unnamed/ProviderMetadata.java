/*
 * Wraps one non-null ComponentName and reads from it: the package name, the component itself, and
 * a short text form for logs.
 */
package unnamed;

import android.content.ComponentName;

/** Names the component that hosts a route provider. */
public final class ProviderMetadata {
    private final ComponentName componentName;

    public ProviderMetadata(ComponentName componentName) {
        // Null is refused here, so the getters and toString can use the component without
        // checking.
        if (componentName == null) {
            throw new IllegalArgumentException("componentName must not be null");
        }
        this.componentName = componentName;
    }

    public final String getPackageName() {
        return this.componentName.getPackageName();
    }

    public final ComponentName getComponentName() {
        return this.componentName;
    }

    @Override
    public final String toString() {
        return "ProviderMetadata{ componentName=" + this.componentName.flattenToShortString() + " }";
    }
}
