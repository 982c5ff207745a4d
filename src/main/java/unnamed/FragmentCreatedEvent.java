/*
 * Value type carrying a non-null Fragment; NavigationController3.setState receives it from a
 * destination resolver and builds its forward navigation around that fragment. Equality, hash and
 * text all come from the wrapped fragment.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Indicates that a fragment has been created.
 */
public final class FragmentCreatedEvent extends aadl {
    public final Fragment fragment;

    public FragmentCreatedEvent(Fragment fragment) {
        super(null, null);
        // A null fragment fails here, so fragment is non-null afterwards.
        fragment.getClass();
        this.fragment = fragment;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal for the same instance or another FragmentCreatedEvent whose fragment is equal; any
        // other object, null included, is unequal.
        boolean z = false;

        if (this != obj) {
            if (obj instanceof FragmentCreatedEvent) {
                FragmentCreatedEvent kdObject = (FragmentCreatedEvent) obj;
                Object obj2 = fragment;
                Object fragment = kdObject.fragment;
                z=  Intrinsics.areEqual(obj2, fragment);
            } else {
                z = false;
            }
        } else {
            z = true;
        }
        return z;
    }

    @Override
    public int hashCode() {
        return this.fragment.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FragmentCreated(fragment=");
        builder.append(this.fragment);
        builder.append(")");
        return builder.toString();
    }
}
