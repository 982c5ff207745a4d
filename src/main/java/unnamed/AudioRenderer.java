/*
 * Plays the audio segments of a composite track from a single looper thread. updateSegments keeps
 * one MixerAudioSource per segment UUID in step with the track. renderFrom picks the segments that
 * overlap a window running from the start position through the lookahead and starts them on the
 * MixerSink. releaseExpiredSegments closes segments that end before the lookbehind point. The
 * generation counter is raised before each command sent to the sink. seekTo re-runs renderFrom and
 * replaces the pending future, while close tears down the segments, the optional disk cache and
 * the sink.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.time.Duration;
import java.util.Optional;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.UUID;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.Preconditions;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.util.HandlerWrapper;

public final class AudioRenderer implements AutoCloseable {

  public static final ClassLogger LOG = new ClassLogger("qru");

  public boolean inputEnabled;
  /**
   * Sorted copy of the drmSessions values, rebuilt at the end of each updateSegments call;
   * renderFrom walks it with segmentIndex.
   */
  public ImmutableList segments = ImmutableList.of();
  /**
   * Maps a segment UUID to its MixerAudioSource. updateSegments adds and removes entries, and
   * renderFrom releases any dequeued segment whose id is no longer a key here.
   */
  private final Map drmSessions = new HashMap();
  public boolean outputPending;
  /**
   * Ordered by the key SegmentFunction(12) extracts. releaseExpiredSegments looks only at the
   * head, so it stops at the first head that cannot be released yet.
   */
  public final PriorityQueue activeSegments =
      new PriorityQueue(10, java.util.Comparator.comparing(new SegmentFunction(12)));
  /**
   * After renderFrom this points at the first segment that starts past the lookahead window, or
   * equals the list size if none does.
   */
  public int segmentIndex = 0;
  /**
   * Each seekTo replaces this future and cancels the one it held before.
   */
  public SettableFuture pendingSeekFuture;

  /**
   * The duration seen by the last updateSegments call; a different value makes that call report
   * that rendering needs a refresh.
   */
  private Duration mediaDuration = Duration.ZERO;

  public final ExoPlayerConfiguration clock;
  public Duration currentPosition = Duration.ZERO;
  /**
   * renderFrom sets this to the start position; minus lookbehindMs it becomes the release cut-off.
   */
  public Duration targetPosition = Duration.ZERO;
  private final CloseConfirmationHost closeConfirmationHost;
  public final Optional cacheManager;
  public final Optional sharedCache;
  public final Context context;
  public final PlayerConfig4 config;
  public final MixerSink audioSink;

  /**
   * Null until renderFrom runs and again after close; isStarted tests only this field.
   */
  private Duration renderStart;

  public final Optional outputSink;
  /**
   * Length of one sample period; for example, a sample rate of 48000 gives 1 s / 48000, which
   * truncates to 20833 ns.
   */
  public final Duration minInterval;
  public final AudioProcessor.AudioFormat audioFormat;
  public final int lookaheadMs;
  private final int lookbehindMs;
  public final BackgroundExecutors dataSource;
  public final PipelineHost decoderFactory;
  public final MediaEngineErrorListener trackProvider;
  public final AudioSinkHandle audioSource;

  public final HandlerWrapper clockHandler;
  private final Looper looper;
  public final Runnable onEnded;

  // Incremented before each command that is sent to the audio sink.
  public int generation;

  public AudioRenderer(final PlayerBuilder2 builder) {
    this.context = builder.context;
    this.looper = builder.looper;

    final PlayerConfiguration compiledConfiguration = builder.configuration;
    this.config = compiledConfiguration.playerConfig;

    this.clock = compiledConfiguration.exoPlayerConfiguration;
    this.inputEnabled = true;
    this.sharedCache = builder.sharedCache;
    this.outputSink = builder.outputSink;
    this.onEnded = builder.onEnded;

    // A private cache manager is built only when caching of remote sources is suggested and no
    // shared cache was supplied.
    if (compiledConfiguration.remoteSourcesCachingSuggested && this.sharedCache.isEmpty()) {
      this.cacheManager =
          Optional.of(
              new MediaCacheManager(
                  this.context, ((PlayerConfigFlags) config).shareStandaloneDatabaseProvider));
    } else {
      this.cacheManager = Optional.empty();
    }

    // createCacheDirectory deletes any existing directory before recreating it, so files left by
    // an earlier instance are removed.
    if (this.cacheManager.isPresent()) {
      ((MediaCacheManager) this.cacheManager.get()).createCacheDirectory();
    }

    this.clockHandler = builder.clock.createHandler(this.looper, null);
    this.closeConfirmationHost = new CloseConfirmationHost(this, null);
    this.audioFormat = builder.audioFormat;

    this.audioSink =
        new MixerSink(
            builder.clock, builder.sinkOptions, this.closeConfirmationHost, this.audioFormat, config);
    new Handler(this.audioSink.looper);
    this.lookaheadMs = builder.lookaheadMs;
    this.lookbehindMs = builder.lookbehindMs;
    // Duration.dividedBy truncates to whole nanoseconds, and a sample rate of zero would throw
    // ArithmeticException here.
    this.minInterval = Duration.ofSeconds(1).dividedBy(this.audioFormat.sampleRate);

    this.decoderFactory = builder.decoderFactory;
    this.trackProvider = builder.trackProvider;
    this.dataSource = builder.dataSource;
    this.audioSource = builder.audioSource;

    // Initialize the audio sink with the compositeTrack
    CompositeTrack initialTrack = builder.initialTrack;
    // The generation is raised before setTrack because setTrack is a command to the sink. The
    // boolean returned by updateSegments is not needed here, since nothing has rendered yet.
    if (null != initialTrack) {
      this.generation += 1;
      this.audioSink.setTrack(initialTrack);
      this.updateSegments(builder.initialTrack, Duration.ZERO);
    }
  }

  /**
   * The check throws IllegalStateException once disable has cleared inputEnabled on a started
   * renderer. renderFrom runs before the futures are swapped, so if it throws, the previous future
   * stays pending.
   */
  public final ListenableFuture seekTo(final Duration positionMs) {
    assertOnPlaybackThread();
    Preconditions.checkState(inputEnabled || !isStarted());
    renderFrom(positionMs);
    SettableFuture pendingSeekFuture0 = pendingSeekFuture;
    final SettableFuture pendingSeekFuture1 = SettableFuture.create();
    this.pendingSeekFuture = pendingSeekFuture1;
    if (pendingSeekFuture0 != null) {
      // false means the old future is cancelled without interrupting whatever is completing it.
      pendingSeekFuture0.cancel(false);
    }
    return pendingSeekFuture1;
  }

  /**
   * Seeks the segment at segmentIndex back to its own start; does nothing when segmentIndex is
   * past the end of the list.
   */
  public final void refreshCurrentSegment() {
    if (this.segmentIndex < ((ImmutableList) this.segments).size()) {
      MixerAudioSource segment = (MixerAudioSource) this.segments.get(this.segmentIndex);
      segment.seek(segment.getStartTime());
    }
  }

  public final void releaseExpiredSegments() {
    // For example, with targetPosition at 10 s and lookbehindMs at 2000, segments that end at or
    // before 8 s are released.
    Duration bufferReleaseTime = this.targetPosition.minusMillis((long) this.lookbehindMs);
    while (true) {
      MixerAudioSource segmentState = (MixerAudioSource) this.activeSegments.peek();
      // The loop stops at an empty queue, at a head that is not prepared, or at a head that ends
      // after the cut-off.
      if (segmentState == null
          || !segmentState.prepared
          || segmentState.getEndTime().compareTo(bufferReleaseTime) > 0) {
        break;
      }
      new MediaEngineLogger(LOG, LogLevel.INFO).log("Closing %s", describeSegment(segmentState));
      releaseSegment((MixerAudioSource) this.activeSegments.remove());
    }
  }

  @Override
  public final void close() {
    // Must run on the playback looper, because isStarted and the segment teardown below touch
    // looper-owned state.
    assertOnPlaybackThread();
    assertOnPlaybackThread();
    // Segments are torn down only if rendering started. Cache entries, the cache directory and the
    // sink are closed in either case.
    if (this.isStarted()) {
      new MediaEngineLogger(LOG, LogLevel.INFO).log("Stopping");
      this.renderStart = null;
      this.segmentIndex = 0;
      // Drains the queue; releaseSegment logs failures instead of throwing, so one bad segment
      // cannot stop the loop.
      while (!this.activeSegments.isEmpty()) {
        releaseSegment((MixerAudioSource) this.activeSegments.remove());
      }

      // Raised before reset because reset is a command to the sink.
      this.generation += 1;
      this.audioSink.reset();
    }

    if (this.cacheManager.isPresent()) {
      MediaCacheManager cacheManager = (MediaCacheManager) this.cacheManager.get();

      // Each cache entry is handed to the consumer before the map is cleared.
      cacheManager.cacheEntries.values().forEach(new ActionConsumer2(11));
      cacheManager.cacheEntries.clear();

      // Close database provider to release any resources
      if (cacheManager.databaseProvider != null) {
        cacheManager.databaseProvider.close();
      }

      // Delete cache directory and contents
      cacheManager.deleteCacheDirectory();
    }

    // The sink is closed only after the segments and the cache are finished with.
    this.audioSink.close();
    this.clockHandler.f();
  }

  public final void disable() {
    assertOnPlaybackThread();
    // When not started, renderFrom(0) runs first so that the rendering check below can pass; it
    // needs audioSource, which the precondition checks.
    if (!this.isStarted()) {
      Preconditions.checkState(audioSource != null);
      renderFrom(Duration.ZERO);
    } else {
      this.activeSegments.forEach(new ActionConsumer2(9));
    }
    this.generation += 1;
    MixerSink audioSink = this.audioSink;
    Preconditions.checkState(audioSink.rendering);
    audioSink.handler.j(4).p();
    // With inputEnabled false, later seekTo calls on a started renderer fail their precondition.
    this.inputEnabled = false;
  }

  private static String describeSegment(MixerAudioSource mixerSegment) {
    return "Segment[id="
        + mixerSegment.getSegmentId()
        + ", start="
        + mixerSegment.getStartTime()
        + ", duration="
        + mixerSegment.getDuration();
  }

  /**
   * Closes the player and marks the segment released. A RuntimeException is logged as a warning
   * and not rethrown; if player.close throws, player and output stay set and released stays false.
   */
  private static final void releaseSegment(MixerAudioSource mixerSegment) {
    try {
      final SegmentPlayer player = mixerSegment.player;
      if (null != player) {
        player.close();
        mixerSegment.player = null;
      }
      mixerSegment.output = null;
      mixerSegment.released = true;
    } catch (RuntimeException e) {
      MediaEngineLogger logger = new MediaEngineLogger(LOG, LogLevel.WARNING);
      logger.exception = e;
      logger.attach();
      logger.log("Exception while closing audio source.");
    }
  }

  public final void startSegment(final MixerAudioSource mixerSegment) {
    new MediaEngineLogger(LOG, LogLevel.INFO).log("Starting %s", describeSegment(mixerSegment));
    // The start position is derived from renderStart and the segment's own start time.
    Duration startPosition = (Duration) agfb.A(this.renderStart, mixerSegment.getStartTime());
    SegmentPlayer player = mixerSegment.player;
    // Throws NullPointerException when the segment has no player.
    player.getClass();
    // Without an output the segment is seeked to the start position first, and a warning is logged
    // because that update was expected earlier.
    if (null == mixerSegment.output) {
      mixerSegment.seek(startPosition);
      MediaEngineLogger logger = new MediaEngineLogger(LOG, LogLevel.WARNING);
      logger.attach();
      logger.log("Output should have been initialized in a previous progress update.");
    }
    mixerSegment.released = false;
    player.start(startPosition, mixerSegment.output);
    // Clearing prepared keeps releaseExpiredSegments from closing this segment while prepared
    // stays false.
    mixerSegment.prepared = false;
  }

  /**
   * Restarts rendering at {@code positionMs}, keeping or preparing the segments that overlap the
   * lookahead window and starting them on the audio sink.
   */
  public final void renderFrom(final Duration positionMs) {
    this.assertOnPlaybackThread();

    // When already started, each queued segment is handled by the consumer and the sink is reset
    // before the new start command is sent.
    if (this.isStarted()) {
      this.activeSegments.forEach(new ActionConsumer2(10));
      this.generation += 1;
      this.audioSink.reset();
    }

    // For example, at 5 s with lookaheadMs 1000 and 48 kHz: 5 s + 20833 ns + 1000 ns + 1 s =
    // 6.000021833 s.
    final Duration lookaheadTime =
        positionMs.plus(minInterval).plusNanos(1000).plusMillis((long) this.lookaheadMs);
    // Every segment leaves the queue here. It is released if its id is gone from drmSessions, it
    // starts after lookaheadTime, or it ends at or before positionMs; at 5 s, a segment from 2 s
    // to 5 s is released because its end is exclusive. Segments that are kept can rejoin the queue
    // in the next loop.
    while (!this.activeSegments.isEmpty()) {
      MixerAudioSource mixerSegment = (MixerAudioSource) this.activeSegments.remove();
      Duration segmentEnd = mixerSegment.getStartTime().plus(mixerSegment.getDuration());
      if (!this.drmSessions.containsKey(mixerSegment.getSegmentId())
          || mixerSegment.getStartTime().compareTo(lookaheadTime) > 0
          || segmentEnd.compareTo(positionMs) <= 0) {
        releaseSegment(mixerSegment);
      }
    }
    this.segmentIndex = 0;
    // The walk starts at index 0 and stops at the first segment that starts after lookaheadTime.
    while (this.segmentIndex < ((ImmutableList) this.segments).size()) {
      MixerAudioSource mixerSegment = (MixerAudioSource) this.segments.get(this.segmentIndex);
      if (mixerSegment.getStartTime().compareTo(lookaheadTime) > 0) {
        break;
      }
      // Only segments that end after positionMs are prepared.
      if (mixerSegment
          .getStartTime()
          .plus(mixerSegment.getDuration())
          .compareTo(positionMs)
          > 0) {
        // The player is created lazily; if it is still null afterwards, the segment is skipped.
        if (null == mixerSegment.player) {
          mixerSegment.initialize();
        }

        if (null != mixerSegment.player) {
          int state = mixerSegment.player.state;
          if (state == 0) {
            throw null;
          }
          // Players in state 2 stay out of the queue; any other state is seeked to the derived
          // position and queued.
          if (state != 2) {
            mixerSegment.seek((Duration) agfb.A(positionMs, mixerSegment.getStartTime()));
            this.activeSegments.add(mixerSegment);
          }
        }
      }

      this.segmentIndex += 1;
    }

    new MediaEngineLogger(LOG, LogLevel.INFO).log("Starting render from %s", positionMs);
    // From here on isStarted returns true.
    this.renderStart = positionMs;
    this.currentPosition = positionMs;
    this.targetPosition = positionMs;
    this.outputPending = false;
    this.refreshCurrentSegment();
    this.generation += 1;

    final MixerSink audioSink = this.audioSink;
    final long positionUs = ahiy.a(positionMs);
    final AudioSinkHandle streamHandle = this.audioSource;
    streamHandle.getClass();
    // The sink must not be rendering when the start command is sent; the flag is set right after
    // the command.
    Preconditions.checkState(!audioSink.rendering);
    final FetchOptions2 options = new FetchOptions2(positionUs, streamHandle, null);
    audioSink.handler.k(2, options).p();
    audioSink.rendering = true;

    // PriorityQueue iteration does not follow priority order, so segments start in no guaranteed
    // order.
    for (MixerAudioSource segmentState : (PriorityQueue<MixerAudioSource>) this.activeSegments) {
      this.startSegment(segmentState);
    }
  }

  public final void assertOnPlaybackThread() {
    // Throws IllegalStateException when called from any thread other than the builder's looper.
    if (Thread.currentThread() != this.looper.getThread()) {
      throw new IllegalStateException("Audio renderer is accessed on the wrong thread.");
    }
  }

  // Rendering has started once a render start position is set.
  public final boolean isStarted() {
    // Checks the thread even for this read.
    this.assertOnPlaybackThread();
    return (this.renderStart != null);
  }

  /**
   * Syncs the segment states with the items of {@code primaryTrack}. Returns whether rendering
   * needs to be refreshed.
   */
  public final boolean updateSegments(CompositeTrack primaryTrack, Duration mediaDuration) {
    Set audioTransitions = primaryTrack.getSecondaryItems();
    Map transitionPairs = new HashMap();

    // build up the map of transitions for each segment
    for (Transition4 softTransition : (Set<Transition4>) audioTransitions) {
      if (softTransition instanceof AudioFadeTransition) {
        AudioFadeTransition eventData = (AudioFadeTransition) softTransition;

        if (eventData.incomingSegment != null) {
          UUID id = eventData.incomingSegment.id;
          if (!transitionPairs.containsKey(id)) {
            transitionPairs.put(id, new StickerBuilder(0));
          }
          ((StickerBuilder) transitionPairs.get(id)).secondary = eventData;
        }
        if (eventData.outgoingSegment != null) {
          UUID id = eventData.outgoingSegment.id;
          if (!transitionPairs.containsKey(id)) {
            transitionPairs.put(id, new StickerBuilder(0));
          }
          ((StickerBuilder) transitionPairs.get(id)).primary = eventData;
        }
      }
    }

    ImmutableMap transitions = ImmutableMap.copyOf(transitionPairs);
    // Track items pass two filters and a mapping, and the results are keyed by the value
    // SegmentFunction(10) yields.
    ImmutableMap audioSegments =
        (ImmutableMap)
            primaryTrack.getItemList().stream()
                .filter(new FilterPredicate7(13))
                .filter(new FilterPredicate7(12))
                .map(new SegmentFunction(9))
                .collect(afdp.s(new SegmentFunction(10)));

    final Map segmentsById = this.drmSessions;
    boolean invalidate = false;
    // Iterates over a copy of the keys, because entries are removed from the map during the loop.
    Iterator ids = ImmutableSet.copyOf(segmentsById.keySet()).iterator();
    while (ids.hasNext()) {
      UUID id = (UUID) ids.next();
      AudioSegment segment = (AudioSegment) audioSegments.get(id);
      // Only the state and the cache entry are dropped here. The player is released later by
      // renderFrom, whose check finds the id missing.
      if (segment == null) {
        // Remove segments that no longer exist, along with their cache entries
        segmentsById.remove(id);
        Optional cacheManager = this.cacheManager;
        TaggedConsumer2 removeCacheEntries = new TaggedConsumer2(id, 0);
        if (true == cacheManager.isPresent()) {
          Object manager = cacheManager.get();
          Object cacheKey = removeCacheEntries.target;

          MediaCacheManager mediaCacheManager = (MediaCacheManager) manager;
          if (mediaCacheManager.cacheEntries.containsKey(cacheKey)) {
            CacheKey5 realSegmentId = (CacheKey5) mediaCacheManager.cacheEntries.remove(cacheKey);
            if (realSegmentId != null) {
              // clearCache releases the SimpleCache and deletes its directory contents.
              realSegmentId.clearCache();
            }
          }
        }
        invalidate = true;
        continue;
      }

      final MixerAudioSource mixerAudioSource = (MixerAudioSource) segmentsById.get(id);
      mixerAudioSource.getClass();
      final StickerBuilder transitionPair = (StickerBuilder) transitions.get(id);

      final ImmutableSet audioAssetList =
          ImmutableSet.copyOf(segment.getAudioAssets());
      boolean renderChange;
      SegmentPlayer audioPlayer = mixerAudioSource.player;
      // Without a player, only a TIMING change requires a refresh.
      if (audioPlayer == null) {
        renderChange = SegmentComparator.INSTANCE.diff(mixerAudioSource.segment, segment)
            .hasChange(ChangeKind.TIMING);
      } else {
        final AudioSegment prevSegment = audioPlayer.segment;
        final ClipDiff diff = SegmentComparator.INSTANCE.diff(prevSegment, segment);
        // Set before the rebuild below, because buildMediaSource reads pump.segment.
        audioPlayer.segment = segment;
        if (diff.hasChange(ChangeKind.AUDIO_VOLUME)) {
          final SegmentPlayer pump = audioPlayer;
          pump.handler.post(new PlayerRunnable(pump, 3));
        }
        boolean updatedAsset =
            diff.hasChange(ChangeKind.AUDIO_SOURCE)
                || diff.hasChange(ChangeKind.AUDIO_TIMING)
                || diff.hasChange(ChangeKind.AUDIO_PLAYBACK_SPEED);
        // A source, timing or speed change rebuilds the media source, sets the player state to 1
        // and requires a refresh.
        if (updatedAsset) {
          final SegmentPlayer pump = audioPlayer;
          pump.invalidate();
          pump.exoPlayer.e(SegmentPlayer.buildMediaSource(pump.segment));
          pump.state = 1;
        }
        renderChange = updatedAsset;
        if (diff.hasChange(ChangeKind.TIMING)) {
          SegmentPlayer pump = audioPlayer;
          pump.invalidate();
          renderChange = true;
        }
        if (diff.hasChange(ChangeKind.AUDIO_LOOPING)) {
          audioPlayer.exoPlayer.C(segment.enableLooping ? 2 : 0);
        }
        // A change in transitions or assets can also require a refresh.
        renderChange |= audioPlayer.updateTransitions(transitionPair, audioAssetList);
      }

      mixerAudioSource.segment = segment;
      mixerAudioSource.transitions = transitionPair;
      mixerAudioSource.assets = audioAssetList;

      boolean needsRenderUpdate;
      // The parameter mediaDuration, not the field, is checked against [start, start + duration).
      // With a start of 2 s and a duration of 3 s, 4 s gives true and 5 s gives false.
      if (mixerAudioSource.prepared) {
        needsRenderUpdate = (mediaDuration.compareTo(mixerAudioSource.segment.startTime) >= 0
            && mediaDuration.compareTo(
                mixerAudioSource.segment.startTime.plus(mixerAudioSource.segment.duration))
                < 0); // Within the segment
      } else {
        needsRenderUpdate = false;
      }
      invalidate |= (renderChange | needsRenderUpdate);
    }
    // Each new id gets a fresh source with its fade pair, which is null if no fade touches it, and
    // a refresh is always reported.
    Iterator entries = audioSegments.entrySet().iterator();
    while (entries.hasNext()) {
      Map.Entry entry = (Map.Entry) entries.next();
      if (!this.drmSessions.containsKey(entry.getKey())) {
        UUID key = (UUID) entry.getKey();
        this.drmSessions.put(
            key,
            new MixerAudioSource(
                this,
                (AudioSegment) entry.getValue(),
                (StickerBuilder) transitions.get(key),
                ImmutableSet
                    .copyOf(
                        ((AudioSegment) entry.getValue()).getAudioAssets())));
        invalidate = true;
      }
    }
    this.segments =
        ImmutableList.sortedCopyOf(java.util.Comparator.comparing(new SegmentFunction(11)), this.drmSessions.values());
    Duration newMediaDuration;
    // The flag selects the maximum duration rather than the content duration, and a change in the
    // chosen value forces a refresh.
    if (((PlayerConfigFlags) this.config).enableAndroidRenderBackgroundColorInVisualGaps) {
      newMediaDuration = primaryTrack.getMaxDuration();
    } else {
      newMediaDuration = primaryTrack.getContentDuration();
    }
    if (!this.mediaDuration.equals(newMediaDuration)) {
      this.mediaDuration = newMediaDuration;
      invalidate = true;
    }
    return invalidate;
  }
}
