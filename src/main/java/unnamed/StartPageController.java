/*
 * Gathers start-page decisions: which browse id to open first, icon and tab setup, several
 * experiment flags, target selection, and a stream that drives page loads. Its six fields are
 * typed Object and cast per method, and each of the four constructors stores different types in
 * them. A method therefore works only on an instance built by the constructor whose types it
 * expects. loadStartPage also needs its fallbackController to be a second instance built with
 * ExperimentFlags.
 */
package unnamed;

import javax.inject.Provider;
import android.content.Context;
import android.content.res.Resources;

import app.landadex.extension.music.patches.ChangeStartPagePatch;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import java.util.Optional;
import org.reactivestreams.Publisher;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;

public final class StartPageController {
    public final Object playerController;
    public final Object viewModel;
    public final Object libraryState;
    public final Object experimentFlags;
    public final Object settings;
    public final Object fallbackController;

    /**
     * Target-selection form: viewModel is the selector, the other three value slots get fresh
     * SelectionState objects, and the settings slots get handlers. It suits cancelPendingRefresh,
     * setSelectedTarget, hasPendingTarget and handleTarget.
     */
    public StartPageController(TargetSelector controlsViewModel) {
        this.settings = new AdCompletionHandler(this);
        this.fallbackController = new AdCompletionHandler(this);
        this.viewModel = controlsViewModel;
        this.playerController = new SelectionState((char[]) null);
        this.experimentFlags = new SelectionState((char[]) null);
        this.libraryState = new SelectionState((char[]) null);
    }

    /**
     * Queue stream built from the player event source; it needs the stream constructor.
     */
    private final Flowable createQueueObservable() {
        return ((PlaybackEventSource) this.playerController).stop().y(new FilterPredicate3(19)).I(new PropertyExtractor(2));
    }

    public static final int getPlayerHeight(Context mealbarContext) {
        return mealbarContext.getResources().getDimensionPixelSize(2131168557);
    }

    /**
     * Difference between two dimension sizes in pixels: for example 64 and 48 give 16, and a
     * larger second size gives a negative result.
     */
    public static final int getPlayerHeightOffset(Context offset) {
        Resources mealbarResources = offset.getResources();
        int expandedHeight = mealbarResources.getDimensionPixelSize(2131168557);
        int compactHeight = mealbarResources.getDimensionPixelSize(2131166842);
        return expandedHeight - compactHeight;
    }

    /**
     * Falls back to the default instance when the field is unset, as getSettingsConfig does, so
     * callers never need a null check.
     */
    private final BrowseConfig getBrowseConfig() {
        BrowseConfig browse = ((ConfigSource4) this.viewModel).getSettings().browseConfig;
        return browse == null ? BrowseConfig.DEFAULT_INSTANCE : browse;
    }

    private final SettingsConfig getSettingsConfig() {
        SettingsConfig settings = ((CachedEntityStore) this.settings).getEntity().settingsConfig;
        return settings == null ? SettingsConfig.DEFAULT_INSTANCE : settings;
    }

    /**
     * Does nothing when no controller is present.
     */
    public final void cancelPendingRefresh() {
        TargetSelector mealbarViewModel = (TargetSelector) this.viewModel;
        MealbarController clip = mealbarViewModel.controller;
        if (clip != null) {
            clip.removeFromQueue();
        }
    }

    public final void setSelectedTarget(SelectionTarget target) {
        TargetSelector v = (TargetSelector) this.viewModel;
        // Selects only when the target differs from the current one, so a repeated target is not
        // selected again; a null current selection compares as equals(null).
        if (true != target.equals(Optional.ofNullable(v.selectedTarget).orElse(null))) {
            new InteractionMarker();
            v.selectTarget(target);
        }
    }

    public final boolean hasPendingTarget() {
        TargetSelector model = (TargetSelector) this.viewModel;
        return model.controller != null;
    }

    /**
     * Maps target.kind, treats an unmapped 0 as 1, then decrements. A mapped 2 selects the target,
     * a mapped 3 stores it in libraryState, and anything else is ignored. Trace: a kind mapping to
     * 3 becomes 2 and lands in libraryState.
     */
    public final void handleTarget(SelectionTarget target) {
        target.getClass();
        int kind = TargetKindMapping.fromNumber(target.kind);
        if (kind == 0) {
            kind = 1;
        }
        if (--kind != 1) {
            if (kind == 2) {
                ((SelectionState) this.libraryState).value = target;
            }
        } else {
            setSelectedTarget(target);
        }
    }

    public final int getIconResource() {
        IconConfig browsing = ((CachedEntityStore) this.settings).getEntity().iconConfig;
        if (browsing == null) {
            browsing = IconConfig.DEFAULT_INSTANCE;
        }
        // Chooses between two drawable ids by the icon config's useAlternateIcon.
        return browsing.useAlternateIcon ? 2131233192 : 2131233190;
    }

    public final TabRenderer getTabRenderer() {
        TabRenderer tabRenderer = getSettingsConfig().tabRenderer;
        return tabRenderer == null ? TabRenderer.DEFAULT_INSTANCE : tabRenderer;
    }

