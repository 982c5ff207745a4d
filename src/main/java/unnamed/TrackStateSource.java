/*
 * Single-method source of an optional track entity, with the element type left raw.
 */
package unnamed;

import java.util.Optional;

public interface TrackStateSource {
    Optional findTrackEntity();
}
