/*
 * Builds stitched-video layouts from time-indexed segments: prepare files each usable portion into
 * the segment timeline for its LifaCdmVideoType, taken from the map held in the timeline's
 * context. computeLayout looks up the ad and content segments active at a time and returns a
 * cached layout for the ad's video id, creating it on first use. reset empties every timeline and
 * the layout cache, so prepare must run again before layouts are found.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableList;

import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion;
import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$VideoRegion;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class TimelineLayoutProvider
  implements LayoutProvider
{
  private final OfflineNotifier timeline = new OfflineNotifier((short[]) null);
  /**
   * Caches one StitchedLayout per ad video id, so repeated computeLayout calls update the same
   * object instead of allocating.
   */
  private final ConcurrentHashMap segmentsByKey = new ConcurrentHashMap();

  @Override
  public final StitchedLayout computeLayout(long timeUs, int videoWidth, int videoHeight) {
    TimeUnit timeUnit = TimeUnit.MICROSECONDS;
    // Integer division truncates, so 1,500,999 µs is looked up as 1500 ms.
    long timeMs = timeUs / 1000L;
    StitchedSegment adSegment = this.timeline.findSegment(timeMs, LifaCdmVideoType.LIFA_AD_VIDEO);
    StitchedLayout layoutManager;
    if (adSegment != null) {
      StitchedSegment contentSegment = this.timeline.findSegment(timeMs, LifaCdmVideoType.LIFA_CONTENT_VIDEO);
      if (contentSegment == null) layoutManager = null;
      else {
        // A valid ad segment's own size overrides the caller's width and height.
        if (adSegment.isValid()) {
          videoWidth = adSegment.width;
        }
        if (adSegment.isValid()) {
          videoHeight = adSegment.height;
        }
        // Without positive dimensions no layout is made, even when both segments exist.
        if (videoWidth <= 0 || videoHeight <= 0) layoutManager = null;
        else {
          ConcurrentHashMap segmentsMap = this.segmentsByKey;
          String key = adSegment.videoId;
          StitchedLayout layout = (StitchedLayout)segmentsMap.get(key);
          if (layout == null) {
            StitchedSegmentsMetadataOuterClass$VideoRegion adRegion = adSegment.region;
            StitchedSegmentsMetadataOuterClass$VideoRegion contentRegion = contentSegment.region;
            RecompositionMode mode = RecompositionMode.LIFA;
            StitchedLayout newLayout = new StitchedLayout(videoWidth, videoHeight, mode, adRegion, contentRegion);
            segmentsMap.put(key, newLayout);
            layoutManager = newLayout;
          } else {
            // The cached layout is updated under its lock so concurrent readers see size and
            // regions change together.
            synchronized (layout) {
              layout.setWidth(videoWidth);
              layout.setHeight(videoHeight);
              layout.setRegion(adSegment.region);
              layout.setSecondaryRegion(contentSegment.region);
              layoutManager = layout;
            }
          }
        }
      }
    } else layoutManager = null;

    return layoutManager;
  }

  @Override
  public final void reset() {
    // Each timeline is cleared in place; the map of timelines itself is kept.
    Iterator iterator = ((ImmutableList)((ImmutableMap)this.timeline.context).values()).listIterator(0);
    while (iterator.hasNext()) ((SegmentTimeline)iterator.next()).clear();
    this.segmentsByKey.clear();
  }

  @Override
  public final void prepare(List portions, int videoWidth, int videoHeight, AccountSource source) {
    int sourceWidth;
    int sourceHeight;

    // Without a source, every segment added here stores width and height 0.
    if (source == null) {
      sourceWidth = 0;
      sourceHeight = 0;
    } else {
      sourceWidth = source.getWidth();
      sourceHeight = source.getHeight();
    }
    Iterator iterator = portions.iterator();
    while (iterator.hasNext()) {
      StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion portion = (StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion)iterator.next();
      OfflineNotifier notifier = this.timeline;
      int flags = portion.b;
      // A portion must have both bit 1 and bit 2 of b set to be used.
      if ((flags & 1) != 0 && (flags & 2) != 0) {
        StitchedSegmentsMetadataOuterClass$VideoRegion region = portion.c;
        if (region == null) {
          region = StitchedSegmentsMetadataOuterClass$VideoRegion.getDefaultInstance();
        }
        // Regions whose e or f field is not positive are skipped.
        if (region.e > 0 && region.f > 0) {
          LifaCdmVideoType regionKey = LifaCdmVideoType.forNumber(region.b);
          if (regionKey == null) {
            regionKey = LifaCdmVideoType.UNRECOGNIZED;
          }
          // Unknown video types become UNRECOGNIZED and are kept only if the map has a timeline
          // for that key.
          SegmentTimeline segmentList = (SegmentTimeline)((ImmutableMap)notifier.context).get(regionKey);
          if (segmentList != null) {
            TimeRangeOuterClass$TimeRange timeRange = portion.d;
            if (timeRange == null) {
              timeRange = TimeRangeOuterClass$TimeRange.getDefaultInstance();
            }
            int timescale = timeRange.e;
            // A zero timescale or empty duration is dropped before conversion, which also keeps
            // the division inside toMillis away from zero.
            if (timescale > 0 && timeRange.d > 0L) {
              long startMs = OfflineNotifier.toMillis(timeRange.c, timescale);
              long endMs = OfflineNotifier.toMillis(timeRange.c + timeRange.d, timeRange.e);
              // A range whose converted end does not exceed its start is dropped rather than
              // stored as an empty segment.
              if (endMs > startMs) {
                StitchedSegment segment = new StitchedSegment(startMs, endMs, portion.e, region, sourceWidth, sourceHeight);
                segmentList.addSegment(segment);
              }
            }
          }
        }
      }
    }
  }
}
