/*
 * Adapts one RxJava Consumer to many unrelated event handlers. The constructor fixes a case number
 * and a target object, and each accept call casts the event and the target to the types that case
 * expects, then forwards to the target. The cases cover watch-page state, streaming stops, command
 * dispatch, widget playback, insets and margins, surveys, clicks and now-playing updates.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import android.view.View;

import com.google.android.apps.youtube.music.watchpage.ui.WatchWhileLayout;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Creators must pair caseId with a matching target and event type; any mismatch fails with
 * ClassCastException on the first accept.
 */
public final class WatchCallbackDispatcher implements Consumer {
    private final int caseId;
    public final Object target;

    public WatchCallbackDispatcher(Object object, int i) {
        caseId = i;
        target = object;
    }

    @Override
    public final void accept(Object obj) {
        switch (caseId) {

            // Cases 6 and 7 store the same event type in different ImmersiveModeController fields:
            // case 6 sets the current watch page state and case 7 the pending one.
            case 6: {
                YouTubePlayerStateEvent playerStateEvent = (YouTubePlayerStateEvent) obj;
                ((ImmersiveModeController) this.target).watchPageState = playerStateEvent;
                return;
            }
            case 7: {
                YouTubePlayerStateEvent playerStateEvent = (YouTubePlayerStateEvent) obj;
                ((ImmersiveModeController) this.target).pendingWatchPageState = playerStateEvent;
                return;
            }

            // Case 0 brings back a dismissed player, but only while the ImmersiveState is
            // inactive. The event's content is not read, and the player is made visible before the
            // dismissed flag is cleared.
            case 0: {
                YouTubePlayerStateEvent stateEvent = (YouTubePlayerStateEvent) obj;
                MusicWatchController musicWatchController = (MusicWatchController) ((ControllerHolder) this.target).controller;

                LazyValue layout = musicWatchController.watchLayout;
                if (((WatchWhileLayout) layout.get()).isDismissed() && !((ImmersiveState) musicWatchController.settingsProvider.get()).active) {
                    ((WatchWhileLayout) layout.get()).setPlayerVisible(true);
                    ((WatchWhileLayout) layout.get()).setDismissed(false);
                }

                return;
            }

            case 1: {
                StreamingEvent streamingEvent = (StreamingEvent) obj;
                // Only reason 15 triggers anything: every listener's onComplete runs first, then
                // playback is set to not playing with code 36.
                if (streamingEvent.reason == 15) {
                    StreamWifiOnlyController controller = (StreamWifiOnlyController) ((PlayerEventHandler) this.target).controller;

                    Iterator iterator = ((Set) controller.listeners).iterator();
                    while (iterator.hasNext()) {
                        ((CompletionCallback2) iterator.next()).onComplete();
                    }
                    controller.playbackController.setPlaying(false, 36);
                }
                return;
            }
            // Each command is dispatched in list order through the router kept in
            // StartPageController.settings; an empty list does nothing.
            case 2: {
                Iterator<CommandProto> iterator = ((List<CommandProto>) obj).iterator();
                while (iterator.hasNext()) {
                    Object object = this.target;
                    CommandProto command = iterator.next();
                    StartPageController controller = (StartPageController) object;

                    CommandRouter2 router = (CommandRouter2) controller.settings;
                    router.dispatch(command);
                }
                return;
            }

            case 3: {
                EmptyMarker4 marker = (EmptyMarker4) obj;
                ((MusicWidgetController) this.target).stop();
                return;
            }

            case 4: {
                ((MusicWidgetController) this.target).onPlaybackEnded();
                return;
            }

            // Case 5 does not act on the calling thread; it wraps a DispatchRunnable7 with
            // DelayConstant.wrap and runs it on the widget controller's mainExecutor.
            case 5: {
                MetricSpec metricSpec = (MetricSpec) obj;
                Object object = this.target;
                Runnable runnable = DelayConstant.wrap(new DispatchRunnable7(object, metricSpec, 2, (byte[]) null));
                ((MusicWidgetController) object).mainExecutor.execute(runnable);

                return;
            }
            // The bottom padding comes from accountRepository.getBottomInset, not from the
            // WindowInsetsState passed in.
            case 8: {
                WindowInsetsState windowInsetsState = (WindowInsetsState) obj;

                SignInFragment fragment = (SignInFragment) this.target;
                fragment.welcomeView.setPadding(0, 0, 0, fragment.accountRepository.getBottomInset());

                return;
            }

            // A survey is shown only for a VIDEO_WATCH_LOADED event with watch-next data whose
            // survey renderer is case 84469052 and has presence bit 16. A missing survey or config
            // falls back to its DEFAULT_INSTANCE.
            case 9: {
                SequencerStageEvent watchState = (SequencerStageEvent) obj;
                if (watchState.stage == VideoLoadState.VIDEO_WATCH_LOADED && watchState.watchNext != null) {
                    QueueParams sigVideoDetails = watchState.watchNext.response;

                    SurveyItem surveyItem = sigVideoDetails.survey;
                    if (surveyItem == null) {
                        surveyItem = SurveyItem.DEFAULT_INSTANCE;
                    }

                    if (((surveyItem.rendererCase == 84469052 ? (ResourceRecord2) surveyItem.renderer : ResourceRecord2.DEFAULT_INSTANCE).presenceBits & 16) != 0) {
                        SurveyController controller = (SurveyController) this.target;

                        SurveyItem surveyItem2 = sigVideoDetails.survey;
                        if (surveyItem2 == null) {
                            surveyItem2 = SurveyItem.DEFAULT_INSTANCE;
                        }

                        AppConfig config = (surveyItem2.rendererCase == 84469052 ? (ResourceRecord2) surveyItem2.renderer : ResourceRecord2.DEFAULT_INSTANCE).config;
                        if (config == null) {
                            config = AppConfig.DEFAULT_INSTANCE;
                        }

                        controller.show(config, 1);
                    }
                }
                return;
            }

            // fullscreen is updated before applyTopMargins runs; case 11 reapplies the margins
            // without changing it.
            case 10: {
                Boolean bool = (Boolean) obj;
                ((TopMarginController) this.target).fullscreen = bool;
                ((TopMarginController) this.target).applyTopMargins();

                return;
            }

            case 11: {
                WindowInsetsState windowInsetsState = (WindowInsetsState) obj;
                ((TopMarginController) this.target).applyTopMargins();

                return;
            }
            // Cases 12 to 17 share one forwarding path to InvokeHandler.invoke.
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17: {
                ((InvokeHandler) this.target).invoke(obj);
                return;
            }

            case 18: {
                View view = (View) obj;
                ((DebouncedClickListener) this.target).onDebouncedClick();
                return;
            }
            // Case 19 passes a PlayerDockState together with the stored playbackState and visible.
            // Any other unlisted case id treats the event as a Boolean and passes it as the third
            // argument, next to the stored playbackState and playerMode.
            default: {
                if (this.caseId != 19) {
                    boolean isHdr = ((Boolean) obj).booleanValue();

                    NowPlayingController controller = (NowPlayingController) this.target;
                    controller.onPlaybackStateChanged(
                            controller.playbackState,
                            controller.playerMode,
                            isHdr
                    );
                    return;
                }
                PlayerDockState playerDockState = (PlayerDockState) obj;
                NowPlayingController controller2 = (NowPlayingController) this.target;
                controller2.onPlaybackStateChanged(controller2.playbackState, playerDockState, controller2.visible);
                return;
            }
        }
    }
}
