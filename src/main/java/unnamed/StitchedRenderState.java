/*
 * A cue range from startMs to endMs that owns its own RegionLayout, built from the given size,
 * mode and regions. When wrapped is set, its identifier is the key with a fixed prefix.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$VideoRegion;

public final class StitchedRenderState extends CueRange {
    public final RegionLayout layout;

    public StitchedRenderState(String key, int width, int height, RecompositionMode mode, StitchedSegmentsMetadataOuterClass$VideoRegion region, StitchedSegmentsMetadataOuterClass$VideoRegion secondaryRegion, long startMs, long endMs, boolean wrapped) {
        super(startMs, endMs, 1, 2, wrapped ? "lifa_gl_render_stitched_segments:".concat(key) : key);
        this.layout = new RegionLayout(width, height, mode, region, secondaryRegion);
    }
}
