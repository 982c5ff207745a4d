/*
 * Wraps a package string; equality, hashing and toString use only that string, so instances of
 * different subclasses holding the same string compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class PackageName {
    public final String packageName;

    public PackageName(String packageName) {
        this.packageName = packageName;
    }

    public final boolean matches(String name) {
        return Intrinsics.areEqual(this.packageName, name);
    }

    /**
     * Goes through equals, so any PackageName whose string matches the unknown placeholder's
     * counts as unknown, not just the singleton itself.
     */
    public final boolean isUnknown() {
        return Intrinsics.areEqual(this, UnknownPackage.INSTANCE);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof PackageName && matches(((PackageName) other).packageName));
    }

    @Override
    public final int hashCode() {
        return this.packageName.hashCode();
    }

    @Override
    public final String toString() {
        return this.packageName;
    }
}
