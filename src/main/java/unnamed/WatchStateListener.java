/*
 * Reacts to each load-stage event for the current video on behalf of a MusicWatchController, which
 * it reaches through a ControllerHolder. When playback data has loaded, it settles the
 * WatchWhileLayout according to the miniplayerMode and resumeOnLayout flags that
 * updateLayoutForState set. When watch-next data has loaded, it turns two kinds of renderer items
 * into snackbars. The two checks are independent, so a single event runs both blocks when its
 * stage passes both.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import android.text.Spanned;

import com.google.android.apps.youtube.music.watchpage.ui.WatchWhileLayout;

import java.util.Objects;

/**
 * The controller is read from the holder at each use and never cached in this class.
 */
public final class WatchStateListener implements Consumer {
    public final ControllerHolder controllerHolder;

    public WatchStateListener(ControllerHolder controllerHolder) {
        this.controllerHolder = controllerHolder;
    }

    @Override
    public final void accept(Object obj) {
        VideoLoadState stage;
        SequencerStageEvent watchState = (SequencerStageEvent) obj;
        stage = watchState.stage;

        // Everything in this block needs a stage of at least VIDEO_PLAYBACK_LOADED. The layout
        // moves only when a player response exists and the PlaybackService session is active.
        if (stage.isAtLeast(VideoLoadState.VIDEO_PLAYBACK_LOADED)) {
            if (watchState.playerResponse != null) {

                MusicWatchController musicWatchController = (MusicWatchController) this.controllerHolder.controller;
                if (((PlaybackService) musicWatchController.playerController.get()).isSessionActive()) {

                    // Miniplayer starts are minimized again once playback data arrives.
                    if (musicWatchController.miniplayerMode) {
                        ((WatchWhileLayout) musicWatchController.watchLayout.get()).minimize();
                    }

                    LazyValue layout = musicWatchController.watchLayout;
                    // Outside miniplayer mode, a layout that has not yet maximizedOnce is
                    // maximized and a visual element with id 26627 is logged through chatSession.
                    // A layout that has already been maximized is maximized again only if it is
                    // now minimized.
                    if (musicWatchController.miniplayerMode) {
                        // In miniplayer mode neither maximize runs, so the layout stays minimized.
                    } else if (!((WatchWhileLayout) layout.get()).maximizedOnce) {
                        ((WatchWhileLayout) layout.get()).maximize();

                        LayersInteractionLogger logger = (LayersInteractionLogger) musicWatchController.chatSession.get();
                        logger.logVisualElement(new ByteArrayRequest(VisualElementTypes.forId(26627)), null);

                    } else if (((WatchWhileLayout) layout.get()).isMinimized()) {
                        ((WatchWhileLayout) layout.get()).maximize();
                    }
                }
            }

            // resumeOnLayout is checked even without a player response. It is cleared only when it
            // acts, so it stays set until an event finds the layout minimized.
            MusicWatchController musicWatchController2 = (MusicWatchController) this.controllerHolder.controller;
            if (musicWatchController2.resumeOnLayout) {
                LazyValue layout2 = musicWatchController2.watchLayout;
                if (((WatchWhileLayout) layout2.get()).isMinimized()) {
                    musicWatchController2.resumeOnLayout = false;
                    ((WatchWhileLayout) layout2.get()).maximize();
                }
            }
        }

        stage = watchState.stage;

        // Watch-next handling needs exactly the VIDEO_WATCH_LOADED stage, and a missing watchNext
        // ends the call.
        if (stage == VideoLoadState.VIDEO_WATCH_LOADED) {
            WatchNextResult playbackContainer = watchState.watchNext;
            if (playbackContainer == null) return;

            QueueParams sigVideoDetails = playbackContainer.response;
            // Each item is matched on rendererCase and items of any other case are skipped; every
            // matching item shows its own snackbar.
            for (RendererItem playerOverlay : (Iterable<RendererItem>) sigVideoDetails.items) {
                int type = playerOverlay.rendererCase;

                // Case 58057493 shows a text-only snackbar built from the ContentRequest message,
                // with DEFAULT_INSTANCE standing in for a missing message.
                if (type == 58057493) {
                    MusicWatchController musicWatchController3 = (MusicWatchController) this.controllerHolder.controller;
                    LazyValue il = musicWatchController3.renderer;
                    SnackbarPresenter il2 = (SnackbarPresenter) il.get();
                    SnackbarPresenter presenter = (SnackbarPresenter) il.get();

                    ContentRequest contentRequest = playerOverlay.rendererCase == 58057493
                                ? (ContentRequest) playerOverlay.renderer :
                                ContentRequest.defaultInstance;
                    Objects.requireNonNull(contentRequest);

                    SnackbarBuilder2 builder = SnackbarPresenter.newBuilder();

                    FormattedText message = contentRequest.message;
                    if (message == null) {
                        message = FormattedText.DEFAULT_INSTANCE;
                    }

                    Spanned spanned = TextFormatter.format(
                            null,
                            message,
                            null,
                            false
                    );

                    ((SnackbarBuilderImpl) builder).setTextValue(spanned);
                    presenter.show(builder.build5());

                } else if (type == 117586727) {

                    // Case 117586727 shows a snackbar that carries the SearchRequest as extras and
                    // its message as text, plus an optional action and a click handler. The action
                    // and the click handler share one WebLoginHelper built from the command router
                    // and the layers interaction logger.
                    MusicWatchController musicWatchController4 = (MusicWatchController) this.controllerHolder.controller;

                    LazyValue il = musicWatchController4.renderer;

                    SnackbarPresenter il2 = (SnackbarPresenter) il.get();
                    SnackbarPresenter presenter = (SnackbarPresenter) il.get();

                    SearchRequest searchRequest = playerOverlay.rendererCase == 117586727
                            ? (SearchRequest) playerOverlay.renderer :
                            SearchRequest.defaultInstance;

                    CommandRouter2 commandRouter = (CommandRouter2) musicWatchController4.commandRouter.get();
                    LazyValue localObj = musicWatchController4.watchRegistry;
                    LayersInteractionLoggerProvider localObj2 = (LayersInteractionLoggerProvider) localObj.get();

                    LayersInteractionLogger logger = localObj2.getLayersInteractionLogger();

                    // These checks throw NullPointerException before any snackbar is built if the
                    // request, router or logger is null.
                    Objects.requireNonNull(searchRequest);
                    Objects.requireNonNull(commandRouter);
                    Objects.requireNonNull(logger);

                    WebLoginHelper interactionEvent = new WebLoginHelper(commandRouter, logger, (byte[]) null);
                    SnackbarBuilder2 builder = SnackbarPresenter.newBuilder();

                    SnackbarBuilderImpl builderImpl = (SnackbarBuilderImpl) builder;
                    builderImpl.extras = searchRequest;

                    FormattedText message = searchRequest.message;
                    if (message == null) {
                        message = FormattedText.DEFAULT_INSTANCE;
                    }

                    builderImpl.setTextValue(TextFormatter.format(
                            null,
                            message,
                            null,
                            false
                    ));

                    // Only the first button is considered. It adds an action only when the button
                    // has presence bit 1 and its request has flag bit 64; otherwise the snackbar
                    // has no action.
                    if (!searchRequest.buttons.isEmpty()) {
                        ButtonItem buttonItem = (ButtonItem) searchRequest.buttons.get(0);

                        if ((buttonItem.presenceBits & 1) != 0) {
                            LargeRendererRequest largeRendererRequest = buttonItem.request;
                            if (largeRendererRequest == null) {
                                largeRendererRequest = LargeRendererRequest.DEFAULT_INSTANCE;
                            }

                            if ((largeRendererRequest.requestFlags & 64) != 0) {
                                FormattedText message2 = largeRendererRequest.requestConfig;
                                if (message2 == null) {
                                    message2 = FormattedText.DEFAULT_INSTANCE;
                                }

                                Spanned spanned = TextFormatter.format(
                                        null,
                                        message2,
                                        null,
                                        false
                                );
                                builder.addAction(spanned,
                                        new MultiActionClickListener(
                                                interactionEvent,
                                                largeRendererRequest,
                                                0
                                        ));
                            }
                        }
                    }
                    // The click handler is set on every case 117586727 snackbar, whether or not an
                    // action was added.
                    builderImpl.clickHandler = new CallbackAdapter4(interactionEvent, searchRequest, 0);
                    presenter.show(builder.build5());
                }
            }
        }
    }
}
