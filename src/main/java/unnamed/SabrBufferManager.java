/*
 * Owns one audio, one video and one caption buffer, built in the constructor around a shared
 * allocator and a shared BufferedPositionTracker, and serves the BufferManager interface by
 * routing each track-type call to the matching buffer. Most entry points first check the volatile
 * disposed flag; when it is set they hand a playback exception with code 5 to errorHandler and
 * usually return early. Failures inside calls are logged through logContext, then rethrown,
 * swallowed when playerConfig suppresses errors, or turned into an error result. attachToPlayback
 * rebinds the existing buffers to a new session and may discard them when the start position is
 * far from what is buffered.
 */
package unnamed;
import androidx.core.util.Consumer;
import androidx.media3.exoplayer.upstream.DefaultAllocator;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.apps.youtube.proto.streaming.EndOfTrackOuterClass$EndOfTrack;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.libraries.youtube.media.interfaces.BufferManager;
import com.google.android.libraries.youtube.media.interfaces.BufferState;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.Time;
import com.google.protos.youtube.api.innertube.MediaSource$MediaSourceInfo;
import com.youtube.android.libraries.elements.StatusOr;

import io.grpc.Status;

import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import androidx.media3.exoplayer.upstream.Allocator;
import com.google.common.base.Preconditions;

public final class SabrBufferManager extends BufferManager {
    /**
     * The audio and video buffers come from createTrackBuffer, so each may be the segmented
     * subclass, depending on the playback config.
     */
    public final MediaTrackBuffer audioBuffer;
    public final MediaTrackBuffer videoBuffer;
    public final CaptionTrack2 textBuffer;
    /**
     * Passed to all three buffers at construction, so they share this one instance;
     * getStartPositionTracker exposes it.
     */
    private final BufferedPositionTracker startPositionTracker;
    public final PlayerFlags2 playerConfig;

    private final AbstractEventLogger logContext;
    /**
     * Receives QoE reports such as invalid parameters; errorHandler separately receives playback
     * exceptions.
     */
    private final Consumer errorSink;
    private final String contentId;
    /**
     * Volatile so a replacement made by setErrorHandler is seen by threads that report through it.
     */
    public volatile Consumer errorHandler;
    /**
     * Checked at the start of most public methods; when true they report the misuse instead of
     * working on the buffers.
     */
    public volatile boolean disposed;
    private volatile String sessionId;

    public SabrBufferManager(DrmSessionManager loader,
                              DrmSessionEventListener.EventDispatcher notifier,
                              Consumer errorCallback,
                              PlaybackUtils errorReporter,
                              long trackStateAccess,
                              long releaseDrmSessionManager,
                              Consumer errorHandler,
                              String contentId,
                              String sessionId,
                              AbstractEventLogger logContext,
                              PlayerFlags2 playerConfig,
                              DownloadCoordinator drmRequestTracker,
                              ScheduledExecutorService executorService,
                              PlaybackSessionInfo headerFilterBeforeUpdate,
                              Long headerFilter,
                              boolean drmTokens) {
        this.startPositionTracker = new BufferedPositionTracker();
        // The audio and video buffers share one allocator with trimOnReset off and 51,200-byte
        // individual allocations. The caption buffer does not receive it.
        DefaultAllocator bufferOptions = new DefaultAllocator(false, 51200);
        this.errorSink = errorCallback;
        this.errorHandler = errorHandler;
        this.sessionId = sessionId;
        this.logContext = logContext;
        this.playerConfig = playerConfig;
        this.contentId = contentId;

        // A negative value is only reported to errorSink as an invalid parameter. Construction
        // still continues, and the value is passed to every buffer.
        if (trackStateAccess < 0L) {
            ArrayList error = new ArrayList();
            PlaybackUtils.addErrorDetail("c.bufferManagerSt", trackStateAccess, error);
            PlaybackUtils.reportQoeError(this.errorSink, "invalid.parameter", error);
        }

        this.audioBuffer = createTrackBuffer(TrackType.TRACK_TYPE_AUDIO,
                bufferOptions,
                loader,
                notifier,
                errorCallback,
                errorReporter,
                trackStateAccess,
                releaseDrmSessionManager,
                contentId,
                drmRequestTracker,
                playerConfig,
                new ConsumerAdapter2(this, 10),
                executorService,
                this.startPositionTracker,
                headerFilter,
                drmTokens);

        this.videoBuffer = createTrackBuffer(TrackType.TRACK_TYPE_VIDEO,
                bufferOptions,
                loader,
                notifier,
                errorCallback,
                errorReporter,
                trackStateAccess,
                releaseDrmSessionManager,
                contentId,
                drmRequestTracker,
                playerConfig,
                new ConsumerAdapter2(this, 11),
                executorService,
                this.startPositionTracker,
                headerFilter,
                drmTokens);

        this.textBuffer = new CaptionTrack2(errorCallback,
                trackStateAccess,
                releaseDrmSessionManager,
                contentId,
                drmRequestTracker,
                playerConfig,
                this.startPositionTracker,
                headerFilter);

        // The caption listener is assigned only when one is given; otherwise the caption buffer
        // keeps whatever listener it already had, and attachToPlayback assigns one later.
        if (headerFilterBeforeUpdate != null) {
            this.textBuffer.captionListener = headerFilterBeforeUpdate;
        }
    }

