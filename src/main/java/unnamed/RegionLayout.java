/*
 * Caches three outputs derived from an input size, a recomposition mode and up to two video
 * regions: a computed width, a computed height and a render input. The constructor computes all
 * three at once. Each setter updates one input under the object's lock and marks the cache dirty
 * only when the value changes. refresh recomputes all three together, and only when dirty.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$VideoRegion;

import java.util.List;

public final class RegionLayout {
    /**
     * Eight-float presets, the first spanning 0 to 1 and the second -1 to 1; ORDER is a
     * permutation of 0 to 3.
     */
    public static final List PRESET_A = ImmutableList.copyOf(new Float[]{0.0F, 1.0F, 1.0F, 1.0F, 1.0F, 0.0F, 0.0F, 0.0F});
    public static final List PRESET_B = ImmutableList.copyOf(new Float[]{-1.0F, 1.0F, 1.0F, 1.0F, 1.0F, -1.0F, -1.0F, -1.0F});
    public static final int[] ORDER = new int[] {3, 2, 0, 1};

    static {
        ImmutableList.copyOf(new Float[]{-1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 0.0F, -1.0F, 0.0F});
        ImmutableList.copyOf(new Float[]{-1.0F, 0.0F, 1.0F, 0.0F, 1.0F, -1.0F, -1.0F, -1.0F});
    }

    private int widthValue;
    private int heightValue;
    private StitchedSegmentsMetadataOuterClass$VideoRegion region;
    private StitchedSegmentsMetadataOuterClass$VideoRegion secondaryRegion;
    /**
     * Read directly by VideoStreamController while it holds this object's lock.
     */
    public RecompositionMode mode;
    /**
     * Valid only after refresh once any setter has run; setters alone leave them stale.
     */
    public int computedWidth;
    public int computedHeight;
    public RenderInput computedStyle;
    /**
     * Starts false because the constructor has already computed every output.
     */
    private boolean dirty;

    public RegionLayout(int firstWidth, int firstHeight, RecompositionMode mode, StitchedSegmentsMetadataOuterClass$VideoRegion region, StitchedSegmentsMetadataOuterClass$VideoRegion secondaryRegion) {
        this.widthValue = firstWidth;
        this.heightValue = firstHeight;
        this.region = region;
        this.secondaryRegion = secondaryRegion;
        this.mode = mode;
        // computedWidth derives from the width input and computedHeight from the height input;
        // both regions may be null, as the controller's 1x1 default layout passes.
        this.computedWidth = ReelPlaybackUtils.resolveRegionHeight(firstWidth, mode, region, secondaryRegion);
        this.computedHeight = ReelPlaybackUtils.resolveRegionWidth(firstHeight, mode, region, secondaryRegion);
        this.computedStyle = ReelPlaybackUtils.buildRegionMapping(firstWidth, firstHeight, mode, region, secondaryRegion);
    }

    public final void refresh() {
        synchronized (this) {
            // A clean cache returns at once, so callers can cheaply call refresh before each read.
            if (!this.dirty) {
                return;
            }

            int newHeight = this.widthValue;
            RecompositionMode mode = this.mode;
            StitchedSegmentsMetadataOuterClass$VideoRegion primary = this.region;
            StitchedSegmentsMetadataOuterClass$VideoRegion secondary = this.secondaryRegion;
            // All three outputs are rebuilt from the current inputs together, so a change to any
            // one input can change all of them.
            int resolved = ReelPlaybackUtils.resolveRegionHeight(newHeight, mode, primary, secondary);
            this.computedWidth = resolved;
            newHeight = this.heightValue;
            mode = this.mode;
            primary = this.region;
            secondary = this.secondaryRegion;
            resolved = ReelPlaybackUtils.resolveRegionWidth(newHeight, mode, primary, secondary);
            this.computedHeight = resolved;
            newHeight = this.widthValue;
            resolved = this.heightValue;
            mode = this.mode;
            primary = this.region;
            secondary = this.secondaryRegion;
            RenderInput style = ReelPlaybackUtils.buildRegionMapping(newHeight, resolved, mode, primary, secondary);
            this.computedStyle = style;
            // Setters take the same lock, so one arriving mid-rebuild waits and then marks the
            // cache dirty again.
            this.dirty = false;
        }
    }

    public final void setHeight(int height) {
        synchronized (this) {
            // Setting the current value again is a no-op; e.g. setHeight(720) twice marks the
            // cache dirty only the first time.
            if (this.heightValue != height) {
                this.heightValue = height;
                this.dirty = true;
            }

        }
    }

    public final void setWidth(int width) {
        synchronized (this) {
            if (this.widthValue != width) {
                this.widthValue = width;
                this.dirty = true;
            }

        }
    }

    public final void setRegion(StitchedSegmentsMetadataOuterClass$VideoRegion videoRegion) {
        synchronized (this) {
            // Null-safe comparison, so setting a region to null or replacing a null region both
            // count as changes.
            if (!Intrinsics.areEqual(this.region, videoRegion)) {
                this.region = videoRegion;
                this.dirty = true;
            }

        }
    }

    public final void setSecondaryRegion(StitchedSegmentsMetadataOuterClass$VideoRegion videoRegion) {
        synchronized (this) {
            if (!Intrinsics.areEqual(this.secondaryRegion, videoRegion)) {
                this.secondaryRegion = videoRegion;
                this.dirty = true;
            }

        }
    }

    public final void setMode(RecompositionMode recompositionMode) {
        synchronized (this) {
            if (this.mode != recompositionMode) {
                this.mode = recompositionMode;
                this.dirty = true;
            }

        }
    }
}
