package unnamed;

import java.util.Optional;

import java.util.List;

/**
 * Takes a raw List, and findSegment returns a raw Optional.
 */
public interface SegmentConverter {
    ConvertedSegments convertSegments(List segments);

    Optional findSegment(Effect effect);
}
