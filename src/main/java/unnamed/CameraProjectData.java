/*
 * Holds a list of segments and compares by value; EMPTY wraps Kotlin's shared empty list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class CameraProjectData {
    public static final CameraProjectData EMPTY = new CameraProjectData(kotlin.collections.EmptyList.INSTANCE);
    public final List segments;

    public CameraProjectData(List segments) {
        this.segments = segments;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof CameraProjectData) && Intrinsics.areEqual(this.segments, ((CameraProjectData) obj).segments));
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, because equal objects always hash alike,
        // but it does not depend on segments.
        return 1;
    }

    @Override
    public final String toString() {
        return "CameraProjectData(segments=" + this.segments + ")";
    }
}
