/*
 * Callback through which an engine reports per-UUID transform updates, errors, completion,
 * position and state.
 */
package unnamed;

import java.time.Duration;

import java.util.UUID;

public interface EngineCallback {
    void onUpdate(UUID uuid, TransformValues dataView);

    void onError(MediaEngineError error);

    void onComplete();

    void onPosition(Duration position);

    void onState(int state, boolean error);
}
