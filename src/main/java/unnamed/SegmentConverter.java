/*
 * Maps a list of segments to an ImmutableMap and finds an optional segment for an Effect2.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.Optional;

import java.util.List;

public interface SegmentConverter {
    ImmutableMap convertSegments(List segments);

    Optional findSegment(Effect2 effect);
}
