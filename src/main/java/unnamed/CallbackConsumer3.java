/*
 * Runs one of several callback bodies picked by an integer case id fixed at construction: ids 0 to
 * 19 each have a branch, and any other id takes the default one. Each instance captures two
 * values, first and second, whose real types depend on the case. accept casts them and its
 * argument to match that case, so a mismatched pairing fails with ClassCastException only when the
 * callback runs. The branches reroute media-engine errors, set up transition renderers, group
 * command items by account, turn timeline and effect events into notifications, fan out listener
 * calls and record expiry times. Many of them just forward to a method on a captured object.
 */
package unnamed;

import android.net.Uri;
import android.util.Pair;

import com.google.android.libraries.video.mediaengine.textures.processors.SkiaTextureProcessor;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

public final class CallbackConsumer3 implements Consumer {
    /**
     * Holds a different type in each case; the branches use it without a null check.
     */
    public final Object first;
    public final Object second;
    /**
     * Selects the branch in accept; a value outside 0 to 19 makes accept treat its argument as a
     * DeferredLog.
     */
    private final int caseId;

    public CallbackConsumer3(Object first, Object second, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets the same fields, but the first two parameters come in the opposite order; the trailing
     * array is never read and only gives this constructor a distinct signature.
     */
    public CallbackConsumer3(Object second, Object first, int caseId, byte[] unused) {
        this.caseId = caseId;
        this.second = second;
        this.first = first;
    }


    /**
     * Keeps the standard Consumer composition: this accept runs first, then the given consumer's.
     */
    @Override
    public final Consumer andThen(Consumer after) {
        return Consumer.super.andThen(after);
    }

    @Override
    public final void accept(Object object) {
        int c = this.caseId;
        switch (c) {
            case 0:
                // Rebuilds the captured error with a new SegmentErrorContext that keeps the
                // original error type but names this clip's uuid, then reports it to the segment's
                // host. The caller runs this once per clip, so one segment error becomes one
                // report per clip.
                TimedClip violation = (TimedClip) object;
                MediaEngineError violationError = (MediaEngineError) second;
                Request3 builder = new Request3(violationError);
                builder.context = new SegmentErrorContext(violation.uuid, ((SegmentErrorContext) violationError.context).errorType);
                MediaEngineError reportedError = builder.build();
                ((SkiaTransitionSegment) first).host.onError(reportedError);
                return;
            case 1:
                // Builds a renderer for the transition stored under this id, but only after
                // checking that each segment it references already has an active renderer. Any
                // failed check posts an error and returns before pendingRenderers is touched.
                TransitionIndex map = (TransitionIndex) first;
                UUID id = (UUID) object;
                Transition4 transition = (Transition4) map.get(id);
                Segment incomingSegment = transition.incomingSegment;
                CompositionRenderer renderer = (CompositionRenderer) second;

                // There are several reasons a transition isn't correctly set up
                boolean invalidTransition = false;
                // A present incoming segment with no active renderer marks the transition invalid,
                // and then the outgoing segment is not checked at all.
                if (incomingSegment != null && !renderer.activeRenderers.containsKey(incomingSegment.id)) {
                    invalidTransition = true;
                } else {
                    // Both segments missing is reported with its own message and returns at once.
                    // If only one of them is null, the transition can still pass.
                    if (incomingSegment == null && transition.outgoingSegment == null) {
                        MediaEngineLogger logger = new MediaEngineLogger(CompositionRenderer.LOG, LogLevel.WARNING);
                        logger.attach();

                        logger.log("MediaComposition transition found with no incoming or outgoing segment");
                        PlaybackHost controller = renderer.renderContext;
                        Request3 errorBuilder = MediaEngineError.newBuilder();
                        errorBuilder.cause = new IllegalStateException("MediaComposition transition found with no incoming or outgoing segment");
                        errorBuilder.context = new ComponentErrorContext(transition.uuid, 2);
                        MediaEngineError error = errorBuilder.build();
                        ((PlaybackHostImpl) controller).postError(error);
                        return;
                    }

                    Segment outgoingSegment = transition.outgoingSegment;
                    // For example, an incoming segment with an active renderer and a null outgoing
                    // segment passes both checks, and the transition is rendered.
                    if (outgoingSegment != null && !renderer.activeRenderers.containsKey(outgoingSegment.id)) {
                        invalidTransition = true;
                    }
                }
                if (invalidTransition) {
                    MediaEngineLogger logger = new MediaEngineLogger(CompositionRenderer.LOG, LogLevel.WARNING);
                    logger.attach();

                    logger.log("MediaComposition transition found with referenced segment not found in the composition");
                    PlaybackHost controller = renderer.renderContext;
                    Request3 errorBuilder = MediaEngineError.newBuilder();
                    errorBuilder.cause = new IllegalStateException("MediaComposition transition found with referenced segment not found in the composition");
                    errorBuilder.context = new ComponentErrorContext(transition.uuid, 2);
                    MediaEngineError error = errorBuilder.build();
                    ((PlaybackHostImpl) controller).postError(error);
                    return;
                } else {
                    ScheduledRenderer transitionRenderer = new ScheduledRenderer(transition, renderer.composition.timeline, renderer.renderContext);
                    transitionRenderer.onBufferRelease = new RendererCallback(renderer, 16);
                    // The renderer is linked into the composition renderer before it is recorded
                    // in pendingRenderers under the transition id.
                    renderer.linkRenderer(transitionRenderer);

                    renderer.pendingRenderers.put(id, transitionRenderer);
                    return;
                }
            case 2:
                ((SkiaTextureProcessor) second).m((TimedClip) object, (Throwable) first, 4);
                return;
            case 3:
                ((SkiaTextureProcessor) second).m((TimedClip) object, (Throwable) first, 1);
                return;
            case 4:
                // Puts a command group's items into a per-account section when a qualifying entry
                // resolves to a known account. Otherwise the items go into a standalone list at
                // the root.
                Object users = ((ServiceHelper) second).accountsById;

                CommandGroup group = (CommandGroup) object;
                String str2 = null;
                Iterator iterator = ((List) group.entries()).iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Envelope2 envelope = (Envelope2) iterator.next();
                    // Only entries that pass this bit test are looked up. The first one whose
                    // external id is found in the account map ends the scan, so later matches are
                    // ignored.
                    if ((envelope.b & 1) != 0) {
                        AccountReference extension = envelope.reference;
                        // A missing reference falls back to the default instance, whose externalId
                        // is then looked up like any other.
                        if (extension == null) {
                            extension = AccountReference.DEFAULT_INSTANCE;
                        }
                        String relevantId = extension.externalId;
                        AccountIdentity2 user = (AccountIdentity2) ((Map) users).get(relevantId);
                        if (user != null) {
                            str2 = user.accountId;
                            break;
                        }
                    }
                }
                String userOrChannelId = str2;
                if (userOrChannelId != null) {
                    AccountSectionModel model = (AccountSectionModel) first;
                    Map sections = model.sectionsByAccount;
                    AccountSection v = (AccountSection) sections.get(userOrChannelId);

                    // The first group for an account creates its section. The items list and then
                    // the header are inserted into it, it is stored under the account id, and it
                    // is appended to the root, so later groups for the same account add to this
                    // section.
                    if (v == null) {
                        v = new AccountSection();
                        v.insert(-1, v.items, true);
                        v.insert(-1, v.header, true);
                        sections.put(userOrChannelId, v);
                        model.rootItems.insert(-1, v, true);
                    }
                    // The state is set only for a non-empty group, and this branch never sets it
                    // back.
                    if (!(group.entries().isEmpty())) {
                        v.setState(2);
                    }
                    // Add all items
                    v.items.addAll(group.items());
                    return;
                }

                // No account matched, which includes a group with no entries. Its items go into a
                // new list appended to the root, so two such groups produce two separate lists.
                ItemList x = new ItemList();
                x.addAll(group.items());

                AccountSectionModel rootModel = (AccountSectionModel) first;
                rootModel.rootItems.insert(-1, x, true);
                return;
            case 5:
                ((PlaybackListener3) object).onSessionEvent(((YouTubePlayerStateEvent) second).state, (String) first);
                return;
            case 6:
                ((Set) ((Map) ((ClockworkEventLogger) second).context).computeIfAbsent((EventType) object, new MapValueFactory(17))).add(first);
                return;
            case 7:
                ((PairConsumer2) ((InnerTubeManager) second).delegate).accept(object, first);
                return;
            case 8:
                SessionListener sessionListener = (SessionListener) object;
                AppLogger unusedLogger = ServiceListenerMultiplexer.logger;
                sessionListener.onMessage((UUID) first, (SessionMessage) second);
                return;
            case 9:
                Pair connectedService = (Pair) object;
                // The pair's second element is the future to watch. Success and failure go to two
                // dispatchers built from the same pair and captured value with cases 11 and 12,
                // registered under the helper's callback scope.
                ListenableFuture fut = (ListenableFuture) connectedService.second;
                CallbackDispatcher4 onSuccessCallback = new CallbackDispatcher4(connectedService, second, 11, null);
                CallbackDispatcher4 onFailCallback = new CallbackDispatcher4(connectedService, second, 12, null);
                FutureCallbacks.addCallback((CallbackScope) ((ServiceHelper) first).callbackScope, fut, onSuccessCallback, onFailCallback);
                return;
            case 10:
                ((EditSessionRepository) first).submit(new UriSourceUpdate(((AdaptiveChangeEvent) object).timestampUs, (Uri) second));
                return;
            case 11:
                VisibilityLogger visibilityLogger = new VisibilityLogger((MediaComponentWrapper) second, (ElementInfo) object);
                // The logger receives the peer's interaction context before send, so the event it
                // sends carries that context.
                visibilityLogger.setContext(((MediaGenInputViewPeer) first).interactionContext);
                visibilityLogger.send();
                return;
            case 12:
                AdaptiveChangeEvent effectChange = (AdaptiveChangeEvent) object;

                // Maps the change case to a notification. 110 adds the effect with sticker
                // properties read from the controller's state, and 101 adds it without them. 102,
                // 105 and 106 update it, and 107 updates it only when its action type is 2.
                int int2 = effectChange.changeCase;
                if (int2 == 110) {
                    MediaEngineEffectsController localObject2 = (MediaEngineEffectsController) second;
                    localObject2.eventSink.onEffectAdded(new TextStickerEffect(effectChange, (Optional) first, Optional.of((StickerProperties) ProtoExtensions.get(localObject2.getState(), StickerProperties.DEFAULT_INSTANCE))));
                    return;
                }

                if (int2 != 101) {
                    boolean directUpdate = int2 == 102 || int2 == 105 || int2 == 106;
                    // Only change case 107 supplies its own EffectUpdate; every other case uses
                    // the default instance, so the check below reads that instance's actionType.
                    // For example, 107 with action type 3 sends no notification.
                    EffectUpdate updateAction = int2 == 107 ? (EffectUpdate) effectChange.change : EffectUpdate.DEFAULT_INSTANCE;

                    if (directUpdate || updateAction.actionType == 2) {
                        MediaEngineEffectsController controller = (MediaEngineEffectsController) second;
                        controller.eventSink.onEffectUpdated(new TextStickerEffect(effectChange, (Optional) first));
                        return;
                    } else {
                        return;
                    }
                }

                MediaEngineEffectsController controller2 = (MediaEngineEffectsController) second;
                controller2.eventSink.onEffectAdded(new TextStickerEffect(effectChange, (Optional) first));
                return;
            case 13:
                // Cases 13 and 14 pass the same composition and captured list to the listener, one
                // as a commit and the other as a rollback.
                CompositionTransactionListener localObject = (CompositionTransactionListener) object;
                localObject.onCommit((Composition) second, (List) first);
                return;
            case 14:
                CompositionTransactionListener localObject2 = (CompositionTransactionListener) object;
                localObject2.onRollback((Composition) second, (List) first);
                return;
            case 15:
                // Posts up to two timeline remaps at the event's timestamp. Kind 0 is posted when
                // a non-default effect applies at that time, and kind 1 when the adaptive mode
                // there differs from the default.
                AdaptiveChangeEvent event = (AdaptiveChangeEvent) object;

                Composition history = (Composition) first;

                long timeUs = event.timestampUs;

                CompositionEffect effect = CompositionDraftUtils.effectAt(history, timeUs);
                if (!effect.equals(TimeEffect.DEFAULT_INSTANCE)) {
                    TimelineRemap remap2 = new TimelineRemap(timeUs, effect, 0);
                    ((TimelineRemapSink) second).post(remap2);
                }

                AdaptiveTranscodingConfig adaptiveTranscodingConfig = (AdaptiveTranscodingConfig) ProtoExtensions.get((CompositionDraftBase) history, AdaptiveTranscodingConfig.DEFAULT_INSTANCE);
                CompositionEffect mode = AdaptiveMode.DEFAULT_INSTANCE;
                // The adaptive mode at timeUs
                CompositionEffect modeAtPlaytime = (AdaptiveMode) adaptiveTranscodingConfig.mode.get(timeUs);
                // When no mode is set at this time, the default is used, so no kind 1 remap is
                // posted.
                if (modeAtPlaytime == null) {
                    modeAtPlaytime = mode;
                }
                if (!modeAtPlaytime.equals(mode)) {
                    TimelineRemap remap2 = new TimelineRemap(timeUs, modeAtPlaytime, 1);
                    ((TimelineRemapSink) second).post(remap2);
                }
                return;
            case 16:
                ContentPresenter adapter = (ContentPresenter) object;
                if (adapter instanceof PlaybackPageView) {
                    ContinuationData data = (ContinuationData) first;
                    ElementsController controller = (ElementsController) second;

                    PlaybackPageView pageView = (PlaybackPageView) adapter;

                    // The update is skipped only when the page already has a continuation and the
                    // data's token equals the last token applied. Otherwise the data is applied
                    // and its token is remembered. For example, the same data arriving twice after
                    // a continuation exists is applied only once.
                    boolean z = pageView.getContinuation().isPresent() && data.getToken().equals(controller.currentToken);
                    if (!z) {
                        pageView.setMode(data);
                        controller.currentToken = data.getToken();
                    }
                }
                return;
            case 17:
                ContentPresenter presenter = (ContentPresenter) object;
                if (presenter instanceof PlaybackPageView) {
                    PlaybackPageView pageView = (PlaybackPageView) presenter;
                    // The payload is unpacked from the page's continuation when one is present. No
                    // continuation, or a null unpack result, falls back to the default payload, so
                    // the request is still built.
                    DetailPayloadMessage detailPayloadMessage = (DetailPayloadMessage) (pageView.getContinuation().isPresent() ? CommandUtil.unpack((ContinuationData) pageView.getContinuation().get(), DetailPayloadMessage.class) : null);
                    if (detailPayloadMessage == null) {
                        detailPayloadMessage = DetailPayloadMessage.DEFAULT_INSTANCE;
                    }

                    DetailPayloadMessage detailsPayload = detailPayloadMessage;
                    ConsumerAdapter2 consumerAdapter =
                            new ConsumerAdapter2(second, first, 1);
                    RequestErrorHandler errorHandler = new RequestErrorHandler(0);
                    RequestHandler requestHandler = pageView.requestHandler;
                    // A page without a request handler gets no request and no error.
                    if (requestHandler != null) {
                        requestHandler.onRequest(detailsPayload, consumerAdapter, errorHandler, null);
                    }
                }
                return;
            case 18:
                ObjectHolder3 holder = (ObjectHolder3) object;
                // Passes the holder a MatchPredicate built from both captured values.
                holder.removeIfMatch(new MatchPredicate(second, first, 7));
                return;
            case 19:
                EventConfigUpdate configUpdate = (EventConfigUpdate) object;
                // An update whose event type has no EventKind is dropped; a null config is read
                // through the default instance's event type.
                EventKind key = EventKind.forNumber((configUpdate.config != null ? configUpdate.config : EventConfig.DEFAULT_INSTANCE).eventType);
                if (key != null) {
                    long ttl = configUpdate.ttlMinutes;
                    // A TTL of zero or less stores Long.MAX_VALUE. Otherwise the expiry is the
                    // clock's current epoch milliseconds plus the TTL in minutes converted to
                    // milliseconds. For example, a TTL of 5 at clock 1,000,000 stores 1,300,000.
                    long time = ttl <= 0 ? 9223372036854775807L : ((EventLoggingConfigManagerV2) second).clock.getInstant().toEpochMilli() + TimeUnit.MINUTES.toMillis(ttl);
                    ((ExpiryMap) first).put(key, Long.valueOf(time));
                }
                return;
            default:
                // Any other case id treats the argument as a DeferredLog. It runs on the
                // dispatcher's executor, wrapped in a runnable that also carries both captured
                // values.
                DeferredLog log = (DeferredLog) object;
                Runnable runnable = RunnableWrapper.wrap(new DispatchRunnable25(second, (Object) log, first, 1, (byte[]) null));
                ((DeferredLogDispatcher) second).executor.execute(runnable);
                return;
        }
    }
}
