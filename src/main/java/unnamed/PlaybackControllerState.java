/*
 * Value object for player progress, total duration, a playing flag and an int playback state.
 * copyWith builds a modified copy, with mask bits choosing which fields come from the source
 * instead of from the arguments. The no-argument constructor starts at zero durations, not
 * playing, with state 1. equals and hashCode cover all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.time.Duration;

public final class PlaybackControllerState {
    public final Duration progress;
    private final Duration duration;
    private final boolean playing;
    private final int playbackState;

    /**
     * The parameters fill progress, duration, playing and playbackState in that order, whatever
     * their names suggest.
     */
    public PlaybackControllerState(Duration value, Duration buffered, boolean isBuffering, int state) {
        progress = value;
        duration = buffered;
        playing = isBuffering;
        playbackState = state;
    }

    // Each set bit in mask keeps the corresponding value of the given state.
    public static PlaybackControllerState copyWith(PlaybackControllerState source, Duration value, Duration buffered,
            boolean isBuffering, int state, int mask) {
        // Example: mask 7 (bits 1, 2 and 4) keeps progress, duration and playing from source and
        // takes only state from the arguments; mask 0 takes every argument as given.
        if ((mask & 1) != 0) {
            value = source.progress;
        }
        if ((mask & 2) != 0) {
            buffered = source.duration;
        }
        if ((mask & 4) != 0) {
            isBuffering = source.playing;
        }
        if ((mask & 8) != 0) {
            state = source.playbackState;
        }
        return new PlaybackControllerState(value, buffered, isBuffering, state);
    }

    public PlaybackControllerState() {
        // Delegates to the byte[] constructor with null, whose argument is never read.
        this(null);
    }

    public PlaybackControllerState(byte[] ignored) {
        this(Duration.ZERO, Duration.ZERO, false, 1);
    }

    @Override
    public boolean equals(Object obj) {
        boolean result;

        if (this == obj) {
            result = true;
        } else if (obj instanceof PlaybackControllerState) {
            PlaybackControllerState other = (PlaybackControllerState) obj;
            if (
                    Intrinsics.areEqual(progress, other.progress) &&
                    Intrinsics.areEqual(duration, other.duration) &&
                    playing == other.playing &&
                    playbackState == other.playbackState
            ) {
                result = true;
            } else {
                result = false;
            }
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Requires progress and duration to be non-null, whereas equals compares them with
        // null-tolerant Intrinsics.areEqual.
        return ((((progress.hashCode() * 31) + duration.hashCode()) * 31 +
                SharedHelpers.hashBoolean(playing)) * 31 + playbackState);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PlaybackControllerState(progress=");
        sb.append(progress);
        sb.append(", duration=");
        sb.append(duration);
        sb.append(", isPlaying=");
        sb.append(playing);
        sb.append(", playbackState=");

        // Prints 1 as IDLE, 2 as BUFFERING, 3 as READY, and any other value, such as 0 or 4, as
        // ENDED.
        return sb
                .append(playbackState != 1 ? (playbackState != 2 ? (playbackState != 3 ? "ENDED" : "READY") : "BUFFERING") : "IDLE")
                .append(')')
                .toString();
    }
}
