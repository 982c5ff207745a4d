/*
 * Buffers one track type's samples in a media3 SampleQueue, alongside the segment list,
 * segmentsEndUs and loadingFinished inherited from StreamSession. Loaders write through f, g, m
 * and i and report segments through onChunkAdded and onSegmentLoaded. The player reads through
 * readSample, skipTo and isReadyToRead. maybeTrimBuffer drops segments behind playback, while
 * discardSegmentsFrom and pushIncomingSegment cut queued samples when segments are replaced or
 * timestamps regress. Embedded metadata waits in pendingMetadata until a handler is set. Deferred
 * parse errors are rethrown or retried on the scheduler.
 */
package unnamed;
import androidx.core.util.Consumer;
import com.google.common.collect.ImmutableList;

import androidx.media3.decoder.DecoderInputBuffer;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;

import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.Format;
import androidx.media3.common.DataReader;
import androidx.media3.exoplayer.upstream.Allocator;
import androidx.media3.exoplayer.source.SampleQueue;
import androidx.media3.extractor.TrackOutput.CryptoData;

public class MediaTrackBuffer extends StreamSession {
   protected final SampleQueue sampleQueue;
   protected long startPositionUs;
   /**
    * Holds the threadCountDelta last given to trimBufferToPosition. It is compared against summed
    * segment counts rather than times; zero or less disables the search in updateMinBufferedEnd.
    */
   private volatile long pendingDurationUs;
   public final List pendingMetadata;
   /**
    * End of the segment where the count limit is first exceeded, or Long.MAX_VALUE when there is
    * no limit; shouldSeekNow compares seek targets against it.
    */
   private volatile long minBufferedEndUs;
   /**
    * The media3 C.TIME_UNSET value here means no trim has recorded a seek target yet.
    */
   private volatile long lastSeekTimeUs;
   /**
    * Minimum forward move of the seek target between trims, set to 3,000,000 µs in the static
    * block.
    */
   static final long SEEK_TOLERANCE_US;
   protected volatile SabrPlaybackController2 metadataHandler;
   protected volatile boolean useAlternatePolicy;
   protected final ScheduledExecutorService scheduler;
   /**
    * retryScheduled, parseFailed and retryFuture form the deferred-parse retry state;
    * cancelPendingRetry clears all three together.
    */
   protected boolean retryScheduled;
   public volatile boolean parseFailed;
   protected ScheduledFuture retryFuture;
   /**
    * Set by readSample when a format is read, from the segment holding the first queued sample or
    * from formatInfo.
    */
   protected volatile String pendingFormatKey;
   /**
    * Non-null only when the constructor received no manager; replaceDrmSessionManager acts only
    * through it.
    */
   protected final PlaceholderDrmSessionManager drmSessionManager;
   private final Allocator allocator;
   /**
    * When true, trimBufferToPosition makes an extra allocator call after dropping segments; a null
    * playerFlags leaves it false.
    */
   private final boolean bufferReleaseEnabled;

   public MediaTrackBuffer(TrackType type, Allocator allocator, DrmSessionManager drmSessionManager, DrmSessionEventListener.EventDispatcher eventDispatcher, Consumer errorReporter, long startPositionUs, long streamDurationUs, String streamKey, DownloadCoordinator downloadCoordinator, PlayerFlags2 playerFlags, Supplier drmSessionSupplier, ScheduledExecutorService scheduler, BufferedPositionTracker bufferedPositionTracker, Long fetchEndOffsetUs, boolean useAlternatePolicy) {
      super(type, errorReporter, streamDurationUs, streamKey, downloadCoordinator, playerFlags, bufferedPositionTracker, fetchEndOffsetUs);
      this.pendingFormatKey = null;
      this.pendingMetadata = new ArrayList();
      this.minBufferedEndUs = Long.MAX_VALUE;
      this.lastSeekTimeUs = -9223372036854775807L;
      // Without a manager, the queue is built on a placeholder that starts as DRM_UNSUPPORTED and
      // can be swapped later. A supplied manager is used directly and can never be replaced.
      if (drmSessionManager == null) {
         this.drmSessionManager = new PlaceholderDrmSessionManager(drmSessionSupplier, this.errorCallback);
         this.sampleQueue = SampleQueue.createWithDrm(allocator, this.drmSessionManager, eventDispatcher);
      } else {
         this.drmSessionManager = null;
         this.sampleQueue = SampleQueue.createWithDrm(allocator, drmSessionManager, eventDispatcher);
      }

      this.startPositionUs = startPositionUs;
      this.sampleQueue.setStartTimeUs(startPositionUs);
      // A start within 10,000 µs of a known duration counts as loaded to the end. For example,
      // duration 60,000,000 and start 59,995,000 set loadingFinished. A duration of zero or less
      // skips the check.
      if (streamDurationUs > 0L && startPositionUs >= streamDurationUs - 10000L) {
         this.loadingFinished = true;
      }

      this.scheduler = scheduler;
      this.useAlternatePolicy = useAlternatePolicy;
      this.allocator = allocator;
      this.bufferReleaseEnabled = playerFlags != null && playerFlags.flags.getBooleanFlagSafe(557, 45881123L, false);
   }

