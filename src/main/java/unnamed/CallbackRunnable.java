/*
 * Bundles up to twenty different callback bodies into one Runnable, picked by the int kind given
 * to a constructor, with up to three captured objects stored in target, payload and extra. Each
 * constructor only assigns those three fields, but in a different order, so which object sits in
 * which field depends on the constructor used. run casts the fields back to the types its branch
 * expects. Kind 0 is built by QueueingDelegate.onFailure. The other kinds handle reel playback
 * errors, reel data swaps, image loading, item animator cleanup, feed section checks and scroll
 * listener registration, and every kind above 19 falls to the default branch.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.Optional;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.google.common.base.Strings;

public final class CallbackRunnable implements Runnable {
    /**
     * Chooses the branch of run. Every constructor takes it as its final int argument, and any
     * value above 19 reaches the default branch.
     */
    private final int kind;
    /**
     * Untyped slots for the captured objects. A branch reads them with casts, so building a kind
     * through a constructor that fills the slots differently throws ClassCastException when run is
     * called.
     */
    public final Object target, payload, extra;

    public CallbackRunnable(ReelPlaybackController target, GeneratedMessageLite payload, GeneratedMessageLite extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    public CallbackRunnable(NetworkDataFetcher payload, Priority target, DataFetcher.DataCallback extra, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
        this.extra = extra;
    }

    public CallbackRunnable(ImagePlacer payload, SpanPlacement extra, Bitmap target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
        this.target = target;
    }

    public CallbackRunnable(Object target, CommandProto extra, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.payload = payload;
    }

    public CallbackRunnable(Object extra, Object target, Object payload, int kind) {
        this.kind = kind;
        this.extra = extra;
        this.target = target;
        this.payload = payload;
    }

    public CallbackRunnable(Object extra, Object payload, Object target, int kind, byte[] bytes) {
        this.kind = kind;
        this.extra = extra;
        this.payload = payload;
        this.target = target;
    }

    public CallbackRunnable(AtomicBoolean payload, RecyclerView extra, RecyclerView.OnScrollListener target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                // Built by QueueingDelegate.onFailure through the four-Object constructor: extra
                // is that delegate, target is the player response, and payload is the string it
                // received, which is passed on as the second argument to the wrapped listener.
                String error = (String) payload;
                PlayerResponse response = (PlayerResponse) target;
                ((QueueingDelegate) extra).delegate.onFailure(response, error);
            }
            case 1 -> {
                // Does nothing once the provider handle reports a dead provider; otherwise the
                // event below is built and sent.
                if (((ProviderHandle) target).isDeadProvider()) {
                    return;
                }
                PlaybackMetadata metadata = (PlaybackMetadata) payload;
                // The sink comes from the helper's secondaryProvider on every run, and the event
                // carries the attestation config extracted from the payload metadata.
                EventSink sink = (EventSink) ((AttestationHelper) extra).secondaryProvider.get();
                EventBuilder event = new EventBuilder();
                event.descriptorProto = AttestationHelper.extractAttestationConfig(metadata);
                sink.onEvent(event.build());
            }
            case 2 -> {
                ReelEntity entity = (ReelEntity) payload;
                // A null entity, or a null or empty entity id, ends the task without touching the
                // timer.
                if (entity == null) {
                    return;
                }
                String entityId = entity.entityId;
                if (entityId != null && !entityId.isEmpty()) {
                    ReelPlaybackController reel = (ReelPlaybackController) target;
                    // Type name of the current item; no item, a null name and an empty name all
                    // end up as an empty Optional.
                    Optional typeName = reel.reelWatchEvents.getCurrentItem();
                    if (typeName.isPresent()) {
                        typeName = Optional.ofNullable(((ReelItem) typeName.get()).getTypeName());
                    }
                    if (typeName.isPresent() && ((String) typeName.get()).isEmpty()) {
                        typeName = Optional.empty();
                    }
                    // The command is handled only when the key of a MappingFunction3 built from
                    // the entity id and 20 equals that type name. With no type name, orElse yields
                    // false, so for example an empty name always returns here.
                    MappingFunction3 mapping = new MappingFunction3(entityId, 20);
                    Optional result = typeName;
                    if (typeName.isPresent()) {
                        result = Optional.ofNullable(((String) mapping.key).equals((String) typeName.get()));
                    }
                    if (!((Boolean) result.orElse(Boolean.FALSE))) {
                        return;
                    }
                    Object command = extra;
                    reel.reelTimer.handle((CommandProto) command);
                }
            }
            case 3 -> {
                ReelPlaybackController reel = (ReelPlaybackController) target;
                // Starts the player with the payload command and an empty interstitial, then hides
                // the reel UI before logging under code 13.
                reel.reelPlayer.start((PlaybackCommand) payload,
                        PlayerInterstitialData.EMPTY, null, null);
                reel.hideReelUi();
                String errorCode = Strings.nullToEmpty(reel.errorMessage);
                // A mapped status of 0 is raised to 1 before the decrement, so 0 and 1 both log as
                // 0 and a status of 4 logs as 3.
                int errorNumber = EnumNumberHelpers.mapInt5(((ReelWatchResponse) extra).status);
                if (errorNumber == 0) {
                    errorNumber = 1;
                }
                errorNumber--;
                reel.errorUi.logError(
                        errorCode,
                        13,
                        "ReelWatchStatusRenderer Error: ".concat(Integer.toString(errorNumber)));
            }
            case 4 -> {
                ReelWatchResponse renderer = (ReelWatchResponse) payload;
                CommandProto command = (CommandProto) extra;
                ReelPlaybackController reel = (ReelPlaybackController) target;
                // The error command is shown only for a type-three command whose renderer has
                // neither bit 4 nor bit 1024 set in fieldBits; fieldBits 2 passes, while 1028 does
                // not.
                if (ElementsUtil2.isTypeThree(command) &&
                        (renderer.fieldBits & 4) == 0 && (renderer.fieldBits & 1024) == 0) {
                    reel.showErrorCommand(Optional.empty());
                    // With logsSeedlessOnly set, only the case above is logged; with it clear, the
                    // general message below is logged on every run, whether or not the error was
                    // shown.
                    if (reel.settings.logsSeedlessOnly()) {
                        reel.errorUi.logError(
                                reel.errorMessage, 24,
                                "Seedless GRIW request resulted in a video unavailable error.");
                    }
                }
                if (!reel.settings.logsSeedlessOnly()) {
                    reel.errorUi.logError(
                            reel.errorMessage, 24,
                            "GRIW request resulted in a video unavailable error. " +
                                    "If it is seedless the error is shown to the user.");
                }
            }
            case 5 -> {
                String errorMessage = (String) payload;
                CommandProto command = (CommandProto) extra;
                ReelWatchFragment fragment = (ReelWatchFragment) target;
                // Type-three commands log a code 24 error with text; all others log only code 2.
                if (ElementsUtil2.isTypeThree(command)) {
                    fragment.errorLogger.logError(errorMessage, 24, "Seedless request failed.");
                } else {
                    fragment.errorLogger.logCode(errorMessage, 2);
                }
                // Deferral is checked first, so when errors are deferred a pending action on the
                // state is left untouched and the command is not resolved.
                if (fragment.config.deferErrors()) {
                    fragment.pendingSchedule = Optional.of(new AdSlotScheduler(errorMessage));
                    return;
                }
                ReelWatchState state = fragment.state;
                // A pending action is consumed in place of resolving the command: it is cleared
                // and a PageEvent is posted.
                if (state.pendingAction.isPresent()) {
                    state.pendingAction = Optional.empty();
                    fragment.eventBus.post(new PageEvent(2, false));
                    return;
                }
                fragment.commandResolver.resolve(command);
            }
            case 6 -> {
                CommandProto command = (CommandProto) payload;
                ReelWatchFragment fragment = (ReelWatchFragment) extra;
                PlayerResponse response = (PlayerResponse) target;
                // When the cache handles the response as unplayable, using the start time it keeps
                // for this command, the overlay is dismissed only if playback is active, and the
                // event is not recorded.
                if (fragment.reelCache.handleUnplayableReel(response.getProto(),
                        fragment.reelCache.getReelStartTime(command))) {
                    if (fragment.playback.isActive()) {
                        fragment.overlay.dismiss();
                    }
                    return;
                }
                fragment.sessionController.recordEventWithData(command, response.getProto());
            }
            case 7 -> {
                CommandProto command = (CommandProto) payload;
                SessionController sessionController = ((ReelWatchFragment) extra).sessionController;
                PlaybackData playbackData = ((PlayerResponse) target).getProto();
                // Records the command with the response proto unconditionally, unlike kind 6.
                sessionController.recordEventWithData(command, playbackData);
            }
            case 8 -> {
                ReelWatchFragment fragment = (ReelWatchFragment) target;
                ReelCache reelCache = fragment.reelCache;
                CommandProto navEndpoint = (CommandProto) extra;
                ReelWatchResponse response = (ReelWatchResponse) payload;
                // A missing endpoint or response, or no matching item, ends the task before
                // anything is marked or the timer is touched.
                if (navEndpoint == null) return;
                if (response == null) return;

                ReelPageAdapter dataList = reelCache.reelDataList;
                ReelItem item = reelCache.findReelItemWithLink(navEndpoint, dataList);
                // An item that already has a page model is left alone; otherwise it is marked
                // evicted before the swap plan is built.
                if (item == null || item.pageModel != null) return;

                item.markEvicted();
                ReelSwapConfig offlineController = reelCache.swapConfig;
                ReelRenderer reelViewHolder = item.renderer;

                // With forceReplace F, keepExisting K and deferSwap D, the swap is skipped only
                // when F and K are both false, D is true and the holder is a ReelItemPresenter; a
                // skipped swap makes all three plan flags false.
                boolean isOfflineMode = !offlineController.forceReplace()
                        && !offlineController.keepExisting();
                boolean isPrefetchSkipped = isOfflineMode
                        && reelViewHolder instanceof ReelItemPresenter
                        && offlineController.deferSwap();

                // The fourth flag also needs F, not K or not D. The fifth needs F and D both false
                // and a non-null holder whose canShow is true; for example F=false, K=true,
                // D=false gives true, true, true when canShow holds.
                ReelSwapPlan swapPlan = new ReelSwapPlan(
                        item,
                        reelViewHolder,
                        !isPrefetchSkipped,
                        !isPrefetchSkipped && (offlineController.forceReplace() ||
                                !offlineController.keepExisting() || !offlineController.deferSwap()),
                        !isPrefetchSkipped && !offlineController.forceReplace() &&
                                !offlineController.deferSwap() &&
                                reelViewHolder != null && reelViewHolder.canShow());

                // The plan decides whether the response becomes the item's model, and shouldEmit
                // is passed along with it.
                if (swapPlan.shouldSetResponse) {
                    item.setModel(response, swapPlan.shouldEmit);
                }
                if (swapPlan.shouldPrerender) {
                    if (swapPlan.reelViewHolder != null) {
                        // Reads the ReelEntity extension of the plan's page data, using the
                        // extension default when the field is unset; verifyExtensionContainingType
                        // throws if the extension does not belong to that message type.
                        GeneratedMessageLite.ExtendableMessage reelPageData = swapPlan.reelPageData.pageData;
                        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ReelEntity.REEL_ENTITY_EXTENSION);
                        ExtensionAccess.verifyExtensionContainingType(reelPageData, extension);
                        Object field = ExtensionAccess.getField(reelPageData, extension);
                        if (field == null) {
                            field = extension.getDefaultValue();
                        } else {
                            field = ExtensionAccess.fromFieldSetType(extension, field);
                        }
                        String ignored = ((ReelEntity) field).params;
                    }
                }

                // The active timer action is finished on every path that gets past the item
                // checks, including a skipped swap.
                ReelTimer timer = reelCache.reelTimer;
                if (timer != null) {
                    timer.finishActiveAction();
                }
            }
            case 9 -> {
                String message = (String) payload;
                // Kinds 9, 10 and 11 run the same body: the payload string and the target view are
                // handed to bindView on the helper's context.
                View view = (View) target;
                ((ViewAttachHelper) extra).context.bindView(message, view);
            }
            case 10 -> {
                String message = (String) payload;
                View view = (View) target;
                ((ViewAttachHelper) extra).context.bindView(message, view);
            }
            case 11 -> {
                String message = (String) payload;
                View view = (View) target;
                ((ViewAttachHelper) extra).context.bindView(message, view);
            }
            case 12 -> {
                // submit starts the load, and get blocks the calling thread until the bitmap is
                // ready; any exception from get, including a failed load, is reported through
                // onFailed with the same view.
                FutureTarget future = ((RequestBuilder) extra).submit();
                Object view = target;
                Callback callback = (Callback) payload;
                try {
                    callback.onLoaded(view, (Bitmap) future.get());
                } catch (Exception e) {
                    callback.onFailed(view, e);
                }
            }
            case 13 -> {
                Priority request = (Priority) target;
                DataFetcher.DataCallback listener = (DataFetcher.DataCallback) extra;
                NetworkDataFetcher fetcher = (NetworkDataFetcher) payload;
                // Starts the network fetch at the target priority, reporting to the callback held
                // in extra.
                fetcher.startRequest(request, listener);
            }
            case 14 -> {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) target;
                RecyclerView.ItemAnimator animator = (RecyclerView.ItemAnimator) extra;
                Object item = payload;

                // The item is dropped from both lists of the add batch and the holder from its
                // map; removals of absent entries change nothing.
                ReelItemAnimator delegate = (ReelItemAnimator) animator;
                ((List) delegate.addBatch.items).remove(item);
                ((List) delegate.addBatch.pendingItems).remove(item);
                ((Map) delegate.addBatch.byHolder).remove(holder);
                // k and dispatchIfDone run only when removeHolder returns true. With catchErrors
                // set, an IllegalArgumentException from k is swallowed and dispatchIfDone is then
                // skipped.
                if (delegate.removeHolder(holder)) {
                    if (delegate.catchErrors) {
                        try {
                            animator.k(holder);
                            delegate.dispatchIfDone();
                        } catch (IllegalArgumentException ignored) {
                        }
                    } else {
                        animator.k(holder);
                        delegate.dispatchIfDone();
                    }
                }
            }
            case 15 -> {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) target;
                RecyclerView.ItemAnimator animator = (RecyclerView.ItemAnimator) extra;
                Object item = payload;

                // Same cleanup as kind 14, applied to the move batch.
                ReelItemAnimator delegate = (ReelItemAnimator) animator;
                ((List) delegate.moveBatch.items).remove(item);
                ((List) delegate.moveBatch.pendingItems).remove(item);
                ((Map) delegate.moveBatch.byHolder).remove(holder);
                if (delegate.removeHolder(holder)) {
                    if (delegate.catchErrors) {
                        try {
                            animator.k(holder);
                            delegate.dispatchIfDone();
                        } catch (IllegalArgumentException ignored) {
                        }
                    } else {
                        animator.k(holder);
                        delegate.dispatchIfDone();
                    }
                }
            }
            case 16 -> {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) target;
                RecyclerView.ItemAnimator animator = (RecyclerView.ItemAnimator) extra;
                Object item = payload;

                // Same cleanup as kind 14, applied to the change batch.
                ReelItemAnimator delegate = (ReelItemAnimator) animator;
                ((List) delegate.changeBatch.items).remove(item);
                ((List) delegate.changeBatch.pendingItems).remove(item);
                ((Map) delegate.changeBatch.byHolder).remove(holder);
                if (delegate.removeHolder(holder)) {
                    if (delegate.catchErrors) {
                        try {
                            animator.k(holder);
                            delegate.dispatchIfDone();
                        } catch (IllegalArgumentException ignored) {
                        }
                    } else {
                        animator.k(holder);
                        delegate.dispatchIfDone();
                    }
                }
            }
            case 17 -> {
                ImagePlacer cache = (ImagePlacer) payload;
                SpanPlacement placement = (SpanPlacement) extra;
                Bitmap bitmap = (Bitmap) target;
                // Applies the target bitmap at the span placement held in extra.
                cache.applyBitmap(placement, bitmap);
            }
            case 18 -> {
                List featureValues = (List) payload;
                MutationCallback callback = (MutationCallback) target;
                // Each feature value must pass before onComplete is called; values whose valueKind
                // is not 1 are skipped without any check.
                for (Object value : featureValues) {
                    FeatureValue featureValue = (FeatureValue) value;
                    if (featureValue.valueKind != 1) continue;

                    // valueKind is always 1 at this point, so the cast branch is taken.
                    SectionIdentifier sectionIdentifier = featureValue.valueKind == 1
                            ? (SectionIdentifier) featureValue.c
                            : SectionIdentifier.DEFAULT_INSTANCE;
                    String sectionTargetId = sectionIdentifier.name;
                    // Failure codes: an empty section id reports 3, a missing section controller
                    // reports 5, and a comparable operation that returns false reports 2.
                    if (!sectionTargetId.isEmpty()) {
                        Optional res = ((ItemInsertionController) extra).findSectionController(
                                sectionTargetId);
                        if (res.isPresent()) {
                            ComponentView controller = (ComponentView) res.get();
                            ItemList2 adapter = controller.getAdapter();
                            // Adapters that do not support comparable operations are skipped.
                            boolean result = true;
                            if (adapter instanceof ComparableAdapter temp) {
                                String identifier = sectionIdentifier.description;
                                ComparableFilter filter = sectionIdentifier.wrappedValue;
                                if (filter == null) {
                                    filter = ComparableFilter.DEFAULT_INSTANCE;
                                }
                                result = temp.applyComparable(identifier, filter);
                            }
                            if (!result) {
                                // copyOnWrite runs before each field write because the built
                                // message is written directly through the builder's instance.
                                GeneratedMessageLite.Builder error = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
                                BuilderAccess.copyOnWrite(error);
                                ((TaggedEntries) BuilderAccess.instance(error)).code = 2;
                                String identifier = String.valueOf(sectionIdentifier.description);
                                BuilderAccess.copyOnWrite(error);
                                ((TaggedEntries) BuilderAccess.instance(error)).message =
                                        "FeedComparableSetOperation. Comparable adapter operation failed for identifier: "
                                                .concat(identifier);
                                callback.onError((TaggedEntries) error.build());
                                // The first failure reports onError and returns, so later feature
                                // values are never checked and onComplete is not called.
                                return;
                            }
                        }
                        else {
                            GeneratedMessageLite.Builder error = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
                            BuilderAccess.copyOnWrite(error);
                            ((TaggedEntries) BuilderAccess.instance(error)).code = 5;
                            String identifier = String.valueOf(sectionTargetId);
                            BuilderAccess.copyOnWrite(error);
                            ((TaggedEntries) BuilderAccess.instance(error)).message =
                                    "FeedComparableSetOperation. Controller not found for sectionTargetId: "
                                            .concat(identifier);
                            callback.onError((TaggedEntries) error.build());
                            return;
                        }
                    }
                    else {
                        GeneratedMessageLite.Builder error = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(error);
                        ((TaggedEntries) BuilderAccess.instance(error)).code = 3;
                        BuilderAccess.copyOnWrite(error);
                        ((TaggedEntries) BuilderAccess.instance(error)).message =
                                "FeedComparableSetOperation. Section target id is empty";
                        callback.onError((TaggedEntries) error.build());
                        return;
                    }
                }
                // Reached only when every value was skipped or passed, including an empty list.
                callback.onComplete();
            }
            case 19 -> {
                TaggedEntries error = ItemInsertionController.DEFAULT_RESULT;
                AtomicBoolean cancellation = (AtomicBoolean) payload;
                // A set cancellation flag means the scroll listener is never added to the view.
                if (cancellation.get()) return;
                RecyclerView view = (RecyclerView) extra;
                RecyclerView.OnScrollListener scrollListener = (RecyclerView.OnScrollListener) target;
                view.addOnScrollListener(scrollListener);
            }
            default -> {
                PairContainer container = (PairContainer) payload;
                GeneratedMessageLite.ExtendableMessage prerenderReelItem = container.firstItem;
                // A null first item is replaced by the default container so the extension checks
                // below always have a message to read.
                if (prerenderReelItem == null) {
                    prerenderReelItem = ExtensionContainer.DEFAULT_INSTANCE;
                }
                PlaybackController5 controller = (PlaybackController5) extra;
                GeneratedMessageLite.GeneratedExtension animationExtension = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
                ExtensionAccess.verifyExtensionContainingType(prerenderReelItem, animationExtension);
                // The view is rendered and shown only when the animation extension is present;
                // otherwise only the sheet collapse and done callback below run.
                if (ExtensionAccess.hasField(prerenderReelItem, animationExtension)) {
                    prerenderReelItem = container.firstItem;
                    if (prerenderReelItem == null) {
                        prerenderReelItem = ExtensionContainer.DEFAULT_INSTANCE;
                    }
                    animationExtension = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
                    ExtensionAccess.verifyExtensionContainingType(prerenderReelItem, animationExtension);
                    Object field = ExtensionAccess.getField(prerenderReelItem, animationExtension);
                    Object object = field == null
                            ? animationExtension.getDefaultValue()
                            : ExtensionAccess.fromFieldSetType(animationExtension, field);
                    DetailContainer playbackDetails = (DetailContainer) object;
                    ViewGroup viewGroup = (ViewGroup) target;
                    PresenterContext model = new PresenterContext();
                    model.setSource(controller.sourceProvider.getSource());
                    ElementViewModel viewModel = controller.viewModelFactory.create(playbackDetails);
                    ElementPresenter presenter = controller.presenter;
                    presenter.renderAsync(model, viewModel, false, false);
                    // Existing children are removed before the presenter's view is added, so the
                    // group holds only that view.
                    viewGroup.removeAllViews();
                    View view = presenter.getView2();
                    // If the view already has a parent, remove it.
                    if (view.getParent() instanceof ViewGroup v) {
                        v.removeView(view);
                    }
                    // addView throws IllegalStateException for a view that still has a parent,
                    // hence the detach above.
                    viewGroup.addView(view);
                    viewGroup.setVisibility(View.VISIBLE);
                    // Emits true only after the view has been added and made visible.
                    controller.shownEvents.onNext(true);
                }
                // Runs on every pass through the default branch, whether or not anything was
                // shown.
                controller.sheetController.setExpanded(false, 19);
                controller.loadCallback.onDone();
            }
        }
    }
}
