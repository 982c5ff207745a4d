package unnamed;

import io.reactivex.functions.Consumer;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

/**
 * Routes each event by kind, and kind decides both the target's type and the event's type, so a
 * mismatch fails at the cast. Kind 0 resets a StoryboardClient, 1 to 3 update one, 4 to 6 update
 * an ActionDispatcher2, 7 and 8 a PlaybackInfoController, and 9 and up forward to Clock3. Any kind
 * above 19 is taken as a LifecycleEvent for onEvent.
 */
public final class EventDispatcher9 implements Consumer {
    private final int kind;
    public final Object target;

    public EventDispatcher9(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object event) {
        int kind = this.kind;
        // Starts true and is cleared only by kinds 3 and 6, which reuse it as their computed
        // boolean.
        boolean flag = true;
        if (kind != 0) {
            if (kind == 1) {
                StoryboardClient client = (StoryboardClient) this.target;
                if (client.isEnabled()) {
                    client.scrubbing = ((ScrubEvent) event).isScrubbing();
                    // Scrubbing forces prefetch off. Ending a scrub leaves it off until a kind 3
                    // time event turns it back on.
                    client.prefetchEnabled = client.scrubbing ? false : client.prefetchEnabled;
                }
            } else if (kind == 2) {
                StoryboardClient client2 = (StoryboardClient) this.target;
                PlayerSettings settings = client2.settings;
                StoryboardSpecEvent specEvent = (StoryboardSpecEvent) event;
                // A locked spec is kept as it is, but the level is still copied when level
                // tracking is on.
                if (!settings.isSpecLocked()) {
                    client2.setSpec(specEvent.spec);
                }
                if (settings.isLevelTracked()) {
                    client2.level = specEvent.level;
                }
            } else if (kind == 3) {
                StoryboardClient client3 = (StoryboardClient) this.target;
                if (client3.isEnabled()) {
                    VideoTimeEvent timeEvent = (VideoTimeEvent) event;
                    long buffered = timeEvent.bufferedPositionMs;
                    long position = timeEvent.positionMs;
                    long duration = timeEvent.durationMs;
                    // Default margin is 5000 ms. With a positive flag value n it becomes duration
                    // / n, capped at 5000; e.g. 60000 ms over n = 20 gives 3000 ms. An n of zero
                    // or less keeps 5000 and skips the division.
                    long threshold = 5000;
                    ExperimentFlags flags = client3.flags;
                    if (flags != null && flags.getLongFlag(7, 45422129L, 0L) > 0L) {
                        threshold = Math.min(5000L, duration / flags.getLongFlag(7, 45422129L, 0L));
                    }
                    // Prefetch stays on only while more than threshold ms are buffered past the
                    // position; e.g. buffered 12000, position 9000, threshold 3000 gives 3000,
                    // which turns prefetch off.
                    if (buffered - position <= threshold) {
                        flag = false;
                    }
                    client3.prefetchEnabled = flag;
                }
            } else if (kind == 4) {
                VideoStageEvent stageEvent = (VideoStageEvent) event;
                PlaybackStage stage = stageEvent.stage;
                boolean loaded = stage.isIn(PlaybackStage.PLAYBACK_LOADED);
                Object dispatcherObject = this.target;
                if (loaded) {
                    ActionDispatcher2 dispatcher = (ActionDispatcher2) dispatcherObject;
                    // Cleared on every load so an old command never carries over. The last
                    // matching tracking message wins.
                    dispatcher.pendingCommand = null;
                    PlayerResponse response = stageEvent.videoData;
                    if (response != null) {
                        for (TrackingMessage trackingMessage : response.getFormats()) {
                            // Only messages with bit 2 set supply a command, and a missing one
                            // becomes the default instance rather than null.
                            if (trackingMessage != null && (trackingMessage.b & 2) != 0) {
                                PromptCommand command = trackingMessage.promptCommand;
                                if (command == null) {
                                    command = PromptCommand.DEFAULT_INSTANCE;
                                }
                                dispatcher.pendingCommand = command;
                                dispatcher.playlistId = stageEvent.playlistId;
                            }
                        }
                    }
                } else if (stage.isIn(PlaybackStage.NEW, PlaybackStage.ENDED)) {
                    ActionDispatcher2 dispatcher2 = (ActionDispatcher2) dispatcherObject;
                    // NEW or ENDED drops the scheduled task and resets the playlist to an empty id
                    // and index -1.
                    dispatcher2.cancelPendingTask();
                    dispatcher2.playlistId = "";
                    dispatcher2.playlistIndex = -1;
                }
                ((ActionDispatcher2) dispatcherObject).isSeeking = stage.isIn(PlaybackStage.VIDEO_PLAYING);
            } else if (kind == 5) {
                VideoTimeEvent timeEvent2 = (VideoTimeEvent) event;
                Object dispatcherObject2 = this.target;
                ActionDispatcher2 dispatcher3 = (ActionDispatcher2) dispatcherObject2;
                PromptCommand command2 = dispatcher3.pendingCommand;
                // Needs a pending command, isSeeking set and isBuffering false, and content whose
                // valueCase is 126827209. Anything else leaves the command pending for a later
                // event.
                if (dispatcher3.isSeeking && command2 != null) {
                    PromptContent content = command2.content;
                    if (content == null) {
                        content = PromptContent.DEFAULT_INSTANCE;
                    }
                    if (content.valueCase == 126827209 && !dispatcher3.isBuffering) {
                        PromptContent content2 = command2.content;
                        if (content2 == null) {
                            content2 = PromptContent.DEFAULT_INSTANCE;
                        }
                        PromptConfig config = (content2.valueCase == 126827209 ? (PromptConfig) content2.value : PromptConfig.DEFAULT_INSTANCE);
                        // Strictly after the trigger time; e.g. triggerSeconds 10 fires at 10001
                        // ms but not at 10000.
                        if (timeEvent2.positionMillis > TimeUnit.SECONDS.toMillis((long) config.triggerSeconds)) {
                            final TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                            final long positionMillis = timeUnit.convert(timeEvent2.positionMillis, TimeUnit.MILLISECONDS);
                            // Whole seconds of the position, e.g. 12345 ms gives 12.
                            dispatcher3.playlistIndex = (int) (positionMillis / 1000);
                            InteractionTracker interactionTracker = dispatcher3.lifecycleObservable;
                            long now = interactionTracker.clock.getMillis();
                            long startTime = interactionTracker.startTime;
                            // A startTime of -1 yields -1, which counts as within any cooldown of
                            // -1 or more. Within the cooldown only event 2 is logged and nothing
                            // is shown.
                            if ((startTime != -1 ? now - startTime : -1) <= ((long) config.cooldown)) {
                                dispatcher3.logEvent(2, config);
                            } else if (config.snackbarDuration == 0) {
                                dispatcher3.prepare(config);
                                dispatcher3.present(config);
                            } else if ((config.priority & 128) == 0 || !config.snackbarEnabled) {
                                dispatcher3.presentInline(config, false);
                            } else {
                                ElementsManager elementsManager = dispatcher3.elementsManager;
                                TooltipEventListener clickListener = new TooltipEventListener(dispatcherObject2, config, 1);
                                final ClickDispatcher3 clickDispatcher3 = new ClickDispatcher3(dispatcherObject2, config, 18);
                                FormattedText message = null;
                                // Without priority bit 1024 the message stays null when passed to
                                // toSpanned.
                                if ((config.priority & 1024) != 0) {
                                    message = config.message;
                                    if (message == null) {
                                        message = FormattedText.DEFAULT_INSTANCE;
                                    }
                                }
                                Spanned text = TextFormatter.format(null, message, null, false);
                                // Empty text shows no snackbar, yet the command is still cleared
                                // below.
                                if (!TextUtils.isEmpty(text)) {
                                    SnackbarController snackbarController = (SnackbarController) elementsManager.snackbarController;
                                    SnackbarBuilder2 builder = Snackbars.newBuilder();
                                    ((SnackbarBuilderImpl) builder).setDurationValue(config.snackbarDuration);
                                    ((SnackbarBuilderImpl) builder).setTextValue(text);
                                    ((SnackbarBuilderImpl) builder).clickHandler = clickListener;
                                    ButtonHolder buttonHolder = config.button;
                                    if (buttonHolder == null) {
                                        buttonHolder = ButtonHolder.DEFAULT_INSTANCE;
                                    }
                                    // The action is added only when the button has bit 1 and its
                                    // request has bit 64. Absent messages read as default
                                    // instances.
                                    if ((buttonHolder.bitField0 & 1) != 0) {
                                        ButtonHolder buttonHolder2 = config.button;
                                        if (buttonHolder2 == null) {
                                            buttonHolder2 = ButtonHolder.DEFAULT_INSTANCE;
                                        }
                                        LargeRendererRequest largeRendererRequest = buttonHolder2.button;
                                        if (largeRendererRequest == null) {
                                            largeRendererRequest = LargeRendererRequest.DEFAULT_INSTANCE;
                                        }
                                        if ((largeRendererRequest.requestFlags & 64) != 0) {
                                            ButtonHolder buttonHolder3 = config.button;
                                            if (buttonHolder3 == null) {
                                                buttonHolder3 = ButtonHolder.DEFAULT_INSTANCE;
                                            }
                                            LargeRendererRequest largeRendererRequest2 = buttonHolder3.button;
                                            if (largeRendererRequest2 == null) {
                                                largeRendererRequest2 = LargeRendererRequest.DEFAULT_INSTANCE;
                                            }
                                            FormattedText requestConfig = largeRendererRequest2.requestConfig;
                                            if (requestConfig == null) {
                                                requestConfig = FormattedText.DEFAULT_INSTANCE;
                                            }
                                            builder.setAction(TextFormatter.format(null, requestConfig, null, false), clickDispatcher3);
                                        }
                                    }
                                    // Stored as the current snackbar before it is shown.
                                    elementsManager.currentSnackbar = builder.build();
                                    snackbarController.show((SnackbarData) elementsManager.currentSnackbar);
                                }
                            }
                            // Reached on every branch once the trigger time has passed, so each
                            // pending command is handled at most once.
                            dispatcher3.pendingCommand = null;
                            return;
                        }
                    }
                }
            } else if (kind == 6) {
                // isBuffering is true only in REMOTE mode, and that blocks prompts in kind 5.
                if (((PlaybackStatusRequest) event).mode != PlayerMode.REMOTE) {
                    flag = false;
                }
                ((ActionDispatcher2) this.target).isBuffering = flag;
            } else if (kind == 7) {
                PlaybackSnapshot snapshot = ((SnapshotEvent) event).snapshot;
                Object controllerObject = this.target;
                PlaybackInfoController controller = (PlaybackInfoController) controllerObject;
                controller.currentVideo = snapshot;
                String cpn = controller.cpn;
                // With no cpn set, or a snapshot for another cpn, only currentVideo is replaced.
                if (cpn != null && cpn.equals(snapshot.getCpn())) {
                    PlaybackData data = snapshot.getPlaybackData();
                    PlaybackExtras extras = snapshot.getPlaybackExtras();
                    PlaybackDataTransformer transformer;
                    PlaybackData shownData;
                    // Display uses the transformer only when config enables it, one is present and
                    // data is non-null; otherwise the raw data is shown.
                    if (controller.config.transformEnabled && (transformer = controller.transformer) != null && data != null) {
                        shownData = transformer.transform(data);
                    } else {
                        shownData = data;
                    }
                    PlaybackPresenter presenter = controller.presenter;
                    presenter.update(shownData, extras, snapshot.getMetadata());
                    // Null or placeholder data asks for a reload of the same cpn after the
                    // presenter was already updated.
                    if (shownData == null || shownData.isPlaceholder()) {
                        presenter.requestReload(snapshot.getCpn(), new PendingCallback(controllerObject, 1));
                    }
                    PlaybackDataTransformer transformer2 = controller.transformer;
                    // apply gets the untransformed data whether or not transforming is enabled.
                    if (transformer2 != null && data != null) {
                        transformer2.apply(data);
                    }
                    controller.clearPending();
                }
            } else if (kind == 8) {
                PlaybackInfoController controller2 = (PlaybackInfoController) this.target;
                String cpn2 = controller2.cpn;
                if (cpn2 != null && TextUtils.equals(cpn2, ((SingleVideoRef) event).getCpn())) {
                    controller2.clearPending();
                }
            } else if (kind == 9) {
                ((EventBus) this.target).post((PlayerLoadEvent) event);
            } else if (kind == 10) {
                ((EventBus) this.target).post((PlayerErrorEvent) event);
            } else if (kind == 11) {
                ((EventBus) this.target).post((YouTubePlayerStateEvent) event);
            } else if (kind == 12) {
                ((EventBus) this.target).postSticky((QualityChangeEvent) event);
            } else if (kind == 13) {
                ((EventBus) this.target).post((AudioTrackEvent) event);
            } else if (kind == 14) {
                ((EventBus) this.target).postSticky((PlaybackRateEvent) event);
            } else if (kind == 15) {
                ((EventBus) this.target).postSticky((PlaybackStatusRequest) event);
            } else if (kind == 16) {
                ((EventBus) this.target).post((CaptionsEvent) event);
            } else if (kind == 17) {
                ((EventBus) this.target).postSticky((PlayerSizeEvent) event);
            } else if (kind == 18) {
                ((EventBus) this.target).postSticky((StoryboardEvent) event);
            } else if (kind == 19) {
                ((EventBus) this.target).postSticky((LifecycleEvent) event);
            } else {
                ((EventBus) this.target).post((LifecycleEvent) event);
            }
        } else {
            Object client4 = this.target;
            ((StoryboardClient) client4).reset();
        }
    }
}
