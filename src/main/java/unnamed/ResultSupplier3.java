/*
 * Builds a new SegmentTransformResult from the stored translation, scale and rotation on every
 * get, always with an empty active guideline set.
 */
package unnamed;

import java.util.Optional;

import java.util.function.Supplier;
import com.google.common.collect.ImmutableSet;

public final class ResultSupplier3 implements Supplier {
    public final Optional translation;
    public final Optional scale;
    public final Optional rotationDegrees;

    public ResultSupplier3(Optional translation, Optional scale, Optional rotationDegrees) {
        this.translation = translation;
        this.scale = scale;
        this.rotationDegrees = rotationDegrees;
    }

    public final Object get() {
        return new SegmentTransformResult(this.translation, this.scale, this.rotationDegrees, ImmutableSet.of());
    }
}
