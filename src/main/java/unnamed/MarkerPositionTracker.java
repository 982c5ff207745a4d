/*
 * Turns scrub events into marker state: it records the scrub position, finds for each marker type
 * the marker that covers it and notifies that type's listeners when the found marker changes.
 * activeMarkers holds the current marker per type, listenersByType the listeners per type. After
 * the per-type pass, the marker found by the clock for the position is sent to the clock's
 * position listener, and on event type 3 also to a second sink built from the clock's context.
 */
package unnamed;

import java.util.Objects;
import java.util.Optional;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MarkerPositionTracker
  implements ScrubListener
{
  private volatile boolean active;
  private long position;
  private final Clock3 source;
  private final Map listenersByType;
  private final Map activeMarkers;
  private final Map pendingMarkers;

  public MarkerPositionTracker(Clock3 clock) {
    this.source = clock;
    this.listenersByType = java.util.Collections.synchronizedMap(new HashMap());
    this.activeMarkers = java.util.Collections.synchronizedMap(new HashMap());
    java.util.Collections.synchronizedMap(new HashMap());
    this.pendingMarkers = java.util.Collections.synchronizedMap(new HashMap());
    java.util.Collections.synchronizedMap(new HashMap());
    Optional.empty();
    Optional.empty();
    new ArrayDeque();
    MarkerType defaultType = MarkerType.CHAPTER;
    MarkerType heatmapType = MarkerType.HEATMAP_MARKER;
    MarkerType timestampType = MarkerType.TIMESTAMP_MARKER;
    ConstantMapBuilder builder = new ConstantMapBuilder();
    builder.put(defaultType, defaultType);
    builder.put(heatmapType, heatmapType);
    builder.put(timestampType, timestampType);
    builder.build();
  }

  /**
   * Listeners fire only on a real change: Objects.equals treats two nulls or equal markers as
   * unchanged, and a null marker removes the type's entry instead of storing null.
   */
  private final void updateMarker(AdMarker marker, MarkerType type) {
    Map map = this.activeMarkers;
    if (!Objects.equals(marker, map.get(type))) {
      if (marker != null) {
        map.put(type, marker);
      } else {
        map.remove(type);
      }
      Set set = (Set)this.listenersByType.get(type);
      if (set != null) {
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
          ((MarkerChangeListener)iterator.next()).onMarkerChanged();
        }
      }
    }
  }

  @Override
  public final void onScrubEvent(int eventType, long position) {
    // The active flag is recomputed on every event, including types 4 and 5, which return right
    // after without storing the position or notifying anyone.
    this.active = eventType == 1 || eventType == 2;
    if (eventType == 4 || eventType == 5) {
      return;
    }
    this.position = position;
    for (MarkerType type : MarkerType.values()) {
      long p = this.position;
      AdMarker found = null;
      AdMarkerCollection markers = (AdMarkerCollection)this.pendingMarkers.get(type);
      if (markers != null) {
        // Throws NullPointerException when a pending collection is present.
        throw null;
      }
      Optional opt = Optional.ofNullable(new AdMarker[0]);
      if (opt.isEmpty()) {
        continue;
      }
      if (!type.equals(MarkerType.TIMESTAMP_MARKER)) {
        AdMarker[] markers2 = (AdMarker[])opt.get();
        int length = markers2.length;
        for (int i = 0; i < length; i++) {
          AdMarker marker = markers2[i];
          // Intervals are half-open: a marker from 1000 to 2000 covers 1000 but not 2000, and the
          // first match in array order wins.
          if (marker.start <= p && marker.end > p) {
            found = marker;
            break;
          }
        }
        updateMarker(found, type);
        continue;
      }
      // Timestamp markers are scanned from last to first, so the latest marker that has begun
      // wins.
      int marker = ((AdMarker[])opt.get()).length - 1;
      for (;;) {
        if (marker < 0) {
          found = null;
          break;
        }
        AdMarker timestampMarker = ((AdMarker[])opt.get())[marker];
        long endMillis = timestampMarker.end;
        long startMillis = timestampMarker.start;
        // An end not after the start counts as open-ended: markers at 0–1000 and 500–500 at
        // position 700 yield the second one, since it started at 500 and never ends.
        Optional endOpt = endMillis > startMillis ? Optional.of(endMillis) : Optional.empty();
        if (startMillis <= p) {
          if (endOpt.isEmpty() || ((Long)endOpt.get()).longValue() > p) {
            found = timestampMarker;
            break;
          }
        }
        marker--;
      }
      updateMarker(found, type);
    }
    Clock3 source3 = this.source;
    long p = this.position;
    ((Listener2)source3.positionListener).emit(source3.findMarker(p));
    if (eventType == 3) {
      // The parameter equals the stored position here, so this lookup matches the one just
      // emitted.
      Optional opt = source3.findMarker(position);
      SwitchConsumer13 holder = new SwitchConsumer13(source3.context, 17);
      if (true == opt.isPresent()) {
        ((ValueSink)holder.target).emit(opt.get());
      }
    }
  }
}