    /**
     * Builds a SegmentedTrackBuffer when the playback config's useSegmentedBuffer flag is set and
     * a plain MediaTrackBuffer otherwise. Only the segmented variant receives errorReporter; every
     * other argument is passed in the same order to both.
     */
    private static MediaTrackBuffer createTrackBuffer(TrackType trackType,
                                                       Allocator bufferOptions,
                                                       DrmSessionManager loader,
                                                       DrmSessionEventListener.EventDispatcher notifier,
                                                       Consumer errorCallback,
                                                       PlaybackUtils errorReporter,
                                                       long trackStateAccess,
                                                       long releaseDrmSessionManager,
                                                       String contentId,
                                                       DownloadCoordinator drmRequestTracker,
                                                       PlayerFlags2 playerConfig,
                                                       Supplier consumerAdapter,
                                                       ScheduledExecutorService executorService,
                                                       BufferedPositionTracker startPositionTracker,
                                                       Long headerFilter,
                                                       boolean drmTokens) {
        return playerConfig.getPlaybackConfig().useSegmentedBuffer
                ? new SegmentedTrackBuffer(trackType,
                bufferOptions,
                loader,
                notifier,
                errorCallback,
                errorReporter,
                trackStateAccess,
                releaseDrmSessionManager,
                contentId,
                drmRequestTracker,
                playerConfig,
                consumerAdapter,
                executorService,
                startPositionTracker,
                headerFilter,
                drmTokens)
                : new MediaTrackBuffer(trackType,
                bufferOptions,
                loader,
                notifier,
                errorCallback,
                trackStateAccess,
                releaseDrmSessionManager,
                contentId,
                drmRequestTracker,
                playerConfig,
                consumerAdapter,
                executorService,
                startPositionTracker,
                headerFilter,
                drmTokens);
    }

    /**
     * Returns Long.MIN_VALUE for an unbounded track and otherwise clamps the buffered amount at
     * zero; e.g. a bufferedUs of -3000 yields 0.
     */
    final long getBufferedPositionUs(TrackType trackType) {
        StreamSession streamSession = this.getTrackBuffer(trackType);
        return streamSession.unbounded ? Long.MIN_VALUE : Math.max(0L, streamSession.bufferedUs);
    }

    /**
     * Takes the further of the audio and video buffered positions. attachToPlayback treats a
     * Long.MIN_VALUE result as having no buffered position.
     */
    final long getMaxBufferedUs() {
        return Math.max(this.audioBuffer.getBufferedPositionUs(), this.videoBuffer.getBufferedPositionUs());
    }

    public final FormatInitializationMetadataOuterClass$FormatInitializationMetadata getInitializationMetadata(TrackType trackType) {
        return this.getTrackBuffer(trackType).initializationMetadata;
    }

    @Override
    public final void clearPartialSegments(ArrayList segments) {
        if (this.disposed) {
            ArrayList error = new ArrayList();
            PlaybackUtils.addKeyValueDetail("c", "clearPartialSegments with disposed BufferManager", error);
            this.errorHandler.accept(PlaybackUtils.createPlaybackException(error, null, 5));
        }
    }

    /**
     * Maps by enum ordinal, so it relies on TrackType declaring audio, video and text in that
     * order; any further constant throws RuntimeException. All three buffers are handled through
     * the StreamSession type it returns.
     */
    public final StreamSession getTrackBuffer(TrackType trackType) {
        switch (trackType.ordinal()) {
            case 0:
                return this.audioBuffer;
            case 1:
                return this.videoBuffer;
            case 2:
                return this.textBuffer;
            default:
                throw new RuntimeException(null, null);
        }
    }

