/*
 * Polls live caption segments one download at a time, driven by updatePosition calls. Each call
 * first collects a finished download. Its cues go to the CueRangeManager, its header metadata may
 * go to metrics, and a SegmentGroup enters a time-ordered TreeMap, after which the
 * EvictingRangeTracker may evict entries. The call then derives the next sequence number from that
 * map, checks it against the stream end and the min/max bounds, and submits a SegmentTask to the
 * executor. A network failure stops polling until cancel or release resets the state.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import dagger.Lazy;

/**
 * A loader to download live caption segments.
 */
public final class LiveSegmentLoader implements LoaderListener {
  /**
   * Value of lastSequence before any sequence has been chosen, restored by clearState.
   */
  private static final Long NO_SEQUENCE = -1L;

  /**
   * Latest position from updatePosition, compared against the segment keys.
   */
  private long position;
  private final String sessionId;
  private final ScheduledExecutorService executor;
  private final AccountSource streamInfo;
  private final String requestUrl;
  private final CueRangeManager eventSink;
  final SegmentWriter segmentSink;
  private final UrlResolver urlResolver;  // optional
  private final MetricSink metrics;
  /**
   * Optional sequence bounds: when minSequence is null both are ignored, and when only maxSequence
   * is null just the lower bound applies.
   */
  private final Long minSequence;
  private final Long maxSequence;
  private final EvictingRangeTracker segmentCache;
  private final Timeline timelineState;
  private final BitmapCallback errorReporter;
  /**
   * Keyed by the durationMs value of each load, which the lookups treat as the segment's start
   * time, so floorEntry finds the segment at or before a position.
   */
  private final TreeMap<Long, SegmentGroup> segments;
  /**
   * Only one download is ever in flight, because a new one is submitted only while this is null.
   */
  private Future<ScrollStats> pendingLoad;
  /**
   * Sequence whose headers carried Stream-Finished T; later targets are not loaded.
   */
  private Long endSequence;
  /**
   * Sequence last chosen for loading, reported in a SegmentError when a load fails with
   * NetworkException2.
   */
  private Long lastSequence = NO_SEQUENCE;
  /**
   * Set after a network failure; blocks new loads until clearState.
   */
  private boolean fatalError;

  public LiveSegmentLoader(String sessionId, ScheduledExecutorService executor, AccountSource streamInfo,
      String requestUrl, CueRangeManager eventSink, BitmapCallback reporter,
      UrlResolver urlResolver, MetricSink metrics, Long minSequence, Long maxSequence,
      EvictingRangeTracker segmentCache, Timeline timelineState,
      Lazy capHandlerProvider, BitmapCallback errorReporter, PlayerFlags flags) {
    this.sessionId = sessionId;
    this.executor = executor;
    this.streamInfo = streamInfo;
    this.requestUrl = requestUrl;
    this.eventSink = eventSink;
    this.segmentSink = PlaybackHelper.createCaptionHandler(streamInfo, reporter, capHandlerProvider, false,
        flags);
    this.urlResolver = urlResolver;
    this.metrics = metrics;
    this.minSequence = minSequence;
    this.maxSequence = maxSequence;
    this.segmentCache = segmentCache;
    this.timelineState = timelineState;
    this.errorReporter = errorReporter;
    this.segments = new TreeMap<>();
    this.pendingLoad = null;
    this.endSequence = null;
    this.fatalError = false;
  }