    /**
     * Without available library results, opens the sideloaded tracks page. Otherwise bit 0x10 of
     * the browse config flags decides whether the configured start browse id, passed through
     * ChangeStartPagePatch.overrideBrowseId, replaces the home id. Example: flags 0x12 has the bit
     * set, so the configured id is used.
     */
    public final String getStartBrowseId() {
        return !((ResultSource3) this.libraryState).isAvailable()
                ? "FEmusic_library_sideloaded_tracks"
                : (getBrowseConfig().flags & 0x10) != 0
                        ? ChangeStartPagePatch.overrideBrowseId(getBrowseConfig().startBrowseId)
                        : "FEmusic_home";
    }

    public final boolean isCompactLayout() {
        PanelState videoPanel = getSettingsConfig().panelState;
        return (videoPanel == null ? PanelState.DEFAULT_INSTANCE : videoPanel).compact;
    }

    public final boolean isRedesignEnabled() {
        return ((ExperimentFlags) this.fallbackController).getBooleanFlagSafe(85, 45412800L, false);
    }

    /**
     * Returns false on the first item that rules the request out, and otherwise returns flag 167;
     * with flag 172 on, the scan is skipped. Bit 4 in the request flags rules it out. Kinds
     * 153515154 and 66441108 pass, while kinds 66441155 and 77258115 pass unless their command
     * carries either session extension. Any other kind rules the request out, and an empty item
     * list falls through to flag 167.
     */
    public final boolean hasBlockingItem(RequestEnvelope2 chainedException) {
        ExperimentFlags cache = (ExperimentFlags) this.fallbackController;
        if (cache.getBooleanFlagSafe(172, 45660582L, false)) {
            return cache.getBooleanFlagSafe(167, 45648925L, false);
        }
        if ((chainedException.flags & 4) != 0) {
            return false;
        }
        for (TaggedValue4 undo : chainedException.items) {
            int cancellationError = undo.kind;
            if (cancellationError != 153515154
                    && cancellationError != 66441108) {
                if (cancellationError == 66441155) {
                    GeneratedMessageLite.ExtendableMessage adMode = ((ContentItem) undo.value)
                            .command;
                    // A missing command becomes the default instance, which carries neither
                    // extension.
                    if (adMode == null) {
                        adMode = CommandProto.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension rendererCase = ExtensionAccess.checkIsLite(ExtensionHolder5.sessionExtension);
                    ExtensionAccess.verifyExtensionContainingType(adMode, rendererCase);
                    if (ExtensionAccess.hasField(adMode, rendererCase)) {
                        return false;
                    }
                    GeneratedMessageLite.GeneratedExtension shelfRenderer = ExtensionAccess.checkIsLite(SecondaryExtensionHolder.sessionExtension);
                    ExtensionAccess.verifyExtensionContainingType(adMode, shelfRenderer);
                    if (ExtensionAccess.hasField(adMode, shelfRenderer)) {
                        return false;
                    }
                } else if (cancellationError != 77258115) {
                    return false;
                }
            }
            // Only section items go on to the command check below; every other surviving kind
            // moves on to the next item.
            if (undo.kind != 77258115) {
                continue;
            }
            SectionItem highlightsRendererCase = undo.kind == 77258115
                    ? (SectionItem) undo.value
                    : SectionItem.DEFAULT_INSTANCE;
            GeneratedMessageLite.ExtendableMessage vastAdSchedule = highlightsRendererCase.command;
            if (vastAdSchedule == null) {
                vastAdSchedule = CommandProto.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension schedule = ExtensionAccess.checkIsLite(ExtensionHolder5.sessionExtension);
            ExtensionAccess.verifyExtensionContainingType(vastAdSchedule, schedule);
            if (ExtensionAccess.hasField(vastAdSchedule, schedule)) {
                return false;
            }
            GeneratedMessageLite.GeneratedExtension carouselItem = ExtensionAccess.checkIsLite(SecondaryExtensionHolder.sessionExtension);
            ExtensionAccess.verifyExtensionContainingType(vastAdSchedule, carouselItem);
            if (ExtensionAccess.hasField(vastAdSchedule, carouselItem)) {
                return false;
            }
        }
        return cache.getBooleanFlagSafe(167, 45648925L, false);
    }

    /**
     * The flag getters read experimentFlags as ExperimentFlags with a default of false, so they
     * need the constructor that stores ExperimentFlags there.
     */
    public final boolean isQueueFlagEnabled() {
        return ((ExperimentFlags) this.experimentFlags).getBooleanFlagSafe(19, 45651956L, false);
    }

    public final boolean isQueueFlagDisabled() {
        return !isQueueFlagEnabled();
    }

    public final boolean isMiniPlayerFlagEnabled() {
        return ((ExperimentFlags) this.experimentFlags).getBooleanFlagSafe(22, 45654250L, false);
    }

    public final boolean isAutoplayFlagEnabled() {
        return ((ExperimentFlags) this.experimentFlags).getBooleanFlagSafe(25, 45659062L, false);
    }

    public final boolean isVideoFlagEnabled() {
        return ((ExperimentFlags) this.experimentFlags).getBooleanFlagSafe(70, 45732758L, false);
    }

    public final boolean isSearchBarEnabled() {
        ToggleState2 toggle = getSettingsConfig().toggle;
        return (toggle == null ? ToggleState2.DEFAULT_INSTANCE : toggle).enabled;
    }

    public final boolean isLyricsFlagEnabled() {
        return ((ExperimentFlags) this.experimentFlags).getBooleanFlagSafe(38, 45677954L, false);
    }

    public final boolean isRadioFlagEnabled() {
        return ((ExperimentFlags) this.experimentFlags).getBooleanFlagSafe(39, 45679250L, false);
    }

    public final boolean isDownloadsFlagEnabled() {
        return ((ExperimentFlags) this.experimentFlags).getBooleanFlagSafe(63, 45726685L, false);
    }

    public final boolean isSettingEnabled() {
        return getSettingsConfig().enabled;
    }

    public final boolean isDarkThemeEnabled() {
        ThemeConfig theme = getBrowseConfig().themeConfig;
        return (theme == null ? ThemeConfig.DEFAULT_INSTANCE : theme).enabled;
    }

    /**
     * Picks a stream setup by the second instance's queue flag and subscribes, with SwitchCallback
     * receiving errors. With the flag on, the queue stream merges with filtered and mapped
     * start-page updates; with it off, it merges with library updates. Both then drop consecutive
     * duplicates as judged by ResultMapper. The third form maps player stop events on their own,
     * observes on the scheduler and drops repeats by equality.
     */
    public final void loadStartPage() {
        StartPageController rendererFactory = (StartPageController) this.fallbackController;
        if (rendererFactory.isQueueFlagEnabled()) {
            Flowable combined = Flowable.merge(
                    createQueueObservable(),
                    ((Flowable) this.viewModel)
                            .filter(new FilterPredicate6(12))
                            .map(new OptionalMapper(13)));
            Flowable mapped = combined.distinctUntilChanged(new ResultMapper(1)).I(new PropertyExtractor(0)).M((Scheduler) this.experimentFlags);
            mapped.subscribe(
                    new WatchCallbackDispatcher(this, 2),
                    new SwitchCallback(19));
        } else if (rendererFactory.isQueueFlagDisabled()) {
            Publisher requestFactory = (Publisher) this.libraryState;
            Flowable combined = Flowable.merge(
                    createQueueObservable(),
                    requestFactory);
            Flowable mapped = combined.distinctUntilChanged(new ResultMapper(1)).I(new PropertyExtractor(0)).M((Scheduler) this.experimentFlags);
            mapped.subscribe(
                    new WatchCallbackDispatcher(this, 2),
                    new SwitchCallback(19));
        } else {
            Flowable filtered = ((PlaybackEventSource) this.playerController).stop().y(new FilterPredicate6(11));
            Flowable mapped = filtered.map(new OptionalMapper(12)).distinctUntilChanged().observeOn((Scheduler) this.experimentFlags);
            mapped.subscribe(new WatchCallbackDispatcher(this, 2),
                    new SwitchCallback(19));
        }
    }

    /**
     * Stream form used by loadStartPage: experimentFlags holds a Scheduler, and fallbackController
     * holds another controller whose flags decide the stream setup.
     */
    public StartPageController(PlaybackEventSource eventSource, Flowable startPageUpdates, Flowable libraryUpdates, Scheduler scheduler, CommandMapping commandMapping, StartPageController controller) {
        this.playerController = eventSource;
        this.viewModel = startPageUpdates;
        this.libraryState = libraryUpdates;
        this.experimentFlags = scheduler;
        this.settings = commandMapping;
        this.fallbackController = controller;
    }

    /**
     * Stores the providers without calling them; four of the arguments are null-checked with
     * getClass.
     */
    public StartPageController(Provider startBrowseIdState, Provider tabConfig, Provider iconConfig, Provider flagCheckProvider, Provider iconProvider, Provider hasPendingTargetProvider) {
        startBrowseIdState.getClass();
        this.settings = startBrowseIdState;
        tabConfig.getClass();
        this.viewModel = tabConfig;
        this.libraryState = iconConfig;
        flagCheckProvider.getClass();
        this.playerController = flagCheckProvider;
        iconProvider.getClass();
        this.fallbackController = iconProvider;
        this.experimentFlags = hasPendingTargetProvider;
    }

    /**
     * Config form used by the browse, icon, tab and flag getters; configSource4 and entityStore
     * are null-checked, but the flag sources and result source are not.
     */
    public StartPageController(ConfigSource4 configSource4, CachedEntityStore entityStore, ExperimentFlags flagAccessorSettings, ExperimentFlags flagAccessor, ExperimentFlags flagAccessor2, ResultSource3 resultSource) {
        configSource4.getClass();
        this.viewModel = configSource4;
        entityStore.getClass();
        this.settings = entityStore;
        this.fallbackController = flagAccessorSettings;
        this.playerController = flagAccessor;
        this.experimentFlags = flagAccessor2;
        this.libraryState = resultSource;
    }
}
