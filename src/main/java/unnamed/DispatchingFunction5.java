/*
 * Adapts one Function to eleven jobs, chosen by the case number fixed at construction. apply()
 * reads that case, casts its input and the three stored objects to the types that branch needs,
 * and returns a future, an Optional or an Intent. Cases 0 to 3 chain a FlowStepFunction onto an
 * incoming future. Cases 4 to 7 size an element against a snap candidate. Case 8 starts an
 * asset-selection task, and case 9 and the default fill a notification Intent. Each constructor
 * only stores fields, so a caller must pair a case number with objects of the types its branch
 * casts to, or apply() throws ClassCastException.
 */
package unnamed;

import android.content.Intent;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;

import java.util.Collection;
import java.util.function.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures;

public final class DispatchingFunction5 implements Function {
    /**
     * Picks the branch in apply(): 0 to 9 each have a case, and any other value takes the default
     * branch. It is final, so one instance keeps a single behavior.
     */
    private final /* synthetic */ int caseId;
    /**
     * The meaning and type of owner, helper and payload depend on caseId; for example owner is an
     * EffectLoader in cases 1 and 2 and an ImmutableSet in cases 5 and 6.
     */
    public final Object owner;
    public final Object helper;
    public final Object payload;

    /**
     * Argument order is owner, helper, payload, then case; the typed constructors below take a
     * different order but fill the same fields.
     */
    public /* synthetic */ DispatchingFunction5(Object owner, Object helper, Object payload, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.helper = helper;
        this.payload = payload;
    }