   private final void cancelPendingRetry() {
      this.retryScheduled = false;
      this.parseFailed = false;
      if (this.retryFuture != null) {
         // cancel(false) leaves a task that is already running uninterrupted.
         this.retryFuture.cancel(false);
         this.retryFuture = null;
      }

   }

   // Finds the end of the first segment at which the accumulated segment count exceeds the pending limit.
   private final void updateMinBufferedEnd() {
      // Example: with a limit of 5 and segment counts 2, 2, 3, the running totals are 2, 4, 7, so
      // the third segment's estimated end is used. If the total never exceeds the limit, the last
      // segment's end is used instead.
      long pendingDuration = this.pendingDurationUs;
      if (pendingDuration > 0L && !this.segments.isEmpty()) {
         long bufferedDurationTicks = 0L;
         Iterator iterator = this.segments.iterator();

         while(iterator.hasNext()) {
            SegmentTimeline2 segment = (SegmentTimeline2)iterator.next();
            bufferedDurationTicks += (long)segment.getSegmentCount();
            if (bufferedDurationTicks > pendingDuration) {
               this.minBufferedEndUs = segment.getEstimatedEndUs();
               return;
            }
         }

         this.minBufferedEndUs = ((SegmentTimeline2)Iterables.getLast(this.segments)).getEstimatedEndUs();
      } else {
         this.minBufferedEndUs = Long.MAX_VALUE;
      }

   }

   @Override
   public final void onSampleReleased() {
      // Recomputed so shouldSeekNow compares against the current segments.
      this.updateMinBufferedEnd();
   }

   @Override
   public void onChunkAdded(DataSpec2 dataSpec, SegmentTimeline2 segmentTimeline) {
      super.onChunkAdded(dataSpec, segmentTimeline);
      // The dataSpec is queued on the segment and turned into embedded metadata when
      // onSegmentLoaded sees the segment.
      segmentTimeline.listeners.add(dataSpec);
   }

   @Override
   public void flushQueue() {
      this.sampleQueue.discardToEnd();
   }

   @Override
   protected final void pushIncomingSegment(SegmentTimeline2 segmentTimeline, long incomingStartUs) {
      // Acts only when regression handling is on and the incoming start is more than 1,000 µs
      // before the segment's end. For example, end 10,000,000 and incoming 9,500,000 qualify.
      if (this.playerConfig != null && this.playerConfig.isTimestampRegressionHandlingEnabled() && incomingStartUs < segmentTimeline.getEndTimeUs() - 1000L) {
         MediaLog.logWarningFormat(LogCategory.PLATYPUS, "SampleHolder: timestamp regression on incoming segment push: incomingStartUs=%d, lastBufferedEndTimeUs=%d", incomingStartUs, segmentTimeline.getEndTimeUs());
         int index;
         // Incoming data starts past both the segment start and everything queued, so only unread
         // upstream samples overlap it.
         if (this.isIncomingAhead(segmentTimeline, incomingStartUs)) {
            index = segmentTimeline.getSegmentIndexAt(incomingStartUs);
            if (index != -1) {
               // Clamping to the read index keeps already-read samples, and the write-index check
               // avoids discarding past the end of the queue.
               int discardIndex = Math.max(index, this.sampleQueue.getReadIndex());
               if (discardIndex <= this.sampleQueue.getWriteIndex()) {
                  this.sampleQueue.discardUpstreamSamples(discardIndex);
               }

               // The truncation offset is relative to the segment start.
               segmentTimeline.truncateAfterSegment(index, incomingStartUs - segmentTimeline.getStartTimeUs());
               this.segmentsEndUs = segmentTimeline.getEndTimeUs();
            } else if (!segmentTimeline.hasSegments()) {
               this.sampleQueue.discardUpstreamFrom(incomingStartUs);
               segmentTimeline.setEndedBufferedUs(incomingStartUs - segmentTimeline.getStartTimeUs());
               this.segmentsEndUs = incomingStartUs;
            }
         } else if (this.playerConfig.isSegmentRewindEnabled() && incomingStartUs > segmentTimeline.getStartTimeUs() + 1000L && this.sampleQueue.getLargestQueuedTimestampUs() < segmentTimeline.getEndTimeUs() - 1000L && segmentTimeline.hasSegments()) {
            index = segmentTimeline.findSegmentIndex(incomingStartUs, this.sampleQueue.getReadIndex(), this.sampleQueue.getLargestQueuedTimestampUs());
            // Only cuts samples that were actually written.
            if (index != -1 && index < this.sampleQueue.getWriteIndex()) {
               this.sampleQueue.discardUpstreamSamples(index);
               segmentTimeline.truncateFromSegment(index);
               this.segmentsEndUs = segmentTimeline.getEndTimeUs();
            }
         }
      }

   }

