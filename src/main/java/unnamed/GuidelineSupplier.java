/*
 * Snapshots the current translation guidelines into a new SegmentTransformResult on each get,
 * passing the three transform optionals through as given.
 */
package unnamed;

import java.util.Optional;
import java.util.stream.Stream;

import java.util.function.Supplier;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableList;

public final class GuidelineSupplier implements Supplier {
    public final Optional translation;
    public final Optional scale;
    public final Optional rotationDegrees;
    public final TranslationGuidelineState2 guidelineState;

    public GuidelineSupplier(Optional translation, Optional scale, Optional rotationDegrees, TranslationGuidelineState2 guidelineState) {
        this.translation = translation;
        this.scale = scale;
        this.rotationDegrees = rotationDegrees;
        this.guidelineState = guidelineState;
    }

    public final Object get() {
        // Horizontal states are streamed before vertical ones and each is converted by
        // LayoutConverter; collecting into an ImmutableSet keeps one copy of equal results, in
        // first-seen order.
        ImmutableSet activeGuidelines = (ImmutableSet) Stream.concat(this.guidelineState.horizontalGuidelineStates.stream().map(new LayoutConverter()), this.guidelineState.verticalGuidelineStates.stream().map(new LayoutConverter())).collect(ImmutableSet.toImmutableSet());
        return new SegmentTransformResult(this.translation, this.scale, this.rotationDegrees, activeGuidelines);
    }
}