    @Override
    public final Function andThen(Function after) {
        // Every branch calls the interface default, so composition behaves the same whatever
        // caseId holds.
        switch (caseId) {
            case 0:
                return Function.super.andThen(after);
            case 1:
                return Function.super.andThen(after);
            case 2:
                return Function.super.andThen(after);
            case 3:
                return Function.super.andThen(after);
            case 4:
                return Function.super.andThen(after);
            case 5:
                return Function.super.andThen(after);
            case 6:
                return Function.super.andThen(after);
            case 7:
                return Function.super.andThen(after);
            case 8:
                return Function.super.andThen(after);
            case 9:
                return Function.super.andThen(after);
            default:
                return Function.super.andThen(after);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Only the default branch assigns this.
        Optional minView;
        switch (caseId) {
            // Cases 0 to 3 forward all three stored objects into a new FlowStepFunction. They use
            // the same step codes and chaining calls as EffectLoader.findSegment: 19 and 20 on its
            // LUT path, 17 and 18 on its segmentation-model path. Transform cases run on the
            // direct executor, and catch cases go through the owner's futureTransformer.
            case 0:
                ListenableFuture future = (ListenableFuture) obj;
                return Futures.transformAsync(future, new FlowStepFunction(owner, helper, payload, 19, (byte[]) null), MoreExecutors.directExecutor());
            case 1:
                ListenableFuture future2 = (ListenableFuture) obj;
                return ((EffectLoader) owner).futureTransformer.catchingAsync(future2, new FlowStepFunction(owner, helper, payload, 20, (byte[]) null));
            case 2:
                ListenableFuture future3 = (ListenableFuture) obj;
                return ((EffectLoader) owner).futureTransformer.catchingAsync(future3, new FlowStepFunction(owner, helper, payload, 18, (byte[]) null));
            case 3:
                ListenableFuture future4 = (ListenableFuture) obj;
                return Futures.transformAsync(future4, new FlowStepFunction(owner, helper, payload, 17, (byte[]) null), MoreExecutors.directExecutor());
            case 4:
                // Height snapping. A non-snappable line leaves the height unchanged. If any
                // element of owner passes ContainsCheck code 13 for this candidate, the result is
                // empty and the candidate is rejected. Otherwise the result is the height plus
                // getScale of the snap distance, so height 100 with a scale result of 8 gives
                // Optional.of(108).
                SnapCandidate snapCandidateHung = (SnapCandidate) obj;
                if (!snapCandidateHung.line.snappable) {
                    return Optional.of(((ElementSize) payload).height);
                }
                if (((Collection) owner).stream().anyMatch(new ContainsCheck(snapCandidateHung, 13))) {
                    return Optional.empty();
                }
                return Optional.of(((ElementSize) payload).height + ((ServiceHelper) helper).getScale(snapCandidateHung.snapDistance));
            case 5:
                SnapCandidate snapCandidateWid = (SnapCandidate) obj;
                // Width snapping against a set of lines already taken: a candidate whose line is
                // in owner gives an empty result. Unlike cases 4 and 7, there is no snappable
                // check.
                if (((ImmutableSet) owner).contains(snapCandidateWid.line)) {
                    return Optional.empty();
                }
                return Optional.of(((ElementSize) payload).width + ((ServiceHelper) helper).getScale(snapCandidateWid.snapDistance));
            case 6:
                // Same as case 5 but applied to the height.
                SnapCandidate snapCandidateHei = (SnapCandidate) obj;
                if (((ImmutableSet) owner).contains(snapCandidateHei.line)) {
                    return Optional.empty();
                }
                return Optional.of(((ElementSize) payload).height + ((ServiceHelper) helper).getScale(snapCandidateHei.snapDistance));
            case 7:
                // Width twin of case 4, using ContainsCheck code 14 instead of 13.
                SnapCandidate snapCandidateWid2 = (SnapCandidate) obj;
                if (!snapCandidateWid2.line.snappable) {
                    return Optional.of(((ElementSize) payload).width);
                }
                if (((Collection) owner).stream().anyMatch(new ContainsCheck(snapCandidateWid2, 14))) {
                    return Optional.empty();
                }
                return Optional.of(((ElementSize) payload).width + ((ServiceHelper) helper).getScale(snapCandidateWid2.snapDistance));
            case 8:
                AssetModeConfig colorConfig;
                AssetSpec subtitleTrackSource = (AssetSpec) obj;
                // A missing source is replaced by the default instance so that valueCase can be
                // read without a null check; the same is done again below before the value is
                // read.
                RequestWrapper source = subtitleTrackSource.source;
                if (source == null) {
                    source = RequestWrapper.DEFAULT_INSTANCE;
                }
                // Only sources of kind 4 carry an asset reference. Any other kind skips all work
                // and yields an already completed future holding an empty Optional.
                if (source.valueCase == 4) {
                    RequestWrapper source2 = subtitleTrackSource.source;
                    if (source2 == null) {
                        source2 = RequestWrapper.DEFAULT_INSTANCE;
                    }
                    AssetReference subtitleTrackId = source2.valueCase == 4 ? (AssetReference) source2.value : AssetReference.defaultInstance;
                    EffectSelectionRequestBuilder effectSelectionRequest = EffectSelectionRequest.newBuilder();
                    effectSelectionRequest.setAssetId(subtitleTrackId.assetId);
                    effectSelectionRequest.setAssetLoggingId(subtitleTrackId.assetLoggingId);
                    EffectSelectionRequest build = effectSelectionRequest.build();
                    // Mode 2 means modeValue holds an AssetModeConfig; for any other mode the
                    // default config is used, which makes its code bits come from the default.
                    if (subtitleTrackSource.mode == 2) {
                        colorConfig = (AssetModeConfig) subtitleTrackSource.modeValue;
                    } else {
                        colorConfig = AssetModeConfig.DEFAULT_INSTANCE;
                    }
                    // Bit 0 of the config code chooses the listed-asset path; when it is clear,
                    // the selected-asset path below runs instead.
                    if ((colorConfig.code & 1) != 0) {
                        int detailsCase = subtitleTrackSource.detailsCase;
                        ImmutableList gsCanvasModePref;
                        // Group values are only carried by the 1001 details variant.
                        if (detailsCase == 1001) {
                            // A null group falls back to the default list, so gsCanvasModePref is
                            // never null; it is empty for every details variant other than 1001.
                            ItemList24 group = (detailsCase == 1001 ? (AssetGroupDetails) subtitleTrackSource.details : AssetGroupDetails.DEFAULT_INSTANCE).group;
                            gsCanvasModePref = ImmutableList.copyOf((group == null ? ItemList24.DEFAULT_INSTANCE : group).values);
                        } else {
                            gsCanvasModePref = ImmutableList.of();
                        }
                        return RoomDbUtilKt.toListenableFuture(new ListedAssetTask((EffectEditor) payload, build, subtitleTrackSource, gsCanvasModePref, (EffectHandler) helper, 0));
                    }
                    CreationMediaCompositionManagerFactory creationMediaCompositionFactoryHung = (CreationMediaCompositionManagerFactory) owner;
                    EffectEditor editionIdLoader = (EffectEditor) payload;
                    // The selection is applied on the calling thread before the task is built, so
                    // the editor already holds the request when SelectedAssetTask runs on the
                    // owner's main executor.
                    editionIdLoader.applySelection(build);
                    return RoomDbUtilKt.toListenableFuture(new SelectedAssetTask(subtitleTrackSource, editionIdLoader, (EffectHandler) helper, creationMediaCompositionFactoryHung.mainExecutor, 0));
                }
                return Futures.immediateFuture(Optional.empty());
            case 9:
                ChimePayload apiResponse = (ChimePayload) obj;
                // Bit 0 of presenceBits marks that a navigation endpoint was sent; a null endpoint
                // field is still replaced by the default instance.
                if ((apiResponse.presenceBits & 1) != 0) {
                    CommandProto command = apiResponse.navigationEndpoint;
                    if (command == null) {
                        command = CommandProto.DEFAULT_INSTANCE;
                    }
                    Optional visibilityState = (Optional) payload;
                    // With no visibility state the endpoint is stored with a null screen id.
                    String screenId = visibilityState.isPresent() ? ((VisibilityState2) visibilityState.get()).uniqueId : null;
                    Intent intentForCreate = (Intent) helper;
                    StreamingUtils.putNavigationEndpointWithId(intentForCreate, command, screenId);
                    GlUtil.putPushNotificationLogging(intentForCreate, "ytnchime");
                    // The helper Intent is changed in place and returned, not copied.
                    return Optional.of(intentForCreate);
                }
                ((ChimeErrorLogger) ((ActionDispatcher) owner).random).logInvalidChimePayload("Payload does not have the required navigation endpoint.");
                return Optional.empty();
            default:
                NotificationProto notification = (NotificationProto) obj;
                // The Optional payload is unwrapped before any bit is checked, so an empty payload
                // throws NoSuchElementException even for notifications that carry no endpoint.
                String id = ((EntityId) ((Optional) payload).get()).context;
                // Bit 1 (value 2) marks the navigation endpoint. The screen found for the id
                // supplies the screen id written with it.
                if ((notification.presenceBits & 2) != 0) {
                    ActionDispatcher nHDHomeManager = (ActionDispatcher) owner;
                    Optional screen = nHDHomeManager.findInteractionScreen(id);
                    CommandProto nHDEndpointHung = notification.navigationEndpoint;
                    if (nHDEndpointHung == null) {
                        nHDEndpointHung = CommandProto.DEFAULT_INSTANCE;
                    }
                    String screenId2 = screen.isPresent() ? ((VisibilityState2) screen.get()).uniqueId : null;
                    Intent intentForDefault = (Intent) helper;
                    StreamingUtils.putNavigationEndpointWithId(intentForDefault, nHDEndpointHung, screenId2);
                    // The screen is copied into the Intent only when this experiment flag is on,
                    // with false as its default, and a screen was found.
                    if (((ExperimentFlags) nHDHomeManager.pendingItems).getBooleanFlagSafe(37, 45866767L,
                            false) && screen.isPresent()) {
                        NotificationIntentLoggingScreenUtil.putInIntent(intentForDefault, (VisibilityState2) screen.get());
                    }
                    CommandProto recordInteractionsEndpoint = notification.recordInteractionsEndpoint;
                    if (recordInteractionsEndpoint == null) {
                        recordInteractionsEndpoint = CommandProto.DEFAULT_INSTANCE;
                    }
                    GlUtil.putRecordInteractionsEndpoint(intentForDefault, recordInteractionsEndpoint);
                    GlUtil.putPushNotificationLogging(intentForDefault, "ytnchime");
                    minView = Optional.of(intentForDefault);
                } else {
                    // With no endpoint, the error is logged only when bit 0x20 is also clear. A
                    // payload with 0x20 set returns empty without a log entry.
                    if ((notification.presenceBits & 0x20) == 0) {
                        ((ChimeErrorLogger) ((ActionDispatcher) owner).random).logInvalidChimePayload("Payload does not have the required navigation endpoint.");
                    }
                    minView = Optional.empty();
                }
                return minView;
        }
    }

    public final Function compose(Function before) {
        // Like andThen, every branch defers to the interface default.
        switch (caseId) {
            case 0:
                return Function.super.compose(before);
            case 1:
                return Function.super.compose(before);
            case 2:
                return Function.super.compose(before);
            case 3:
                return Function.super.compose(before);
            case 4:
                return Function.super.compose(before);
            case 5:
                return Function.super.compose(before);
            case 6:
                return Function.super.compose(before);
            case 7:
                return Function.super.compose(before);
            case 8:
                return Function.super.compose(before);
            case 9:
                return Function.super.compose(before);
            default:
                return Function.super.compose(before);
        }
    }

    /**
     * Builds the snapping function used by cases 5 and 6, with a set of taken lines, the scaler
     * and the element size.
     */
    public DispatchingFunction5(ServiceHelper helper, ImmutableSet owner, ElementSize payload, int caseId) {
        this.caseId = caseId;
        this.helper = helper;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Same fields as the constructor above with helper and payload in swapped parameter order, so
     * either order yields an identical object.
     */
    public DispatchingFunction5(ServiceHelper helper, ElementSize payload, ImmutableSet owner, int caseId) {
        this.caseId = caseId;
        this.helper = helper;
        this.payload = payload;
        this.owner = owner;
    }

    /**
     * Builds the asset-selection function for case 8: the factory supplies the main executor, the
     * editor receives the selection, and the handler is passed to the task.
     */
    public DispatchingFunction5(CreationMediaCompositionManagerFactory owner, EffectEditor payload, EffectHandler helper, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.payload = payload;
        this.helper = helper;
    }
}
