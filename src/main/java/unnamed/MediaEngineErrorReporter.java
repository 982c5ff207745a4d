/*
 * Turns player errors into either an in-place restart or a reported MediaEngineError. Each error
 * is logged and stored in retryState. One specific cause is then dropped silently, and
 * decoder-type codes first ask the host to prepare the surface. While the host is ready, the retry
 * limits hold and recovery is not disabled, the player is stopped, repositioned through the host
 * and resumed. Otherwise a MediaSourceInfo carrying an error type from the track type and code
 * goes to the listener. onPlaybackRecovered clears only the consecutive counter, and every other
 * listener callback here does nothing.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Locale;
import com.google.protobuf.BuilderAccess;
import androidx.media3.common.Player;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.BasePlayer;

public final class MediaEngineErrorReporter implements Player.Listener {
    /**
     * Both TrackType2 values are present, so the lookup for this.trackType in the log lines below
     * always finds a name.
     */
    private static final ImmutableMap TRACK_NAMES = ImmutableMap.of(TrackType2.VIDEO, "Video", TrackType2.AUDIO, "Audio");
    private final ErrorRecoveryHandler host;
    public final ClassLogger log = new ClassLogger("rct");
    private final ExoPlayer player;
    private final MediaEngineErrorListener errorReporter;
    /**
     * Set only by disableRecovery and never cleared, so once set every later error skips the retry
     * branch and is reported.
     */
    private boolean recoveryDisabled = false;
    /**
     * Shared with onPlaybackRecovered, which reads the stored error and resets the consecutive
     * count that this class increments.
     */
    public final RetryState retryState;
    private final TrackType2 trackType;

    public MediaEngineErrorReporter(ExoPlayer player, ErrorRecoveryHandler host, MediaEngineErrorListener errorReporter, TrackType2 trackType) {
        this.host = host;
        this.player = player;
        this.errorReporter = errorReporter;
        this.retryState = new RetryState();
        this.trackType = trackType;
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
    }

    /**
     * One-way switch: recovery cannot be turned back on for this instance.
     */
    public final void disableRecovery() {
        this.recoveryDisabled = true;
    }

    @Override
    public final void onDeviceVolumeChanged(int i, boolean muted) {
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        MediaEngineErrorType mediaEngineErrorType;
        MediaEngineLogger mediaEngineLoggerAttach = new MediaEngineLogger(this.log, LogLevel.ERROR);
        mediaEngineLoggerAttach.attach();
        mediaEngineLoggerAttach.exception = playbackException;
        mediaEngineLoggerAttach.log("%s Error from ExoPlayer, type=%s, message=%s", TRACK_NAMES.get(this.trackType), playbackException.getErrorCodeName(), playbackException.getMessage());
        RetryState retryState = this.retryState;
        // The error is stored before any early return, so even the silently ignored case below is
        // kept and can be logged by onPlaybackRecovered.
        synchronized (retryState.lock) {
            retryState.error = playbackException;
        }
        int i = playbackException.errorCode;
        // An error with code 1003 is dropped without retry or report when its cause is a
        // PlaybackErrorCause with code 1, although it was already logged and stored above.
        if (i == 1003 && (playbackException.getCause() instanceof PlaybackErrorCause) && ((PlaybackErrorCause) playbackException.getCause()).errorCode == 1) {
            return;
        }
        // This runs before the retry decision, so the surface is prepared for these codes even
        // when the error ends up reported instead of retried. The mapping below treats 4001 and
        // 4003 as decoder init and decoder failure.
        if (i == 4001 || i == 4003 || i == 1004) {
            this.host.prepareSurface();
        }
        RetryState retryState2 = this.retryState;
        retryState2.getError();
        // retryCount limits consecutive attempts and totalRetryCount limits attempts over the
        // reporter's lifetime. Example: three retries bring retryCount to 3 and the total to 3. A
        // recovery resets retryCount to 0, and two more retries bring the total to 5. The next
        // error is reported even though retryCount is only 2.
        if (this.host.isReady() && retryState2.getRetryCount() < 3 && retryState2.getTotalRetryCount() < 5 && !this.recoveryDisabled) {
            MediaEngineLogger mediaEngineLoggerAttach2 = new MediaEngineLogger(this.log, LogLevel.WARNING);
            mediaEngineLoggerAttach2.attach();
            mediaEngineLoggerAttach2.exception = playbackException;
            // The counts are logged before the increment below, so the first attempt logs
            // retryCount=0.
            mediaEngineLoggerAttach2.log("Recovering ExoPlayer, retryCount=%d, totalCount=%d", Integer.valueOf(retryState2.getRetryCount()), Integer.valueOf(retryState2.getTotalRetryCount()));
            // Both counters are bumped under the same lock that RetryState's getters take, so
            // readers never see one updated without the other.
            synchronized (retryState2.lock) {
                retryState2.retryCount++;
                retryState2.totalRetryCount++;
            }
            try {
                // An interrupt during the short pause is logged and the flag is restored, but the
                // recovery still goes ahead.
                Thread.sleep(50L);
            } catch (InterruptedException e) {
                MediaEngineLogger mediaEngineLoggerAttach3 = new MediaEngineLogger(this.log, LogLevel.WARNING);
                mediaEngineLoggerAttach3.exception = e;
                mediaEngineLoggerAttach3.attach();
                mediaEngineLoggerAttach3.log("Interrupted while sleeping to recover ExoPlayer");
                Thread.currentThread().interrupt();
            }
            // Restart order: stop first, then read the media item index the player is on, have the
            // host seek to that segment and its current position, and finally request playback.
            this.player.stop();
            this.host.seekToSegment(this.player.getCurrentMediaItemIndex());
            this.host.seekToCurrentPosition();
            ((BasePlayer) this.player).setPlayWhenReady(true);
            return;
        }
        // Reporting path, reached when the host is not ready, a limit is hit or recovery is
        // disabled.
        SegmentErrorContext segmentErrorContext = new SegmentErrorContext(this.host.getCurrentReferenceId(), 1);
        MediaEngineErrorListener errorListener = this.errorReporter;
        Request3 requestBuilder = MediaEngineError.newBuilder();
        requestBuilder.cause = playbackException;
        requestBuilder.context = segmentErrorContext;
        Locale locale = Locale.US;
        String errorCodeName = playbackException.getErrorCodeName();
        String message = playbackException.getMessage();
        // Locale.US keeps the formatting of the message independent of the device locale.
        requestBuilder.message = String.format(locale, "Error from ExoPlayer, type=%s, message=%s", errorCodeName, message);
        MediaSourceInfoBuilder builder = MediaSourceInfo.DEFAULT_INSTANCE.newBuilderForType();
        TrackType2 trackType2 = this.trackType;
        // Only codes 4001 and 4003 get decoder-specific types. Example: code 1004 becomes
        // MEDIA_ENGINE_ERROR_TYPE_UNKNOWN on the video track but
        // MEDIA_ENGINE_ERROR_TYPE_AUDIO_PLAYBACK_INTERNAL on the audio track.
        if (trackType2.equals(TrackType2.VIDEO)) {
            int i2 = playbackException.errorCode;
            if (i2 == 4001) {
                mediaEngineErrorType = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_VIDEO_DECODER_INIT;
            } else if (i2 == 4003) {
                mediaEngineErrorType = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_VIDEO_DECODER_FAILED;
            } else {
                mediaEngineErrorType = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_UNKNOWN;
            }
        } else if (trackType2.equals(TrackType2.AUDIO)) {
            int i3 = playbackException.errorCode;
            if (i3 == 4001) {
                mediaEngineErrorType = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_DECODER_INIT;
            } else if (i3 == 4003) {
                mediaEngineErrorType = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_DECODER_FAILED;
            } else {
                mediaEngineErrorType = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_PLAYBACK_INTERNAL;
            }
        } else {
            mediaEngineErrorType = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_UNKNOWN;
        }
        // Each field write first calls copyOnWrite and then sets the matching bit in b next to the
        // value: bit 1 goes with errorType and bit 4 with message.
        BuilderAccess.copyOnWrite(builder);
        MediaSourceInfo mediaSourceInfo2 = (MediaSourceInfo) BuilderAccess.instance(builder);
        mediaSourceInfo2.errorType = mediaEngineErrorType.number;
        mediaSourceInfo2.b |= 1;
        String errorCodeName2 = playbackException.getErrorCodeName();
        BuilderAccess.copyOnWrite(builder);
        MediaSourceInfo mediaSourceInfo4 = (MediaSourceInfo) BuilderAccess.instance(builder);
        mediaSourceInfo4.b |= 4;
        mediaSourceInfo4.message = errorCodeName2;
        // The error code name is stored in the event, while the human-readable message is kept on
        // the outer error.
        requestBuilder.setMdeErrorEvent((MediaSourceInfo) builder.build());
        errorListener.onError(requestBuilder.build());
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean z, int i) {
    }

    @Override
    public final void onPlayerStateChanged(boolean z, int i) {
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
    }

    /**
     * Logs success only if at least one retry happened since the last reset. It then clears
     * retryCount but leaves totalRetryCount, so the lifetime cap of 5 still applies after any
     * number of recoveries.
     */
    public final void onPlaybackRecovered() {
        RetryState retryState = this.retryState;
        if (retryState.getRetryCount() > 0) {
            MediaEngineLogger mediaEngineLoggerAttach = new MediaEngineLogger(this.log, LogLevel.INFO);
            mediaEngineLoggerAttach.attach();
            mediaEngineLoggerAttach.exception = retryState.getError();
            mediaEngineLoggerAttach.log("Successfully recovered video from ExoPlayer error, retryCount=%d!", Integer.valueOf(retryState.getRetryCount()));
        }
        retryState.resetRetryCount();
    }

    @Override
    public final void onRepeatModeChanged(int i) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean z) {
    }

    @Override
    public final void onSurfaceSizeChanged(int i, int i2) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize2) {
    }

    @Override
    public final void onVolumeChanged(float f) {
    }

    @Override
    public final void onAudioSessionIdChanged(int i) {
    }

    @Override
    public final void onPositionDiscontinuity(int i) {
    }

    @Override
    public final void onSeekBackIncrementChanged(long incrementMs) {
    }

    @Override
    public final void onSeekForwardIncrementChanged(long incrementMs) {
    }

    @Override
    public final void onMaxSeekToPreviousPositionChanged(long positionMs) {
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
    }

    @Override
    public final void onMetadata(Metadata mediaMetadata) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onIsLoadingChanged(boolean z) {
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParams2) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int i) {
    }
}