   @Override
   protected final boolean isIncomingAhead(SegmentTimeline2 segmentTimeline, long incomingStartUs) {
      // The same guard as in pushIncomingSegment, plus the incoming start must fall inside an
      // indexed sample of the segment or the segment must have no indices.
      return this.playerConfig != null && this.playerConfig.isTimestampRegressionHandlingEnabled() && incomingStartUs > segmentTimeline.getStartTimeUs() + 1000L && incomingStartUs > this.sampleQueue.getLargestQueuedTimestampUs() && (segmentTimeline.getSegmentIndexAt(incomingStartUs) != -1 || !segmentTimeline.hasSegments());
   }

   @Override
   public final boolean usesAlternatePolicy() {
      return this.useAlternatePolicy;
   }

   public long getBufferedPositionUs() {
      return this.sampleQueue.getLargestQueuedTimestampUs();
   }

   public synchronized long getFirstTimestampUs() {
      return this.sampleQueue.getFirstTimestampUs();
   }

   public void maybeTrimBuffer(long playbackPositionUs, long seekTargetUs, long threadCountDelta) {
      // The cheap check runs unlocked, and the trim itself runs under this object's monitor.
      if (this.shouldSeekNow(playbackPositionUs, seekTargetUs, threadCountDelta)) {
         synchronized(this) {
            this.trimBufferToPosition(playbackPositionUs, seekTargetUs, threadCountDelta);
         }
      }

   }

   public void throwDeferredError() throws IOException {
      // With no error, leftover retry state is cleared. With an error where render retry is
      // allowed, nothing happens here. When neither retry is allowed, the error is rethrown
      // immediately. When only parse retry is allowed, one 30-second task is scheduled and the
      // error is thrown only after parseFailed is set.
      if (this.playerConfig.isDeferredParseErrorEnabled()) {
         synchronized(this) {
            Throwable playbackError;
            // Lock order is this object, then errorLock, matching reset and seekToPosition.
            synchronized(this.errorLock) {
               playbackError = this.deferredError;
            }

            if (playbackError == null) {
               if (this.retryScheduled || this.parseFailed) {
                  this.cancelPendingRetry();
               }
            } else if (!this.canRetryRender()) {
               if (!this.canRetryParse()) {
                  throw new IOException("Deferred parse error", playbackError);
               }

               // Scheduling waits until segmentsEndUs is within 120,000 µs of the largest queued
               // timestamp, and it happens once per retryScheduled cycle.
               if (this.segmentsEndUs - this.sampleQueue.getLargestQueuedTimestampUs() <= 120000L && !this.retryScheduled) {
                  this.retryScheduled = true;
                  this.retryFuture = this.scheduler.schedule(RunnableWrapper.wrap(new DispatchTask7(this, 7)), 30L, TimeUnit.SECONDS);
               }

               if (this.parseFailed) {
                  throw new IOException("Deferred parse error", playbackError);
               }
            }
         }
      }

      // Reached whenever no deferred error was thrown, so the queue's own load error still
      // surfaces.
      this.sampleQueue.maybeThrowError();
   }

   public synchronized void resetSampleQueue() {
      this.sampleQueue.preRelease();
   }

   /**
    * Unlike reset, this keeps the deferred error and segment state, calls reset() without an
    * argument, and does not reapply the start position.
    */
   public synchronized void resetAndFlush() {
      this.segments.clear();
      this.loadingFinished = false;
      this.segmentsEndUs = 0L;
      this.sampleQueue.reset();
      this.onSegmentsChanged();
      this.resetLastSeek();
   }

   public synchronized void setStartPositionUs(long startPositionUs) {
      this.startPositionUs = startPositionUs;
      this.sampleQueue.setStartTimeUs(startPositionUs);
      // Same 10,000 µs end-of-stream rule as the constructor.
      if (this.streamDurationUs > 0L && startPositionUs >= this.streamDurationUs - 10000L) {
         this.loadingFinished = true;
      }

   }

