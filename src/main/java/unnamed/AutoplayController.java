/*
 * Builds the queue panel's adapter from three sections: the primary lane with no limit, a
 * one-entry local list, and the secondary lane, whose visible length this class controls. Whether
 * the secondary lane shows depends on the stored autoplay preference, the loop mode, an active
 * device session, the autoplayDisabled flag and JamMirror; refreshAutoplayUi recomputes this after
 * each of those changes. Continuation queries and skips go to the autoplay endpoint store and
 * switch NEXT to NEXT_RADIO when the queue can only continue by radio. The constructor registers
 * preference, device, Rx and event-bus listeners, and release() removes them.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import com.google.common.flogger.MetadataKey;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.text.TextUtils;

import app.landadex.extension.music.patches.jam.JamMirror;

import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class AutoplayController extends PanelSubscriptions implements SharedPreferences.OnSharedPreferenceChangeListener, ConfigurableComponent, ObjectCallback, ItemEventListener, SessionListener2, JamMirror.AutoplayUi {
    private boolean autoplayEnabled;
    public boolean autoplayDisabled;
    public final EventBus playbackQueue;
    private final PlaybackQueueController playerSession;
    private final MusicPlaybackQueue playerState;
    private final ContinuationRequester autoplayModes;
    private final LoopController repeatSettings;
    private final QueueOperationsManager sourceProvider;
    private final AccountPreferences preferences;
    private final DevicePickerSession mdxController;
    private final ExperimentFlags experimentFlags;
    /**
     * Visible row cap for the secondary lane while autoplay is on; taken from icon.position, with
     * 0 meaning 10.
     */
    private final int autoplayLimit;
    private final SectionedAdapter concatAdapter;
    private final QueueItemList primaryQueueList;
    private final LimitedList primaryQueueAdapter;
    private final QueueItemList secondaryQueueList;
    private final LimitedList secondaryQueueAdapter;
    private final ObservedList localQueue;
    /**
     * Autoplay state captured when the local entry was last built; patch_jamLocalAutoplayUi
     * compares it to decide whether to rebuild that entry.
     */
    private boolean lastAutoplayEnabled;
    /**
     * Seed snapshot the local entry was built from, compared by reference; it is reset to null
     * whenever the secondary lane is hidden.
     */
    private DetailContainer lastSeedItem;
    private final ExperimentFlags localFlags;
    private final Context context;
    private final CompositeDisposable disposables;

    public AutoplayController(Dispatcher3 dispatcher, Icon3 icon, Context context, EventBus eventBus, ElementLogger2 elementLogger2, LayersInteractionLogger layersInteractionLogger, PlaybackQueueController musicPlayerQueue, MusicPlaybackQueue musicPlaybackQueue, QueueOperationsManager contextualQueueSeeder, ContinuationRequester localQueueAutoplayStore, LoopController loopController, AccountPreferences accountPreferences, DevicePickerSession mdxSessionController, ExperimentFlags featureFlagAccessor, ExperimentFlags featureFlagAccessor2, Builder autoplayButtonFlow) {
        super(dispatcher, eventBus, new Object(), elementLogger2, layersInteractionLogger);
        disposables = new CompositeDisposable();
        this.context = context;
        this.playbackQueue = eventBus;
        this.playerState = musicPlaybackQueue;
        this.playerSession = musicPlayerQueue;
        this.autoplayModes = localQueueAutoplayStore;
        this.repeatSettings = loopController;
        this.sourceProvider = contextualQueueSeeder;
        this.preferences = accountPreferences;
        this.mdxController = mdxSessionController;
        this.experimentFlags = featureFlagAccessor;
        this.localFlags = featureFlagAccessor2;
        int autoplayPosition = icon.position;
        // For example, position 0 gives a cap of 10 and position 25 gives 25.
        this.autoplayLimit = autoplayPosition == 0 ? 10 : autoplayPosition;
        this.autoplayDisabled = icon.enabled;
        this.concatAdapter = new SectionedAdapter(false, false, false);
        this.primaryQueueList = new QueueItemList(contextualQueueSeeder.laneFor(0));
        this.primaryQueueAdapter = new LimitedList(this.primaryQueueList);
        this.secondaryQueueList = new QueueItemList(contextualQueueSeeder.laneFor(1));
        this.secondaryQueueAdapter = new LimitedList(this.secondaryQueueList);
        this.localQueue = new ObservedList();
        // Runs before the sections are added, so the secondary limit and the local entry are ready
        // when they are attached.
        refreshAutoplayUi();
        // The order primary, local, secondary fixes the offsets that onItemMoved uses to map
        // adapter positions back to the primary lane.
        this.concatAdapter.addSection(-1, this.primaryQueueAdapter, true);
        this.concatAdapter.addSection(-1, this.localQueue, true);
        this.concatAdapter.addSection(-1, this.secondaryQueueAdapter, true);
        // The primary lane is never truncated; only the secondary lane gets a finite limit.
        this.primaryQueueAdapter.setLimit(Integer.MAX_VALUE);
        // Registered through addDataListener so that clearAdded in release() can detach it again.
        this.secondaryQueueList.addDataListener(new ChangeDispatcher(this, 1));
        // Reads the initial state, defaulting to on, before the change listener is registered, so
        // this first read does not come back as a callback.
        setAutoplayEnabled(this.preferences.getBoolean("autoplay_enabled", true));
        this.preferences.registerOnSharedPreferenceChangeListener(this);
        // Each Rx subscription goes into disposables so that release() can drop all of them
        // together.
        this.disposables.add(loopController.getCurrentState().map(new ModeSelector(1)).subscribe(new QueueEventHandler(this, 18), new ErrorLoggingConsumer3(3)));
        this.disposables.add(autoplayButtonFlow.map(new ModeSelector(1)).subscribe(new QueueEventHandler(this, 19), new ErrorLoggingConsumer3(3)));
        this.mdxController.addListener(this);
        this.disposables.add(musicPlaybackQueue.getPlaybackStatus().subscribe(new QueueEventHandler(this, 20)));
        // Bus registration depends on the same flag that release() checks before it unregisters.
        if (isNewAutoplayEnabled()) {
            eventBus.register(this);
        }
    }

    /**
     * Refreshes the autoplay rows, then, under the new-autoplay flag and only if there is a
     * current item, posts a NEXT continuation request that carries the current result of
     * canSkipTo(NEXT).
     */
    private final void updateCurrentItem() {
        refreshAutoplayUi();
        if (isNewAutoplayEnabled()) {
            Object obj = this.currentItem;
            if (obj != null) {
                EventBus eventBus = this.playbackQueue;
                ContinuationType continuationType = ContinuationType.NEXT;
                eventBus.postRequest(obj, new ContinuationHolder2(continuationType, canSkipTo(continuationType), false), false);
            }
        }
    }

    private final void setAutoplayEnabled(boolean enabled) {
        this.autoplayEnabled = enabled;
        refreshAutoplayUi();
    }

    private final boolean isNewAutoplayEnabled() {
        // Reads the new-autoplay experiment flag, which is off when unset; several methods branch
        // on it.
        return this.experimentFlags.getBooleanFlagSafe(101, 45798002L, false);
    }

    /**
     * True only for NEXT on a MusicPlaybackQueue that has no NEXT endpoint and no continuation
     * pending but does have a NEXT_RADIO endpoint; other queue types never switch to radio.
     */
    private final boolean shouldPlayRadio(ContinuationType continuationType) {
        PlaybackQueue underlyingQueue = this.playerSession.getUnderlyingQueue();
        if (underlyingQueue instanceof MusicPlaybackQueue) {
            MusicPlaybackQueue musicQueue = (MusicPlaybackQueue) underlyingQueue;
            if (continuationType == ContinuationType.NEXT && !musicQueue.queueCallbacks.hasEndpoint(ContinuationType.NEXT) && !musicQueue.continuationPending && musicQueue.queueCallbacks.hasEndpoint(ContinuationType.NEXT_RADIO)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ItemList2 getAdapter() {
        return this.concatAdapter;
    }

    /**
     * A default the user has changed takes priority over the automix mode. Otherwise DEFAULT_ON or
     * DEFAULT_OFF writes its value to preferences and applies it, and any other mode falls back to
     * the stored value, defaulting to true.
     */
    public final void syncAutoplayFromPreferences() {
        AccountPreferences accountPreferences = this.preferences;
        if (accountPreferences.getBoolean("has_user_changed_default_autoplay_mode", false)) {
            setAutoplayEnabled(this.preferences.getBoolean("autoplay_enabled", true));
            return;
        }
        if (this.playerState.automixMode == AutomixMode.AUTOMIX_MODE_DEFAULT_ON) {
            PrefixedEditor editPrefs = accountPreferences.edit();
            editPrefs.putScopedBoolean("autoplay_enabled", true);
            editPrefs.apply();
            setAutoplayEnabled(true);
        } else if (this.playerState.automixMode == AutomixMode.AUTOMIX_MODE_DEFAULT_OFF) {
            PrefixedEditor editPrefs2 = accountPreferences.edit();
            editPrefs2.putScopedBoolean("autoplay_enabled", false);
            editPrefs2.apply();
            setAutoplayEnabled(false);
        } else {
            setAutoplayEnabled(this.preferences.getBoolean("autoplay_enabled", true));
        }
    }

    @Override
    public final void onSessionStarted(MdxSession mdxSession2) {}

    @EventSubscriber
    public void handleMdxSwitchPlaybackQueueEvent(MdxSwitchEvent event) {
        // Reacts only when the switch event reports it is no longer active.
        if (isNewAutoplayEnabled() && !event.active) {
            updateCurrentItem();
        }
    }

    @Override
    protected final Object createSectionHeader(SectionHeaderProto sectionHeaderRendererModel) {
        // Returning null gives this panel no section header.
        return null;
    }

    @Override
    public final ContinuationData getModeStrategy(ContinuationType continuationType) {
        // Uses the same radio substitution as canSkipTo and performSkip, so the strategy returned
        // matches the endpoint that would be loaded.
        if (shouldPlayRadio(continuationType)) {
            continuationType = ContinuationType.NEXT_RADIO;
        }
        return (ContinuationData) this.autoplayModes.endpoints.get(continuationType);
    }

    @Override
    public final void release() {
        // Lists detach only their tracked listeners here; the list contents are left in place.
        super.release();
        this.disposables.clear();
        this.secondaryQueueList.clearAdded();
        this.primaryQueueList.clearAdded();
        this.preferences.unregisterOnSharedPreferenceChangeListener(this);
        this.mdxController.removeListener(this);
        if (isNewAutoplayEnabled()) {
            this.playbackQueue.unregister(this);
        }
    }

    @Override
    public final void onItemMoved(int from, int to) {
        // from and to are positions in the combined adapter. With the primary lane at offset 0
        // holding 5 items, a move from 1 to 3 becomes moveItem(1, 3). A move that touches the
        // local entry or the secondary lane is ignored.
        if (from != to) {
            SectionedAdapter mergedAdapter = this.concatAdapter;
            int offset = mergedAdapter.getOffset(this.primaryQueueAdapter);
            LimitedList limitedItemList = this.primaryQueueAdapter;
            int entrySize = limitedItemList.size2() + offset;
            if (offset > from || from >= entrySize || offset > to || to >= entrySize) {
                return;
            }
            this.primaryQueueList.moveItem(from - offset, to - offset);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {}

    @Override
    public final boolean canSkipTo(ContinuationType continuationType) {
        // While a device session is active under the new flag, skipping is refused; performSkip
        // applies the same check.
        if (isNewAutoplayEnabled() && this.mdxController.session != null) {
            return false;
        }
        if (shouldPlayRadio(continuationType)) {
            continuationType = ContinuationType.NEXT_RADIO;
        }
        return this.autoplayModes.hasEndpoint(continuationType);
    }

    @Override
    public final void onItemChanged(Object item, int offset) {
        // offset is a relative shift: an item at index 2 with offset -1 moves to index 1. Both
        // lanes check the target against the visible, limited size, so a secondary item cannot be
        // moved past the rows on screen.
        if (offset != 0) {
            if (this.primaryQueueAdapter.contains(item)) {
                int indexOf = this.primaryQueueList.indexOf(item);
                if (indexOf < this.primaryQueueAdapter.size2() && offset + indexOf >= 0 && offset + indexOf < this.primaryQueueAdapter.size2()) {
                    this.primaryQueueList.moveItem(indexOf, indexOf + offset);
                }
            } else if (this.secondaryQueueAdapter.contains(item)) {
                QueueItemList filteredQueue = this.secondaryQueueList;
                int indexOf2 = filteredQueue.indexOf(item);
                if (offset + indexOf2 >= 0 && offset + indexOf2 < this.secondaryQueueAdapter.size2()) {
                    filteredQueue.moveItem(indexOf2, indexOf2 + offset);
                }
            }
        }
    }

    @Override
    public final void onSessionStopped(MdxSession mdxSession2) {
        updateCurrentItem();
    }

    @Override
    public final void onSessionUpdated(MdxSession mdxSession2) {
        updateCurrentItem();
    }

    @Override
    public final void accept(Object obj) {
        // Accepts either a weak reference or the session itself; a cleared reference or any other
        // type is ignored.
        PlaybackSession2 playbackSession2 = obj instanceof WeakHostReference ? (PlaybackSession2) ((WeakHostReference) obj).get() : (obj instanceof PlaybackSession2) ? (PlaybackSession2) obj : null;
        if (playbackSession2 != null) {
            this.sourceProvider.removeItem(playbackSession2);
            Context context = this.context;
            // When accessibility is on, posts a renderer whose first text is a string resource, so
            // it can be announced.
            if (AccessibilityUtils2.isAccessibilityEnabled(context)) {
                GeneratedMessageLite.Builder itemGroupBuilder = (GeneratedMessageLite.Builder) ItemGroup.DEFAULT_INSTANCE.newBuilderForType();
                TextProto autoplayReadyText = TextFormatter.format(context.getString(2132019868));
                BuilderAccess.copyOnWrite(itemGroupBuilder);
                ItemGroup itemGroupModel = (ItemGroup) BuilderAccess.instance(itemGroupBuilder);
                autoplayReadyText.getClass();
                itemGroupModel.first = autoplayReadyText;
                // Bit 1 of count is set together with the first field.
                itemGroupModel.count |= 1;
                ItemGroup itemGroupModel2 = (ItemGroup) itemGroupBuilder.build();
                this.playbackQueue.post(ResolvedCommand.ofRenderer(itemGroupModel2));
            }
        }
    }

    @Override
    public final void performSkip(ContinuationType continuationType) {
        // Does nothing while a device session is active under the new flag; otherwise it loads the
        // continuation, substituting NEXT_RADIO where shouldPlayRadio holds.
        if (!isNewAutoplayEnabled() || this.mdxController.session == null) {
            if (shouldPlayRadio(continuationType)) {
                MetadataKey logTag = LogTags.TAG;
                continuationType = ContinuationType.NEXT_RADIO;
            }
            this.autoplayModes.loadContinuation(continuationType, new SkipCallback(this, continuationType, 5));
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        AccountPreferences accountPreferences = this.preferences;
        // Compares against the account-scoped key, so only this scope's autoplay setting triggers
        // an update.
        if (TextUtils.equals(key, accountPreferences.scopeKey("autoplay_enabled"))) {
            setAutoplayEnabled(sharedPreferences.getBoolean(accountPreferences.scopeKey("autoplay_enabled"), true));
        }
    }

    /**
     * Computes the visible autoplay rows and the local entry. The local entry is rebuilt only when
     * the local list is empty.
     */
    public final void patch_jamLocalAutoplayUi() {
        LoopController loopController = this.repeatSettings;
        MdxSession2 jamSession = this.mdxController.session;
        LoopMode loopMode = loopController.getLoopMode();
        LoopMode loopMode2 = LoopMode.LOOP_ALL;
        boolean isLoopingAll = loopMode.equals(loopMode2);
        boolean seedEmpty = this.secondaryQueueList.isEmpty();

        // While JamMirror is active, the secondary limit is not set here and is left to
        // patch_jamAutoplayLimit.
        if (!JamMirror.active()) {
            // Any one of these hides the secondary lane and drops the local entry: no seed items,
            // loop-all mode, a device session, or autoplayDisabled.
            if (seedEmpty || isLoopingAll || jamSession != null || this.autoplayDisabled) {
                this.secondaryQueueAdapter.setLimit(0);
                this.localQueue.clear();
                this.lastSeedItem = null;
                return;
            }

            this.secondaryQueueAdapter.setLimit(this.autoplayEnabled ? this.autoplayLimit : 0);
        }

        MusicPlaybackQueue playerState = this.playerState;
        ExperimentFlags localFlags = this.localFlags;
        Optional localChips = playerState.localChipsSnapshot;
        // Under this flag, the local entry is also discarded when there is no snapshot, when
        // autoplay has been toggled, or when the snapshot object has changed since the entry was
        // built. Without the flag, an existing entry stays until something else clears it.
        if (localFlags.getBooleanFlagSafe(231, 45799010L, false)) {
            if (!localChips.isPresent()) {
                this.localQueue.clear();
            } else if (this.lastAutoplayEnabled != this.autoplayEnabled || this.lastSeedItem != localChips.get()) {
                this.localQueue.clear();
            }
        }

        ObservedList queue = this.localQueue;
        if (!queue.isEmpty()) {
            return;
        }

        // Records the inputs the new entry is built from, so the next call can detect a change.
        this.lastAutoplayEnabled = this.autoplayEnabled;
        this.lastSeedItem = (DetailContainer) localChips.orElse(null);
        queue.add(0, new FcmTokenStore(playerState.automixMode, playerState.getLocalChips(), localChips));
    }

    public final void refreshAutoplayUi() {
        // The local computation runs first, and then this controller is passed to
        // JamMirror.autoplayUi.
        patch_jamLocalAutoplayUi();
        JamMirror.autoplayUi(this);
    }

    // Applies the given row limit; 0 hides the row and drops the local entry.
    @Override
    public final void patch_jamAutoplayLimit(int limit) {
        this.secondaryQueueAdapter.setLimit(limit);
        if (limit == 0) {
            this.localQueue.clear();
        }
    }

    @Override
    public final void patch_jamRefreshAutoplayUi() {
        refreshAutoplayUi();
    }
}
