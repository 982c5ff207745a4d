/*
 * Describes the size a list at a given path should have, compared and hashed by both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RiveListSizeProperty {
    public final String listPath;
    public final int targetSize;

    public RiveListSizeProperty(String listPath, int targetSize) {
        this.listPath = listPath;
        this.targetSize = targetSize;
    }

    @Override
    public final int hashCode() {
        // Example: listPath "a" (hash 97) and targetSize 3 give 97·31+3 = 3010. A null listPath
        // would throw here.
        return (this.listPath.hashCode() * 31) + this.targetSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RiveListSizeProperty)) {
            return false;
        }
        RiveListSizeProperty riveListSizeProperty = (RiveListSizeProperty) obj;
        return Intrinsics.areEqual(this.listPath, riveListSizeProperty.listPath) && this.targetSize == riveListSizeProperty.targetSize;
    }

    @Override
    public final String toString() {
        return "RiveListSizeProperty(listPath=" + this.listPath + ", targetSize=" + this.targetSize + ")";
    }
}