   public synchronized boolean isReadyToRead() {
      // Passing loadingFinished lets an empty queue report ready once loading has finished.
      return this.sampleQueue.isReady(this.loadingFinished);
   }

   protected final long getSegmentStartUs(SegmentTimeline2 segment) {
      if (this.playerConfig != null && (this.playerConfig.isSegmentIndexTrackingEnabled() || this.playerConfig.isSegmentRewindEnabled())) {
         long minTimeUs = segment.minTimeUs;
         // With index tracking or rewind, the earlier of the start and minTimeUs is used unless
         // minTimeUs is unset. For example, start 5,000,000 and minTimeUs 4,980,000 give
         // 4,980,000.
         return minTimeUs != -9223372036854775807L ? Math.min(segment.getStartTimeUs(), minTimeUs) : segment.getStartTimeUs();
      } else {
         return segment.getStartTimeUs();
      }
   }

   final void trimBufferToPosition(long playbackPositionUs, long seekTargetUs, long threadCountDelta) {
      long bufferedEndUs = this.sampleQueue.getLargestQueuedTimestampUs();
      // Clamping to the buffered end keeps the index inside queued data.
      int startSegIndex = this.getSegmentIndexForTime(Math.min(playbackPositionUs, bufferedEndUs));
      // A positive limit records the limit and seek target for shouldSeekNow and computes a
      // count-limited window behind the seek target.
      if (threadCountDelta > 0L) {
         this.pendingDurationUs = threadCountDelta;
         this.lastSeekTimeUs = seekTargetUs;
         int seekEndSegIndex = this.getSegmentIndexForTime(Math.min(seekTargetUs, bufferedEndUs));
         // Walk back from the seek target until the accumulated segment count exceeds the limit.
         countBack: {
            if (seekEndSegIndex > 0) {
               long bufferedDurationTicks = 0L;

               // Example: starting at index 5 with limit 5 and counts of 2, 2, 3 for segments 4,
               // 3, 2, the totals are 2, 4, 7. The loop stops at 2 and the increment yields 3.
               // Running below 0 yields 0.
               do {
                  --seekEndSegIndex;
                  if (seekEndSegIndex < 0) {
                     seekEndSegIndex = 0;
                     break countBack;
                  }

                  bufferedDurationTicks += (long)((SegmentTimeline2)this.segments.get(seekEndSegIndex)).getSegmentCount();
               } while(bufferedDurationTicks <= threadCountDelta);

               ++seekEndSegIndex;
            }
         }

         // Segments before the later index are dropped. For example, playback in segment 1 with
         // the window starting at 3 drops segments 0 to 2.
         int overlap = Math.max(startSegIndex, seekEndSegIndex);
         startSegIndex = overlap;
      }

      // Index 0 means there is nothing to drop.
      if (startSegIndex > 0) {
         List startSeg = this.segments;
         long segmentStartUs = this.getSegmentStartUs((SegmentTimeline2)startSeg.get(startSegIndex));
         this.sampleQueue.I(segmentStartUs, false);
         // Removes the dropped segments from the shared list in place.
         startSeg.subList(0, startSegIndex).clear();
         this.onSegmentsChanged();
         if (this.bufferReleaseEnabled) {
            this.allocator.b();
         }
      }

      // Recomputed on every call, including when nothing was dropped.
      this.updateMinBufferedEnd();
   }

