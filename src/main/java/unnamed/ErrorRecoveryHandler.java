/*
 * Hooks the error reporter calls to restart playback from the current segment and position.
 */
package unnamed;

import java.util.UUID;

public interface ErrorRecoveryHandler {
    UUID getCurrentReferenceId();

    void seekToCurrentPosition();

    void seekToSegment(int index);

    void prepareSurface();

    boolean isReady();
}
