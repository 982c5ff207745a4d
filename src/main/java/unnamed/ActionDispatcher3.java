/*
 * Runs one of several single-argument behaviours, chosen by the case number given at construction,
 * against the target object stored beside it. Each case casts both the target and the argument to
 * the types it expects, so a case number paired with the wrong target throws ClassCastException on
 * the first call. The cases cover forwarding playback entries to an event store host, reacting to
 * reel page states in an ad overlay, storing and reading the auto-advance toggle entity, caption
 * track selection after mute changes, mute and volume tracking, and a countdown held in a LongRef.
 * Side-effect cases return Unit; the others return the value a downstream stream step needs.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import io.reactivex.disposables.Disposable;

import kotlin.collections.CollectionsKt;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import kotlin.jvm.internal.Ref.LongRef;

public final class ActionDispatcher3 implements Function1 {
    /**
     * Selects the branch in invoke; 0 to 19 have their own branches and any other number falls to
     * the default, which runs the target as a Runnable.
     */
    private final int caseId;
    /**
     * Object the selected branch acts on; its required type differs per case, for example
     * ItemLoader for cases 0 and 1 and MuteController for cases 14 to 18.
     */
    public final Object target;

    public ActionDispatcher3(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared result slot reused by cases 9 and 10, both of which return a boolean.
        boolean isLoadable;
        switch (this.caseId) {
            case 0:
                VirtualPlaybackEventEntry2 virtualPlaybackEventEntry2 = (VirtualPlaybackEventEntry2) obj;
                // Sends the incoming entry to the loader's host event channel; used as the
                // consumer after case 1 has built the entry.
                EventStoreHost eventStoreHost = ((ItemLoader) this.target).host;
                eventStoreHost.getEvents().send(virtualPlaybackEventEntry2);
                return Unit.INSTANCE;
            case 1:
                VirtualPlaybackEventEntry2 virtualPlaybackEventEntry22 = (VirtualPlaybackEventEntry2) obj;
                // Ignores the incoming entry and builds a fresh one from the host's current title,
                // so the emitted entry always reflects the host rather than the upstream value.
                return new VirtualPlaybackEventEntry2(((ItemLoader) this.target).host.getTitle());
            case 2:
                ReelPageItem reelPage = (ReelPageItem) obj;
                ((NavigationController) this.target).release();
                return Unit.INSTANCE;
            case 3:
                ReelPageItem reelPage2 = (ReelPageItem) obj;
                // A null page throws, and so does any page type not matched by the checks below.
                if (reelPage2 != null) {
                    Object obj2 = this.target;
                    if (reelPage2 instanceof ReelPageRequest) {
                        return Unit.INSTANCE;
                    }
                    // Only a command page sets up the overlay: the presenter is reset first so
                    // earlier subscriptions and id are cleared, then it takes the command's
                    // identifier and subscribes to the page cache entry's registry view, adding
                    // that subscription to the presenter's own bag so a later reset can drop it.
                    if (reelPage2 instanceof ReelPageCommandItem) {
                        ReelPageCommandItem reelPageCommandItem = (ReelPageCommandItem) reelPage2;
                        CommandProto command = reelPageCommandItem.command;
                        command.getClass();
                        PageCacheEntry pageCacheEntry = reelPageCommandItem.entry;
                        AdOverlayPresenter adOverlayPresenter = (AdOverlayPresenter) obj2;
                        adOverlayPresenter.reset();
                        adOverlayPresenter.adId = KeyHolder.getIdentifierString(command);
                        CompositeDisposable subscriptionBag = adOverlayPresenter.disposables;
                        Observable3 registryView = pageCacheEntry.getRegistryView();
                        IndexedHandler indexedHandler = new IndexedHandler(obj2, 4, (int[]) null);
                        subscriptionBag.add(registryView.subscribeAction(new DispatchingConsumer3(indexedHandler, 8)));
                        return Unit.INSTANCE;
                    }
                    if (reelPage2 instanceof ReelPageLoadingItem) {
                        return Unit.INSTANCE;
                    }
                    if (reelPage2 instanceof ReelPageEmptyItem) {
                        return Unit.INSTANCE;
                    }
                    // An error page only resets the presenter, after a null check on its error.
                    if (!(reelPage2 instanceof ReelPageErrorItem)) {
                        throw new IllegalStateHandler();
                    } else {
                        ((ReelPageErrorItem) reelPage2).error.getClass();
                        ((AdOverlayPresenter) obj2).reset();
                        return Unit.INSTANCE;
                    }
                } else {
                    throw new IllegalStateHandler();
                }
            case 4:
                PageCacheEntry pageCacheEntry2 = (PageCacheEntry) obj;
                pageCacheEntry2.getClass();
                // With the fullscreen flag on, a cache entry that has a current child is replaced
                // by that child; with the flag off, or with no child, the entry itself is returned
                // unchanged.
                if (((ReelSwipeRefreshController) this.target).flags.isFullscreenEnabled()) {
                    PageCacheEntry child = pageCacheEntry2.currentChild();
                    if (child != null) {
                        return child;
                    }
                }
                return pageCacheEntry2;
            case 5:
                NavigationInfoBuilder navigationInfoBuilder = (NavigationInfoBuilder) obj;
                navigationInfoBuilder.getClass();
                navigationInfoBuilder.pageId = (String) this.target;
                return Unit.INSTANCE;
            case 6:
                EntityResult entityResult = (EntityResult) obj;
                entityResult.getClass();
                // Both trailing arguments are passed as false; the result is whatever shouldShow
                // returns for the entry's engagement panel.
                return ((PanelVisibilityController) this.target).shouldShow((EngagementPanel) entityResult.getValue(), false, false);
            case 7:
                Boolean bool = (Boolean) obj;
                bool.getClass();
                ((ReelAutoAdvanceController) this.target).scope.value = bool.booleanValue();
                return Unit.INSTANCE;
            case 8:
                Boolean bool2 = (Boolean) obj;
                bool2.getClass();
                // A false toggle finishes at once without writing anything.
                if (!bool2.booleanValue()) {
                    return Completable.complete();
                }
                Object obj3 = this.target;
                TogglePairBuilder newBuilder = TogglePair.DEFAULT_INSTANCE.newBuilderForType();
                newBuilder.getClass();
                // copyOnWrite is called before each direct change to the builder's instance, so
                // the shared default instance is never written to.
                BuilderAccess.copyOnWrite(newBuilder);
                TogglePair togglePair = (TogglePair) BuilderAccess.instance(newBuilder);
                // ORs bit 4 into kind alongside visible and, below, bit 2 alongside enabled, so
                // both presence bits are set on the built message.
                togglePair.kind |= 4;
                togglePair.visible = true;
                BuilderAccess.copyOnWrite(newBuilder);
                TogglePair togglePair2 = (TogglePair) BuilderAccess.instance(newBuilder);
                togglePair2.kind |= 2;
                togglePair2.enabled = true;
                GeneratedMessageLite build = newBuilder.build();
                build.getClass();
                ActionPayload actionPayload = (TogglePair) build;
                EntityEditor editor = ((PrimaryStore) obj3).getEditor();
                // Serialises the message and stores it under a fixed key, returning the editor's
                // save as the Completable result.
                editor.addBuilder(KeyValueEntity.create("/youtube/app/reel_auto_advance_toggle_entity_key", actionPayload.toByteArray()));
                return editor.saveAll();
            case 9:
                EntityResult entityResult2 = (EntityResult) obj;
                entityResult2.getClass();
                boolean hasEntity = entityResult2.hasEntity();
                Object obj4 = this.target;
                // With a stored entity the visible field of the parsed message decides; if parsing
                // fails the error is logged and the controller's current autoAdvanceEnabled is
                // used instead. With no entity the flag value decides.
                if (hasEntity) {
                    AccountRef2 accountRef2 = (AccountRef2) entityResult2.getEntity();
                    try {
                        byte[] bytes = accountRef2.getValue3();
                        isLoadable = ((TogglePair) MessageAccess.parseFrom(TogglePair.DEFAULT_INSTANCE, bytes)).visible;
                    } catch (InvalidProtocolException e) {
                        Logger5.logWithLevel("ReelAutoAdvanceController", 6, "Error parsing auto advance entity", e);
                        isLoadable = ((ReelAutoAdvanceController) obj4).state.autoAdvanceEnabled;
                    }
                    return isLoadable;
                }
                isLoadable = ((ReelAutoAdvanceController) obj4).flags.getValue();
                return isLoadable;
            case 10:
                AutoAdvanceState autoAdvanceState = (AutoAdvanceState) obj;
                autoAdvanceState.getClass();
                // True when the incoming state differs from the controller's stored state, so an
                // unchanged state can be filtered out.
                isLoadable = !Intrinsics.areEqual(autoAdvanceState, ((ReelAutoAdvanceController) this.target).state);
                return isLoadable;
            case 11:
                RepeatedItemsWrapper repeatedItemsWrapper = (RepeatedItemsWrapper) obj;
                repeatedItemsWrapper.getClass();
                ((RequestSpec) this.target).wrapper = repeatedItemsWrapper;
                return Unit.INSTANCE;
            case 12:
                Boolean bool3 = (Boolean) obj;
                ((PrefetchManager2) this.target).prefetchPages();
                return Unit.INSTANCE;
            case 13:
                CaptionMuteState captionMuteState = (CaptionMuteState) obj;
                captionMuteState.getClass();
                CaptionStateHolder captionStateHolder = (CaptionStateHolder) this.target;
                // The new state is stored before any track change, whichever triggers are set.
                captionStateHolder.muteState = captionMuteState;
                if (captionMuteState.triggerCaptionSelect) {
                    PlaybackState2 playbackState2 = captionStateHolder.trackStore;
                    List queue = playbackState2.getQueue();
                    // A caption selection needs at least two queued tracks, since the fallback
                    // below reads the element at index 1.
                    if (queue != null && !queue.isEmpty() && queue.size() > 1) {
                        CaptionTrack2 activeTrack = playbackState2.getPendingTrack();
                        // Nothing changes when the pending track is already loadable; otherwise
                        // the list's selected track is used if the pending track matched no queued
                        // track, and index 1 of the queue is loaded whenever no selected track was
                        // found.
                        if (!CaptionStateHolder.isLoadable(activeTrack)) {
                            CaptionTrack2 selectedTrack = null;
                            // When the pending track matches a queued track, the second queued track is used
                            boolean matchedInQueue = false;
                            if (activeTrack != null && !queue.isEmpty()) {
                                Iterator iterator = queue.iterator();
                                while (iterator.hasNext()) {
                                    CaptionTrack2 queuedTrack = (CaptionTrack2) iterator.next();
                                    if (queuedTrack.baseId.equals(activeTrack.baseId)
                                            && activeTrack.key.equals(CaptionTrack2.deriveKey(queuedTrack.key, activeTrack.kind))) {
                                        matchedInQueue = true;
                                        break;
                                    }
                                }
                            }
                            if (!matchedInQueue) {
                                CaptionTrackList captionTrackList = playbackState2.trackRequestHandler.captionTracks;
                                if (captionTrackList != null) {
                                    selectedTrack = captionTrackList.getSelectedTrack();
                                }
                            }
                            playbackState2.loadTrackNoRetry(selectedTrack == null ? (CaptionTrack2) queue.get(1) : selectedTrack, TrackChangeReason.DEFAULT);
                        }
                    }
                }
                if (captionMuteState.triggerCaptionReset) {
                    PlaybackState2 playbackState22 = captionStateHolder.trackStore;
                    List queue2 = playbackState22.getQueue();
                    CaptionTrack2 firstOrNull = null;
                    if (queue2 != null) {
                        firstOrNull = (CaptionTrack2) CollectionsKt.firstOrNull(queue2);
                    }
                    // Loads the first queued track only when it is a disable option; an empty or
                    // missing queue, or a first track that is not one, loads a newly built disable
                    // option instead.
                    playbackState22.loadTrackNoRetry((firstOrNull == null || !firstOrNull.isDisableOption()) ? CaptionTrack2.disableOption("") : firstOrNull, TrackChangeReason.DEFAULT);
                }
                return Unit.INSTANCE;
            case 14:
                Pair pair = (Pair) obj;
                Object obj5 = this.target;
                MuteController muteController = (MuteController) obj5;
                // Writes the mute entity as false, schedules the follow-up action on the
                // controller's scheduler and keeps that disposable in the controller's bag so it
                // is dropped along with the others.
                muteController.updateMuteEntity(false);
                Disposable scheduleAction = muteController.scheduler.scheduleAction(new TargetedConsumer(obj5, 12));
                muteController.disposables.add(scheduleAction);
                InteractionLogger2 interactionLogger = muteController.eventSource.getInteractionLogger();
                // Logging is skipped when the event source has no interaction logger; otherwise
                // the visual element is registered before the click event that refers to it is
                // logged.
                if (interactionLogger != null) {
                    ByteArrayRequest createVeType = new ByteArrayRequest(StringResources.createVeType(315887));
                    interactionLogger.addVisualElementContainer(createVeType);
                    interactionLogger.logEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, createVeType, null);
                }
                return Unit.INSTANCE;
            case 15:
                EntityResult entityResult3 = (EntityResult) obj;
                if (entityResult3.hasEntity()) {
                    AccountRef2 accountRef22 = (AccountRef2) entityResult3.getEntity();
                    if (accountRef22 instanceof BooleanEntityModel) {
                        MuteController muteController2 = (MuteController) this.target;
                        // While muteFlag is set, a stored false is ignored entirely; a stored true
                        // clears the flag and is then applied. Without the flag the stored value
                        // is applied as is.
                        if (muteController2.muteFlag) {
                            if (!((BooleanEntityModel) accountRef22).getValue()) {
                                return Unit.INSTANCE;
                            }
                            muteController2.muteFlag = false;
                        }
                        muteController2.setMuted(((BooleanEntityModel) accountRef22).getValue());
                    } else {
                        // An entity of any other model type is only logged and the mute state is
                        // left alone.
                        Logger5.logWithLevel("ReelMuteController", 6, "Expected BooleanEntityModel but got ".concat(String.valueOf(accountRef22.getClass().getSimpleName())), null);
                    }
                }
                return Unit.INSTANCE;
            case 16:
                Logger5.logWithLevel("ReelMuteController", 6, "Failed to commit mute entity", (Throwable) obj);
                ((MuteController) this.target).muteFlag = false;
                return Unit.INSTANCE;
            case 17:
                Integer num = (Integer) obj;
                num.getClass();
                Object obj6 = this.target;
                // Pairs the new volume with the current mute state for case 18.
                return new Pair(num, Boolean.valueOf(((MuteController) obj6).isMuted()));
            case 18:
                Pair pair2 = (Pair) obj;
                pair2.getClass();
                Object obj7 = pair2.first;
                obj7.getClass();
                int intValue = ((Number) obj7).intValue();
                boolean booleanValue = ((Boolean) pair2.second).booleanValue();
                Object obj8 = this.target;
                boolean z = false;
                // Reports true only while muted and the volume either rose or equals the maximum;
                // for example muted at stored level 5, a new level of 7 gives true and 3 gives
                // false unless 3 is the maximum.
                if (booleanValue) {
                    MuteController muteController3 = (MuteController) obj8;
                    if (intValue > muteController3.volumeLevel || intValue == muteController3.getMaxVolume()) {
                        z = true;
                    }
                }
                ((MuteController) obj8).volumeLevel = intValue;
                return Boolean.valueOf(z);
            case 19:
                ((Long) obj).getClass();
                LongRef longRef = (LongRef) this.target;
                // Takes 1000 ms off the stored value, passes that to addMillis, stores the result
                // back in the LongRef and emits it; the incoming Long only gets a null check.
                return Long.valueOf(longRef.element = CoroutineOps.addMillis(longRef.element + -1000L));
            default:
                TriggerEvent triggerEvent = (TriggerEvent) obj;
                ((Runnable) this.target).run();
                return Unit.INSTANCE;
        }
    }
}