   public final void sendMetadataToListener(List embeddedMetadataList) {
      // Nothing is sent without a handler; onSegmentLoaded keeps items queued until a handler is
      // set.
      if (this.metadataHandler != null) {
         Iterator iterator = embeddedMetadataList.iterator();

         while(iterator.hasNext()) {
            EmbeddedMetadataWithSegment embeddedMetadata = (EmbeddedMetadataWithSegment)iterator.next();
            SegmentTimeline2 segmentTimeline = embeddedMetadata.bufferedMediaSegment;
            SabrPlaybackController2 controller = this.metadataHandler;
            TrackType type = this.trackType;
            FormatIdOuterClass$FormatId formatId = segmentTimeline.formatId;
            long sequenceNumber = segmentTimeline.startNumber;
            TimeUnit unit = TimeUnit.MICROSECONDS;
            // Integer division truncates, so 12,345,678 µs becomes 12,345 ms.
            long startTimeMs = segmentTimeline.getStartTimeUs() / 1000L;
            long ingestionOffsetUs = embeddedMetadata.ingestionOffsetUs;
            List metadataList = embeddedMetadata.embeddedMetadataList;
            SelectionMode selectionMode = controller.playbackSession.sessionMode;
            int ordinal = selectionMode.getMode().ordinal();
            AccountSource trackInfo;
            findTrack: {
               // Ordinal 0 searches this track type's client formats, ordinal 1 matches against
               // the playlist formats, and any other mode throws AssertionError.
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     throw new AssertionError(selectionMode.getMode());
                  }

                  trackInfo = MediaUtil.findMatchingFormat(formatId, controller.playbackSession.mediaPlaylist.formats);
               } else {
                  AccountSource[] tracks = SabrPlaybackController2.getTracksForType(type, selectionMode.getClientFormats());
                  int length = tracks.length;
                  if (length != 0) {
                     for(int i = 0; i < length; ++i) {
                        trackInfo = tracks[i];
                        if (MediaUtil.matchesFormat(formatId, trackInfo)) {
                           break findTrack;
                        }
                     }
                  }

                  // Reached when the client list is empty or has no match.
                  trackInfo = null;
               }
            }

            if (trackInfo != null) {
               TimelineUpdater timelineUpdater = controller.bufferCoordinator.timelineUpdater;
               // A pending timeline change is published with this item's ingestion offset before
               // the metadata is dispatched.
               if (timelineUpdater != null && timelineUpdater.changed) {
                  timelineUpdater.durationUs = ingestionOffsetUs;
                  timelineUpdater.changed = false;
                  timelineUpdater.publishTimeline();
               }

               if (!controller.playbackSession.streamInfo.disposed) {
                  try {
                     PlaybackListener10 eventSink = controller.playbackSession.eventSink;
                     DataSpec2[] dataSpecs = (DataSpec2[])metadataList.toArray(new DataSpec2[0]);
                     eventSink.onEmbeddedMetadata(trackInfo, sequenceNumber, startTimeMs, dataSpecs);
                  } catch (TimeoutException2 dispatchException) {
                     // An active timeout logs a "block" event, then under the StreamingUtils class
                     // lock cancels fetches and discards this sequence number from the audio,
                     // video and text buffers. If the buffer manager is disposed, it reports an
                     // error with code 5 instead.
                     if (dispatchException.isActive()) {
                        controller.playbackSession.logger.logEvent("block", SharedHelpers.concatLongPair(sequenceNumber, startTimeMs, "start:", ",seq:"));
                        synchronized(StreamingUtils.class) {
                           controller.cancelPendingFetches();
                           SabrBufferManager bufferManager = controller.bufferManagers;
                           if (bufferManager.disposed) {
                              Consumer errorHandler = bufferManager.errorHandler;
                              List errorDetails = new ArrayList();
                              PlaybackUtils.addKeyValueDetail("c", "discardFromBufferSegmentWithSeqNum with disposed BufferManager", errorDetails);
                              errorHandler.accept(PlaybackUtils.createPlaybackException(errorDetails, (Throwable)null, 5));
                           } else {
                              bufferManager.audioBuffer.discardSegmentWithSeqNum(sequenceNumber);
                              bufferManager.videoBuffer.discardSegmentWithSeqNum(sequenceNumber);
                              bufferManager.textBuffer.discardSegmentWithSeqNum(sequenceNumber);
                           }
                        }
                     }
                  }
               }
            } else if (!controller.playbackSession.streamInfo.disposed) {
               // No matching format: reports a player.exception with the format id fields and, in
               // client mode, the candidate formats.
               FailureDetailsBuilder builder = new FailureDetailsBuilder("player.exception");
               builder.setDurationMillis(controller.bufferCoordinator.getPlaybackPositionMillis());
               builder.details = "c.NoMatchingFormatForFormatIdOnEmbeddedMetadata";
               builder.appendDetail("fmt." + formatId.c + "_" + formatId.e + "_" + formatId.d);
               SelectionMode currentMode = controller.playbackSession.sessionMode;
               AccountSource[] availableTracks;
               if (currentMode.getMode() == PlaybackMode.CLIENT) {
                  availableTracks = SabrPlaybackController2.getTracksForType(type, currentMode.getClientFormats());
               } else {
                  availableTracks = new AccountSource[0];
               }

               if (availableTracks.length != 0) {
                  builder.appendDetail("a.".concat(String.valueOf(SabrPlaybackController2.describeFormats(formatId, Arrays.asList(availableTracks)))));
               }

               controller.errorReporter.report(builder.build(), controller.playbackSession);
            }
         }
      }
   }

   final void resetLastSeek() {
      // Clears the recorded target so the next shouldSeekNow is not held back by the tolerance.
      this.lastSeekTimeUs = -9223372036854775807L;
   }

   final void replaceDrmSessionManager(DrmSessionManager drmSessionManager) {
      PlaceholderDrmSessionManager placeholderManager = this.drmSessionManager;
      if (placeholderManager != null) {
         // Swapping is allowed only while the placeholder is still DRM_UNSUPPORTED, or when the
         // same manager is passed again. Otherwise the existing delegate is kept, and an error
         // with code 4 goes to the consumer from drmSessionSupplier.
         if (placeholderManager.delegate.equals(DrmSessionManager.DRM_UNSUPPORTED) || placeholderManager.delegate.equals(drmSessionManager)) {
            placeholderManager.delegate = drmSessionManager;
         } else {
            List errorDetails = new ArrayList();
            PlaybackUtils.addKeyValueDetail("m", "DrmSessionAttemptToReplaceExistingManager", errorDetails);
            SegmentErrorException qoeError = PlaybackUtils.createPlaybackException(errorDetails, (Throwable)null, 4);
            ((Consumer)placeholderManager.drmSessionSupplier.get()).accept(qoeError);
         }
      }

   }

   // Segments without samples need no queue adjustment and count as handled.
   protected final boolean canSeekToSegment(SegmentTimeline2 segmentTimeline, int loadedTime, boolean discard) {
      if (segmentTimeline.sampleCount.get() > 0) {
         long startUs = this.getSegmentStartUs(segmentTimeline);
         boolean canAppend;
         // Index-tracking path. It can append when the segment's first sample has not been read
         // yet, or, when the segment has no index, when it starts after everything queued, so the
         // cut touches only unread samples.
         if (this.playerConfig != null && (this.playerConfig.isSegmentIndexTrackingEnabled() || this.playerConfig.isSegmentRewindEnabled())) {
            canAppend = false;
            int index = segmentTimeline.getFirstSegmentIndex();
            if (index != -1) {
               if (index >= this.sampleQueue.getReadIndex()) {
                  canAppend = true;
               }
            } else if (startUs > this.sampleQueue.getLargestQueuedTimestampUs()) {
               canAppend = true;
            }

            if (canAppend) {
               // Cuts by index when it lies within the written range, otherwise by time.
               if (index != -1 && index <= this.sampleQueue.getWriteIndex()) {
                  this.sampleQueue.discardUpstreamSamples(index);
               } else if (startUs > this.sampleQueue.getLargestQueuedTimestampUs()) {
                  this.sampleQueue.discardUpstreamFrom(startUs);
               }

               return true;
            }

            // Forced discard: the read position is rewound to the first index so read samples can
            // be cut too. Reading then moves to the write index, and the start time becomes the
            // old buffered end, so earlier samples written afterwards fall before the queue's
            // start.
            if (discard) {
               long savedBufferedEnd = this.sampleQueue.getLargestQueuedTimestampUs();
               this.sampleQueue.seekTo(this.sampleQueue.getFirstIndex());
               if (index != -1 && index >= this.sampleQueue.getFirstIndex() && index <= this.sampleQueue.getWriteIndex()) {
                  this.sampleQueue.discardUpstreamSamples(index);
               } else if (startUs > this.sampleQueue.getLargestQueuedTimestampUs()) {
                  this.sampleQueue.discardUpstreamFrom(startUs);
               } else if (loadedTime == 0) {
                  this.sampleQueue.discardUpstreamSamples(this.sampleQueue.getFirstIndex());
               }

               this.sampleQueue.seekTo(this.sampleQueue.getWriteIndex());
               this.sampleQueue.setStartTimeUs(savedBufferedEnd);
               return true;
            }
         } else if (startUs > this.sampleQueue.getLargestQueuedTimestampUs()) {
            this.sampleQueue.discardUpstreamFrom(startUs);
            return true;
         } else if (discard) {
            long savedBufferedEnd = this.sampleQueue.getLargestQueuedTimestampUs();
            this.sampleQueue.seekTo(this.sampleQueue.getFirstIndex());
            this.sampleQueue.discardUpstreamFrom(startUs);
            this.sampleQueue.seekTo(this.sampleQueue.getWriteIndex());
            this.sampleQueue.setStartTimeUs(savedBufferedEnd);
            return true;
         }

         // Reached when the cut would touch read samples and discard was not requested.
         return false;
      }

      return true;
   }

   protected final boolean canRetryParse() {
      // The alternate policy selects the alternate flags; playerConfig must be non-null here.
      return this.useAlternatePolicy ? this.playerConfig.getParseErrorConfig().retryParseAlternate : this.playerConfig.getParseErrorConfig().retryParse;
   }

   protected final boolean canRetryRender() {
      return this.useAlternatePolicy ? this.playerConfig.getParseErrorConfig().retryRenderAlternate : this.playerConfig.getParseErrorConfig().retryRender;
   }

   final boolean shouldSeekNow(long playbackPositionUs, long seekTargetUs, long threadCountDelta) {
      // At or past retainedPositionUs, trimming always proceeds. Before it, a positive limit is
      // needed, the target must reach retainedPositionUs, and either the limit changed or the
      // target reached minBufferedEndUs.
      if (playbackPositionUs < this.retainedPositionUs) {
         if (threadCountDelta > 0L && seekTargetUs >= this.retainedPositionUs && (threadCountDelta != this.pendingDurationUs || seekTargetUs >= this.minBufferedEndUs)) {
            long lastSeekTime = this.lastSeekTimeUs;
            // Throttle: with a last target of 10,000,000, a new target of 12,000,000 is refused
            // and 13,500,000 is accepted; moving backwards is always accepted.
            if (lastSeekTime == -9223372036854775807L || seekTargetUs < lastSeekTime || seekTargetUs - lastSeekTime >= SEEK_TOLERANCE_US) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final void setMetadataHandler(SabrPlaybackController2 controller) {
      // The volatile field is set before the task is queued, so the task sees the new handler.
      this.metadataHandler = controller;
      Runnable runnable = RunnableWrapper.wrap(new DispatchTask7(this, 6));
      this.scheduler.execute(runnable);
   }

   @Override
   public synchronized void reset() {
      if (this.playerConfig.isDeferredParseErrorEnabled()) {
         synchronized(this.errorLock) {
            this.deferredError = null;
         }

         // The error is cleared before the retry state so throwDeferredError will not reschedule.
         this.cancelPendingRetry();
      }

      LogCategory logCategory = LogCategory.ABR;
      String trackName = this.trackType.name();
      this.segments.clear();
      // loadingFinished must be cleared before setStartPositionUs, which may set it again under
      // the end-of-stream rule.
      this.loadingFinished = false;
      this.segmentsEndUs = 0L;
      this.resetSegmentState();
      this.sampleQueue.reset(true);
      // Reapplies the start time to the freshly reset queue.
      this.setStartPositionUs(this.startPositionUs);
      this.onSegmentsChanged();
      this.resetLastSeek();
   }

   @Override
   public void onSegmentLoaded(SegmentTimeline2 segmentTimeline, long loadStartUs, long loadStartNs) {
      CopyOnWriteArrayList listeners = segmentTimeline.listeners;
      if (!listeners.isEmpty()) {
         // Copied because the segment's list is cleared below.
         ImmutableList embeddedMetadataList = ImmutableList.copyOf(listeners);
         long ingestionOffsetUs = this.ingestionOffsetUs;
         List metadataListeners = new ArrayList();
         EmbeddedMetadataWithSegment embeddedMetadata = new EmbeddedMetadataWithSegment(embeddedMetadataList, segmentTimeline, ingestionOffsetUs);
         // Without a handler, the item stays queued. With one, all queued items drain in arrival
         // order, including this one.
         synchronized(this.pendingMetadata) {
            this.pendingMetadata.add(embeddedMetadata);
            if (this.metadataHandler != null) {
               metadataListeners.addAll(this.pendingMetadata);
               this.pendingMetadata.clear();
            }
         }

         // Dispatch happens outside the pendingMetadata lock.
         if (!metadataListeners.isEmpty() && this.metadataHandler != null) {
            this.sendMetadataToListener(metadataListeners);
         }

         segmentTimeline.listeners.clear();
      }

      PlayerConfig7 playerConfig = this.playerConfig;
      if (playerConfig != null && (playerConfig.isTimestampRegressionHandlingEnabled() || playerConfig.isSegmentIndexTrackingEnabled() || playerConfig.isSegmentRewindEnabled())) {
         int endSeqIndex = this.sampleQueue.getWriteIndex();
         // Example: first index 10 and write index 15 record 14; equal indices record -1 because
         // no sample precedes this segment.
         int prevSeqIndex = endSeqIndex > this.sampleQueue.getFirstIndex() ? endSeqIndex - 1 : -1;
         segmentTimeline.addSegment(loadStartUs, loadStartNs, prevSeqIndex);
      } else {
         segmentTimeline.addSample(loadStartUs, loadStartNs);
      }

      // End is the segment start plus its buffered duration.
      this.segmentsEndUs = segmentTimeline.getStartTimeUs() + segmentTimeline.getBufferedDurationUs();
   }

   public int readSample(FormatHolder formatHolder, DecoderInputBuffer input, int readFlags) {
      synchronized(this) {
         SampleQueue sampleQueue = this.sampleQueue;
         // Captured before reading so the segment lookup uses the sample at the read position.
         long currentVideoTime = sampleQueue.getFirstTimestampUs();
         int result = sampleQueue.read(formatHolder, input, readFlags, this.loadingFinished);
         // -5 is media3's C.RESULT_FORMAT_READ. The segment holding that timestamp supplies the
         // format key, and formatInfo is the fallback.
         if (result == -5) {
            String nextFormatKey;
            synchronized(this) {
               int nextSegmentIndex = this.getSegmentIndexAt(currentVideoTime);
               if (nextSegmentIndex == -1) {
                  nextFormatKey = null;
               } else {
                  nextFormatKey = ((SegmentTimeline2)this.segments.get(nextSegmentIndex)).formatKey;
               }
            }

            if (nextFormatKey != null) {
               this.pendingFormatKey = nextFormatKey;
            } else if (this.formatInfo != null) {
               this.pendingFormatKey = this.formatInfo.formatKey;
               return -5;
            }
         }

         return result;
      }
   }

   @Override
   public void f(ParsableByteArray data, int length, int allowEndOfInput) {
      // Forwards sample bytes to the queue unchanged.
      this.sampleQueue.sampleData(data, length, allowEndOfInput);
   }

   @Override
   public void g(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
      this.sampleQueue.sampleMetadata(timeUs, flags, size, offset, cryptoData);
   }

   public synchronized int skipTo(long timeUs) {
      boolean allowEndOfInput = this.loadingFinished;
      SampleQueue sampleQueue = this.sampleQueue;
      // Passing loadingFinished allows skipping to the end once loading has finished.
      int skipCount = sampleQueue.getSkipCount(timeUs, allowEndOfInput);
      sampleQueue.skip(skipCount);
      return skipCount;
   }

   @Override
   public void i(Format adjustedOutputFormat) {
      SampleQueue sampleQueue = this.sampleQueue;
      // Forwards only a changed format, so the queue records no redundant format change.
      if (!adjustedOutputFormat.equals(sampleQueue.getUpstreamFormat())) {
         sampleQueue.format(adjustedOutputFormat);
      }

   }

   @Override
   public void setTimestampOffset(long timeUs) {
      // Applies to timestamps of samples written after this call.
      this.sampleQueue.setSampleOffsetUs(timeUs);
   }

   @Override
   public boolean discardSegmentsFrom(SegmentTimeline2 segmentTimeline, int index, boolean discard) {
      synchronized(this) {
         boolean validIndex;
         if (index >= 0 && index < this.segments.size()) {
            validIndex = true;
         } else {
            validIndex = false;
         }

         // An index outside 0 to size-1 throws IllegalArgumentException.
         Preconditions.checkArgument(validIndex);
         // The queue is cut first; if it refuses, the segment list is left unchanged.
         if (!this.canSeekToSegment(segmentTimeline, index, discard)) {
            return false;
         } else {
            List segments = this.segments;
            // Drops segments from index to the end; loadingFinished is cleared because the tail
            // must load again.
            segments.subList(index, segments.size()).clear();
            this.loadingFinished = false;
            if (!segments.isEmpty()) {
               SegmentTimeline2 lastSegment = (SegmentTimeline2)Iterables.getLast(segments);
               this.segmentsEndUs = lastSegment.getStartTimeUs() + lastSegment.getBufferedDurationUs();
            } else {
               this.segmentsEndUs = 0L;
            }

            this.onSegmentsChanged();
            return true;
         }
      }
   }

   @Override
   public boolean seekToPosition(long timeUs) {
      synchronized(this) {
         // Long.MAX_VALUE is refused without changing any state.
         if (timeUs == Long.MAX_VALUE) {
            return false;
         } else {
            if (this.playerConfig.isDeferredParseErrorEnabled()) {
               synchronized(this.errorLock) {
                  this.deferredError = null;
               }

               this.cancelPendingRetry();
            }

            // Seeking is not allowed beyond buffered data; the start position is updated even if
            // the seek fails.
            boolean seekSuccessful = this.sampleQueue.seekTo(timeUs, false);
            LogCategory logCategory = LogCategory.ABR;
            String trackName = this.trackType.name();
            this.setStartPositionUs(timeUs);
            return seekSuccessful;
         }
      }
   }

   @Override
   public int m(DataReader input, int length, boolean allowEndOfInput) {
      // Returns the byte count the queue reports for this read.
      return this.sampleQueue.sampleData(input, length, allowEndOfInput);
   }

   static {
      long toleranceNs = TimeUnit.SECONDS.toNanos(3L);
      // 3 s is 3,000,000,000 ns, which is 3,000,000 µs.
      SEEK_TOLERANCE_US = TimeUnit.NANOSECONDS.toMicros(toleranceNs);
   }
}
