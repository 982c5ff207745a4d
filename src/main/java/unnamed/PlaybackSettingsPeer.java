/*
 * Builds the playback section of a settings fragment from the top-level music category supplied by
 * the hosting activity. When settings load, it clears the section, turns the listed toggle items
 * into preferences through SettingsPreferenceBuilder, and holds back the crossfade toggle and the
 * crossfade duration item. If both are present, it builds a switch and a slider itself. Each is
 * fed by a future from a playback prefs session scoped to the lifecycle and writes back through
 * PreferenceChangeListener2. The two futures are then joined and the result handled
 * asynchronously.
 */
package unnamed;

import android.content.Context;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;

import com.google.android.apps.youtube.music.settings.fragment.PlaybackSettingsFragment;
import com.google.android.apps.youtube.music.ui.preference.SliderPreference;
import com.google.android.apps.youtube.music.ui.preference.SwitchCompatPreference;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;

public final class PlaybackSettingsPeer implements SettingsLoadedListener {
    public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/settings/fragment/PlaybackSettingsFragmentPeer");
    /**
     * The toggle ids this screen builds. A toggle child whose id is not listed, or whose number
     * maps to no constant, is skipped.
     */
    private static final ImmutableSet settingIds = ImmutableSet.of(SettingItemId.MUSIC_DYNAMIC_QUEUE, SettingItemId.MUSIC_VOLUME_NORMALIZATION, SettingItemId.MUSIC_DEFAULT_LOUDNESS_TARGET_ENABLED,
            SettingItemId.ENABLE_CROSS_DEVICE_QUEUE_RESTORATION_ON_SHARED_DEVICE, SettingItemId.MUSIC_CROSSFADE_ENABLED);
    public final PlaybackService playbackService;
    private final Executor executor;
    private final RequestHelper requestHelper;
    public final PlayerController playerController;
    public final AccountPreferences preferenceKeys;
    private final LifecycleOwner lifecycleOwner;
    private final SettingsPreferenceBuilder preferenceBuilder;
    public final PlaybackSettingsFragment fragment;
    public final LayersInteractionLogger interactionLogger;
    public final ExperimentFlags experimentFlags;
    /**
     * Assigned from outside; ensurePreference does nothing while it is null.
     */
    public PreferenceCategory category;

    public PlaybackSettingsPeer(PlaybackSettingsFragment fragment, PlaybackService playbackService, SettingsPreferenceBuilder preferenceBuilder, PlayerController playerController, RequestHelper requestHelper, LifecycleOwner lifecycleOwner, Executor executor, AccountPreferences preferenceKeys, ExperimentFlags experimentFlags) {
        this.fragment = fragment;
        this.playbackService = playbackService;
        this.playerController = playerController;
        this.preferenceBuilder = preferenceBuilder;
        this.requestHelper = requestHelper;
        this.lifecycleOwner = lifecycleOwner;
        this.executor = executor;
        this.preferenceKeys = preferenceKeys;
        this.experimentFlags = experimentFlags;
        // The cast runs before the null check, so a non-null activity that does not implement
        // LayersInteractionLoggerProvider throws ClassCastException. A detached fragment yields a
        // null logger.
        LayersInteractionLoggerProvider activity = (LayersInteractionLoggerProvider) fragment.getActivity();
        this.interactionLogger = activity != null ? activity.getLayersInteractionLogger() : null;
    }

    /**
     * Removes the preference with this key, searching nested groups too. The boolean result is
     * discarded, so an absent key is silently ignored.
     */
    public final void ensurePreference(CharSequence charSequence) {
        PreferenceCategory preferenceCategory = this.category;
        if (preferenceCategory != null) {
            preferenceCategory.removePreferenceRecursively(charSequence);
        }
    }

