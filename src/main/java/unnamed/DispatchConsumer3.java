/*
 * Routes each item from an RxJava stream to one of twenty handlers, chosen by the case id fixed at
 * construction, and casts target and argument to whatever that handler expects. What the two
 * fields hold differs by case: a callback, a view, resources, a presenter, a controller or a
 * request. The handlers cover browse-cache completion callbacks, bottom padding and margin
 * updates, autoconnect session start and disconnect, media-session results, and offline track
 * download results. They also cover chip and menu toggle state, offline badge state, shelf
 * background gradients and thumbnail overlay play state. Any case id outside 0 to 19 falls to the
 * default branch, which expects a player state event.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

import androidx.core.graphics.Insets;

import io.reactivex.functions.Consumer;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.apps.youtube.music.ui.components.chipcloud.ChipCloudChipLoadingIndicator;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.Optional;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.BuilderAccess;

// Each case id selects one of the consumers below.
public final class DispatchConsumer3 implements Consumer {
    /**
     * Chooses the branch of accept; it never changes, so one instance always runs the same handler
     * for every item.
     */
    private final int caseId;
    /**
     * What this object is depends on the case, for example the callback to complete, the view to
     * pad or the controller to call.
     */
    public final Object target;
    /**
     * Extra data or a second callback for the chosen case, such as a track id, a request or the
     * fallback callback.
     */
    public final Object argument;

    /**
     * Parameters come in the order target, argument, case id; the four-argument constructor below
     * takes argument before target.
     */
    public DispatchConsumer3(final Object target, final Object argument, final int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(final Object item) {
        switch (this.caseId) {
            case 0:
                final BrowseCacheReadResult readResult = (BrowseCacheReadResult) item;
                final long timeoutMillis = PriorityExecutors.longTimeoutMillis;
                // Exactly one of the two callbacks fires per item: target when the cached read is
                // usable, argument otherwise.
                if (readResult.isUsable()) {
                    ((CompletionCallback) this.target).complete();
                    return;
                }
                ((CompletionCallback) this.argument).complete();
                return;
            case 1:
                final Insets insets = (Insets) item;
                final Object view = this.target;
                ((SubscribingPaddingListener) this.argument).applyBottomPadding((View) view);
                return;
            case 2:
                final Integer extraHeight = (Integer) item;
                final Resources resources = (Resources) this.target;
                // The new bottom margin is the volume control height plus the base bottom margin
                // plus the emitted extra height; for example 48 + 16 + 100 gives 164 pixels.
                final int controlHeight = resources.getDimensionPixelSize(R.dimen.single_volume_control_height);
                final int bottomMargin = resources.getDimensionPixelSize(R.dimen.fab_bottom_margin);
                final LibraryBrowseFragment libraryBrowseFragment = (LibraryBrowseFragment) this.argument;
                // Without a floating button there is nothing to move, so the item is dropped.
                if (libraryBrowseFragment.fabButton != null) {
                    final GeneratedMessageLite.Builder marginBuilder = MarginSpec.DEFAULT_INSTANCE.newBuilderForType();
                    final int totalMargin = bottomMargin + controlHeight + extraHeight;
                    // copyOnWrite has to run before instance() so the writes below land on the
                    // builder's own message and not on the shared default instance.
                    BuilderAccess.copyOnWrite(marginBuilder);
                    final MarginSpec marginSpec = (MarginSpec) BuilderAccess.instance(marginBuilder);
                    // The bit is set in the message's presence flags next to the value, as
                    // protobuf lite messages track which fields are set.
                    marginSpec.flags |= 0x4;
                    marginSpec.bottomMargin = totalMargin;
                    ViewMarginUtil.applyMargins((MarginSpec) marginBuilder.build(), libraryBrowseFragment.fabButton);
                    // Requests a layout pass so the new margin takes effect.
                    libraryBrowseFragment.fabButton.requestLayout();
                    return;
                }
                break;
            case 3:
                final ValueWrapper valueWrapper = (ValueWrapper) item;
                // Only a true value triggers the autoconnect check for the pending overlay; false
                // is ignored.
                if (valueWrapper.value) {
                    final Object pendingOverlay = this.argument;
                    ((AutoconnectGateCommandResolver) this.target).checkAutoconnect((Overlay) pendingOverlay);
                    return;
                }
                break;
            case 4:
                // Acts only on false; a true item falls through and does nothing.
                if (!(boolean) item) {
                    final Object overlayObject = this.argument;
                    final Object resolverObject = this.target;
                    final Overlay overlay = (Overlay) overlayObject;
                    // Without discovery a session starts directly with the overlay's screen and
                    // session source, each replaced by its default when absent; with discovery the
                    // whole overlay goes to connectWithDiscovery instead.
                    if (!overlay.useDiscovery) {
                        ScreenDescriptor screen = overlay.screen;
                        if (screen == null) {
                            screen = ScreenDescriptor.DEFAULT_INSTANCE;
                        }
                        // fromNumber yields null for a number it does not know, and such numbers
                        // map to the UNKNOWN source.
                        MdxSessionSource source = MdxSessionSource.fromNumber(overlay.sessionSource);
                        if (source == null) {
                            source = MdxSessionSource.MDX_SESSION_SOURCE_UNKNOWN;
                        }
                        ((AutoconnectGateCommandResolver) resolverObject).startSession(screen, source);
                        return;
                    }
                    ((AutoconnectGateCommandResolver) resolverObject).connectWithDiscovery(overlay);
                    return;
                }
                break;
            case 5:
                final Object session = this.argument;
                ((AutoconnectGateCommandResolver) this.target).disconnect((SessionDescriptor) session);
                SharedHelpers.logErrorFromObject(AutoconnectGateCommandResolver.logger.atSevere(), item, "could not connect to designated screen ", "com/google/android/apps/youtube/music/command/AutoconnectGateCommandResolver", "getAutoconnectRouteInfoAndConnectToIt", '\u0184', "AutoconnectGateCommandResolver.java");
                return;
            case 6:
                final PlaybackCommand uriCommand = (PlaybackCommand) item;
                final Object uriClient = this.argument;
                ((MusicMediaSessionCallback) this.target).sendResult((MediaClientInfo) uriClient, "onPlayFromUri()", uriCommand, null);
                return;
            case 7:
                final PlaybackCommand searchCommand = (PlaybackCommand) item;
                final Object searchClient = this.argument;
                ((MusicMediaSessionCallback) this.target).sendResult((MediaClientInfo) searchClient, "onPlayFromSearch()", searchCommand, null);
                return;
            case 8:
                final ProgressEventType retryType = ((ProgressEvent) item).type;
                final Object retryTrackId = this.argument;
                ((OfflineTrackActionsController) this.target).handleDownloadResult(retryType, (String) retryTrackId);
                return;
            case 9:
                // Error path of a retry: the failure is logged, then reported as FAILED for the
                // same track, so the controller takes the same path it does for a failed event.
                SharedHelpers.logErrorFromObject(OfflineTrackActionsController.logger.atSevere(), item, "Failure to save track.", "com/google/android/apps/youtube/music/offline/actionscontroller/MusicOfflineTrackEntityActionsController", "retryTrackInternal", '\u021c', "MusicOfflineTrackEntityActionsController.java");
                final Object failedRetryTrackId = this.argument;
                ((OfflineTrackActionsController) this.target).handleDownloadResult(ProgressEventType.FAILED, (String) failedRetryTrackId);
                return;
            case 10:
                final ProgressEventType saveType = ((ProgressEvent) item).type;
                final Object saveTrackId = this.argument;
                ((OfflineTrackActionsController) this.target).handleDownloadResult(saveType, (String) saveTrackId);
                return;
            case 11:
                // Error path of a first save; it differs from the retry error path only in the
                // logged method name.
                SharedHelpers.logErrorFromObject(OfflineTrackActionsController.logger.atSevere(), item, "Failure to save track.", "com/google/android/apps/youtube/music/offline/actionscontroller/MusicOfflineTrackEntityActionsController", "saveTrackInternal", '\u01a8', "MusicOfflineTrackEntityActionsController.java");
                final Object failedSaveTrackId = this.argument;
                ((OfflineTrackActionsController) this.target).handleDownloadResult(ProgressEventType.FAILED, (String) failedSaveTrackId);
                return;
            case 12:
                final EntityEvent entityEvent = (EntityEvent) item;
                final Object identity = this.argument;
                ((PlaybackManager) this.target).onEntityEvent((Identity) identity, entityEvent);
                return;
            case 13:
                final Long tick = (Long) item;
                final Object request = this.argument;
                ((QueuePlaylistRefreshController) this.target).refreshPlaylist((PollPlaylistFreshnessRequest) request);
                return;
            case 14:
                final NamedFlags namedFlags = (NamedFlags) item;
                final RendererConfigMessage config = (RendererConfigMessage) this.argument;
                // Only flags whose name equals the config title apply; any other name is ignored.
                if (TextUtils.equals(namedFlags.name, config.title)) {
                    final Object presenter = this.target;
                    // Confirmed flags push their enabled value only when it differs from the
                    // config, while unconfirmed flags push its inverse; for example confirmed true
                    // against config false gives updateState(true), and unconfirmed true gives
                    // updateState(false).
                    if (namedFlags.confirmed) {
                        if (config.enabled != namedFlags.enabled) {
                            ((ActionButtonPresenter2) presenter).updateState(namedFlags.enabled);
                            return;
                        }
                        break;
                    }
                    ((ActionButtonPresenter2) presenter).updateState(!namedFlags.enabled);
                    return;
                }
                break;
            case 15:
                final Entity2 currentEntity = ((EntityUpdate) item).currentEntity;
                // If the current entity carries a command, the floating button is bound to that
                // command; otherwise it falls back to the request's own body.
                if (currentEntity instanceof CommandHolder) {
                    final CommandProto command = ((CommandHolder) currentEntity).getCommand();
                    final LargeRendererRequest largeRendererRequest = (LargeRendererRequest) this.argument;
                    final CommandProto requestBody = largeRendererRequest.requestBody;
                    // Copy the request's tracking params onto the command when it has any.
                    if (!(requestBody != null ? requestBody : CommandProto.DEFAULT_INSTANCE).trackingParams.isEmpty()) {
                        final GeneratedMessageLite.Builder commandBuilder = (GeneratedMessageLite.Builder) command.toBuilder();
                        CommandProto sourceBody;
                        if ((sourceBody = largeRendererRequest.requestBody) == null) {
                            sourceBody = CommandProto.DEFAULT_INSTANCE;
                        }
                        final ByteString trackingParams = sourceBody.trackingParams;
                        BuilderAccess.copyOnWrite(commandBuilder);
                        final CommandProto mergedCommand = (CommandProto) BuilderAccess.instance(commandBuilder);
                        // getClass() throws NullPointerException on a null ByteString, so a null
                        // is never stored.
                        trackingParams.getClass();
                        // The presence bit is set together with the field, as in the margin case.
                        mergedCommand.bitField |= 0x1;
                        mergedCommand.trackingParams = trackingParams;
                        final CommandProto builtCommand = (CommandProto) commandBuilder.build();
                        final IndexedSectionListController sectionController = (IndexedSectionListController) this.target;
                        // The merged command, not the entity's original one, is bound to the
                        // button.
                        sectionController.bindClickListener(sectionController.floatingButton, builtCommand, largeRendererRequest);
                        return;
                    }
                    final IndexedSectionListController directController = (IndexedSectionListController) this.target;
                    directController.bindClickListener(directController.floatingButton, command, largeRendererRequest);
                    return;
                }
                else {
                    final IndexedSectionListController buttonController = (IndexedSectionListController) this.target;
                    final ExtendedFloatingActionButton floatingButton = buttonController.floatingButton;
                    final LargeRendererRequest fallbackRequest = (LargeRendererRequest) this.argument;
                    CommandProto fallbackCommand;
                    // The request body is used only when bit 0x2000 of requestFlags is set;
                    // otherwise the button gets a null command.
                    if ((fallbackRequest.requestFlags & 0x2000) != 0x0) {
                        fallbackCommand = fallbackRequest.requestBody;
                        if (fallbackCommand == null) {
                            fallbackCommand = CommandProto.DEFAULT_INSTANCE;
                        }
                    }
                    else {
                        fallbackCommand = null;
                    }
                    buttonController.bindClickListener(floatingButton, fallbackCommand, fallbackRequest);
                    return;
                }
            case 16:
                // On false, the chip's progress visual is stopped: the selection drawable when
                // there is one, else the loading indicator.
                if (!(boolean) item) {
                    final MarchingPathDrawable selectionDrawable = ((ChipCloudChipPresenter) this.target).chipView.selectionDrawable;
                    if (selectionDrawable != null) {
                        selectionDrawable.stopAnimation();
                        selectionDrawable.setVisible(false, false);
                    }
                    else {
                        final ChipCloudChipLoadingIndicator loadingIndicator = ((ChipCloudChipPresenter) this.target).chipView.loadingIndicator;
                        final ValueAnimator animator = loadingIndicator.animator;
                        // The animator is ended, its listeners removed and the field cleared, so
                        // on the next false this block is skipped.
                        if (animator != null) {
                            animator.end();
                            loadingIndicator.animator.removeAllUpdateListeners();
                            loadingIndicator.animator = null;
                        }
                        // 8 is View.GONE, which hides the indicator and frees its layout space.
                        loadingIndicator.setVisibility(8);
                    }
                    ((Runnable) this.argument).run();
                    return;
                }
                break;
            case 17:
                // The observed pin state is whether the current entity is a pin status model.
                final boolean pinned = ((EntityUpdate) item).currentEntity instanceof PinStatusEntityModel;
                final Object menuTarget = this.target;
                final boolean expectedState = ((PinToggleConfig) this.argument).expectedState;
                final MenuItemPresenter menuItemPresenter = (MenuItemPresenter) menuTarget;
                final TaggedValue4 menuItem = menuItemPresenter.menuItem;
                // Only a menu item of kind 78861357 is treated as a ToggleMenuItem; any other
                // kind, or a missing item, is left untouched.
                if (menuItem != null && menuItem.kind == 78861357) {
                    final ToggleMenuItem toggleItem = (ToggleMenuItem) ((menuItem.kind == 78861357) ? menuItem.value : ToggleMenuItem.DEFAULT_INSTANCE);
                    boolean toggled;
                    // toggled is true when the observed pin state matches the expected one; for
                    // example pinned with expected true gives true, and unpinned with expected
                    // true gives false.
                    if (pinned == expectedState) {
                        toggled = true;
                    }
                    else {
                        toggled = false;
                    }
                    final CachedBooleanStore toggleHandler = menuItemPresenter.toggleHandler;
                    // The cached toggle value is written only when it disagrees.
                    if (toggleHandler != null && toggleHandler.isCachedValueEnabled(toggleItem) != toggled) {
                        menuItemPresenter.toggleHandler.setCachedValue(toggleItem, toggled);
                    }
                    // The menu item is rebuilt and its views refreshed only when the state
                    // changes, so repeated identical updates do no work.
                    if (toggleItem.toggled != toggled) {
                        final GeneratedMessageLite.Builder itemBuilder = menuItemPresenter.menuItem.toBuilder();
                        SpanUtils.setToggled(itemBuilder, toggled);
                        menuItemPresenter.menuItem = (TaggedValue4) itemBuilder.build();
                        menuItemPresenter.updateViews();
                        return;
                    }
                    break;
                }
                break;
            case 18:
                // The item is a combined array: four Optional states at indices 0 to 3 and an
                // ImmutableSet at index 4.
                final Object[] array = (Object[]) item;
                final Optional firstState = (Optional) array[0];
                final Optional secondState = (Optional) array[1];
                final Optional thirdState = (Optional) array[2];
                final Optional fourthState = (Optional) array[3];
                final OfflineBadgePresenter offlineBadgePresenter = (OfflineBadgePresenter) this.target;
                // When auto offline is complete, the final flag is true unless the set contains
                // the show key for this entity id; otherwise it is always false.
                if (offlineBadgePresenter.isAutoOfflineComplete()) {
                    final Object entityId = this.argument;
                    offlineBadgePresenter.updateState(firstState, secondState, thirdState, fourthState, !((ImmutableSet) array[4]).contains(ApiHelpers.getShowKey((String) entityId)));
                    return;
                }
                offlineBadgePresenter.updateState(firstState, secondState, thirdState, fourthState, false);
                return;
            case 19:
                final IndicatorState indicatorState = (IndicatorState) item;
                final boolean highlighted = ((PlaylistSyncBatch) this.argument).highlighted;
                // Ordinal 0 clears the backgrounds, 1 applies a one-colour dark gradient, and 2
                // applies the renderer's own selected or normal background.
                switch (indicatorState.ordinal()) {
                    case 0:
                        MusicVideoUtils.applyBackgroundGradient(((ShelfPresenter2) this.target).currentItem, ((ShelfPresenter2) this.target).contentContainer, null, false);
                        if (((ShelfPresenter2) this.target).primaryView != null) {
                            MusicVideoUtils.applyBackgroundGradient(((ShelfPresenter2) this.target).currentItem, ((ShelfPresenter2) this.target).primaryView, null, false);
                            return;
                        }
                        break;
                    case 1:
                        ShelfPresenter2 shelfPresenter = (ShelfPresenter2) this.target;
                        PresentContext renderContext = shelfPresenter.currentItem;
                        RelativeLayout contentContainer = shelfPresenter.contentContainer;
                        final long[] colors = { shelfPresenter.context.getColor(R.color.black_header_60) };
                        final GeneratedMessageLite.Builder gradientBuilder = GradientSpec.DEFAULT_INSTANCE.newBuilderForType();
                        final GeneratedMessageLite.Builder colorListBuilder = ColorList.DEFAULT_INSTANCE.newBuilderForType();
                        final LongArrayView colorValues = new LongArrayView(colors, 0, 1);
                        BuilderAccess.copyOnWrite(colorListBuilder);
                        final ColorList colorList = (ColorList) BuilderAccess.instance(colorListBuilder);
                        // The list is made mutable before addAll appends the single colour.
                        colorList.ensureMutable();
                        MessageAccess.addAll(colorValues, colorList.values);
                        BuilderAccess.copyOnWrite(gradientBuilder);
                        final GradientSpec gradient = (GradientSpec) BuilderAccess.instance(gradientBuilder);
                        final ColorList builtColors = (ColorList) colorListBuilder.build();
                        builtColors.getClass();
                        // getClass() on the line above throws on null before the colour list is
                        // attached as the gradient payload.
                        gradient.payload = builtColors;
                        gradient.type = 1;
                        MusicVideoUtils.applyBackgroundGradient(renderContext, contentContainer, (GradientSpec) gradientBuilder.build(), false);
                        // When the primary view is present it is cleared, not tinted.
                        if (((ShelfPresenter2) this.target).primaryView != null) {
                            MusicVideoUtils.applyBackgroundGradient(((ShelfPresenter2) this.target).currentItem, ((ShelfPresenter2) this.target).primaryView, null, false);
                            return;
                        }
                        break;
                    case 2:
                        // When highlighted, selectedBackground is used if bit 0x40 is set;
                        // otherwise background is used if bit 0x1 is set. A field whose bit is set
                        // but is null becomes the default instance, and an unset bit passes null.
                        if (highlighted) {
                            final ShelfPresenter2 highlightedShelf = (ShelfPresenter2) this.target;
                            final PresentContext highlightedContext = highlightedShelf.currentItem;
                            final RelativeLayout highlightedContainer = ((ShelfPresenter2) this.target).contentContainer;
                            GradientSpec selectedBackground;
                            if ((((ShelfPresenter2) this.target).currentRenderer.flags & 0x40) != 0x0) {
                                selectedBackground = ((ShelfPresenter2) this.target).currentRenderer.selectedBackground;
                                if (selectedBackground == null) {
                                    selectedBackground = GradientSpec.DEFAULT_INSTANCE;
                                }
                            }
                            else {
                                selectedBackground = null;
                            }
                            boolean rtl = true;
                            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL; only the
                            // highlighted background is drawn mirrored for right-to-left.
                            if (((ShelfPresenter2) this.target).context.getResources().getConfiguration().getLayoutDirection() != 1) {
                                rtl = false;
                            }
                            MusicVideoUtils.applyBackgroundGradient(highlightedContext, highlightedContainer, selectedBackground, rtl);
                        }
                        else {
                            final ShelfPresenter2 plainShelf = (ShelfPresenter2) this.target;
                            final PresentContext plainContext = plainShelf.currentItem;
                            final RelativeLayout plainContainer = ((ShelfPresenter2) this.target).contentContainer;
                            GradientSpec background;
                            if ((((ShelfPresenter2) this.target).currentRenderer.flags & 0x1) != 0x0) {
                                background = ((ShelfPresenter2) this.target).currentRenderer.background;
                                if (background == null) {
                                    background = GradientSpec.DEFAULT_INSTANCE;
                                }
                            }
                            else {
                                background = null;
                            }
                            MusicVideoUtils.applyBackgroundGradient(plainContext, plainContainer, background, false);
                        }
                        // primaryBackground follows bit 0x10 in the same way and is never
                        // mirrored.
                        if (((ShelfPresenter2) this.target).primaryView != null) {
                            GradientSpec primaryBackground = null;
                            if ((((ShelfPresenter2) this.target).currentRenderer.flags & 0x10) != 0x0) {
                                primaryBackground = ((ShelfPresenter2) this.target).currentRenderer.primaryBackground;
                                if (primaryBackground == null) {
                                    primaryBackground = GradientSpec.DEFAULT_INSTANCE;
                                }
                            }
                            MusicVideoUtils.applyBackgroundGradient(((ShelfPresenter2) this.target).currentItem, ((ShelfPresenter2) this.target).primaryView, primaryBackground, false);
                            return;
                        }
                        return;
                }
                break;
            default:
                // Default branch: target is the selection checker and argument the overlay
                // presenter.
                final YouTubePlayerStateEvent playerStateEvent = (YouTubePlayerStateEvent) item;
                final JamSelectionChecker jamSelectionChecker = (JamSelectionChecker) this.target;
                float floatValue;
                // The animation value comes from the current playback item's badge when one is
                // present; otherwise it is 1.0.
                if (jamSelectionChecker.getItem().isPresent() && jamSelectionChecker.getItem().get() instanceof PlaybackItemInfo && ((PlaybackItemInfo) jamSelectionChecker.getItem().get()).getBadge().isPresent()) {
                    floatValue = (Float) ((PlaybackItemInfo) jamSelectionChecker.getItem().get()).getBadge().get();
                }
                else {
                    floatValue = 1.0f;
                }
                final Object overlayPresenter = this.argument;
                // While playing, the state is set to ACTIVE and the emitted flag tells whether the
                // playing slot is case 11 or a true case 20. A true case 20 animates the indicator
                // forward; otherwise the dimensions, null unless case 11, are bound.
                if (playerStateEvent.isPlaying()) {
                    final ThumbnailOverlayPresenter2 playingPresenter = (ThumbnailOverlayPresenter2) overlayPresenter;
                    playingPresenter.playbackState.onNext(IndicatorState.ACTIVE);
                    playingPresenter.activeState.onNext(playingPresenter.model.playingCase == 11 || (playingPresenter.model.playingCase == 20 && (boolean) playingPresenter.model.playingValue));
                    if (playingPresenter.model.playingCase == 20 && (boolean) playingPresenter.model.playingValue) {
                        playingPresenter.animateIndicator(true, floatValue);
                        return;
                    }
                    Dimensions3 dimensions = null;
                    if (playingPresenter.model.playingCase == 11) {
                        dimensions = (Dimensions3) playingPresenter.model.playingValue;
                    }
                    playingPresenter.bindPlayStatus(dimensions);
                    return;
                }
                else {
                    // When the event is neither paused nor state 4, the overlay is only refreshed.
                    if (!playerStateEvent.isPaused() && playerStateEvent.state != 4) {
                        ((ThumbnailOverlayPresenter2) overlayPresenter).refreshOverlay();
                        return;
                    }
                    // The paused path mirrors the playing one with cases 18 and 21 and animates
                    // with false.
                    final ThumbnailOverlayPresenter2 pausedPresenter = (ThumbnailOverlayPresenter2) overlayPresenter;
                    pausedPresenter.playbackState.onNext(IndicatorState.ACTIVE);
                    pausedPresenter.activeState.onNext(pausedPresenter.model.pausedCase == 18 || (pausedPresenter.model.pausedCase == 21 && (boolean) pausedPresenter.model.pausedValue));
                    if (pausedPresenter.model.pausedCase == 21 && (boolean) pausedPresenter.model.pausedValue) {
                        pausedPresenter.animateIndicator(false, floatValue);
                        return;
                    }
                    Dimensions3 pausedDimensions = null;
                    if (pausedPresenter.model.pausedCase == 18) {
                        pausedDimensions = (Dimensions3) pausedPresenter.model.pausedValue;
                    }
                    pausedPresenter.bindPlayStatus(pausedDimensions);
                    return;
                }
        }
    }

    // Same as the three-argument constructor, with argument and target swapped.
    public DispatchConsumer3(final Object argument, final Object target, final int caseId, final byte[] unused) {
        this.caseId = caseId;
        this.argument = argument;
        this.target = target;
    }
}
