/*
 * Immutable value pairing a VideoState with a buffering flag, checked at construction so that
 * buffering is allowed only with PLAYING or PAUSED. The query methods derive error and active
 * flags from the two fields, and equals, hashCode and toString all use exactly this pair.
 */
package unnamed;

import java.util.Objects;
import com.google.common.base.MoreObjects;

public final class ControlsState {

    public final VideoState videoState;
    public final boolean isBuffering;

    /**
     * Throws IllegalArgumentException for (ENDED, true) or (NEW, true). Any state paired with
     * false is accepted, and a null state passes only when isBuffering is false.
     */
    public ControlsState(VideoState videoState, boolean isBuffering) {
        if (videoState != VideoState.PLAYING && videoState != VideoState.PAUSED
                && isBuffering) {
            throw new IllegalArgumentException("controls can be in the buffering state only if in PLAYING or PAUSED video state");
        }
        this.videoState = videoState;
        this.isBuffering = isBuffering;
    }

    public final boolean hasError() {
        return videoState == VideoState.RECOVERABLE_ERROR
                || videoState == VideoState.UNRECOVERABLE_ERROR;
    }

    public final boolean isActive() {
        return videoState == VideoState.PLAYING
                || videoState == VideoState.PAUSED
                || videoState == VideoState.ENDED;
    }

    public final boolean isBufferingActive() {
        // True for an active state that is not buffering: (PLAYING, false) and (ENDED, false) give
        // true, while (PAUSED, true) gives false.
        return isActive() && !isBuffering;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null obj fails the instanceof test and yields false.
        if (this != obj) {
            if (obj instanceof ControlsState) {
                ControlsState other = (ControlsState) obj;
                if (this.videoState == other.videoState && this.isBuffering == other.isBuffering) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.videoState, this.isBuffering);
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(ControlsState.class);
        helper.add("videoState", this.videoState);
        helper.add("isBuffering", this.isBuffering);
        return helper.toString();
    }
}
