/*
 * Routes one event stream to one target, with caseId picking the event type, the target type and
 * the handler. Cases 0, 2 and 3 feed the overlay listener, 1 resets logging and 4 forwards format
 * changes. Case 5 updates a state tracker directly, and 6 to 13 reach one through a holder. Cases
 * 14 and 15 keep per-video error lists, and 16 to 19 forward stage, format and rate events. Any
 * other id is treated as a sequencer navigation event.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import android.util.Pair;

import java.util.Objects;
import java.util.Optional;

import java.util.List;

public final class VideoEventHandler implements Consumer
{
    /**
     * Set once per instance. If caseId does not match the event or target type, accept fails with
     * ClassCastException.
     */
    private final int caseId;
    public final Object target;

    public VideoEventHandler(Object handler, int caseId) {
        this.caseId = caseId;
        this.target = handler;
    }

    @Override
    public final void accept(Object event) {
        int id = this.caseId;

        if (id == 0) {
            VideoStageEvent e = (VideoStageEvent)event;
            ((InvideoEventListener)target).handleVideoStageEvent(e);
            return;
        }
        else if (id == 1) {
            LoggingResetEvent e = (LoggingResetEvent)event;
            LoggingMachine l = ((PlaybackTracker)target).loggingMachine;

            // A target without a logging machine is left alone.
            if (l != null) {
                l.reset();
            }
            return;
        }
        else if (id == 2) {
            VideoTimeEvent e = (VideoTimeEvent)event;
            ((InvideoEventListener)target).updateCurrentMarker(e);
            return;
        }
        else if (id == 3) {
            PlaybackStatusRequest e = (PlaybackStatusRequest)event;
            ((InvideoEventListener)target).handlePlayerGeometryEvent(e);
            return;
        }
        else if (id == 4) {
            FormatChange e = (FormatChange)event;
            ((PlaybackDelegate)target).handleFormatStreamChangeEvent(e);
            return;
        }
        else {
            switch (id) {
            case 5: {
                boolean enabled = ((AccessibilityStateEvent)event).isAccessibilityPlayerEnabled;
                ((PlaybackStateTracker)target).listener.setAccessibilityEnabled(enabled);
                return;
            }
            case 6: {
                Pair videoAndStreamError = (Pair)event;
                
                // Pairs without a stream error are ignored. A video whose user has an offline
                // description style, or error type 16, ends playback. Otherwise only reportable
                // types mark the tracker interrupted and report the code, with details when they
                // are present.
                if (videoAndStreamError.second != null) {
                    VideoInfo video = (VideoInfo)videoAndStreamError.first;
                    StreamError streamError = (StreamError)videoAndStreamError.second;
                    
                    if ((video != null &&
                        video.getUser() != null &&
                        OfflineVideoUtils.getDescriptionStyle(video.getUser().getOfflineState()) != null) ||
                        streamError.type == 16) {
                        PlaybackStatus newState = new PlaybackStatus(PlaybackPhase.ENDED, false);
                        ((PlaybackStateTracker)((StateControllerHolder)target).controller).postState(newState);
                    }
                    else if (ErrorCodes.isReportable(streamError.type)) {
                        PlaybackStateTracker controller = (PlaybackStateTracker)((StateControllerHolder)target).controller;
                        controller.interrupted = true;
                        ErrorDetails demux = streamError.details;
                        
                        if (demux == null) {
                            PlaybackListener callbacks = controller.listener;
                            String videoId = streamError.videoId;
                            callbacks.onError(streamError.errorCode);
                        }
                        else {
                            controller.listener.onErrorWithDetails(demux, streamError.errorCode);
                        }
                    }
                }
                return;
            }
            case 7: {
                VideoTimeEvent e = (VideoTimeEvent)event;
                long position = e.positionMs;
                PlaybackStateTracker tracker = (PlaybackStateTracker)((StateControllerHolder)target).controller;
                // Position, duration, buffered position and seekable end are all copied before
                // progress is refreshed once.
                tracker.positionMs = position;
                long secondaryPosition = e.secondaryPositionMs;
                tracker.durationMs = e.durationMs;
                tracker.bufferedMs = e.bufferedPositionMs;
                tracker.liveEdgeMs = e.seekableEndMs;
                tracker.updateProgress();
                return;
            }
            case 8: {
                StateControllerHolder holder = (StateControllerHolder)target;
                FormatChange e = (FormatChange)event;
                PlaybackStateTracker tracker = (PlaybackStateTracker)holder.controller;
                // The live edge and seek window are zeroed before the sources are stored. The
                // array keeps the non-null sources in primary-then-secondary order, giving [p],
                // [s] or [p, s], and with both null the old array is kept. It is replaced under
                // sourceLock, then the timer is enabled.
                tracker.liveEdgeMs = 0L;
                tracker.seekWindowMs = 0L;
                
                AccountSource source = e.primarySource;
                AccountSource source2 = e.secondarySource;
                synchronized (tracker.sourceLock) {
                    if (source == null) {
                        if (source2 != null) {
                            AccountSource arr[] = new AccountSource[]{source2};
                            tracker.sourceTracks = arr;
                        }
                    } else if (source2 != null) {
                        AccountSource arr[] = new AccountSource[]{source,source2};
                        tracker.sourceTracks = arr;
                    } else {
                        AccountSource arr[] = new AccountSource[]{source};
                        tracker.sourceTracks = arr;
                    }
                }
                ((PlaybackStateTracker)holder.controller).setTimerEnabled(true);
                return;
            }
            case 9: {
                PlayerStateEvent e = (PlayerStateEvent)event;
                PlaybackStateTracker tracker = (PlaybackStateTracker)((StateControllerHolder)target).controller;
                
                // Ignored until playback is loaded and after it has ended. States 2, 5 and 6 clear
                // interrupted. State 2 posts playing, 5 posts playing with the flag set, 3, 4 and
                // 6 post paused with the event's buffering flag, and any other state posts
                // nothing.
                if (tracker.playbackLoaded && !tracker.ended) {
                    int state = e.state;
                    if (state == 2 || state == 5 || state == 6) {
                        tracker.interrupted = false;
                    }
                    
                    if (state == 2) {
                        tracker.postState(new PlaybackStatus(PlaybackPhase.PLAYING, false));
                    } else if (state == 3 || state == 4 || state == 6) {
                        tracker.postState(e.isBuffering()
                            ? new PlaybackStatus(PlaybackPhase.PAUSED, true)
                            : new PlaybackStatus(PlaybackPhase.PAUSED, false));
                    } else if (state == 5) {
                        tracker.postState(new PlaybackStatus(PlaybackPhase.PLAYING, true));
                    }
                }
                return;
            }
            case 10: {
                PlaybackStatusRequest e = (PlaybackStatusRequest)event;
                // The tracker's paused field stores whether the mode is FULLSCREEN, and the
                // listener hears only changes. autoPlay is set every time from whether the
                // playback mode is REMOTE.
                boolean visible = (e.visibilityMode == PlayerMode.FULLSCREEN);
                PlaybackStateTracker tracker = (PlaybackStateTracker)((StateControllerHolder)target).controller;
                if (tracker.paused != visible) {
                    tracker.paused = visible;
                    tracker.listener.setFullscreen(visible);
                } 
                tracker.autoPlay = (e.playbackMode == PlayerMode.REMOTE);
                return;
            }
            case 11: {
                AdShowingEvent e = (AdShowingEvent)event;
                ((PlaybackStateTracker)((StateControllerHolder)target).controller).adShowing = true;
                return;
            }
            case 12: {
                PlaybackStateTracker tracker = (PlaybackStateTracker)((StateControllerHolder)target).controller;
                FeatureFlags session = tracker.session;
                CpnChangeEvent e = (CpnChangeEvent)event;
                // Acts only with CPN tracking enabled or when entering. A pending change is kept
                // only when the content and current CPNs differ, compared null-safely by
                // Objects.equals, and is cleared otherwise.
                if ((session != null && session.isCpnTrackingEnabled()) || e.entering) {
                    tracker.pendingCpnChange = !Objects.equals(e.contentCpn, e.currentCpn) ? Optional.of(e) : Optional.empty();
                    tracker.updateControls();
                    if (session != null && session.isProgressRefreshEnabled()) {
                        tracker.updateProgress();
                    }
                }
                return;
            }
            case 13: {
                PlaybackEndReasonEvent e = (PlaybackEndReasonEvent)event;
                // Only a partial end at the last downloaded byte ends playback here; any other
                // reason is ignored.
                if (e.reason == PlaybackEndReason.PARTIAL_PLAYBACK_END_OF_DOWNLOADED_BYTES) {
                    PlaybackStatus newState = new PlaybackStatus(PlaybackPhase.ENDED, false);
                    ((PlaybackStateTracker)((StateControllerHolder)target).controller).postState(newState);
                }
                return;
            }
            case 14: {
                Object[] e = (Object[])event;
                VideoInfo video = (VideoInfo)e[0];
                PlayerError playerError = (PlayerError)e[1];
                // Errors are grouped under the video title, and a null title drops the error. List
                // mode picks which ListFactory computeIfAbsent uses, and the error is added to the
                // existing or newly made list.
                String videoKey = video.getTitle();
                
                if (videoKey == null) {
                    return;
                }
                Presenter presenter = (Presenter)((PresenterHolder)target).presenter;
                if (presenter.listModeEnabled) {
                    ((List)presenter.errorsByVideo.computeIfAbsent(videoKey, new ListFactory(18))).add(playerError);
                } else {
                    ((List)presenter.errorsByVideo.computeIfAbsent(videoKey, new ListFactory(19))).add(playerError);
                } 
                return;
            }
            case 15: {
                // Unloading a video drops its error list. A null key is ignored.
                String videoKey = ((VideoUnloadEvent)event).getVideoKey();
                if (videoKey != null) {
                    ((Presenter)((PresenterHolder)target).presenter).errorsByVideo.remove(videoKey);
                }
                return;
            }
            case 16: {
                VideoStageEvent e = (VideoStageEvent)event;
                ((StageEventReceiver)target).onVideoStage(e);
                return;
            }
            case 17: {
                FormatChange e = (FormatChange)event;
                ((StageEventReceiver)target).onFormatStreamChange(e);
                return;
            }
            case 18: {
                VideoStageEvent e = (VideoStageEvent)event;
                ((AutoSpeedController)target).handleVideoStage(e);
                return;
            }
            case 19: {
                RateChanged e = (RateChanged)event;
                ((AutoSpeedController)target).handlePlaybackRateChangedEvent(e);
                return;
            }
            } 
            // Reached by every id from 0 to 19 that did not return, and by every other id.
            SequencerNavigationEvent e = (SequencerNavigationEvent)event;
            ((PreviousNextPresenter)target).handleSequencerHasPreviousNextEvent(e);
        } 
    }
}
