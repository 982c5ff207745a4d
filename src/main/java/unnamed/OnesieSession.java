/*
 * A session adapts one of two native objects, an OnesieVideoData or an OnesieResponseSelector, to
 * the PlaybackSession5 interface, and mode decides which type target is cast to in every method.
 * Every call into the target is made while holding the BufferedRangeUtil class lock. A caller
 * checks compatibility with startPlayback, attaches a controller, then hands the buffer manager to
 * the playback in removeStream, and ends with release or stop. Those last two dispose the target
 * either directly or, when onesieActive was true at construction, by posting a command. Once the
 * disposed flag is set, getPlaybackState returns null.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableFormats;
import com.google.android.libraries.youtube.media.interfaces.LiveMetadataCompatibilityRequirements;
import com.google.android.libraries.youtube.media.interfaces.OnesieResponseParams;
import com.google.android.libraries.youtube.media.interfaces.OnesieResponseSelector;
import com.google.android.libraries.youtube.media.interfaces.OnesieVideoData;
import com.google.android.libraries.youtube.media.interfaces.PlaybackController;
import com.google.android.libraries.youtube.media.interfaces.PlayerResponseCompatibilityRequirements;
import com.google.android.libraries.youtube.media.interfaces.Time;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class OnesieSession implements PlaybackSession5 {
    /**
     * Set before a disposal command is posted, or only after direct disposal returns; it never
     * goes back to false.
     */
    private final AtomicBoolean disposed;
    public final Object target;
    private final SabrBufferManager listener;
    /**
     * Holds the last runnable given to runOnPlaybackThread, a later one replacing an earlier one;
     * release takes it and clears the slot.
     */
    private final AtomicReference pendingRunnable;
    public final String videoId;
    private final Navigator2 config;
    /**
     * Computed once from config and the live flag; it chooses between posting disposal as a
     * command and disposing on the calling thread.
     */
    private final boolean onesieActive;
    // 0: target is an OnesieVideoData, otherwise an OnesieResponseSelector
    private final int mode;

    /**
     * The caller must pass mode 0 with this constructor, since mode alone decides the casts
     * applied to target.
     */
    public OnesieSession(OnesieVideoData onesieInfo, SabrBufferManager listener, String videoId, Navigator2 config, boolean isLive, int mode) {
        this.mode = mode;
        this.disposed = new AtomicBoolean(false);
        this.pendingRunnable = new AtomicReference();
        this.target = onesieInfo;
        this.listener = listener;
        this.videoId = videoId;
        this.config = config;
        this.onesieActive = BufferedRangeUtil.canPostCommand(config, isLive);
    }

    /**
     * Same as the other constructor but for a selector target, which needs a nonzero mode.
     */
    public OnesieSession(OnesieResponseSelector onesieResponseSelector, SabrBufferManager listener, String videoId, Navigator2 config, boolean isLive, int mode) {
        this.mode = mode;
        this.disposed = new AtomicBoolean(false);
        this.pendingRunnable = new AtomicReference();
        this.target = onesieResponseSelector;
        this.listener = listener;
        this.videoId = videoId;
        this.config = config;
        this.onesieActive = BufferedRangeUtil.canPostCommand(config, isLive);
    }

    /**
     * In the posted path, disposed is set first, so getPlaybackState returns null even while
     * disposal is still pending, and onComplete travels with the command instead of running here.
     * In the direct path, disposed is set only after dispose returns, and a non-null onComplete
     * then runs on the calling thread.
     */
    private final void disposeVideoData(Runnable onComplete) {
        if (this.onesieActive) {
            this.disposed.set(true);
            ObjectTagRegistry.addTag(this.target, this.videoId);
            BufferedRangeUtil.postCommand(this.config, true, true, new ActionRunnable6(this, onComplete, 13, null));
            return;
        }
        synchronized (BufferedRangeUtil.class) {
            ((OnesieVideoData) this.target).dispose();
        }
        this.disposed.set(true);
        if (onComplete != null) {
            onComplete.run();
        }
    }

    /**
     * Mirrors disposeVideoData for the selector target; the direct path unselects this session's
     * videoId before disposing.
     */
    private final void unselectAndDispose(Runnable onComplete) {
        if (this.onesieActive) {
            this.disposed.set(true);
            ObjectTagRegistry.addTag(this.target, this.videoId);
            BufferedRangeUtil.postCommand(this.config, true, true, new ActionRunnable6(this, onComplete, 12, null));
            return;
        }
        synchronized (BufferedRangeUtil.class) {
            ((OnesieResponseSelector) this.target).unselectForPlaybackAndDispose(this.videoId);
        }
        this.disposed.set(true);
        if (onComplete != null) {
            onComplete.run();
        }
    }

    @Override // unnamed.PlaybackSession5
    public final SelectableFormatsOuterClass$SelectableFormats getSelectableFormats2(String videoId) {
        SelectableFormatsOuterClass$SelectableFormats selectableFormats;
        if (this.mode != 0) {
            synchronized (BufferedRangeUtil.class) {
                selectableFormats = ((OnesieResponseSelector) this.target).getSelectableFormats(videoId);
            }
        } else {
            synchronized (BufferedRangeUtil.class) {
                selectableFormats = ((OnesieVideoData) this.target).getSelectableFormats();
            }
        }
        return selectableFormats;
    }

    @Override // unnamed.PlaybackSession5
    public final OnesieResponseParams getOnesieParams() {
        OnesieResponseParams onesieResponseParams;
        if (this.mode != 0) {
            boolean onesieActiveForPlaybackControllerCreation;
            synchronized (BufferedRangeUtil.class) {
                onesieActiveForPlaybackControllerCreation = ((OnesieResponseSelector) this.target).isOnesieActiveForPlaybackControllerCreation(this.videoId);
            }
            onesieResponseParams = new OnesieResponseParams(onesieActiveForPlaybackControllerCreation, null);
        } else {
            boolean isOnesieActive;
            synchronized (BufferedRangeUtil.class) {
                isOnesieActive = ((OnesieVideoData) this.target).isOnesieActive();
            }
            onesieResponseParams = new OnesieResponseParams(isOnesieActive, null);
        }
        return onesieResponseParams;
    }

    @Override // unnamed.PlaybackSession5
    public final SabrBufferManager getPlaybackState() {
        SabrBufferManager bufferManager = null;
        if (this.mode != 0) {
            if (!this.disposed.get()) {
                bufferManager = this.listener;
            }
        } else if (!this.disposed.get() && !((OnesieVideoData) this.target).isDisposed()) {
            bufferManager = this.listener;
        }
        return bufferManager;
    }

    @Override // unnamed.PlaybackSession5
    public final void release() {
        if (this.mode != 0) {
            // getAndSet(null) hands a stored runnable to disposal at most once; a second release
            // passes null.
            unselectAndDispose((Runnable) this.pendingRunnable.getAndSet(null));
        } else {
            disposeVideoData((Runnable) this.pendingRunnable.getAndSet(null));
        }
    }

    @Override // unnamed.PlaybackSession5
    public final void runOnPlaybackThread(Runnable work) {
        if (this.mode != 0) {
            // The runnable is only stored here, never run; release passes it on as the completion
            // action for disposal.
            this.pendingRunnable.set(work);
        } else {
            this.pendingRunnable.set(work);
        }
    }

    @Override // unnamed.PlaybackSession5
    public final void attachController(SabrPlaybackController2 controller, PlaybackController soundAndColorSettings) {
        if (this.mode != 0) {
            synchronized (BufferedRangeUtil.class) {
                SabrBufferManager bufferedSource = this.listener;
                if (bufferedSource != null) {
                    bufferedSource.setErrorHandler(new CallbackRunnable(controller, 6));
                }
                ((OnesieResponseSelector) this.target).selectForPlayback(this.videoId, soundAndColorSettings);
            }
        } else {
            synchronized (BufferedRangeUtil.class) {
                SabrBufferManager bufferedSource = this.listener;
                if (bufferedSource != null) {
                    bufferedSource.setErrorHandler(new CallbackRunnable(controller, 7));
                }
            }
        }
    }

    @Override // unnamed.PlaybackSession5
    public final void stop() {
        if (this.mode != 0) {
            unselectAndDispose(null);
        } else {
            disposeVideoData(null);
        }
    }

    @Override // unnamed.PlaybackSession5
    public final boolean startPlayback(String targetPlaybackId, long startTimeSecAndMillis, FormatCollection formatList, boolean liveFormat, boolean captionDetails, String liveModeId, int targetAverageBitrate, boolean ytCdnSelectionBiasing, boolean withAudioTrack) {
        boolean isCompatibleWithPlayerResponse;
        if (this.mode != 0) {
            LiveMetadataCompatibilityRequirements liveMetadataCompatibilityRequirements = new LiveMetadataCompatibilityRequirements(liveFormat, captionDetails, liveModeId, targetAverageBitrate);
            PlayerResponseCompatibilityRequirements playerResponseCompatibilityRequirements = new PlayerResponseCompatibilityRequirements(new ArrayList(formatList), startTimeSecAndMillis == -2 ? ytCdnSelectionBiasing ? Time.INFINITY : Time.a_2 : new Time(startTimeSecAndMillis, 1000L), liveMetadataCompatibilityRequirements, withAudioTrack);
            synchronized (BufferedRangeUtil.class) {
                isCompatibleWithPlayerResponse = ((OnesieResponseSelector) this.target).isCompatibleWithPlayerResponse(targetPlaybackId, playerResponseCompatibilityRequirements);
            }
        } else {
            LiveMetadataCompatibilityRequirements liveMetadataCompatibilityRequirements = new LiveMetadataCompatibilityRequirements(liveFormat, captionDetails, liveModeId, targetAverageBitrate);
            PlayerResponseCompatibilityRequirements playerResponseCompatibilityRequirements = new PlayerResponseCompatibilityRequirements(new ArrayList(formatList), startTimeSecAndMillis == -2 ? ytCdnSelectionBiasing ? Time.INFINITY : Time.a_2 : new Time(startTimeSecAndMillis, 1000L), liveMetadataCompatibilityRequirements, withAudioTrack);
            synchronized (BufferedRangeUtil.class) {
                isCompatibleWithPlayerResponse = ((OnesieVideoData) this.target).isCompatibleWithPlayerResponse(playerResponseCompatibilityRequirements);
            }
        }
        return isCompatibleWithPlayerResponse;
    }

    @Override // unnamed.PlaybackSession5
    public final void removeStream(MediaPlaybackSession playbackSession) {
        SabrBufferManager bufferedSource = this.listener;
        if (this.mode != 0) {
            if (bufferedSource != null) {
                long positionMs = playbackSession.getCurrentPositionMs();
                long durationMs = 1000L * playbackSession.mediaPlaylist.durationSeconds;
                boolean attached;
                synchronized (BufferedRangeUtil.class) {
                    attached = bufferedSource.attachToPlayback(playbackSession.videoId, positionMs, durationMs, playbackSession.timer, playbackSession.streamProvider, playbackSession.streamInfo.getStartTime(), playbackSession.streamInfo.getEndTime(), playbackSession.mediaPlaylist.isSegmented());
                    if (!attached) {
                        // Release runs while the class lock is still held; Java monitors are
                        // reentrant, so the direct disposal path can take the same lock again
                        // without blocking.
                        release();
                    }
                }
                if (!attached) {
                    // A refused attach is reported as "onesie.ignored" with the current position,
                    // after the session has been released.
                    playbackSession.logger.reportTo(new PlayerError("onesie.ignored", playbackSession.currentPosition));
                } else {
                    LogCategory logCategory = LogCategory.ABR;
                }
            }
        } else if (bufferedSource != null) {
            long positionMs = playbackSession.getCurrentPositionMs();
            long durationMs = 1000L * playbackSession.mediaPlaylist.durationSeconds;
            boolean attached;
            synchronized (BufferedRangeUtil.class) {
                attached = bufferedSource.attachToPlayback(playbackSession.videoId, positionMs, durationMs, playbackSession.timer, playbackSession.streamProvider, playbackSession.streamInfo.getStartTime(), playbackSession.streamInfo.getEndTime(), playbackSession.mediaPlaylist.isSegmented());
                if (!attached) {
                    release();
                }
            }
            if (!attached) {
                playbackSession.logger.reportTo(new PlayerError("onesie.ignored", playbackSession.currentPosition));
            } else {
                LogCategory logCategory = LogCategory.ABR;
            }
        }
    }
}