  @Override
  public void updatePosition(long pPosition) {
    position = pPosition;

    try {
      // The result is read only after the Future is done, so get does not block; a cancelled load
      // is dropped.
      if (pendingLoad != null && pendingLoad.isDone()) {
        if (!pendingLoad.isCancelled()) {
          ScrollStats stats = pendingLoad.get();
          DataSpec2 streamHead = stats.headers;
          DataSpec2 segMeta = stats.frameCounts;
          // Metrics are recorded only when a URL resolver and a metrics sink both exist and at
          // least one of the two header sets is present.
          if ((streamHead != null || segMeta != null) && hasResolver() && metrics != null) {
            metrics.record(
                new MetricEvent(
                    streamHead,
                    segMeta,
                    streamInfo,
                    stats.getSequenceNumber(),
                    stats.durationMs));
          }

          final List<CueEvent> cueList = stats.frameTimes;

          // With an empty cue list the map is unchanged, so the next target is computed from the
          // same entries.
          if (!cueList.isEmpty()) {
            eventSink.addCues(cueList);
            DefaultTimeline timeline = (DefaultTimeline) timelineState;
            timeline.trackState.setActive(timeline.track, false);

            // Update our segment map.
            Integer targetDurationUs = streamHead != null
                ? streamHead.getIntHeader("Target-Duration-Us")
                : null;
            // targetDuration is kept in milliseconds through integer division: a
            // Target-Duration-Us of 5000000 gives 5000, and a missing header gives 0.
            segments.put(
                stats.durationMs,
                new SegmentGroup(
                    stats.getSequenceNumber(),
                    (targetDurationUs != null ? targetDurationUs.intValue() : 0) / 1000,
                    cueList));

            if (streamHead != null && "T".equals(streamHead.getHeader("Stream-Finished"))) {
              endSequence = stats.getSequenceNumber();
            }

            // Eviction runs after each insertion, measured against the current position.
            segmentCache
                .evictFarthestEntry(segments, eventSink, position);
          }
        }

        // Clearing here lets the block below schedule the next load within this same call.
        pendingLoad = null;
      }
    } catch (InterruptedException exc) {
      // An interruption drops the load without marking an error, so a later call can try again.
      pendingLoad = null;
    } catch (ExecutionException exc) {
      Throwable throwable = exc.getCause();
      // Only NetworkException2 is reported and made fatal; other failures just clear pendingLoad,
      // and the next call retries.
      if (throwable instanceof NetworkException2) {
        SegmentError error = new SegmentError(lastSequence, sessionId);
        errorReporter.report(error);

        fatalError = true;
      }
      pendingLoad = null;
    }

    // Start a new load, if necessary.
    if (pendingLoad == null && !fatalError && segmentSink != null) {
      // Find the segment at the position and follow consecutive sequence
      // numbers to the last one.
      Long targetSequence = null;
      // On the resolver path targetTime moves past the end of the chain; otherwise it stays at the
      // position.
      long targetTime = position;

      if (hasResolver()) {
        if (segments.floorEntry(position) == null) {
          // No segment starts at or before the position; estimate one.
          targetTime = position;
          targetSequence = estimateSequence(position);
        } else {
          // A segment starts at or before the current position.
          Map.Entry<Long, SegmentGroup> active = segments
              .floorEntry(targetTime);
          // A segment covers its key up to key plus targetDuration: at position 10000, a key of
          // 8000 with duration 2000 is already past. A duration of 0 always counts as past.
          if (position - active.getKey() >= active.getValue().targetDuration) {
            // The segment ended before the position; estimate one.
            targetTime = position;
            targetSequence = estimateSequence(position);
          } else {
            Map.Entry<Long, SegmentGroup> prev
                = segments.higherEntry(active.getKey());
            // Later entries are followed while their sequences run on consecutively, so the target
            // is the first sequence not yet held: held sequences 7, 8 and 9 give 10.
            while (prev != null
                && prev.getValue().startSequence
                    == active.getValue().startSequence + 1) {
              active = prev;
              prev = segments.higherEntry(active.getKey());
            }

            // The resolver gets a time just past the chain's last segment: key 12000 with duration
            // 2000 gives 14001.
            targetTime = active.getKey() + active.getValue().targetDuration + 1;
            targetSequence = active.getValue().startSequence + 1;
          }
        }
      } else {
        if (segments.floorEntry(position) == null) {
          // No segment starts at or before the position; estimate one.
          targetSequence = estimateSequence(position);
        } else {
          // A segment starts at or before the current position.
          Map.Entry<Long, SegmentGroup> active = segments
              .floorEntry(targetTime);
          if (position - active.getKey() >= active.getValue().targetDuration) {
            // The segment ended before the position; estimate one.
            targetSequence = estimateSequence(position);
          } else {
            Map.Entry<Long, SegmentGroup> prev
                = segments.higherEntry(active.getKey());
            while (prev != null
                && prev.getValue().startSequence
                    == active.getValue().startSequence + 1) {
              active = prev;
              prev = segments.higherEntry(active.getKey());
            }

            targetSequence = active.getValue().startSequence + 1;
          }
        }
      }

      // We need to stop polling if we exceed endSequence.
      boolean shouldLoad = targetSequence == null
          || endSequence == null
          || targetSequence <= endSequence;

      // With both bounds, a missing target starts at minSequence and any target outside min..max
      // is skipped; with only a minimum, targets below it are skipped.
      if (shouldLoad && minSequence != null) {
        if (maxSequence != null) {
          if (targetSequence == null) {
            targetSequence = minSequence;
          } else if (targetSequence > maxSequence || targetSequence < minSequence) {
            shouldLoad = false;
          }
        } else if (targetSequence != null && targetSequence < minSequence) {
          shouldLoad = false;
        }
      }

      if (shouldLoad && targetSequence != null) {
        // The EvictingRangeTracker can decline the target, and lastSequence changes only for a
        // target that will actually be requested.
        if (!segmentCache.needsNewSegment(segments, targetTime, targetSequence)) {
          shouldLoad = false;
        } else {
          lastSequence = targetSequence;
        }
      }

      if (shouldLoad) {
        RequestBuilder2 requestBuilder = new RequestBuilder2();
        requestBuilder.url = requestUrl;
        Request httpRequest = requestBuilder.build();

        Uri segmentUrl = null;
        // The resolver gets -1 when there is no target sequence; if there is no resolver or it
        // returns null, the stream's defaultUri is used.
        if (this.urlResolver != null) {
          segmentUrl = this.urlResolver.resolve(
              this.streamInfo,
              targetSequence != null ? targetSequence : -1L,
              targetTime);
        }
        if (segmentUrl == null) {
          segmentUrl = this.streamInfo.defaultUri;
        }

        Uri query;
        // A null target arises when the map is empty and no min/max pair supplies one; that
        // request sends headm=3 in place of an sq number.
        if (targetSequence == null) {
          UriQueryBuilder queryBuilder = new UriQueryBuilder(segmentUrl);
          queryBuilder.replaceParam("cpn", sessionId);
          queryBuilder.replaceParam("headm", "3");
          query = queryBuilder.build();
        } else {
          UriQueryBuilder queryBuilder = new UriQueryBuilder(segmentUrl);
          queryBuilder.replaceParam("cpn", sessionId);
          queryBuilder.replaceParam("sq", targetSequence.toString());
          query = queryBuilder.build();
        }

        // The task's result is collected by a later updatePosition call once the Future is done.
        pendingLoad = executor.submit(
            new SegmentTask(httpRequest, query, segmentSink));
      } else {
        pendingLoad = null;
      }
    }
  }