    @Override
    public final void discardBuffer() {
        try {
            if (this.disposed) {
                ArrayList error = new ArrayList();
                PlaybackUtils.addKeyValueDetail("c", "discardBuffer with disposed BufferManager", error);
                this.errorHandler.accept(PlaybackUtils.createPlaybackException(error, null, 5));
                return;
            }
            LogCategory category = LogCategory.ABR;
            this.audioBuffer.reset();
            this.videoBuffer.reset();
            this.textBuffer.reset();
        } catch (RuntimeException exception) {
            PlaybackUtils.reportClientError(this.logContext, exception, "Fail to discardBuffer");
            this.errorHandler.accept(PlaybackUtils.createPlaybackException(new ArrayList(), exception, 4));
        }
    }

    @Override
    public final void discardBufferForTrack(int trackTypeValue) {
        try {
            TrackType trackType = TrackType.fromValue(trackTypeValue);
            if (trackType == null) {
                ArrayList error = new ArrayList();
                PlaybackUtils.addErrorDetail("c", "bufferManagerDiscardBufferForTrack", error);
                PlaybackUtils.addErrorDetail("tracktype", trackTypeValue, error);
                PlaybackUtils.reportQoeError(this.errorSink, "invalid.parameter", error);
                return;
            }
            this.discardTrackBuffer(trackType);
        } catch (Throwable throwable) {
            PlaybackUtils.reportClientError(this.logContext, throwable, "Fail to discardBufferForTrack");
            if (!this.playerConfig.shouldSuppressErrors()) {
                throw throwable;
            }
        }
    }

    @Override
    public final void donePushing(QoeError qoeError) {
    }

    /**
     * Any type other than audio, including text, yields the video buffer, so callers always get
     * one of the two media buffers.
     */
    final MediaTrackBuffer getAudioOrVideoBuffer(TrackType trackType) {
        return trackType == TrackType.TRACK_TYPE_AUDIO ? this.audioBuffer : this.videoBuffer;
    }

    /**
     * Even when disposed, it reports the misuse and then still returns the tracker.
     */
    public final BufferedPositionTracker getStartPositionTracker() {
        if (this.disposed) {
            ArrayList error = new ArrayList();
            PlaybackUtils.addKeyValueDetail("c", "getStartPositionTracker with disposed BufferManager", error);
            this.errorHandler.accept(PlaybackUtils.createPlaybackException(error, null, 5));
        }
        return this.startPositionTracker;
    }

    /**
     * Returns null after dispose; otherwise asks the track's buffer for the media source info at
     * positionUs.
     */
    public final MediaSource$MediaSourceInfo getMediaSourceInfoForSegment(TrackType trackType, long positionUs) {
        if (this.disposed) {
            ArrayList error = new ArrayList();
            PlaybackUtils.addKeyValueDetail("c", "getMediaSourceInfoForSegment with disposed BufferManager", error);
            this.errorHandler.accept(PlaybackUtils.createPlaybackException(error, null, 5));
            return null;
        }
        return this.getTrackBuffer(trackType).getMediaSourceInfoAt(positionUs);
    }

    @Override
    public final BufferState getBufferState(int trackTypeValue) {
        try {
            TrackType trackType = TrackType.fromValue(trackTypeValue);
            Preconditions.checkNotNull(trackType);
            if (this.disposed) {
                ArrayList error = new ArrayList();
                PlaybackUtils.addKeyValueDetail("c", "getBufferState with disposed BufferManager", error);
                this.errorHandler.accept(PlaybackUtils.createPlaybackException(error, null, 5));
            }
            return this.getTrackBuffer(trackType).getBufferState();
        } catch (Throwable throwable) {
            PlaybackUtils.reportClientError(this.logContext, throwable, "Fail to getBufferState");
            throw throwable;
        }
    }

    @Override
    public final Time getBufferedPosition(int trackTypeValue) {
        if (this.disposed) {
            ArrayList error = new ArrayList();
            PlaybackUtils.addKeyValueDetail("c", "getBufferedPosition with disposed BufferManager", error);
            this.errorHandler.accept(PlaybackUtils.createPlaybackException(error, null, 5));
            return Time.INFINITY;
        }
        TrackType trackType = TrackType.fromValue(trackTypeValue);
        Preconditions.checkNotNull(trackType);
        StreamSession streamSession = this.getTrackBuffer(trackType);
        if (streamSession.unbounded) {
            return Time.INFINITY;
        }
        long bufferedUs = streamSession.bufferedUs;
        return new Time(bufferedUs, 1000000L);
    }

