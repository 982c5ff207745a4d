/*
 * Routes each value from an RxJava stream to one of twenty numbered handlers or a default, picked
 * by the case id fixed at construction. Each handler casts the shared target to the controller
 * type it drives. The handlers cover overlay padding and enabling, inline and picture-in-picture
 * visibility, prompt scheduling around playback states, progress tracking across loads and
 * lifecycle events, and short-video engagement. The engagement handlers chain together. The page
 * handler subscribes a new instance with case 20 to page changes, and that default handler may
 * subscribe case 18 to presenter events, so one target passes through several instances of this
 * class.
 */
package unnamed;
import com.google.protobuf.Internal;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import android.view.ViewGroup;

import java.util.Optional;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class CaseConsumer implements Consumer {
    /**
     * Fixed per instance. Values 0 to 19 pick a numbered branch; any other value, such as the 20
     * created in the page branch, falls to the default response handler.
     */
    private final int caseId;
    /**
     * Kept untyped; each branch casts it to the type it expects, so pairing a case id with the
     * wrong target throws ClassCastException on the first value.
     */
    public final Object target;

    public CaseConsumer(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void accept(Object element) {
        // Each case id selects the callback bound to the target's type.
        switch (caseId) {
            // Cases 0, 2 and 3 behave the same, passing the value unchanged to a Kotlin function
            // target.
            case 0: {
                ((Function1)target).invoke(element);
                return;
            }
            case 1: {
                // The event's contents are not inspected; any state event re-enables the overlay.
                VideoStateEvent playerStateEvent = (VideoStateEvent) element;
                ((PlayerOverlayHost)target).overlay.setEnabled(true);
                return;
            }
            case 2: {
                ((Function1)target).invoke(element);
                return;
            }
            case 3: {
                ((Function1)target).invoke(element);
                return;
            }
            case 4: {
                // The emitted value is added to the chip spacing to give the top padding, and the
                // bottom is forced to 0; for example, spacing 8 and value 24 give a top padding of
                // 32.
                int topPadding = (Integer)element;
                BottomOverlayLayout overlay = (BottomOverlayLayout)target;
                overlay.setPadding(overlay.sideInset, overlay.chipSpacing + topPadding, overlay.tinyGap, 0);
                return;
            }
            case 5: {
                Integer bottomInset = (Integer)element;
                BottomOverlayLayout overlay = (BottomOverlayLayout)target;
                // Bottom padding is the part of the current height that the inset does not cover,
                // clamped at zero: height 600 with inset 450 gives 150, while inset 700 gives 0
                // rather than a negative padding.
                overlay.setPadding(overlay.leftInset, overlay.topInset, overlay.rightInset, Math.max(0, overlay.getHeight() - bottomInset.intValue()));
                return;
            }
            case 6: {
                PipState pipState = (PipState)element;
                // Ordinal 1 turns the flag on and ordinal 2 turns it off; any other state leaves
                // the flag as it was, but the view is refreshed in every case.
                int ord = pipState.ordinal();
                if (ord != 1) {
                    if (ord == 2) {
                        ((InlineOverlayController)target).pipActive = false;
                    }
                } else {
                    ((InlineOverlayController)target).pipActive = true;
                }
                ((InlineOverlayController)target).updateInflatedView();
                return;
            }
            case 7: {
                PlayerTickEvent heartbeatTickEvent = (PlayerTickEvent)element;
                // Inline display is allowed only while the player's current state maps to an
                // inline mode; the flag is recomputed on every tick before the view is refreshed.
                boolean canShowInlineMG = PlaybackModes.isInlineMode(PlaybackModes.modeOf(heartbeatTickEvent.player.getState()));
                ((InlineOverlayController)target).canShowInline = canShowInlineMG;
                ((InlineOverlayController)target).updateInflatedView();
                return;
            }
            case 8: {
                CaptionAction event = (CaptionAction)element;
                ((CaptionController)target).onCaptionAction(event);
                return;
            }
            case 9: {
                int stateId = ((YouTubePlayerStateEvent) element).state;
                // State 2 marks playback as started. When the prompt is also in state 2, the
                // previous check has finished and the prompt cannot show yet, a new check is
                // scheduled and its future replaces the finished one.
                if (stateId == 2) {
                    ((OverlayPromptController)target).playbackStarted = true;
                    if (((OverlayPromptController)target).promptState == 2) {
                        if (((OverlayPromptController)target).pendingCheck.isDone()) {
                            if (!((OverlayPromptController)target).canShow()) {
                                ((OverlayPromptController)target).pendingCheck = ((OverlayPromptController)target).scheduleCheck();
                            }
                        }
                    }
                } else {
                    // Any other state first cancels the pending check. State 7 then requests an
                    // update with argument 3, but only outside fullscreen, outside an enabled
                    // miniplayer, and when the prompt cannot already show.
                    OverlayPromptController s = (OverlayPromptController)target;
                    s.cancelPendingCheck();
                    if (stateId == 7) {
                        boolean isFullscreen = s.fullscreenController.isFullscreen();
                        boolean isMini = s.miniplayerAware && s.config.isMiniplayerEnabled();
                        if (!isFullscreen && !isMini && !s.canShow()) {
                            s.scheduleUpdate(3);
                        }
                    }
                }
                return;
            }
            case 10: {
                PlayerTickEvent s = (PlayerTickEvent)element;
                ((OverlayPromptController)target).cancelPendingCheck();
                return;
            }
            case 11: {
                PlayerStatusEvent playerEvent = (PlayerStatusEvent) element;
                boolean isFinal = playerEvent.isFinal();
                ((OverlayPromptController)target).finalState = isFinal;
                // The final flag is stored on every event; only a final event cancels the pending
                // check before forwarding a click.
                if (isFinal) {
                    ((OverlayPromptController)target).cancelPendingCheck();
                    ((OverlayPromptController)target).onViewClicked();
                }
                return;
            }
            case 12: {
                VideoLoadEvent response = (VideoLoadEvent)element;
                // Evaluated as (playback active and check-on-load enabled) or load check not
                // gated, so with the gate off the id match runs even while playback is inactive.
                if (((VideoProgressController)target).playback.isActive() && ((VideoProgressController)target).flags.isCheckOnLoadEnabled() || !((VideoProgressController)target).flags.isLoadCheckGated()) {
                    PlayerResponse loadedData = response.getPlayerResponse();
                    // A load without a player response is matched with an empty id rather than
                    // dereferencing null.
                    String loadedVideoId = loadedData != null ? loadedData.getVideoId() : "";
                    if (((VideoProgressController)target).matchesVideoId(loadedVideoId)) {
                        ((VideoProgressController)target).tracker.reset();
                    }
                }
                return;
            }
            case 13: {
                VideoStateEvent event = (VideoStateEvent)element;
                if (event.isActive()) {
                    ((VideoProgressController)target).tracker.reset();
                }
                return;
            }
            case 14: {
                LifecycleEvent state = (LifecycleEvent) element;
                // Resume subscribes the controller and pause unsubscribes it; every other
                // lifecycle event is ignored.
                if (state.equals(LifecycleEvent.ON_RESUME)) {
                    ((VideoProgressController)target).subscribe();
                    return;
                }
                if (state.equals(LifecycleEvent.ON_PAUSE)) {
                    ((VideoProgressController)target).unsubscribe();
                    return;
                }
                return;
            }
            case 15: {
                // Unboxing the emitted Integer throws NullPointerException on a null value before
                // any seek.
                int s = (Integer)element;
                ((VideoProgressController)target).tracker.seek(s);
                return;
            }
            case 16: {
                Boolean s = (Boolean)element;
                Optional dataOpt = ((VideoProgressController)target).pendingData;
                IndexedCallback subscriber = new IndexedCallback(target, 3);
                // Only the presence of pending data matters: when it is present, the tracker is
                // cleared before the data is applied; when it is absent, nothing happens.
                if (dataOpt.isPresent()) {
                    Object dataObj = dataOpt.get();
                    VideoProgressController controller = (VideoProgressController)subscriber.target;
                    controller.tracker.clear();
                    controller.applyData((ProgressData)dataObj);
                }
                return;
            }
            case 17: {
                CaptionAction event = (CaptionAction)element;
                ((VideoProgressController)target).onCaptionAction(event);
                return;
            }
            case 18: {
                Boolean engaged = (Boolean)element;
                String engagedEntityId = ((EngagementController)target).videoId;
                // Runs only when the controller holds a non-empty video id. The id is then
                // recorded in the store, the store's listener is notified, and the engagement flow
                // is finished.
                if (!TextHelpers.isNullOrEmpty(engagedEntityId)) {
                    ((EngagementController)target).engagementStore.engagedIds.add(engagedEntityId);
                    ((EngagementController)target).engagementStore.listener.onEngaged(engagedEntityId);
                    ((EngagementController)target).finishEngagement();
                }
                return;
            }
            case 19: {
                ReelPageItem activePageItem = (ReelPageItem)element;
                // Dispatches on the page item's variant. Only a loaded page with a view holder
                // wires up subscriptions, a cleared page also clears controller state, and an
                // index outside 0 to 4 throws.
                switch (SharedHelpers.variantIndex(activePageItem)) {
                    case 0:
                        ReelEntry reelPage = ((ReelPageLoaded)activePageItem).page;
                        PageViewHolder layoutManager = reelPage.viewHolder;
                        // Without a view holder a loaded page records nothing, but the listener
                        // registration below still runs.
                        if (layoutManager != null) {
                            String vid = reelPage.getVideo().videoId;
                            EngagementController controller = (EngagementController)target;
                            controller.videoId = vid;
                            controller.container = (ViewGroup)((ViewGroup)layoutManager.view).findViewById(2131430025);
                            CompositeDisposable c = controller.disposables;
                            // Page changes feed a new instance with case 20, which lands in the
                            // default branch below; the subscription joins the controller's
                            // disposables so it ends with them.
                            c.add(reelPage.changes().forEach(new CaseConsumer(target, 20)));
                            if (((EngagementController)target).config.useReactivePrefetch()) {
                                // In reactive mode, prefetch updates that pass CasePredicate 3 go
                                // to CaseObserver case 1, and errors go to ErrorLogger 19.
                                c.add(((EngagementController)target).prefetcher.updates().filter(new CasePredicate(3)).subscribe(new CaseObserver(target, 1), new ErrorLogger(19)));
                            }
                        }
                        // All five variants end with this same self-registration when reactive
                        // prefetch is off.
                        if (!((EngagementController)target).config.useReactivePrefetch()) {
                            ((EngagementController)target).prefetcher.addListener(((PrefetchListener)target));
                        }
                        return;
                    case 1: {
                        ReelPageCleared clearedPage = (ReelPageCleared)activePageItem;
                        ((EngagementController)target).clearPage();
                        if (!((EngagementController)target).config.useReactivePrefetch()) {
                            ((EngagementController)target).prefetcher.addListener(((PrefetchListener)target));
                        }
                        return;
                    }
                    case 2:
                        ReelPageRequest watchPage2 = (ReelPageRequest)activePageItem;
                        if (!((EngagementController)target).config.useReactivePrefetch()) {
                            ((EngagementController)target).prefetcher.addListener(((PrefetchListener)target));
                        }
                        return;
                    case 3:
                        ReelPageError watchPage3 = (ReelPageError)activePageItem;
                        if (!((EngagementController)target).config.useReactivePrefetch()) {
                            ((EngagementController)target).prefetcher.addListener(((PrefetchListener)target));
                        }
                        return;
                    case 4:
                        ReelPagePending watchPage4 = (ReelPagePending)activePageItem;
                        if (!((EngagementController)target).config.useReactivePrefetch()) {
                            ((EngagementController)target).prefetcher.addListener(((PrefetchListener)target));
                        }
                        return;
                    default:
                        // Reached only if variantIndex returns something other than 0 to 4.
                        throw new RuntimeException(null, null);
                }
            }
            default: {
                // Handles reel responses for every case id not listed above. Nothing happens while
                // the prefetcher is suppressed or when the metadata lacks the extension.
                EngagementController controller = (EngagementController)target;
                PrefetchCoordinator rg = controller.prefetcher;
                ReelResponse reelRes = (ReelResponse)element;
                if (rg.isSuppressed()) {
                    return;
                }
                ExtensionContainer metadata = reelRes.metadata;
                // Null metadata is replaced with the default instance so the extension check
                // always has a container.
                if (metadata == null) {
                    metadata = ExtensionContainer.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension adPingsExtension = ExtensionRegistryHolder.extension;
                GeneratedMessageLite.GeneratedExtension ext = ExtensionAccess.checkIsLite(adPingsExtension);
                ExtensionAccess.verifyExtensionContainingType(metadata, ext);
                if (ExtensionAccess.hasField(metadata, ext)) {
                    // The metadata is read a second time with the same null fallback, this time to
                    // fetch the extension value.
                    ExtensionContainer mdata2 = reelRes.metadata;
                    if (mdata2 == null) {
                        mdata2 = ExtensionContainer.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension adPings = ExtensionAccess.checkIsLite(adPingsExtension);
                    ExtensionAccess.verifyExtensionContainingType(mdata2, adPings);
                    Object adObj = ExtensionAccess.getField(mdata2, adPings);
                    // An absent stored value falls back to the extension's default; a present one
                    // is converted from its field-set form into the extension's type.
                    if (adObj == null) {
                        adObj = adPings.getDefaultValue();
                    } else {
                        adObj = ExtensionAccess.fromFieldSetType(adPings, adObj);
                    }
                    controller.engagementData = (PairContainer)adObj;
                    ViewGroup reelContext = controller.container;
                    // The engagement data is saved before these checks. A response that arrives
                    // before the page branch set the container and video id is therefore kept, but
                    // not yet shown.
                    if (reelContext == null) return;
                    String passedVideoId = controller.videoId;
                    if (passedVideoId == null) return;
                    EngagementPresenter c = controller.presenter;
                    PairContainer adPair = c.data = controller.engagementData;
                    c.container = reelContext;
                    EngagementTracker p = c.tracker;
                    ContextMessage3 adData = adPair.content;
                    if (adData == null) {
                        adData = ContextMessage3.DEFAULT_INSTANCE;
                    }
                    p.videoId = passedVideoId;
                    p.presenter = c;
                    // The loader is configured only when the content has items and the tracker
                    // holds a video id. It then listens to player state changes and to player
                    // events wrapped by EventMapper.
                    if (adData.items.size() > 0) {
                        Object vId = p.videoId;
                        if (vId != null) {
                            EngagementLoader inner = (EngagementLoader)p.loader;
                            Internal.ListAdapter indexes = new Internal.ListAdapter(adData.items, ContextMessage3.ITEMS_CONVERTER);
                            inner.videoId = (String)vId;
                            inner.items = indexes;
                            inner.tracker = p;
                            PlayerEventSource source = inner.player;
                            inner.disposables.addAll(source.stateChanges().observe(new LoaderCallback(inner, 1)), ((Observable)source.getEvents().stream).subscribe(new EventMapper(new LoaderCallback(inner, 0), "LPSTC", 0)));
                        }
                    }
                    String rapidYesId = controller.videoId;
                    // A video that is already engaged shows the presenter at once and finishes.
                    // Otherwise, presenter events passing CasePredicate 2 go to a new instance
                    // with case 18, which records the engagement later.
                    if (!TextHelpers.isNullOrEmpty(rapidYesId) && controller.engagementStore.isEngaged(rapidYesId)) {
                        c.show();
                        controller.finishEngagement();
                    } else {
                        controller.disposables.add(c.events.where(new CasePredicate(2)).observe(new CaseConsumer(target, 18)));
                    }
                    return;
                }
                return;
            }
        }
    }
}
