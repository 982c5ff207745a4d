/*
 * Immutable value pairing a PlaybackState with a scale and an offset, with equality, hashing and a
 * readable toString over all three fields. Activity comes from the state alone. ENABLED and PAUSED
 * count as active, so a paused state is both active and paused.
 */
package unnamed;

import java.util.Objects;
import com.google.common.base.MoreObjects;

public final class ScaleOffsetState {
    public final float scale;
    public final float offset;
    private final PlaybackState state;

    public ScaleOffsetState(PlaybackState state, float scale, float offset) {
        this.state = state;
        this.scale = scale;
        this.offset = offset;
    }

    public final boolean isActive() {
        PlaybackState playbackState = this.state;
        return playbackState == PlaybackState.ENABLED || playbackState == PlaybackState.PAUSED;
    }

    public final boolean isPaused() {
        return this.state == PlaybackState.PAUSED;
    }

    @Override
    public final boolean equals(Object o) {
        ScaleOffsetState other;
        if (o instanceof ScaleOffsetState) {
            other = (ScaleOffsetState) o;
            // Floats compare with ==, so a NaN scale or offset makes a state unequal even to
            // itself.
            return this.state == other.state && this.scale == other.scale && this.offset == other.offset;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.state, Float.valueOf(this.scale), Float.valueOf(this.offset));
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("state", this.state);
        helper.add("scale", this.scale);
        helper.add("offset", this.offset);
        return helper.toString();
    }

    /**
     * The default is DISABLED with zero scale and offset, so isActive is false.
     */
    public ScaleOffsetState() {
        this(PlaybackState.DISABLED, 0.0f, 0.0f);
    }
}