    @Override
    public final FormatInitializationMetadataOuterClass$FormatInitializationMetadata getFormatInitializationMetadata(FormatIdOuterClass$FormatId formatId) {
        FormatInitializationMetadataOuterClass$FormatInitializationMetadata metadata = null;
        if (this.disposed) {
            ArrayList error = new ArrayList();
            PlaybackUtils.addKeyValueDetail("c", "getFormatInitializationMetadata with disposed BufferManager", error);
            this.errorHandler.accept(PlaybackUtils.createPlaybackException(error, null, 5));
            return null;
        }

        try {
            if (this.videoBuffer.getInitializationMetadata(formatId) != null) {
                metadata = this.videoBuffer.getInitializationMetadata(formatId);
            } else if (this.audioBuffer.getInitializationMetadata(formatId) != null) {
                metadata = this.audioBuffer.getInitializationMetadata(formatId);
            } else if (this.textBuffer.getInitializationMetadata(formatId) != null) {
                metadata = this.textBuffer.getInitializationMetadata(formatId);
            }
        } catch (Throwable throwable) {
            PlaybackUtils.reportClientError(this.logContext, throwable, "Fail to getFormatInitializationMetadata");
            if (!this.playerConfig.shouldSuppressErrors()) {
                throw throwable;
            }
        }
        return metadata;
    }

    /**
     * Returns FALSE after dispose; otherwise returns the result of the track buffer's own seek.
     */
    public final Boolean seek(TrackType trackType, long positionUs) {
        if (this.disposed) {
            ArrayList error = new ArrayList();
            PlaybackUtils.addKeyValueDetail("c", "seek with disposed BufferManager", error);
            this.errorHandler.accept(PlaybackUtils.createPlaybackException(error, null, 5));
            return Boolean.FALSE;
        }
        return this.getTrackBuffer(trackType).seekToPosition(positionUs);
    }

    /**
     * Also reached from discardBufferForTrack. Resets only the one track's buffer, leaving the
     * others intact.
     */
    public final void discardTrackBuffer(TrackType trackType) {
        if (this.disposed) {
            ArrayList error = new ArrayList();
            PlaybackUtils.addKeyValueDetail("c", "discardBuffer with disposed BufferManager for trackType", error);
            this.errorHandler.accept(PlaybackUtils.createPlaybackException(error, null, 5));
            return;
        }
        this.getTrackBuffer(trackType).reset();
    }

    /**
     * Resets the sample queues of the audio and video buffers only; the caption buffer is left as
     * is.
     */
    public final void preRelease() {
        if (this.disposed) {
            ArrayList error = new ArrayList();
            PlaybackUtils.addKeyValueDetail("c", "preRelease with disposed BufferManager", error);
            this.errorHandler.accept(PlaybackUtils.createPlaybackException(error, null, 5));
            return;
        }
        this.audioBuffer.resetSampleQueue();
        this.videoBuffer.resetSampleQueue();
    }

    /**
     * When disposed, the new handler rather than the current one receives the report, and it is
     * not stored.
     */
    public final void setErrorHandler(Consumer errorHandler) {
        if (this.disposed) {
            ArrayList error = new ArrayList();
            PlaybackUtils.addKeyValueDetail("c", "setErrorHandler with disposed BufferManager", error);
            errorHandler.accept(PlaybackUtils.createPlaybackException(error, null, 5));
            return;
        }
        this.errorHandler = errorHandler;
    }

