/*
 * Single RxJava consumer whose caseId picks one branch, and each branch casts target and the
 * incoming value to its own types. The branches cover insets and flags for the watch layout,
 * passing values to a Function1, and storing flags and panel state. Others turn a loop mode into a
 * media-session repeat mode, and attach or detach a queue-session sync's listeners. Every value is
 * passed to CrossfadePatch.onLoopStateChanged before the switch, whatever the case. A caseId
 * paired with the wrong target type throws ClassCastException on the first accept.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import com.google.common.flogger.MetadataKey;
import io.reactivex.disposables.Disposable;
import com.google.common.flogger.GoogleLogger;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import android.content.SharedPreferences;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import app.landadex.extension.music.patches.CrossfadePatch;

import com.google.android.apps.youtube.music.watchpage.ui.WatchWhileLayout;

import java.util.Objects;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class MultiSwitchConsumer implements Consumer {
    private final int caseId;
    public final Object target;

    /**
     * switchId becomes caseId, and target must be of the type that case casts it to.
     */
    public MultiSwitchConsumer(Object target, int switchId) {
        this.caseId = switchId;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // This runs before the switch, so it receives the values of every case, not only loop
        // modes.
        CrossfadePatch.onLoopStateChanged(value);
        switch (this.caseId) {
            case 0: {
                Object target = this.target;
                Boolean layoutFlag = (Boolean) value;
                WatchWhileLayout watchLayout = ((MusicActivityPeer) target).watchLayout;
                // The flag is stored before refreshLayout so the relayout sees the new value.
                watchLayout.layoutFlag = layoutFlag;
                watchLayout.refreshLayout();
                return;
            }
            case 1: {
                Object target = this.target;
                WindowInsetsCompat insets = (WindowInsetsCompat) value;
                MusicActivityPeer peer = (MusicActivityPeer) target;
                WatchWhileLayout watchLayout = peer.watchLayout;
                // 519 and 8 are inset type masks.
                Insets systemInsets = insets.getInsets(519);
                // Top and bottom come from the combined mask, while imeInsetBottom takes only the
                // bottom of the second mask; refreshLayout then runs once with all three values.
                watchLayout.systemInsetTop = systemInsets.top;
                watchLayout.systemInsetBottom = systemInsets.bottom;
                watchLayout.imeInsetBottom = insets.getInsets(8).bottom;
                watchLayout.refreshLayout();
                // After the layout refresh, the current player view mode is posted again, then
                // bottom margins and padding are recomputed, in that order.
                peer.postViewModeChange(peer.playerViewMode);
                peer.updateBottomMargins();
                peer.updatePadding();
                return;
            }
            case 2: {
                PriorityExecutors priorityExecutors = (PriorityExecutors) this.target;
                priorityExecutors.reportError((Throwable) value);
                return;
            }
            case 3: {
                // A false value does nothing; a true value refreshes the browse fragment only when
                // its load status is ERROR, passing false to refreshBrowse.
                boolean retry = ((Boolean) value).booleanValue();
                if (retry) {
                    Object target = this.target;
                    BrowseFragment browseFragment = (BrowseFragment) target;
                    boolean refreshBrowse = browseFragment.loadStatus.state == LoadState.ERROR;
                    if (refreshBrowse) {
                        browseFragment.refreshBrowse(false);
                    }
                }
                return;
            }
            case 4: {
                WindowInsetsCompat insets = (WindowInsetsCompat) value;
                ((TopLevelBrowseFragment) this.target).updateToolbarInsets();
                return;
            }
            case 5:
                ((PanelStateHolder) this.target).enabled = ((Boolean) value).booleanValue();
                return;
            case 6: {
                Disposable subscription = (Disposable) value;
                ((CompositeDisposable) this.target).add(subscription);
                return;
            }
            case 7:
                ((PanelStateHolder) this.target).currentState = (PanelState) value;
                return;
            case 8: {
                // Cases 8, 12 and 13 and the default branch all hand the value unchanged to the
                // target Function1.
                Function1 chunkFunction = (Function1) this.target;
                chunkFunction.invoke(value);
                return;
            }
            case 9: {
                RefreshEvent refreshEvent = (RefreshEvent) value;
                StateRefresher refresher = (StateRefresher) this.target;
                // The event's contents are not read; the refresher re-applies its own current
                // state.
                refresher.apply(refresher.currentState());
                return;
            }
            case 10: {
                LoopMode loopMode = (LoopMode) value;
                LoopMode loopOff = LoopMode.LOOP_OFF;
                // Loop mode ordinals map to repeat mode ints: ordinal 1 gives 2, ordinal 2 gives
                // 1, ordinal 3 gives -1, and ordinal 0 keeps 0. For example, a mode with ordinal 2
                // sets repeatMode to 1.
                int repeatMode = 0;
                int ordinal = loopMode.ordinal();
                if (ordinal == 1) {
                    repeatMode = 2;
                } else if (ordinal == 2) {
                    repeatMode = 1;
                } else if (ordinal == 3) {
                    repeatMode = -1;
                }
                MediaSessionHolder sessionHolder = (MediaSessionHolder)
                        ((MediaSessionLoopStateAdapter)this.target)
                                .playerProvider.get();
                MediaSessionWrapper mediaSessionWrapper = sessionHolder.mediaSession;
                // With no media session, the computed repeat mode is only logged at severe level
                // and nothing is changed.
                if (mediaSessionWrapper == null) {
                    ((GoogleLogger.Api)((GoogleLogger.Api)MediaSessionLoopStateAdapter.logger.atSevere()
                            .with(LogTags.TAG, "LoopStateAdapter"))
                            .withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/MediaSessionLoopStateAdapter",
                                    "updateMediaSession",
                                    94,
                                    "MediaSessionLoopStateAdapter.java"))
                            .log("attempted to update repeat mode but media session was null: %d",
                                    repeatMode);
                    return;
                } else {
                    MetadataKey logTag = LogTags.TAG;
                    SessionImpl session = (SessionImpl) mediaSessionWrapper.impl;
                    // Callbacks are broadcast only when the stored repeat mode changes, so
                    // receiving the same loop mode twice notifies no one the second time.
                    if (session.repeatMode != repeatMode) {
                        session.repeatMode = repeatMode;
                        // The broadcast runs under session.lock, and beginBroadcast is paired with
                        // finishBroadcast as RemoteCallbackList requires. The loop walks from the
                        // last index down to 0, e.g. three callbacks are visited at 2, 1, 0.
                        synchronized (session.lock) {
                            RemoteCallbackList callbacks = session.callbacks;
                            for (int i = callbacks.beginBroadcast() - 1; i >= 0; i--) {
                                SessionCallback callback = (SessionCallback) callbacks.getBroadcastItem(i);
                                try {
                                    callback.onRepeatModeChanged(repeatMode);
                                } catch (RemoteException e) {
                                    // A callback whose process is gone is skipped.
                                }
                            }
                            session.callbacks.finishBroadcast();
                        }
                    }
                    return;
                }
            }
            case 11: {
                // A true value attaches target to the metadata source, event stream, display
                // queue, device session and shared preferences, so target must implement each
                // listener interface cast below. A false value removes the same registrations.
                boolean restoreState = ((Boolean) value).booleanValue();
                Object target = this.target;
                if (restoreState) {
                    MetadataKey logTag = LogTags.TAG;
                    QueueSessionSync sync = (QueueSessionSync) target;
                    ((MediaMetadataSource)sync
                            .mediaMetadataProvider.get())
                            .addListener((MediaMetadataListener) target);
                    CompositeDisposable lock = sync.syncLock;
                    // Clearing syncLock first disposes any earlier event-stream subscription, so
                    // attaching twice leaves only the new subscription.
                    lock.clear();
                    lock.add(sync.eventStream.observeOn(sync.scheduler).subscribe(new SwitchingConsumer3(target, 6),
                            new MusicAutoOfflineCallback(6)));
                    ((QueueModel)sync
                            .queueProvider.get())
                            .displayQueue.addChangeListener((ListChangeListener) target);
                    ((DevicePickerSession)sync
                            .sessionProvider.get()).addListener((SessionListener2) target);
                    sync.preferences.registerOnSharedPreferenceChangeListener((SharedPreferences.OnSharedPreferenceChangeListener) target);
                    // The queue and session refreshes run only after every listener is registered.
                    sync.refreshQueue();
                    sync.refreshSession();
                } else {
                    MetadataKey logTag = LogTags.TAG;
                    QueueSessionSync sync = (QueueSessionSync) target;
                    ((DevicePickerSession)sync.sessionProvider.get()).removeListener((SessionListener2) target);
                    ((QueueModel)sync.queueProvider.get()).displayQueue.removeChangeListener((ListChangeListener) target);
                    // Clearing syncLock disposes the event-stream subscription added in the attach
                    // branch.
                    sync.syncLock.clear();
                    ((MediaMetadataSource)sync.mediaMetadataProvider.get()).removeListener((MediaMetadataListener) target);

                    sync.preferences.unregisterOnSharedPreferenceChangeListener((SharedPreferences.OnSharedPreferenceChangeListener) target);
                }
                return;
            }
            case 12: {
                Function1 chunkFunction = (Function1) this.target;
                chunkFunction.invoke(value);
                return;
            }
            case 13: {
                Function1 chunkFunction = (Function1) this.target;
                chunkFunction.invoke(value);
                return;
            }
            case 14: {
                FlagHolder holder = (FlagHolder) this.target;
                // A null value throws NullPointerException on unboxing before the holder is
                // changed.
                holder.enabled = ((Boolean) value).booleanValue();
                return;
            }
            case 15:
                // Only a queue that reports it is not restored resets the session; a restored
                // queue leaves it alone.
                if (!((QueueRestorationState) value).isRestored()) {
                    ((MediaSessionPlayerController) this.target).resetSession();
                }
                return;
            case 16: {
                YouTubePlayerStateEvent qoeEvent = (YouTubePlayerStateEvent) value;
                Object target = this.target;
                // Here target is an Environment2 whose context field holds the controller, and the
                // incoming event is stored as its playbackController.
                MediaSessionPlayerController medical = (MediaSessionPlayerController)
                        ((Environment2) target).context;
                medical.playbackController = qoeEvent;
                // The MultiCaseRunnable is wrapped and run at once, and only when the device check
                // passes and the event reports itself active.
                if (DeviceChecks.isEnabled(medical.context) && qoeEvent.isActive()) {
                    MetadataKey logTag = LogTags.TAG;
                    RunnableWrapper.wrap(new MultiCaseRunnable(target, 4)).run();
                }
                return;
            }
            case 17: {
                SequencerStageEvent qoeEvent = (SequencerStageEvent) value;
                int payloadState = qoeEvent.stage.ordinal();
                // Only stage ordinals 3 and 4 reach the isBlocked call; other stages return
                // immediately.
                if (payloadState == 3 || payloadState == 4) {
                    MusicVideoUtils.isBlocked(qoeEvent.videoId);
                    // Constant false: the block below never runs.
                    if (0 != 0) {
                        MediaSessionPlayerController ctlr = (MediaSessionPlayerController)
                                ((Environment2) this.target).context;
                        if (ctlr.playbackHelper.activeRequests.keySet().stream()
                                .anyMatch(new SwitchablePredicate(4))
                                && Objects.equals(ctlr.skipToNext(), ModeLabels.customMode)) {
                            ctlr.stopPlayback();
                        }
                    }
                }
                return;
            }
            case 18: {
                SequencerStageEvent qoeEvent = (SequencerStageEvent) value;
                RatingEventHandler ratingHndl = (RatingEventHandler) this.target;
                // Cases 18 and 19 pass stage events and ended events straight to the rating
                // handler's matching method.
                ratingHndl.handleSequencerStageEvent(qoeEvent);
                return;
            }
            case 19: {
                SequencerEndedEvent qoeEvent = (SequencerEndedEvent) value;
                RatingEventHandler ratingHndl = (RatingEventHandler) this.target;
                ratingHndl.handleSequencerEndedEvent(qoeEvent);
                return;
            }
            default: {
                // Any caseId above 19 lands here and treats target as a Function1.
                Function1 chunkFunction = (Function1) this.target;
                chunkFunction.invoke(value);
                return;
            }
        }
    }
}
