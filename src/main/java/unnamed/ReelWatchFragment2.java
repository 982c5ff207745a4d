/*
 * A reel watch fragment that requires a playback start descriptor in its arguments, turns on
 * immersive mode when its view is built, and installs its own toolbar as the action bar with an
 * empty options menu. onSaveInstanceState writes the reel pager's command lists, sequence
 * continuation state, experience config, logging token and page position into the bundle. It also
 * keeps that bundle in pendingSavedState, which the next onCreateView uses in place of the bundle
 * it is given. When a fragment with a playback description is removed, onStop packs a
 * SnapshotState into navigationState and lastSnapshot. onResume and unhiding set the status bar
 * colour while the player is visible.
 */
package unnamed;
import androidx.appcompat.app.AppCompatActivity;
import com.google.common.flogger.MetadataKey;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.music.watchpage.ui.WatchWhileLayout;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Optional;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ReelWatchFragment2 extends HiltInjectableFragment {
    private AppBarLayout appBarLayout;
    /**
     * Holds the last bundle filled by onSaveInstanceState; onCreateView consumes it once and then
     * clears it.
     */
    private Bundle pendingSavedState;
    public StatusBarColorController playerController;
    public ImmersiveModeController reelController;
    public HeaderDrawable actionBarSizeProvider;
    private Toolbar toolbar;
    public Provider4 watchWhileLayoutProvider;
    public BackStackNavigator screenStateChecker;
    public NavigationState navigationState;
    public ImmersiveState fullscreenState;

    /**
     * Fails with NullPointerException when the bundle lacks the PlaybackStartDescriptor
     * parcelable, so every instance built here has one in its arguments.
     */
    public static ReelWatchFragment2 newInstance(final Bundle bundle) {
        if (bundle.getParcelable("com.google.android.apps.youtube.PlaybackStartDescriptor") == null) {
            throw new NullPointerException();
        }
        final ReelWatchFragment2 reelWatchFragment2 = new ReelWatchFragment2();
        reelWatchFragment2.setArguments(bundle);
        return reelWatchFragment2;
    }

    @Override
    protected final FourSources createCallbacks() {
        // getClass() on the activity throws NullPointerException if the fragment is not attached,
        // before any callbacks are built.
        this.getActivity().getClass();
        return new FourSources(DefaultStateHolder.DEFAULT, new ReelPlayerSizeSupplier(this), DefaultStateHolder.DEFAULT, DefaultStateHolder.DEFAULT);
    }

    @Override
    public final boolean isFullscreenRequested() {
        // Fullscreen is requested exactly when the arguments hold a playback description.
        return MusicUtils.hasPlaybackDescription(this.getArguments());
    }

    /**
     * Visible means screenStateChecker reports this fragment on top and the watch-while layout is
     * not maximized; syncPlayerVisibility and shouldShowFullscreen both depend on this test.
     */
    private final boolean isPlayerVisible() {
        return this.screenStateChecker.isTop(this) && !((WatchWhileLayout) this.watchWhileLayoutProvider.get()).isMaximized();
    }

    @Override
    protected final boolean shouldShowFullscreen() {
        // Fullscreen is shown only when the player is visible and the immersive state is active.
        return this.isPlayerVisible() && this.fullscreenState.immersiveActive;
    }

    @Override
    public final void onPlayerReset() {
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        final MetadataKey tag = LogTags.TAG;
        super.onCreate(bundle);
        // Registering for the options menu makes onPrepareOptionsMenu run, and that method clears
        // the menu, so no items appear.
        this.setHasOptionsMenu(true);
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, Bundle pendingSavedState) {
        final MetadataKey tag = LogTags.TAG;
        // The reel controller is released, and the immersive state is switched on and allowed, all
        // before the base view is created.
        this.reelController.release();
        ((ImmersiveState) this.reelController.immersiveStateProvider.get()).updateImmersive(true);
        ((ImmersiveState) this.reelController.immersiveStateProvider.get()).allowed = true;
        // A bundle kept by onSaveInstanceState overrides the saved state passed in, and is cleared
        // so it is applied only once.
        if (this.pendingSavedState != null) {
            pendingSavedState = this.pendingSavedState;
            this.pendingSavedState = null;
        }
        final View onCreateView = super.onCreateView(layoutInflater, viewGroup, pendingSavedState);
        onCreateView.getClass();
        final ViewGroup viewGroup2 = (ViewGroup) onCreateView;
        // Content is inflated into the container view if the layout has one, otherwise straight
        // into the root view.
        ViewGroup viewGroup3 = (ViewGroup) viewGroup2.findViewById(2131430047);
        if (viewGroup3 == null) {
            viewGroup3 = viewGroup2;
        }
        layoutInflater.inflate(2131624852, viewGroup3);
        // Either lookup may return null; onViewCreated checks both fields before using them.
        this.appBarLayout = (AppBarLayout) viewGroup2.findViewById(2131430032);
        this.toolbar = (Toolbar) viewGroup2.findViewById(2131430822);
        return viewGroup2;
    }

    @Override
    public final void onDestroy() {
        final MetadataKey tag = LogTags.TAG;
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        final MetadataKey tag = LogTags.TAG;
        super.onDestroyView();
        // Dropping the view references keeps them from outliving the destroyed view; later code
        // null-checks both fields.
        this.appBarLayout = null;
        this.toolbar = null;
    }

    @Override
    public final void onHiddenChanged(final boolean hidden) {
        // Only a change to visible needs the status bar colour synced again.
        if (!hidden) {
            this.syncPlayerVisibility();
        }
    }

    @Override
    public final void onPrepareOptionsMenu(final Menu menu) {
        // The menu is emptied each time it is prepared, so this fragment contributes no options.
        menu.clear();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.syncPlayerVisibility();
    }

    @Override
    public final void onSaveInstanceState(final Bundle bundle) {
        final MetadataKey tag = LogTags.TAG;
        final ExperimentFlags flags = (ExperimentFlags) this.experiments.flagSource;
        int offset = 0;
        // Full state is written only when flag 45664026 is off or a restore is pending; otherwise
        // the bundle is left as given and only remembered at the end.
        if (!flags.getBooleanFlagSafe(12, 45664026L, false) || this.pendingRestore) {
            final CommandState commandState = this.reelPager.getCommandState();
            ReelListPair reelListPair;
            // Pagers on the RPC sequence save two empty lists instead of their saved commands and
            // page specs.
            if (this.reelPager.usesRpcSequence()) {
                final ImmutableList empty = FrozenLists.EMPTY;
                reelListPair = new ReelListPair(empty, empty);
            }
            else {
                reelListPair = new ReelListPair(commandState.savedCommands, this.reelPager.getPageSpecs());
            }
            bundle.putParcelable("ReelToReelListBundleKey", reelListPair);
            final String sequenceKey = WatchPanelController.SEQUENCE_BUNDLE_KEY;
            final ReelSequenceController savedCommands = this.reelPager.savedCommands;
            // The sequence controller's request flags and pending continuations go into a nested
            // bundle stored under SEQUENCE_BUNDLE_KEY.
            final Bundle bundle2 = new Bundle();
            bundle2.putBoolean("ReelSequenceController.IS_INITIALIZED_KEY", savedCommands.nextRequested);
            bundle2.putParcelable("ReelSequenceController.PENDING_PREV_CONTINUATION_KEY", savedCommands.prevRequest);
            bundle2.putParcelable("ReelSequenceController.PENDING_NEXT_CONTINUATION_KEY", savedCommands.nextRequest);
            bundle2.putParcelable("ReelSequenceController.PENDING_REFRESH_CONTINUATION_KEY", savedCommands.refreshRequest);
            bundle2.putParcelable("ReelSequenceController.PENDING_SOFT_REFRESH_CONTINUATION_KEY", savedCommands.softRefreshRequest);
            bundle2.putBoolean("ReelSequenceController.END_OF_SEQUENCE_KEY", savedCommands.refreshNeeded);
            final Optional continuationToken = savedCommands.continuationToken;
            final ActionConsumer actionConsumer = new ActionConsumer(bundle2, 3);
            // The tracking params are stored as raw bytes only when a continuation token exists;
            // otherwise the key is left out.
            if (continuationToken.isPresent()) {
                final Object token = continuationToken.get();
                final Bundle bundle3 = (Bundle) actionConsumer.target;
                final byte[] bytes = ((ByteChunk) token).toBytes();
                bundle3.putByteArray("ReelSequenceController.LATEST_TRACKING_PARAMS_KEY", bytes);
            }
            bundle.putBundle(sequenceKey, bundle2);
            bundle.putBoolean("UseRpcSequenceKey", this.reelPager.usesRpcSequence());
            final ProtoBase experienceConfig = this.experienceConfig;
            // The experience config and the logging state token are written only when present, so
            // either key may be missing from the bundle.
            if (experienceConfig != null) {
                bundle.putByteArray("ReelWatchExperienceConfigKey", experienceConfig.toByteArray());
            }
            final LayersInteractionLogger interactionLogger = this.layersInteractionLoggerProvider.getInteractionLogger();
            if (interactionLogger != null) {
                bundle.putString(WatchPanelController.LOGGING_STATE_KEY, interactionLogger.getStateToken());
            }
            bundle.putBundle(WatchPanelController.EXTRAS_BUNDLE_KEY, Bundle.EMPTY);
            if (this.experiments.saveReelPlaybackState()) {
                final ReelPlaybackUtils reelPlaybackUtils = (ReelPlaybackUtils) this.playerProvider.get();
                bundle.getClass();
            }
            final Optional currentPage = this.reelPager.getCurrentPage();
            // A position is saved only for a current page that has a prefetch config or is a
            // placeholder, and only while flag 45368551 is enabled.
            if (currentPage.isPresent()
                    && (((ReelPageState) currentPage.get()).hasPrefetchConfig() || ((ReelPageState) currentPage.get()).isPlaceholder())
                    && this.experimentFlags.isFlagEnabled(3, 45368551L)) {
                if (this.experiments.useAdapterPositionRestore()) {
                    final ReelPageController reelPager = this.reelPager;
                    if (reelPager.usesRpcSequence()) {
                        final AutoOfflineController autoOffline = reelPager.autoOffline;
                        // The saved value works out to min(position, getOffset()). Position 7 with
                        // offset 3 gives max(0, 4) = 4 and saves 3; position 2 with offset 5 gives
                        // 0 and saves 2.
                        if (autoOffline.isOffsetEnabled()) {
                            offset = Math.max(0, reelPager.position - autoOffline.getOffset());
                        }
                    }
                    bundle.putInt("AdapterPositionKey", reelPager.position - offset);
                }
                else {
                    // Without adapter position restore, the current page's expiry value is saved
                    // as a long under PagePositionKey.
                    bundle.putLong("PagePositionKey", ((ReelPageState) currentPage.get()).expiry);
                }
            }
        }
        // The bundle is kept whether or not state was written, so the next onCreateView can reuse
        // it.
        this.pendingSavedState = bundle;
    }

    @Override
    public final void onStop() {
        final MetadataKey tag = LogTags.TAG;
        // A stop that is not a removal builds no snapshot and leaves the watch layout alone.
        if (this.isRemoving()) {
            final Bundle arguments = this.getArguments();
            if (MusicUtils.hasPlaybackDescription(arguments)) {
                final BundleHolder entry = this.getParentFragmentManager().d(this);
                this.stopping = true;
                final PlaybackStartDescriptor descriptorProto = this.descriptorStore.peek(2)
                        .descriptor;
                ReelListPair reelListPair = null;
                PlaybackStartDescriptor startDescriptor = null;
                if (descriptorProto != null) {
                    boolean useFallback = false;
                    // The fallback command replaces the descriptor only when a fallback is set and
                    // the descriptor's command passes isTypeThreeValue.
                    if (this.fallbackCommand != null && ElementsUtil2.isTypeThreeValue(ElementsUtil2.getCommandFromWrapper(descriptorProto))) {
                        useFallback = true;
                    }
                    if (useFallback) {
                        final PlaybackStartDescriptorBuilder playbackStartDescriptorBuilder = new PlaybackStartDescriptorBuilder();
                        playbackStartDescriptorBuilder.descriptorProto = this.fallbackCommand;
                        startDescriptor = playbackStartDescriptorBuilder.build();
                    }
                    else {
                        final PlaybackStartDescriptorBuilder descriptorProto2 = descriptorProto.f();
                        // The copied descriptor gets the current cue position, or 0 when there is
                        // no cue source, unless the position is reported unavailable.
                        if (!UiHelpers.isPositionUnavailable(this.descriptorStore)) {
                            final CueSource cueSource = this.descriptorStore.getCueSource();
                            long startPositionMs;
                            if (cueSource != null) {
                                startPositionMs = cueSource.getPositionMs();
                            }
                            else {
                                startPositionMs = 0L;
                            }
                            descriptorProto2.startPositionMs = startPositionMs;
                        }
                        startDescriptor = descriptorProto2.build();
                    }
                }
                else if (this.experiments.useAdapterPositionRestore()) {
                    // With no descriptor, the start descriptor of the previous snapshot is carried
                    // over, and it stays null if there was none.
                    final SnapshotState lastSnapshot = this.lastSnapshot;
                    if (lastSnapshot != null) {
                        startDescriptor = lastSnapshot.listener;
                    }
                }
                final ReelPageController reelPager = this.reelPager;
                // Page configs are collected in the order of the sequence root's children; a null
                // config is added as null.
                List list = new ArrayList();
                final Optional root = reelPager.getSequenceRoot();
                if (!root.isEmpty() && ((ReelPageState) root.get()).hasChildren()) {
                    for (final ReelPageState child : (List<ReelPageState>) ((ReelPageState) root.get()).children) {
                        CommandProto pageConfig = child.pageConfig;
                        // A config is rewritten only when
                        // autoOffline.shouldClearRendererOverride() is true and the config exists;
                        // every other config is added unchanged.
                        if (reelPager.autoOffline.shouldClearRendererOverride() && pageConfig != null) {
                            final GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(RendererProto.EXTENSION);
                            ExtensionAccess.verifyExtensionContainingType(pageConfig, checkIsLite);
                            if (ExtensionAccess.hasField(pageConfig, checkIsLite)) {
                                final GeneratedMessageLite.GeneratedExtension checkIsLite2 = ExtensionAccess.checkIsLite(RendererProto.EXTENSION);
                                ExtensionAccess.verifyExtensionContainingType(pageConfig, checkIsLite2);
                                final Object stored = ExtensionAccess.getField(pageConfig, checkIsLite2);
                                // Content case 44 is cleared from the renderer before it is saved.
                                if (((RendererProto) ((stored == null) ? (checkIsLite2.getDefaultValue()) : ExtensionAccess.fromFieldSetType(checkIsLite2, stored))).contentCase == 44) {
                                    final ProtoBuilder2 protoBuilder2 = (ProtoBuilder2) pageConfig.toBuilder();
                                    final GeneratedMessageLite.GeneratedExtension extension = RendererProto.EXTENSION;
                                    final GeneratedMessageLite.GeneratedExtension checkIsLite3 = ExtensionAccess.checkIsLite(extension);
                                    ExtensionAccess.verifyExtensionContainingType(pageConfig, checkIsLite3);
                                    final Object stored2 = ExtensionAccess.getField(pageConfig, checkIsLite3);
                                    // The config is not changed in place: a new renderer is built
                                    // with its content case reset to 0 and its content nulled,
                                    // then put back into a copy of the config.
                                    final GeneratedMessageLite.Builder protoBuilder3 = (GeneratedMessageLite.Builder) ((RendererProto) ((stored2 == null) ? (checkIsLite3.getDefaultValue()) : ExtensionAccess.fromFieldSetType(checkIsLite3, stored2))).toBuilder();
                                    BuilderAccess.copyOnWrite(protoBuilder3);
                                    final RendererProto rendererProto = (RendererProto) BuilderAccess.instance(protoBuilder3);
                                    if (rendererProto.contentCase == 44) {
                                        rendererProto.contentCase = 0;
                                        rendererProto.content = null;
                                    }
                                    protoBuilder2.putExtension(extension, (RendererProto) protoBuilder3.build());
                                    pageConfig = (CommandProto) protoBuilder2.build();
                                }
                            }
                        }
                        list.add(pageConfig);
                    }
                }
                else {
                    // A root that is missing or has no children gives null rather than an empty
                    // list.
                    list = null;
                }
                final ReelPageController reelPager2 = this.reelPager;
                // Page specs, each wrapped in an Optional, line up index by index with the configs
                // collected above.
                List list3 = new ArrayList();
                final Optional root2 = reelPager2.getSequenceRoot();
                if (!root2.isEmpty() && ((ReelPageState) root2.get()).hasChildren()) {
                    for (final ReelPageState child : (List<ReelPageState>) ((ReelPageState) root2.get()).children) {
                        list3.add(Optional.ofNullable(child.pageSpec));
                    }
                }
                else {
                    list3 = null;
                }
                // The config pair is built only with the experiment on and both lists non-empty;
                // otherwise the snapshot carries null for it.
                if (this.experiments.saveReelPageConfigs() && list != null && !list.isEmpty() && list3 != null && !list3.isEmpty()) {
                    reelListPair = new ReelListPair(list, list3);
                }
                final CommandState commandState = this.reelPager.getCommandState();
                if (this.experiments.saveTrimmedCommandIds()) {
                    this.savedTrimmedCommandIds = commandState.trimmedCommandIds;
                }
                final List savedCommands = commandState.savedCommands;
                final PreviewCache productPreview = this.productPreview;
                // Product preview entries are copied only once the cache is populated; otherwise
                // an empty map is used.
                final SnapshotState snapshot = new SnapshotState(new ReelListPair(savedCommands, this.reelPager.getPageSpecs()), reelListPair,
                        new AdSlotScheduler(productPreview.populated ? ImmutableMap.copyOf(productPreview.entries) : new HashMap()), startDescriptor);
                final NavigationState navigationState = this.navigationState;
                // navigationState and lastSnapshot hold the same snapshot; lastSnapshot supplies
                // the start descriptor on a later removal that finds no descriptor.
                navigationState.snapshot = snapshot;
                navigationState.entry = entry;
                navigationState.arguments = arguments;
                this.lastSnapshot = snapshot;
            }
            else {
                // A removal without a playback description only restores the watch layout.
                this.reelController.restoreWatchLayout();
            }
        }
        super.onStop();
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        // Nothing is set up if the view was not created.
        if (this.getView() == null) {
            return;
        }
        if (this.getActivity() != null) {
            if (this.toolbar != null) {
                ((AppCompatActivity) this.getActivity()).setSupportActionBar(this.toolbar);
            }
            final ActionBarHandle supportActionBar = ((AppCompatActivity) this.getActivity()).getSupportActionBar();
            if (supportActionBar != null) {
                final boolean hasPlaybackDescription = MusicUtils.hasPlaybackDescription(this.getArguments());
                supportActionBar.showTitle(false);
                // The home button shows only when there is no playback description. The indicator
                // is 0 in that case and the header drawable otherwise.
                supportActionBar.showHomeButton(!hasPlaybackDescription);
                if (!hasPlaybackDescription) {
                    supportActionBar.setHomeIndicator(0);
                }
                else {
                    supportActionBar.setHomeIndicator(this.actionBarSizeProvider.getHeaderDrawableId());
                }
                if (this.toolbar != null) {
                    // Toolbar navigation clicks go to ClickDispatcher case 17 with this fragment
                    // as its target.
                    this.toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 17));
                }
            }
        }
        if (this.appBarLayout != null) {
            this.appBarLayout.setFitsSystemWindows(true);
            // The app bar and the toolbar use the same colour resource, so they read as one
            // surface.
            this.appBarLayout.setBackgroundColor(this.getContext().getColor(2131099918));
            this.appBarLayout.setOutlineProvider(new EmptyOutlineProvider());
        }
        if (this.toolbar != null) {
            this.toolbar.setBackgroundColor(this.getContext().getColor(2131099918));
        }
    }

    private final void syncPlayerVisibility() {
        // The status bar colour is changed only while the player is visible; otherwise it is left
        // as it was.
        if (this.isPlayerVisible()) {
            this.playerController.setLightColor(0);
        }
    }
}