    /**
     * Stores the session id before anything else, and Preconditions.checkState throws
     * IllegalStateException when disposed. Returns false when the buffers were discarded because
     * of the start position, and true once the new session parameters are applied.
     */
    public final boolean attachToPlayback(String sessionId, long positionUs, long endTimeUs, DrmSessionManager loader, PlaybackSessionInfo captionListener, boolean preciseSeeking, Long durationUs, boolean useAlternatePolicy) {
        this.sessionId = sessionId;
        Preconditions.checkState(!this.disposed);
        if (this.disposed) {
            ArrayList error = new ArrayList();
            PlaybackUtils.addKeyValueDetail("c", "attachToPlayback with disposed BufferManager", error);
            this.errorHandler.accept(PlaybackUtils.createPlaybackException(error, null, 5));
            return false;
        }
        // Only a start position that differs from the config's current position triggers a seek of
        // both media buffers. Both seeks run even if the first succeeds.
        if (positionUs != this.playerConfig.getCurrentPositionUs()) {
            long maxBufferedUs = this.getMaxBufferedUs();
            boolean audioSeeked = this.audioBuffer.seekToPosition(positionUs);
            boolean videoSeeked = this.videoBuffer.seekToPosition(positionUs);
            boolean noBufferedPosition = maxBufferedUs == Long.MIN_VALUE;
            // E.g. with 20 s buffered and neither seek succeeding, a position of 5 s (before the
            // buffer) or 35 s (15 s past it) discards everything and returns false, while 25 s
            // keeps the buffers. When nothing is buffered, no discard happens.
            boolean seekMissed = !audioSeeked && !videoSeeked;
            // Drop the buffers when the position lies before them or more than 10 s past their end
            if (!noBufferedPosition && seekMissed && (positionUs < maxBufferedUs || positionUs - maxBufferedUs > TimeUnit.SECONDS.toMicros(10L))) {
                this.discardBuffer();
                return false;
            }
        }
        // The new end time reaches all three buffers, and the DRM session manager reaches the
        // audio and video buffers.
        this.audioBuffer.useAlternatePolicy = useAlternatePolicy;
        this.videoBuffer.useAlternatePolicy = useAlternatePolicy;
        this.audioBuffer.endTimeUs = endTimeUs;
        this.audioBuffer.replaceDrmSessionManager(loader);
        this.audioBuffer.preciseSeeking = preciseSeeking;
        this.videoBuffer.endTimeUs = endTimeUs;
        this.videoBuffer.replaceDrmSessionManager(loader);
        this.textBuffer.endTimeUs = endTimeUs;
        this.textBuffer.captionListener = captionListener;
        // A null duration leaves each buffer's duration as it was.
        if (durationUs != null) {
            this.audioBuffer.setDurationUs(durationUs);
            this.videoBuffer.setDurationUs(durationUs);
            this.textBuffer.setDurationUs(durationUs);
        }
        return true;
    }

    @Override
    public final void onEndOfTrack(EndOfTrackOuterClass$EndOfTrack endOfTrack) {
        if (this.disposed) {
            ArrayList error = new ArrayList();
            PlaybackUtils.addKeyValueDetail("c", "onEndOfTrack with disposed BufferManager", error);
            this.errorHandler.accept(PlaybackUtils.createPlaybackException(error, null, 5));
            return;
        }
        try {
            if (this.playerConfig.experimentFlags.getBooleanFlagFromProvider(131, 45429167L)) {
                TrackType trackType = TrackType.fromValue(endOfTrack.b);
                StreamSession streamSession = this.getAudioOrVideoBuffer(trackType == null ? TrackType.TRACK_TYPE_AUDIO : trackType);
                if (!streamSession.unbounded) {
                    streamSession.signalEndOfTrack();
                    ArrayList error = new ArrayList();
                    PlaybackUtils.addErrorDetail("tracktype", streamSession.trackType, error);
                    PlaybackUtils.reportQoeError(streamSession.errorSink, "sabr.endoftrack", error);
                }
            }
        } catch (Throwable throwable) {
            PlaybackUtils.reportClientError(this.logContext, throwable, "Fail to onEndOfTrack");
            if (!this.playerConfig.shouldSuppressErrors()) {
                throw throwable;
            }
        }
    }

    @Override
    public final StatusOr startPush(int trackTypeValue, String pushId, MediaSource$MediaSourceInfo mediaSourceInfo) {
        StatusOr statusOr;
        try {
            TrackType trackType = TrackType.fromValue(trackTypeValue);
            Preconditions.checkNotNull(trackType);
            if (this.disposed) {
                ArrayList error = new ArrayList();
                PlaybackUtils.addKeyValueDetail("c", "startPush with disposed BufferManager", error);
                this.errorHandler.accept(PlaybackUtils.createPlaybackException(error, null, 5));
            }
            StreamSession streamSession = this.getTrackBuffer(trackType);
            ConsumerAdapter2 consumerAdapter = new ConsumerAdapter2(this, 12);
            streamSession.pushSession = new MediaPushReceiverImpl(streamSession, pushId, consumerAdapter, this.logContext, streamSession.pushContext, mediaSourceInfo);
            statusOr = StatusOr.fromValue(streamSession.pushSession);
        } catch (Throwable throwable) {
            PlaybackUtils.reportClientError(this.logContext, throwable, "Fail to startPush");
            ArrayList error = new ArrayList();
            PlaybackUtils.addErrorDetail("c", "bufferManagerStartPush", error);
            PlaybackUtils.reportQoeError(this.errorSink, "invalid.parameter", error);
            statusOr = StatusOr.fromStatus(Status.l);
        }
        return statusOr;
    }
}