  /**
   * Extrapolates from the entry whose key is nearest to time, with ties going to the later entry;
   * returns null when the map is empty.
   */
  private Long estimateSequence(long time) {
    Map.Entry<Long, SegmentGroup> nearest = segments.floorEntry(time);
    Map.Entry<Long, SegmentGroup> target2 = segments.ceilingEntry(time);
    Map.Entry<Long, SegmentGroup> key = nearest != null
        ? (target2 != null
            && time - nearest.getKey()
                >= target2.getKey() - time
                    ? target2 : nearest) : target2;

    if (key != null) {
      SegmentGroup seg = key.getValue();
      long timeDiff = time - key.getKey();
      // Without a known duration there is nothing to extrapolate from.
      if (seg.targetDuration == 0) {
        return seg.startSequence;
      }
      // Whole durations from the entry's start are added and the sum truncated: sequence 40 at key
      // 10000 with duration 2000 and time 15000 gives 42.5, so 42. Earlier times count backwards.
      return (long) (seg.startSequence + (float) timeDiff / seg.targetDuration);
    } else {
      return null;
    }
  }

  @Override
  public void onSeek(long pPosition, float pRate) {
  }

  @Override
  public void cancel() {
    // Unlike release, cancel leaves cues already added in the CueRangeManager.
    clearState();
  }

  @Override
  public void release() {
    clearState();
    eventSink.removeCuesOfClass(ClearMarker.class);
  }

  /**
   * Returns the loader to its initial state, so polling can restart even after a network failure;
   * an unfinished download is cancelled with interruption.
   */
  private synchronized void clearState() {
    segments.clear();

    if (pendingLoad != null && !pendingLoad.isDone()) {
      pendingLoad.cancel(true);
    }
    pendingLoad = null;
    endSequence = null;
    lastSequence = NO_SEQUENCE;
    fatalError = false;
  }

  private boolean hasResolver() {
    return this.urlResolver != null;
  }
}
