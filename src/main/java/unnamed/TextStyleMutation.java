/*
 * Carries a segment's text style settings and a list of per-segment builders. It applies them by
 * updating the composition's SampleList extension through a function built from this mutation, and
 * registers nothing during inspection.
 */
package unnamed;

import java.util.List;
import com.google.common.collect.ImmutableList;

public final class TextStyleMutation implements Mutation {
    public final long segmentId;
    public final String label;
    public final float opacity;
    public final int width;
    public final int height;
    public final String sourceUri;
    public final int rotation;

    /**
     * Holds the passed builders in an immutable copy, so later changes to the caller's list do not
     * show here.
     */
    public final ImmutableList segments;

    public TextStyleMutation(long segmentId,
            String label, float opacity,
            int width, int height,
            String sourceUri, int rotation,
            List segmentMutationBuilders) {
        this.segmentId = segmentId;
        this.label = label;
        this.opacity = opacity;
        this.width = width;
        this.height = height;
        this.sourceUri = sourceUri;
        this.rotation = rotation;
        this.segments = ImmutableList.copyOf(segmentMutationBuilders);
    }

    @Override
    public String describe() {
        return SpanUtils.toDescription(this);
    }

    @Override
    public void inspect(CompositionStorage scan) {
    }

    @Override
    public Composition apply(Composition composition) {
        return CompositionExtensions.updateExtension(composition, SampleList.EXTENSION,
                new SwitchFunction13(this, 7));
    }
}
