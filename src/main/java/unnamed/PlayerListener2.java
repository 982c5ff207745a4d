/*
 * Callback interface for player changes. LongFlagsConsumer drives seekTo, OptionalFlagsConsumer
 * drives onOptionalsChanged, and DispatchConsumer6 drives onPlaybackState and onPlaybackEvent.
 */
package unnamed;

import java.time.Duration;
import java.util.Optional;

public interface PlayerListener2 {
    void onCaptionsChanged(SegmentProto captionSettings, Optional captions, Optional availableLanguages, Optional stylePresets);

    void onOptionalsChanged(Optional translation, Optional rotationDegrees, Optional scale, boolean bypassFrozenGuard);

    void onPlaybackEvent(PlaybackEventProto event);

    void onPlaybackState(PlaybackStateProto state);

    void onStop();

    void seekTo(long positionMillis, boolean force, boolean notifyListener);

    void setDuration(long startMicros, Duration minDuration, Duration maxDuration);

    void setMuted(boolean muted);

    void setPosition(long positionMicros, Optional trigger);

    void setRepeatMode(int repeatMode);
}
