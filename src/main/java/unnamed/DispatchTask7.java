/*
 * A single Runnable class carries many small posted actions: the constructor stores a target
 * object and a case number, and run() casts the target to the type that case expects and makes one
 * call on it. The actions include ending a live stream on a controller, running a wrapped runnable
 * at raised thread priority, sending a format-change event, reapplying a timeline, and flagging a
 * parse failure. Others deliver pending metadata and drive a player state object's volume, queue
 * and release. Each case number must be paired with a target of the type its branch casts to, or
 * run() throws ClassCastException.
 */
package unnamed;
import androidx.media3.common.Timeline;

import java.util.ArrayList;
import java.util.List;
import com.google.common.base.Preconditions;

public final class DispatchTask7 implements Runnable {
    /**
     * Selects the branch taken in run(); it is fixed at construction, so one instance always
     * performs the same action.
     */
    private final int caseId;
    /**
     * The receiver of the action, whose real type depends on caseId (for example a
     * SabrPlaybackController2 for 0, 2 and 3, a MediaPlayerState for 9, 10, 12, 14 and 15).
     */
    public final Object task;

    public DispatchTask7(Object obj, int i) {
        this.caseId = i;
        this.task = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                ((SabrPlaybackController2) this.task).setLiveEnded();
                return;
            case 1:
                try {
                    // On Android's thread priority scale, negative values are more favourable than
                    // the default of 0. If the call throws, only a warning is logged and the
                    // wrapped runnable still runs below.
                    android.os.Process.setThreadPriority(-4);
                } catch (RuntimeException e) {
                    MediaLog.logWarningFormat(LogCategory.PLATYPUS, "Cannot set %s priority: %s", "yt-platypus", e);
                }
                ((Runnable) this.task).run();
                return;
            case 2:
                SabrPlaybackController2 controllerState = (SabrPlaybackController2) this.task;
                // Same call as case 0, but made while holding the BufferedRangeUtil class lock,
                // the lock OnesieSession holds around its calls into native session objects.
                synchronized (BufferedRangeUtil.class) {
                    controllerState.setLiveEnded();
                }
                return;
            case 3:
                MediaPlaybackSession session = ((SabrPlaybackController2) this.task).playbackSession;
                PlaybackParams4 lastPlaybackState = session.playbackResult;
                // Before any playback result exists, index and positionUs come from
                // PositionSample.UNSET rather than from a real sample.
                PositionSample initialSample = lastPlaybackState == null ? PositionSample.UNSET : lastPlaybackState.mediaInfo;
                PlaybackListener10 eventDispatcher = session.eventSink;
                Object formatChangeEventDefault = FormatChange.DEFAULT;
                AccountSource accountsource = session.selectedFormat;
                AccountSource accountsource2 = session.currentFormat;
                VideoQuality[] videoqualityArray = session.getStreamState().getVideoQualities();
                AudioTrackEntry[] audiotrackentryArray = session.getStreamState().getAudioTracks();
                SizeRange maxContainerSize = session.getStreamState().getSizeRange();
                ElementsView lastStateHolder = session.context;
                // Duration, position and last state are read from the session's context at the
                // moment this runs, so the event reflects that instant.
                PlaybackTiming timing = PlaybackTiming.of(lastStateHolder.getDuration(), lastStateHolder.getPosition(), lastStateHolder.getLastState());
                AccountSource baseFormat;
                // A stream URL is resolved only when the feature flag is on and a selected format
                // exists; otherwise null goes into the event.
                String streamUrl = (session.featureFlags.isEnabled() && (baseFormat = session.selectedFormat) != null) ? session.getResolvedUrl(baseFormat.baseUrl) : null;
                int index = initialSample.index;
                long positionUs = initialSample.positionUs;
                VolumeStats chunkBytesTracking = session.timing;
                // The event combines selected and current formats, the stream's qualities, audio
                // tracks and size range, the position sample, the timing snapshot, the optional
                // URL and the session's byte stats, with 0 and nulls in the other slots.
                eventDispatcher.onFormatChange(new FormatChange(accountsource, accountsource2, null, videoqualityArray, audiotrackentryArray, maxContainerSize, 0, positionUs, index, timing, null, streamUrl, null, chunkBytesTracking));
                return;
            case 4:
                AdaptiveMediaPeriod target = (AdaptiveMediaPeriod) this.task;
                Timeline timeline2 = target.timeline;
                // Throws NullPointerException if the period has no timeline yet, so setTimeline is
                // never called with null.
                Preconditions.checkNotNull(timeline2);
                target.setTimeline(timeline2);
                return;
            case 5:
                ((SegmentedTrackBuffer) this.task).parseFailed = true;
                return;
            case 6:
                List metadataToDeliver = new ArrayList<>();
                MediaTrackBuffer segmentBase = (MediaTrackBuffer) this.task;
                List pending = segmentBase.pendingMetadata;
                // The list is copied and cleared under its own lock, so items added concurrently
                // are either in this batch or left for the next run; an empty list returns without
                // calling the listener.
                synchronized (pending) {
                    if (pending.isEmpty()) {
                        return;
                    }
                    metadataToDeliver.addAll(pending);
                    pending.clear();
                }
                // Delivery happens after the lock is released, so listener code never runs while
                // holding the pending list's lock.
                segmentBase.sendMetadataToListener(metadataToDeliver);
                return;
            case 7:
                ((MediaTrackBuffer) this.task).parseFailed = true;
                return;
            case 8:
                MediaPlaybackSession session2 = (MediaPlaybackSession) this.task;
                session2.mediaPlaylist.remove(session2.videoId);
                return;
            case 9:
                ((MediaPlayerState) this.task).applyVolume(false);
                return;
            case 10:
                ((MediaPlayerState) this.task).processPendingAction();
                return;
            case 11:
                ((MediaPlayerState) this.task).applyVolume(false);
                return;
            case 12:
                MediaPlayerState actor = (MediaPlayerState) this.task;
                // Handler reset, scheduler cancel and state reset happen before requeueing, so
                // nothing scheduled earlier acts on the rebuilt queue.
                actor.playerHandler.reset();
                actor.scheduler.cancel();
                actor.resetState();
                // move the pending items to the front of the queue
                List pendingItems = actor.pendingItems;
                // Inserting at index 0 keeps the pending items' order ahead of the existing ones:
                // pending [a, b] and queued [c] give queued [a, b, c].
                actor.queuedItems.addAll(0, pendingItems);
                // Clearing after the copy keeps an item from sitting in both lists when
                // processPendingAction runs.
                pendingItems.clear();
                actor.processPendingAction();
                return;
            case 13:
                ((PrimaryVideoSession) this.task).controller.applyVolume(false);
                return;
            case 14:
                ((MediaPlayerState) this.task).processPendingAction();
                return;
            case 15:
                ((MediaPlayerState) this.task).release();
                return;
            case 16:
                ((PrimaryVideoSession) this.task).controller.applyVolume(false);
                return;
            case 17:
                ((PrimaryVideoSession) this.task).controller.applyVolume(true);
                return;
            case 18:
                ((SettingsObserver) this.task).onPreferencesChanged();
                return;
            case 19:
                ((EventLogger5) this.task).logPausedLocked();
                return;
            // Covers case 20 and any other number not listed above.
            default:
                ((EventLogger5) this.task).logPlayingLocked();
                return;
        }
    }
}