    @Override
    public final void onSettingsLoaded() {
        PlaybackSettingsFragment fragment = this.fragment;
        if (!fragment.isAdded() || fragment.getActivity() == null) {
            return;
        }
        PreferenceCategory preferenceCategory = (PreferenceCategory) fragment.findPreference("pref_key_dynamic_queue");
        // Clearing first keeps repeated loads from duplicating entries. If this category is
        // absent, nothing is built at all, because the loop below needs it.
        if (preferenceCategory != null) {
            preferenceCategory.removeAll();
        }
        // This is a plain cast, so a host activity that does not implement SettingsCategorySource
        // throws ClassCastException here.
        SettingsCategorySource source = (SettingsCategorySource) fragment.getActivity();
        if (source != null) {
            ContainerMessage7 categorySubtree = source.getCategory(SettingCategoryId.SETTING_CAT_MUSIC_TOP_LEVEL);
            if (categorySubtree != null && preferenceCategory != null) {
                SettingItem item = null;
                SettingItem crossfadeDurationItem = null;
                // One pass sorts the children. Bit 0x10 of kind marks a service-settings item and
                // bit 2 marks a toggle item, and one child may carry both. When several children
                // match the same crossfade id, the last one wins.
                for (SettingItem child : categorySubtree.children) {
                    if ((child.kind & 0x10) != 0) {
                        ServiceSettings serviceSettings = child.mapTwo;
                        if (serviceSettings == null) {
                            serviceSettings = ServiceSettings.DEFAULT_INSTANCE;
                        }
                        // forNumber yields null for an unknown number, which is folded into
                        // SETTING_ITEM_ID_UNKNOWN so the comparison is null-safe. The toggle
                        // branch below follows the same pattern.
                        SettingItemId id = SettingItemId.forNumber(serviceSettings.id);
                        if (id == null) {
                            id = SettingItemId.SETTING_ITEM_ID_UNKNOWN;
                        }
                        if (id == SettingItemId.MUSIC_CROSSFADE_DURATION) {
                            crossfadeDurationItem = child;
                        }
                    }
                    if ((child.kind & 2) != 0) {
                        ImmutableSet ids = settingIds;
                        ToggleSetting signalIdItem = child.detailOne;
                        if (signalIdItem == null) {
                            signalIdItem = ToggleSetting.DEFAULT_INSTANCE;
                        }
                        SettingItemId id = SettingItemId.forNumber(signalIdItem.total);
                        if (id == null) {
                            id = SettingItemId.SETTING_ITEM_ID_UNKNOWN;
                        }
                        if (ids.contains(id)) {
                            signalIdItem = child.detailOne;
                            if (signalIdItem == null) {
                                signalIdItem = ToggleSetting.DEFAULT_INSTANCE;
                            }
                            id = SettingItemId.forNumber(signalIdItem.total);
                            if (id == null) {
                                id = SettingItemId.SETTING_ITEM_ID_UNKNOWN;
                            }
                            // The crossfade toggle is built later together with its duration slider.
                            if (id == SettingItemId.MUSIC_CROSSFADE_ENABLED) {
                                item = child;
                                continue;
                            }
                            // Every other listed toggle is built and added right away, in the
                            // order the children arrive. A null from the builder is skipped.
                            Preference preference = this.preferenceBuilder.createPreference(child);
                            if (preference != null) {
                                preferenceCategory.addPreference(preference);
                            }
                        }
                    }
                }
                // Both halves are needed. A crossfade toggle without a duration item, or a
                // duration item without a toggle, is dropped, and neither preference appears.
                if (item != null && crossfadeDurationItem != null) {
                    RequestHelper requestHelper = this.requestHelper;
                    LifecycleOwner lifecycleOwner = this.lifecycleOwner;
                    SettingsPreferenceBuilder loader = this.preferenceBuilder;
                    // One session bound to lifecycleOwner serves both crossfade preferences, so
                    // the switch and the slider read from and write through the same
                    // MusicPlaybackPrefsStoreHelper.
                    MusicPlaybackPrefsStoreHelper requests = requestHelper.createSession(lifecycleOwner);
                    ToggleSetting signalIdItem = item.detailOne;
                    if (signalIdItem == null) {
                        signalIdItem = ToggleSetting.DEFAULT_INSTANCE;
                    }
                    ListenableFuture disposable = requests.getShowDoubleTapTooltipPref();
                    // Dispatch 3 routes the switch's Boolean to setPlaybackFlag on the session.
                    PreferenceChangeListener2 enableCrossfadeListener = new PreferenceChangeListener2(requests, 3);
                    Context context = loader.context;
                    Preference crossfadeEnabledSwitch = new SwitchCompatPreference(context);
                    // The title is set only when bit 0x20 of the toggle's flags is present; a null
                    // label is formatted as the default instance.
                    if ((signalIdItem.flags & 0x20) != 0) {
                        FormattedText label = signalIdItem.label;
                        crossfadeEnabledSwitch.setTitle(TextFormatter.format(null, label == null ? FormattedText.DEFAULT_INSTANCE : label, null, false));
                    }
                    crossfadeEnabledSwitch.L(!signalIdItem.disabled);
                    crossfadeEnabledSwitch.setOnPreferenceChangeListener(enableCrossfadeListener);
                    CaseFunction3 enabledMapper = new CaseFunction3(signalIdItem, crossfadeEnabledSwitch, 9, null);
                    Executor loaderExecutor = loader.executor;
                    // CaseFunction3, holding the toggle data and the switch, is applied to the
                    // session future's result on the builder's executor. If the source future
                    // fails, this one fails too.
                    ListenableFuture crossfadeEnabledPreference = Futures.transform(disposable, enabledMapper, loaderExecutor);
                    ServiceSettings serviceSettings = crossfadeDurationItem.mapTwo;
                    if (serviceSettings == null) {
                        serviceSettings = ServiceSettings.DEFAULT_INSTANCE;
                    }
                    ListenableFuture disposable3 = requests.getShowSwipeableMiniPlayerPref();
                    // Dispatch 2 routes the slider's Integer to setPlaybackOption.
                    PreferenceChangeListener2 crossfadeDurationListener = new PreferenceChangeListener2(requests, 2);
                    // Durations are truncated to whole seconds, and the slider steps one second at
                    // a time between these bounds.
                    int minSeconds = (int) PlaybackPrefsStore.MIN_CROSSFADE_DURATION.toSeconds();
                    int maxSeconds = (int) PlaybackPrefsStore.MAX_CROSSFADE_DURATION.toSeconds();
                    CloseConfirmationHost playbackSettingsHost = new CloseConfirmationHost(this, null);
                    SliderPreference crossfadeDurationPreference = new SliderPreference(context, null, null);
                    if ((serviceSettings.flags & 2) != 0) {
                        FormattedText mapLabel = serviceSettings.label;
                        if (mapLabel == null) {
                            mapLabel = FormattedText.DEFAULT_INSTANCE;
                        }
                        crossfadeDurationPreference.Q(TextFormatter.format(null, mapLabel, null, false));
                    }
                    // Checks the range before it is applied. Equal bounds also fail, since min
                    // must be strictly below max.
                    if (minSeconds >= maxSeconds) {
                        throw new IllegalArgumentException(SharedHelpers.concatTwoInts(maxSeconds, minSeconds, "min must be less than max: min=", ", max="));
                    }
                    crossfadeDurationPreference.minValue = minSeconds;
                    crossfadeDurationPreference.maxValue = maxSeconds;
                    crossfadeDurationPreference.stepSize = 1;
                    crossfadeDurationPreference.l(crossfadeDurationPreference.value);
                    crossfadeDurationPreference.d();
                    // A CloseConfirmationHost tied to this peer formats the slider's values, and
                    // formatValue is called once on the current value right away.
                    crossfadeDurationPreference.formatter = playbackSettingsHost;
                    crossfadeDurationPreference.n(playbackSettingsHost.formatValue(crossfadeDurationPreference.value));
                    crossfadeDurationPreference.n = crossfadeDurationListener;
                    // IndexedMapper is applied, with the slider, to the result of the second
                    // session future, on the same executor the switch uses.
                    ListenableFuture crossfadeDurationOption = Futures.transform(disposable3, new IndexedMapper(crossfadeDurationPreference, 14), loaderExecutor);
                    // whenAllSucceed runs SessionTask on this peer's executor only if both futures
                    // succeed; otherwise the combined future fails. ErrorLogger and a
                    // CallbackRouter2 over the section are attached through lifecycleOwner, so the
                    // crossfade pair is handled after the synchronous loop has finished.
                    FutureCallbacks.addCallback(lifecycleOwner, Futures.whenAllSucceed(crossfadeEnabledPreference, crossfadeDurationOption).call(new SessionTask(crossfadeEnabledPreference, crossfadeDurationOption, 18, null), this.executor), new ErrorLogger(8), new CallbackRouter2(preferenceCategory, 6));
                }
            }
        }
    }
}
