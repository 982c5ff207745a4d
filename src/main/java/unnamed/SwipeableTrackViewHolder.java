/*
 * Binds one track row inside a swipeable layout: onBindItem fills title, subtitle, badges,
 * thumbnail aspect ratio and menus from a RowRenderer and subscribes to queue, player, color and
 * playback-state streams, while setAdapter undoes that binding so the holder can be reused. The
 * active flag, thumbnailColors and isNowPlayingVisible together drive the row background, gradient
 * and playing indicator, and drawItemAnimation repaints that background while the row is dragged.
 * patch_jamBindRow binds a row for a PlaybackSession2, registers the swipe layout and builds
 * swipe-action holders, which setAdapter later hands back to sectionHost. Clicks and menus try the
 * JamPlayback and JamMenu paths before the local row state.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.Internal;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.Observable;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.internal.disposables.DisposableHelper;
import androidx.core.view.ViewCompat;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.landadex.extension.music.patches.jam.JamMenu;
import app.landadex.extension.music.patches.jam.JamPlayback;
import app.landadex.extension.music.patches.jam.YouTubeMusicBridge;

import com.google.android.apps.youtube.music.offline.views.OfflineBadgeView;
import com.google.android.apps.youtube.music.player.indicator.RoundedPlayingIndicatorView;
import com.google.android.libraries.youtube.common.ui.FixedAspectRatioFrameLayout;
import com.google.android.libraries.youtube.common.ui.swipelayout.SwipeLayout;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import dagger.Lazy;
import io.reactivex.disposables.Disposable;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SwipeableTrackViewHolder extends BaseViewHolder implements DragTouchHelper, ClickHandler, JamMenu.Row {

    public final Context context;
    /**
     * Wraps rowView; its swipeLayout is the holder's root view returned by getView2, so anything
     * attached to the root goes to the swipe layout rather than to rowView.
     */
    private final ItemContainer swipeContainer;
    public final SwipeLayout swipeLayout;
    private final View contentView;
    public final View rowView;
    private final TextView titleView, subtitleView;
    private final RoundedPlayingIndicatorView playingIndicator;
    private final ImageViewHolder badgeRenderer;
    private final View placeholderView;
    public final PlaybackService playerBridge;
    private final PlaybackEnvironment playbackEnv;
    public final BehaviorProcessor selectionState;
    private final SelectionState playbackStateHolder;
    private final ItemAdapter sectionHost;
    public final Builder tracker;
    private final ColorFadeAnimator slideAnimator;
    public final DevicePickerSession eventLogger;
    private final int horizontalPadding;
    private final InteractionLogClickListener actionController;
    private final CloseConfirmationHost adapterCallback;
    private final MenuActionCallbacks menuController;
    /**
     * Swipe-action holders appended by patch_jamBindRow; setAdapter returns each one to
     * sectionHost and empties the list.
     */
    private final List holders = new ArrayList<>();
    private final Lazy fragmentProvider;
    private final Lazy jamControllerProvider;
    private final ExperimentFlags flags;
    private final HapticsController jamLauncher;
    private final LinearLayout badgeContainer;
    private final FrameLayout gradientFrame;
    private final FixedAspectRatioFrameLayout thumbnailFrame;
    private final ImageView primaryButton, secondaryButton;
    private final ExperimentFlags experimentFlags;
    private final PlayerLogger swipeActions;
    private final Observable queueObservable;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * When set, clearDragState emits FALSE on selectionState once and then resets this flag.
     */
    public boolean pendingSelection;
    public PlaybackSession2 jamState;
    /**
     * Guards the two player and queue state subscriptions in onBindItem so they are added to
     * disposables once per binding; setAdapter resets it and clears them.
     */
    private boolean listenersAttached;
    private RowRenderer rowData;
    public PlayerDockState playerState = PlayerDockState.DISMISSED;
    /**
     * Row index relative to its section, computed in onBindItem; it keeps its last value, or -1
     * initially, when either bundle position is missing.
     */
    public int position = -1;
    private SwipeLayoutRegistry swipeAction;
    private boolean useAltSubtitle;
    private Disposable colorDisposable;
    private Disposable queueDisposable;
    private Disposable playbackDisposable;
    /**
     * Null until a scheme arrives; onBindItem, setAdapter, drawItemAnimation and animateColor all
     * skip thumbnail colors while it is null.
     */
    public ColorScheme thumbnailColors;
    public boolean active;
    private final OfflineBadgePresenter2 sectionBinder;
    private LayersInteractionLogger trackingParams;
    private final Observable colorObservable;

    public SwipeableTrackViewHolder(final Context context,
                             ImageLoader imageLoader,
                             PlaybackService playerBridge,
                             PlaybackEnvironment playbackEnv,
                             final MenuActionCallbacks menuController,
                             SelectionState playbackStateHolder, ItemAdapter sectionHost,
                             BehaviorProcessor selectionState,
                             Observable colorObservable,
                             Observable queueObservable,
                             Builder tracker, ContentSizerFactory offlineBadgeSectionBinderFactory, DevicePickerSession eventLogger, ExperimentFlags experimentFlags,
                             PlayerLogger swipeActions, ServiceRegistry serviceRegistry, HapticsController jamLauncher, ThemeColors themeColors, Lazy fragmentProvider, Lazy jamControllerProvider, ExperimentFlags flags) {
        this.context = context;
        this.playerBridge = playerBridge;
        this.playbackEnv = playbackEnv;
        // rowView is placed inside this wrapper by setView further down, and getView2 exposes the
        // wrapper's swipe layout rather than rowView.
        swipeContainer = new SwipeLayoutHolder(context);
        swipeLayout = ((SwipeLayoutHolder) swipeContainer).swipeLayout;

        this.adapterCallback = new CloseConfirmationHost(this);

        this.menuController = menuController;
        this.playbackStateHolder = playbackStateHolder;
        this.selectionState = selectionState;
        this.sectionHost = sectionHost;
        this.queueObservable = queueObservable;
        this.tracker = tracker;
        this.eventLogger = eventLogger;
        this.experimentFlags = experimentFlags;
        this.swipeActions = swipeActions;
        this.fragmentProvider = fragmentProvider;
        this.jamControllerProvider = jamControllerProvider;
        this.flags = flags;

        rowView = LayoutInflater.from(context).inflate(2131624746, null);
        contentView = rowView.findViewById(R.id.content_frame);
        titleView = rowView.findViewById(R.id.track_title);
        subtitleView = rowView.findViewById(R.id.track_subtitle);
        playingIndicator = rowView.findViewById(R.id.playing_indicator);
        thumbnailFrame = rowView.findViewById(R.id.aspect_ratio_frame);
        gradientFrame = rowView.findViewById(R.id.gradient_frame);
        // The gradient fades from fully transparent to a themed color; the orientation below is
        // mirrored for right-to-left layouts so the fade always runs from the top start corner to
        // the bottom end corner.
        int[] colors = {Color.TRANSPARENT, context.getColor(2131103708)};

        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TL_BR;
        if (context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            orientation = GradientDrawable.Orientation.TR_BL;
        }
        gradientFrame.setBackground(new GradientDrawable(orientation, colors));

        badgeContainer = rowView.findViewById(R.id.badge_container);

        ImageView badgeImage = rowView.findViewById(R.id.badge);
        // The same badge ImageView is also handed to the offline badge presenter below, so both
        // write to one view.
        badgeRenderer = ImageViewHolders.create(imageLoader, badgeImage);
        primaryButton = rowView.findViewById(R.id.primary_action_button);
        secondaryButton = rowView.findViewById(R.id.secondary_overflow_button);
        primaryButton.setImageResource(themeColors.getSecondaryColor(ColorToken.DRAG_HANDLE));
        secondaryButton.setImageResource(themeColors.getSecondaryColor(ColorToken.OVERFLOW_MENU));

        this.colorObservable = colorObservable;
        this.jamLauncher = jamLauncher;

        horizontalPadding = context.getResources()
                .getDimensionPixelSize(2131166850);

        swipeContainer.setView(rowView);

        // The command router comes from the service registry and requireNonNull throws at
        // construction if the provider yields null; trackingParams stays the EMPTY logger until
        // onBindItem or patch_jamBindRow supplies one.
        actionController = new InteractionLogClickListener(Objects.requireNonNull((CommandRouter2) ((InstanceProvider) serviceRegistry.delegate).get()), swipeContainer, this);
        trackingParams = LayersInteractionLogger.EMPTY;

        placeholderView = rowView.findViewById(R.id.offline_icon_placeholder);
        AppCompatImageView offlineBadgeImage = rowView.findViewById(R.id.offline_icon);
        OfflineBadgeView offlineBadgeView = rowView.findViewById(R.id.offline_view);

        // Pulls the activity, offline store, state tracker and UI scheduler from the factory's
        // providers, each checked non-null, and gives the presenter the offline views and badge
        // image it updates on bind and unbind.
        sectionBinder = new OfflineBadgePresenter2(Objects.requireNonNull((FragmentActivity) ((InstanceProvider) offlineBadgeSectionBinderFactory.hostActivityProvider).get()),
                Objects.requireNonNull((OfflineStore) ((InstanceProvider) offlineBadgeSectionBinderFactory.offlineStoreProvider).get()),
                Objects.requireNonNull((OfflineStateTracker) ((InstanceProvider) offlineBadgeSectionBinderFactory.offlineStateTrackerProvider).get()),
                Objects.requireNonNull((UiScheduler) ((InstanceProvider) offlineBadgeSectionBinderFactory.schedulerProvider).get()), offlineBadgeView,
                Objects.requireNonNull(offlineBadgeImage), badgeImage);
        // slideAnimator owns the row background color; setAdapter, onBindItem and animateColor all
        // drive it.
        slideAnimator = new BackgroundColorCallback(this);
    }

    /**
     * Used as the tracking payload registered in patch_jamBindRow and as the result of serialize.
     */
    protected static byte[] serializeRenderer(RowRenderer renderer) {
        return renderer.extras.toByteArray();
    }

    /**
     * With the downloads flag on, returns true unless the player is maximized on the additional
     * view or on now playing; with it off, the result is just the radio flag.
     */
    private boolean isNowPlayingVisible() {
        ProductionController productionController =
                (ProductionController) jamControllerProvider.get();
        if (productionController.isDownloadsFlagEnabled()) {
            return !playerState.isAnyOf(PlayerDockState.MAXIMIZED_PLAYER_ADDITIONAL_VIEW, PlayerDockState.MAXIMIZED_NOW_PLAYING);
        }
        return ((ProductionController) jamControllerProvider.get()).isRadioFlagEnabled();
    }

    @Override
    public View getView2() {
        return swipeLayout;
    }

    /**
     * Undoes onBindItem and patch_jamBindRow so the holder can be rebound: image request,
     * subscriptions, badges, padding, drag state, swipe actions and menu are released.
     * Subscription fields are disposed but not nulled, so the next onBindItem finds them disposed
     * and subscribes again.
     */
    @Override
    public void setAdapter(ItemAdapter adapter) {
        badgeRenderer.clear();

        // Only the player and queue state subscriptions live in disposables; clear disposes them
        // while leaving the container usable for the next bind.
        if (listenersAttached) {
            listenersAttached = false;
            disposables.clear();
        }

        actionController.reset();

        sectionBinder.unbind(adapter);
        // Emptying badgeContainer is what makes onBindItem rebuild the badges, since it only
        // builds them into a container with no children.
        UiHelpers3.removeAllChildren(badgeContainer, adapter);
        Disposable observable = colorDisposable;
        // After color updates stop, the animator is set straight to the dimmed color of the last
        // known scheme, if there is one.
        if (observable != null) {
            DisposableHelper.dispose((AtomicReference) observable);
            if (thumbnailColors != null) {
                slideAnimator.onColorChanged(dimmedThumbnailColor(thumbnailColors));
            }
        }
        UiHelpers3.setHorizontalPadding(contentView, 0, 0);

        if (queueDisposable != null) {
            DisposableHelper.dispose((AtomicReference) queueDisposable);
        }

        if (playbackDisposable != null) {
            DisposableHelper.dispose((AtomicReference) playbackDisposable);
        }

        clearDragState();

        // The touch listener from attachCallback is removed only when this flag is on; otherwise
        // it stays on the primary button across rebinds.
        if (flags.getBooleanFlag(45876140L, false)) {
            primaryButton.setOnTouchListener(null);
        }

        // Each swipe-action holder built by patch_jamBindRow goes back to sectionHost before the
        // list is emptied.
        for (ItemHolder holder : (List<ItemHolder>) holders) {
            holder.setAdapter(sectionHost);
        }

        holders.clear();

        // Mirrors the registration in patch_jamBindRow: unregister, drop both swipe callbacks,
        // replace start and end views with the empty list, then forget the registry so this block
        // runs once per registration.
        if (swipeAction != null) {
            swipeAction.unregister(swipeLayout);
            swipeLayout.leftCallback = null;
            swipeLayout.rightCallback = null;

            ItemList empty = EmptyItemList.INSTANCE;

            ViewUtils.setStartViews(swipeLayout, empty);
            ViewUtils.setEndViews(swipeLayout, empty);

            swipeAction = null;
        }

        menuController.releaseMenu(swipeLayout);
    }

    /**
     * Subscriptions are created only when their field is null or disposed, so repeated binds
     * without setAdapter reuse them; the playback-state stream is subscribed only while the
     * downloads flag is on.
     */
    @Override
    public void onBindItem(ItemBundle pageArgs, Object renderer) {
        RowRenderer row = (RowRenderer) renderer;

        ViewCompat.setAccessibilityDelegate(
                getView2(), new ActionAccessibilityDelegate2(this));

        if (queueDisposable == null || queueDisposable.isDisposed()) {
            queueDisposable = queueObservable
                    .chain(new SwitchFunction9(this, 3)).subscribe(
                            new SwitchConsumer8(this, 10),
                            new EventConsumer3(3));
        }

        if (((ProductionController) jamControllerProvider
                .get())
                .isDownloadsFlagEnabled()) {
            if (playbackDisposable == null || playbackDisposable.isDisposed()) {
                playbackDisposable =
                        ((PlayerStateSource) fragmentProvider.get()).getCurrentState()
                                .subscribe(new SwitchConsumer8(this, 11),
                                        new EventConsumer3(3));
            }
        }

        // The padded bundle supplies positions, badge sections and the offline presenter's
        // arguments, while pageArgs still supplies the logger, extras, menu toggles and the swipe
        // container's arguments.
        ItemBundle cardArgs = UiHelpers3.applyPagePadding(contentView, pageArgs);

        TextView subtitle = subtitleView;
        subtitle.setTextAppearance(2132084181);

        // Position is made relative to the section: adapter position 7 in a section starting at 3
        // gives 4; if either value is -1 the previous position is kept.
        int parentPosition = cardArgs.getInt("sectionControllerPosition", /* defaultValue= */ -1);
        int adapterPosition = cardArgs.getInt("position", /* defaultValue= */ -1);
        if (adapterPosition >= 0 && parentPosition >= 0) {
            position = adapterPosition - parentPosition;
        }

        trackingParams = pageArgs.logger;
        // The click command is passed only when flag bit 0x100 is set, falling back to the default
        // command if the field is null; without the bit the listener gets null.
        actionController.configure(trackingParams,
                (row.flags & 0x100) != 0
                        ? (row.modifiedAt == null ? CommandProto.DEFAULT_INSTANCE : row.modifiedAt)
                        : null, pageArgs.getExtras(), null);

        rowData = row;
        // Flag bit 0x800 switches the row to tooltip mode: the tooltip goes in the subtitle and
        // the title is hidden.
        boolean showSecondaryTooltip = (row.flags & 0x800) != 0;
        useAltSubtitle = showSecondaryTooltip;

        LinearLayout badgeContainer = this.badgeContainer;
        // Badges are built only into an empty container; setAdapter empties it, so a rebind
        // without it keeps the existing badge views.
        if (badgeContainer.getChildCount() == 0) {
            ImmutableList.Builder requestBuilder = ImmutableList.builderWithExpectedSize(4);

            for (ServiceRequest req : (List<ServiceRequest>) row.children) {
                if (req != null) {
                    // A child with presence bit 0x1000000 contributes its music badge only if that
                    // badge lists no display modes or includes the playback-queue mode; a child
                    // without that bit but with bit 2 contributes its item record instead. Null
                    // children add nothing.
                    if ((req.presence & 0x1000000) != 0) {
                        MusicBadgeRenderer badge = req.badge;
                        if (badge == null) {
                            badge = MusicBadgeRenderer.DEFAULT_INSTANCE;
                        }
                        if (badge.displayModes.size() == 0 ||
                                new Internal.ListAdapter(badge.displayModes,
                                        MusicBadgeRenderer.badgeExtensionFactory).contains(
                                        MusicInlineBadgeDisplayMode
                                                .MUSIC_INLINE_BADGE_DISPLAY_MODE_PLAYBACK_QUEUE)) {
                            RowItemBuilder itemBuilder =
                                    (RowItemBuilder) RowItem.DEFAULT_INSTANCE.newBuilderForType();
                            itemBuilder.setExtension(
                                    BadgeExtensions.musicBadgeExtension,
                                    req.badge == null
                                            ? MusicBadgeRenderer.DEFAULT_INSTANCE
                                            : req.badge);
                            requestBuilder.add((RowItem) itemBuilder.build());
                        }
                    } else  if ((req.presence & 2) != 0) {
                        RowItemBuilder itemBuilder =
                                (RowItemBuilder) RowItem.DEFAULT_INSTANCE.newBuilderForType();
                        itemBuilder.setExtension(
                                ItemRecordExtensions.itemRecord,
                                req.record == null
                                        ? ItemRecord.DEFAULT_INSTANCE
                                        : req.record);
                        requestBuilder.add((RowItem) itemBuilder.build());
                    }
                }
            }
            UiHelpers3.bindSectionItems(requestBuilder.build(), badgeContainer, sectionHost,
                    cardArgs);
        }

        // Every StyledIconView among the badges is tinted with one themed color, including badge
        // views kept from an earlier bind.
        for (int i = 0; i < badgeContainer.getChildCount(); i++) {
            View view = badgeContainer.getChildAt(i);

            if (view instanceof StyledIconView) {
                Drawable drawable = ((StyledIconView) view).getDrawable();
                ColorUtils.tintDrawable(drawable, this.context.getColor(2131103747));
            }
        }

        // The video type comes from the payload extension of the row command: with status flag bit
        // 1 set, the settings width is read as a MusicVideoType number, unknown if unmapped;
        // without that bit the type is ATV.
        MusicVideoType videoType;
        CommandProtoLite commandProtoLite = row.modifiedAt;
        if (commandProtoLite == null) {
            commandProtoLite = CommandProto.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension payloadExtension = ExtensionAccess.checkIsLite(PayloadRegistry.payloadExtension);
        ExtensionAccess.verifyExtensionContainingType(commandProtoLite, payloadExtension);
        Object payload = ExtensionAccess.getField(commandProtoLite, payloadExtension);
        ContainerStatus status = ((ContainerConfig) (payload == null
                ? payloadExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(payloadExtension, payload))).status;
        if (((status == null ? ContainerStatus.DEFAULT_INSTANCE : status).flags & 1) != 0) {
            commandProtoLite = row.modifiedAt;
            if (commandProtoLite == null) {
                commandProtoLite = CommandProto.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension payloadExtension2 = ExtensionAccess.checkIsLite(PayloadRegistry.payloadExtension);
            ExtensionAccess.verifyExtensionContainingType(commandProtoLite, payloadExtension2);
            Object payload2 = ExtensionAccess.getField(commandProtoLite, payloadExtension2);
            ContainerStatus status2 = ((ContainerConfig) (payload2 == null
                    ? payloadExtension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(payloadExtension2, payload2))).status;
            ContainerSettings settings = (status2 == null ? ContainerStatus.DEFAULT_INSTANCE : status2).settings;
            videoType = MusicVideoType.fromNumber(
                    (settings == null ? ContainerSettings.DEFAULT_INSTANCE : settings).width);
            if (videoType == null) {
                videoType = MusicVideoType.MUSIC_VIDEO_TYPE_UNKNOWN;
            }
        } else {
            videoType = MusicVideoType.MUSIC_VIDEO_TYPE_ATV;
        }

        // Non-playable types start with a 16:9 frame and playable ones with a square frame; the
        // flag-gated block below may override this from the thumbnail size.
        float ratio = true != MusicVideoTypes.isPlayableType(videoType) ? (16f / 9f) : 1f;
        if (experimentFlags.getBooleanFlagSafe(200, 45740538L, true)) {
            ArtworkThumbnail artworkThumbnail = row.background;
            if (artworkThumbnail == null) {
                artworkThumbnail = ArtworkThumbnail.DEFAULT_INSTANCE;
            }
            // Only the last thumbnail in the list is measured, and a zero height keeps the
            // type-based ratio. For 1280x720 the ratio is about 1.78, above the limit, giving
            // 16:9; 600x600 gives 1.0 and a square frame.
            if (artworkThumbnail.thumbnails_.size() > 0) {
                Thumbnail thumbnail;
                artworkThumbnail = row.background;
                if (artworkThumbnail == null) {
                    artworkThumbnail = ArtworkThumbnail.DEFAULT_INSTANCE;
                }
                thumbnail = (Thumbnail) artworkThumbnail.thumbnails_.get(artworkThumbnail.thumbnails_.size() - 1);
                int thumbnailHeight = thumbnail.height;
                if (thumbnailHeight > 0) {
                    // Thumbnails wider than 25:18 get a 16:9 frame, all others a square one.
                    if (thumbnail.width / (float) thumbnailHeight > 1.3888888f) {
                        ratio = 16f / 9f;
                    } else
                        ratio = 1f;
                }
            }
        }
        thumbnailFrame.aspectRatio = ratio;

        // Before any new color arrives, the animator's color is set to the dimmed color of the
        // scheme seen earlier.
        ColorScheme colors = thumbnailColors;
        if (colors != null) {
            slideAnimator.color = dimmedThumbnailColor(colors);
        }

        if (colorDisposable == null || colorDisposable.isDisposed()) {
            colorDisposable = colorObservable.map(
                    new SwitchingPredicate(this, 17)).subscribe(
                    new SwitchConsumer8(this, 12), new EventConsumer3(3));
        }

        // With tooltip mode off, the label fills the subtitle when bit 1 is set and the hint fills
        // the title when bit 2 is set; a cleared bit passes null to the formatter.
        if (useAltSubtitle) {
            subtitle.setText(TextFormatter.format(null, (row.flags & 0x800) != 0
                    ? (row.tooltip == null ? FormattedText.DEFAULT_INSTANCE : row.tooltip) : null, null, false));
            titleView.setVisibility(View.GONE);
        } else {
            subtitle.setText(TextFormatter.format(null, (row.flags & 1) != 0
                    ? (row.label == null ? FormattedText.DEFAULT_INSTANCE : row.label) : null, null, false));
            Spanned title = TextFormatter.format(null, (row.flags & 2) != 0
                    ? (row.hint == null ? FormattedText.DEFAULT_INSTANCE : row.hint) : null, null, false);

            TextView titleView = this.titleView;
            titleView.setText(title);

            // If a duration can be derived from the formatted title, the title is rebuilt from the
            // hint with that duration as its label.
            Optional duration = MusicVideoUtils.formatDuration(title, context.getResources());
            if (duration.isPresent()) {
                titleView.setText(TextFormatter.formatWithLabel(
                        row.hint == null ? FormattedText.DEFAULT_INSTANCE : row.hint, (String) duration.get()));
            }
            titleView.setVisibility(View.VISIBLE);
        }
        // Runs after rowData is assigned so setIndicatorPlaying reads this row's animation speed
        // rather than the previous row's.
        updateLayoutState();
        badgeRenderer.loadRequest(
                row.background == null ? ArtworkThumbnail.DEFAULT_INSTANCE : row.background, null);

        // Start padding comes from the dimension read in the constructor; end padding is always
        // zero.
        rowView.setPaddingRelative(
                horizontalPadding, rowView.getPaddingTop(), 0, rowView.getPaddingBottom());
        bindMenuItems((ToggleAdapter) pageArgs.getItemPart("sharedToggleMenuItemMutations"));

        // Both state streams are filtered by EventTypeFilter(1) and routed to adapterCallback, the
        // CloseConfirmationHost built around this holder; keeping them in disposables lets
        // setAdapter drop them together.
        if (!listenersAttached) {
            listenersAttached = true;
            Disposable[] subscriptions = new Disposable[2];
            subscriptions[0] = ((Observable) playbackEnv.getEvents().playerStateEvents)
                    .filter(new EventTypeFilter(1)).subscribe(
                            new SwitchConsumer8(adapterCallback, 13),
                            new EventConsumer3(4));
            subscriptions[1] = ((Observable) playbackEnv.getEvents().queueStateEvents)
                    .filter(new EventTypeFilter(1)).subscribe(
                            new SwitchConsumer8(adapterCallback, 14),
                            new EventConsumer3(4));
            disposables.addAll(subscriptions);
        }

        swipeContainer.createView(pageArgs);
        sectionBinder.bind(cardArgs, renderer);
    }

    @Override
    protected byte[] serialize(Object renderer) {
        return serializeRenderer((RowRenderer) renderer);
    }

    @Override
    public int getDragDirs() {
        return 3;
    }

    /**
     * Returns the section-relative position set in onBindItem, -1 before any bind that carried
     * both positions.
     */
    @Override
    public int getSwipeDirs() {
        return position;
    }

    /**
     * Also runs from setAdapter. The background survives only for an active row with data; a
     * pending selection is reported as FALSE once, then cleared so repeated calls do not emit
     * again.
     */
    @Override
    public void clearDragState() {
        Bootstrap.clearViewState(getView2());

        if (rowData == null || !active) {
            rowView.setBackground(null);
        }

        if (pendingSelection) {
            selectionState.onNext(Boolean.FALSE);
        }
        pendingSelection = false;
    }

    /**
     * The touch forwarder on the primary button is the only hook set here; setAdapter removes it
     * only when its flag is on.
     */
    @Override
    public void attachCallback(ViewHolderBinder callback) {
        primaryButton.setOnTouchListener(new TouchForwarder(this, callback, 3));
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
    }

    /**
     * Only vertical movement is applied, since dX is passed as 0. With no scheme the themed
     * default color is used; when now playing is visible, the scheme's dark text color; otherwise
     * the darkened dark color, which dimmedThumbnailColor and thumbnailColor both return in that
     * case.
     */
    @Override
    public void drawItemAnimation(Canvas canvas, RecyclerView recyclerView, android.support.v7.widget.RecyclerView.ViewHolder viewHolder,
                                  float dX, float dY, int actionState, boolean isCurrentlyActive) {
        int color = context.getColor(2131102470);
        if (thumbnailColors != null) {
            if (isNowPlayingVisible()) {
                color = thumbnailColor(thumbnailColors);
            } else if (active) {
                color = dimmedThumbnailColor(thumbnailColors);
            } else {
                color = thumbnailColor(thumbnailColors);
            }
        }

        Bootstrap.applySwipeFraction(recyclerView, getView2(), 0.0f, dY,
                isCurrentlyActive);

        // OR-ing 0xFF000000 forces full alpha, so 0x40336699 becomes 0xFF336699. When now playing
        // is visible the background clears at dY 0; otherwise it is left as it was until the row
        // moves.
        if (isNowPlayingVisible()) {
            rowView.setBackgroundColor(dY != 0 ? color | 0xFF000000 : Color.TRANSPARENT);
        } else {
            if (dY != 0)
                rowView.setBackgroundColor(color | 0xFF000000);
        }
    }

    @Override
    public void drawOverlay(Canvas canvas) {
        getView2();
    }

    @Override
    public void resetItemView() {
        getView2();
    }

    /**
     * Darkens the scheme's dark color by 0.23 unless now playing is visible, when the row gets no
     * tint; animateColor and onBindItem feed this to the slide animator.
     */
    public int dimmedThumbnailColor(ColorScheme colorScheme) {
        return isNowPlayingVisible() ? Color.TRANSPARENT : ColorUtils.darkenColor(colorScheme.dark.color, 0.23);
    }

    /**
     * Like dimmedThumbnailColor, but when now playing is visible it returns the scheme's dark text
     * color instead of transparent.
     */
    public int thumbnailColor(ColorScheme colorScheme) {
        return isNowPlayingVisible() ? colorScheme.dark.textColor : ColorUtils.darkenColor(colorScheme.dark.color, 0.23);
    }

    /**
     * Stores the session for the menu and click paths and registers the serialized renderer with
     * the bundle's logger before binding; then registers the swipe layout with any
     * SwipeLayoutRegistry in the bundle and closes it so the row starts unswiped.
     */
    public void patch_jamBindRow(ItemBundle cardArgs, RowRenderer renderer,
                                 PlaybackSession2 playbackSession) {
        jamState = playbackSession;
        trackingParams = cardArgs.logger;
        byte[] serializedData = serializeRenderer(renderer);
        trackingParams.registerRequest(new ByteArrayRequest(serializedData));
        bind(cardArgs, renderer);
        swipeAction = (SwipeLayoutRegistry) BundleContexts.findPresentContext(cardArgs, SwipeLayoutRegistry.class);
        if (swipeAction != null) {
            swipeAction.register(swipeLayout);
        }

        SwipeLayout swipeLayout = this.swipeLayout;
        swipeLayout.close();
        // Builds one destructive-style button config; each copyOnWrite precedes a direct write to
        // the builder's instance, and bits 1 and 2 mark the count and style as set.
        GeneratedMessageLite.Builder gridBuilder = RowButtonSpec.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder configBuilder = RowButtonConfig.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(configBuilder);
        RowButtonConfig rowButtonConfig1 = (RowButtonConfig) BuilderAccess.instance(configBuilder);
        rowButtonConfig1.buttonCount = 1;
        rowButtonConfig1.bits |= 1;
        SwipeableRowButtonBackgroundStyle styleEnum = SwipeableRowButtonBackgroundStyle.MUSIC_SWIPEABLE_ROW_BUTTON_BACKGROUND_STYLE_DESTRUCTIVE;
        BuilderAccess.copyOnWrite(configBuilder);
        RowButtonConfig rowButtonConfig2 = (RowButtonConfig) BuilderAccess.instance(configBuilder);
        rowButtonConfig2.styleNumber = styleEnum.number;
        rowButtonConfig2.bits |= 2;
        RowButtonConfig rowButtonConfig3 = (RowButtonConfig) configBuilder.build();

        BuilderAccess.copyOnWrite(gridBuilder);
        RowButtonSpec rowButtonSpec1 = (RowButtonSpec) BuilderAccess.instance(gridBuilder);
        // getClass() throws if the built message is null before it is stored.
        rowButtonConfig3.getClass();
        rowButtonSpec1.config = rowButtonConfig3;
        rowButtonSpec1.bits |= 1;
        RowButtonSpec rowButtonSpec2 = (RowButtonSpec) gridBuilder.build();

        // The same spec fills both sides of the pair, with mode 2; bits 1, 2 and 4 mark first,
        // second and mode as set.
        GeneratedMessageLite.Builder buttonPairBuilder =
                RowButtonPair.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(buttonPairBuilder);
        RowButtonPair rowButtonPair1 = (RowButtonPair) BuilderAccess.instance(buttonPairBuilder);
        rowButtonSpec2.getClass();
        rowButtonPair1.first = rowButtonSpec2;
        rowButtonPair1.bits |= 1;
        BuilderAccess.copyOnWrite(buttonPairBuilder);
        RowButtonPair rowButtonPair2 = (RowButtonPair) BuilderAccess.instance(buttonPairBuilder);
        rowButtonSpec2.getClass();
        rowButtonPair2.second = rowButtonSpec2;
        rowButtonPair2.bits |= 2;
        BuilderAccess.copyOnWrite(buttonPairBuilder);
        RowButtonPair rowButtonPair3 = (RowButtonPair) BuilderAccess.instance(buttonPairBuilder);
        rowButtonPair3.mode = 2;
        rowButtonPair3.bits |= 4;
        RowButtonPair rowButtonPair4 = (RowButtonPair) buttonPairBuilder.build();
        // Holders are appended, not replaced; setAdapter is what empties the list between binds.
        holders.addAll(MusicVideoUtils.buildSwipeActions(
                swipeLayout, swipeActions, rowButtonPair4, experimentFlags, context,
                playbackSession, jamLauncher));
    }

    /**
     * True when the row is active, in tooltip mode, has a pending selection, or its callout status
     * is 2; any other status, or no row data, counts as 0.
     */
    public boolean patch_jamLocalClick(View contentView) {
        int rowCalloutStatus = 0;
        if (rowData != null) {
            KeyValueMessage2 callout = rowData.callout;
            if (callout == null) {
                callout = KeyValueMessage2.DEFAULT_INSTANCE;
            }
            int calloutStatus = SharedHelpers.calloutStatusOf(callout.flags);
            if (calloutStatus != 0 && calloutStatus == 2)
                rowCalloutStatus = 1;
            else
                rowCalloutStatus = 0;
        }

        return active || useAltSubtitle || pendingSelection || rowCalloutStatus != 0;
    }

    /**
     * With row priority 2 the overflow button becomes the focusable, checked control and is bound
     * with the description command; otherwise the primary button takes that role. In both cases
     * the row menu is then bound, with the open-menu command only when bounds has kind 66439850.
     */
    public void bindMenuItems(ToggleAdapter toggleAdapter) {
        getView2().setEnabled(true);
        RequestEnvelope2 openMenuCommand = null;
        int priority;
        if (rowData != null && (priority = SharedHelpers.priorityOf(rowData.priority)) != 0 && priority == 2) {
            ButtonStates.setImageAlphaChecked(primaryButton, false);
            ImageView menuArrowView = secondaryButton;
            menuArrowView.setFocusable(true);
            ButtonStates.setImageAlphaChecked(menuArrowView, true);
            MenuActionCallbacks menu = menuController;
            SwipeLayout swipeLayout = ((SwipeLayoutHolder) swipeContainer).swipeLayout;
            RequestEnvelope2 descriptionCommand;
            // The bounds value is read as a RequestEnvelope2 only when its kind matches; a null
            // bounds falls back to the default bundle, whose kind is checked the same way.
            if ((rowData.bounds == null ? ThemeBundle.DEFAULT_INSTANCE : rowData.bounds).kind == 66439850) {
                ThemeBundle themeBundle = rowData.bounds;
                if (themeBundle == null) {
                    themeBundle = ThemeBundle.DEFAULT_INSTANCE;
                }
                descriptionCommand = themeBundle.kind == 66439850 ? (RequestEnvelope2) themeBundle.value : RequestEnvelope2.DEFAULT_INSTANCE;
            } else {
                descriptionCommand = null;
            }
            menu.bindWithDescription(swipeLayout, menuArrowView, descriptionCommand, rowData,
                    trackingParams);
        } else {
            ButtonStates.setImageAlphaChecked(secondaryButton, false);
            ButtonStates.setImageAlphaChecked(primaryButton, true);
            primaryButton.setFocusable(true);
        }
        contentView.setAlpha(1f);
        // setMenuTag is skipped when the bundle carries no shared toggle adapter.
        if (toggleAdapter != null) {
            menuController.setMenuTag(((SwipeLayoutHolder) swipeContainer).swipeLayout, toggleAdapter);
        }

        if (rowData != null) {
            MenuActionCallbacks menuActionCallbacks = menuController;
            SwipeLayout swipeLayout = ((SwipeLayoutHolder) swipeContainer).swipeLayout;
            RowRenderer musicItemRendererData = rowData;
            if ((musicItemRendererData.bounds == null ?
                    ThemeBundle.DEFAULT_INSTANCE : musicItemRendererData.bounds).kind == 66439850) {
                ThemeBundle extension = rowData.bounds;
                if (extension == null) {
                    extension = ThemeBundle.DEFAULT_INSTANCE;
                }
                openMenuCommand = extension.kind == 66439850 ? (RequestEnvelope2) extension.value :
                        RequestEnvelope2.DEFAULT_INSTANCE;
            }
            menuActionCallbacks.bindRowMenu(swipeLayout, openMenuCommand,
                    rowData, trackingParams);
        }
    }

    /**
     * An active row shows the gradient and a playing indicator that plays only when the video is
     * PLAYING and not buffering; an inactive row drops its background and shows the placeholder.
     * Either way the background animates toward the dimmed color.
     */
    public void updateLayoutState() {
        if (active) {
            gradientFrame.setVisibility(View.VISIBLE);
            placeholderView.setVisibility(View.GONE);
            VideoPlaybackState currentPlaybackState = (VideoPlaybackState) playbackStateHolder.value;
            boolean isPlaying = currentPlaybackState.videoState == VideoState.PLAYING &&
                    !currentPlaybackState.isBuffering;
            setIndicatorPlaying(isPlaying);
        } else {
            rowView.setBackground(null);
            gradientFrame.setVisibility(View.GONE);
            placeholderView.setVisibility(View.VISIBLE);
        }
        animateColor(thumbnailColors);
    }

    /**
     * Speed is 1 unless the row's animation message has flag bit 1, in which case its ratio is
     * used; the boolean is passed straight to the indicator.
     */
    public void setIndicatorPlaying(boolean paused) {
        float playbackSpeed = 1f;
        RowRenderer rowRenderer = rowData;
        if (rowRenderer != null && ((rowRenderer.animation == null ? Measurement4.DEFAULT_INSTANCE : rowRenderer.animation).flags & 1) != 0) {
            rowRenderer = rowData;
            playbackSpeed = (rowRenderer.animation == null ? Measurement4.DEFAULT_INSTANCE : rowRenderer.animation).ratio;
        }
        playingIndicator.setPlaying(paused, playbackSpeed);
    }

    /**
     * Animates over 450 ms; a null scheme leaves the color unchanged.
     */
    public void animateColor(ColorScheme themeColors) {
        if (themeColors != null) {
            slideAnimator.animateTo(dimmedThumbnailColor(themeColors),
                    450L);
        }
    }

    /**
     * The playback queue tap is tried first; only if it reports unhandled does the local row state
     * decide.
     */
    @Override
    public boolean handleClick(View view) {
        boolean tapped = JamPlayback.queueTap(jamState);
        if (!tapped) {
            tapped = patch_jamLocalClick(view);
        }
        return tapped;
    }

    /**
     * Binds through patch_jamBindRow first so jamState is already set when JamMenu.bind gets this
     * holder as its row.
     */
    public void bindWithMenu(ItemBundle viewParams,
                             RowRenderer musicItemRendererData,
                             PlaybackSession2 playbackSession) {
        patch_jamBindRow(viewParams, musicItemRendererData, playbackSession);

        JamMenu.bind(getView2(), this,
                playbackSession);
    }

    /**
     * Null until patch_jamBindRow has run.
     */
    @Override
    public Object patch_jamMenuItem() {
        return jamState;
    }

    /**
     * session must be both a PlaybackItemInfo and a YouTubeMusicBridge.ItemAccess; nothing is
     * shown when it has no menu command.
     */
    @Override
    public void patch_jamShowMenu(View v, Object session) {
        RequestEnvelope2 menuCommand = ((PlaybackItemInfo) session).getThumbnail();
        if (menuCommand != null) {
            YouTubeMusicBridge.ItemAccess itemAccess = (YouTubeMusicBridge.ItemAccess) session;
            menuController.bindDropdownItem(
                    menuCommand, v, itemAccess.patch_jamMenuPayload(), trackingParams);
        }
    }
}
