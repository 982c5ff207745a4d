/*
 * Runs a settings screen for downloads and offline storage as a preference fragment whose logic
 * lives in a separate peer object. On the first onAttach, the peer is fetched from a Hilt entry
 * point and bound back to this fragment. From then on peer() guards every use of it until onDetach
 * marks it destroyed. onCreatePreferences inflates the preference XML into the "youtube"
 * shared-preferences file, stores each looked-up preference in a peer field, wires values and
 * listeners through an OfflineSettingsHelper, and drops items that do not apply. onPause reads the
 * choices back, saves changed download and audio quality, and logs an OfflinePreferencesChange
 * when either changed. Most lifecycle callbacks run inside a trace that is ended even when the
 * super call throws.
 */
package com.google.android.apps.youtube.music.settings.fragment;
import unnamed.Tracing;
import unnamed.RunnableWrapper;
import dagger.hilt.EntryPoints;
import unnamed.FutureCallbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;
import androidx.preference.TwoStatePreference;

import app.landadex.extension.music.patches.DownloadsPatch;

import com.google.android.apps.youtube.music.ui.preference.SeekBarPreference;
import com.google.android.apps.youtube.music.ui.preference.StorageBarPreference;
import com.google.android.libraries.youtube.offline.ui.DownloadNetworkSelectionDialogPreference;

import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;

import unnamed.AccountPreferences;
import unnamed.AccountSource;
import androidx.appcompat.app.ActionBar;
import unnamed.AlertDialogBuilder;
import unnamed.AnimationRef;
import unnamed.AnimationRefOwner;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.AsyncTaskFunction;
import unnamed.AudioQualityList;
import unnamed.ByteArrayRequest;
import unnamed.CacheEntry2;
import unnamed.CallbackListener;
import unnamed.CallbackRouter2;
import unnamed.ClearOfflineListener;
import unnamed.AccountId;
import unnamed.ConditionChecker;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.CreationExtrasKeys;
import unnamed.CustomLocaleProvider;
import unnamed.DefaultMusicAutoOfflineController;
import unnamed.DialogProvider;
import unnamed.ErrorLogger;
import unnamed.ExecutorPair;
import unnamed.ExperimentFlags;
import unnamed.FlagsHelper;
import unnamed.FormatType;
import androidx.fragment.app.Fragment;
import unnamed.FragmentComponentManager;
import unnamed.PeerContextWrapper;
import unnamed.FragmentHostActivity;
import unnamed.FragmentCallbacksTraceManager;
import com.google.common.util.concurrent.FluentFuture;
import unnamed.InteractionLoggingGestureType;
import androidx.fragment.app.FragmentActivity;
import unnamed.InstanceProvider;
import unnamed.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import unnamed.LifecycleTracingObserver;
import unnamed.LogDispatcher;
import unnamed.LogEnvelope;
import unnamed.LogEnvelopeBuilder;
import unnamed.LogEvent;
import unnamed.LogEventType;
import unnamed.LoggingRequest;
import unnamed.MultiFunction2;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import unnamed.OfflineAudioQuality;
import unnamed.OfflinePeerProvider;
import unnamed.OfflinePreferencesChange;
import unnamed.OfflineService;
import unnamed.OfflineSettingsHelper;
import unnamed.OfflineSettingsLogger;
import unnamed.OfflineSettingsPeer;
import unnamed.ComponentFragment;
import unnamed.PlaybackSettings;
import unnamed.PreferenceChangeHandler;
import unnamed.PreferenceChangeListener2;
import unnamed.Preconditions;
import unnamed.ProtoEnumMapper;
import unnamed.QualityConstants;
import unnamed.RangeBounds;
import unnamed.RequestHelper;
import unnamed.SdCardSlots;
import unnamed.SettingsKeys;
import unnamed.InputPanelController;
import unnamed.SettingsStorage;
import unnamed.SliderPreferenceListener;
import unnamed.StringResources;
import unnamed.SwitchingConsumer2;
import unnamed.ThreadUtils;
import unnamed.TraceFactory;
import unnamed.TraceScope;
import unnamed.TraceScope;
import unnamed.VideoQualityMapper;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

/**
 * Implements the component, locale and animation-ref hooks by delegating to the peer,
 * Preconditions and the trace manager. getLifecycle returns the traced registry instead of the
 * base fragment lifecycle.
 */
public final class OfflineSettingsFragmentCompat
        extends TikTok_OfflineSettingsFragmentCompat
        implements ComponentFragment, CustomLocaleProvider, AnimationRefOwner {

    /**
     * getLifecycle hands out this registry. onAttach adds a LifecycleTracingObserver, built with
     * this registry, to the base fragment lifecycle.
     */
    private final androidx.lifecycle.LifecycleRegistry tracedLifecycleRegistry;
    private final FragmentCallbacksTraceManager fragmentCallbacksTraceManager;
    /**
     * Stays null until createPeer runs during the first onAttach. peer() throws while it is null.
     */
    private OfflineSettingsPeer peer;
    /**
     * onDetach sets this to true, and nothing resets it. After that, peer() throws and onAttach
     * refuses to attach again.
     */
    private boolean isPeerDestroyed;
    /**
     * Built lazily by componentContext from the base context that exists at the first call. It is
     * then reused and never rebuilt.
     */
    private Context componentContext;

    @Deprecated
    public OfflineSettingsFragmentCompat() {
        tracedLifecycleRegistry = new LifecycleRegistry(this);
        fragmentCallbacksTraceManager = new FragmentCallbacksTraceManager(this);
        // Both final fields are assigned before this check, so the transition setters below see a
        // non-null trace manager once construction ends.
        ThreadUtils.ensureMainThread();
    }

    @Deprecated
    static OfflineSettingsFragmentCompat createWithoutAccount() {
        OfflineSettingsFragmentCompat fragment = new OfflineSettingsFragmentCompat();
        FragmentComponentManager.initializeArguments(fragment);
        FragmentComponentManager.setInvalidAccountId(fragment);
        return fragment;
    }

    /**
     * Same as createWithoutAccount, except that the arguments carry the given account id.
     */
    static OfflineSettingsFragmentCompat create(AccountId request) {
        OfflineSettingsFragmentCompat fragment = new OfflineSettingsFragmentCompat();
        FragmentComponentManager.initializeArguments(fragment);
        FragmentComponentManager.setAccountId(fragment, request);
        return fragment;
    }

    @Deprecated
    public Context componentContext() {
        if (componentContext == null) {
            componentContext = new PeerContextWrapper(this, super.getContext());
        }
        return componentContext;
    }

    @Override
    protected FragmentComponentManager createComponentManager() {
        // Supplies the component manager the generated base class uses for injection, with the
        // flag set to true.
        return new FragmentComponentManager(this, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Begins a trace before calling super. If super throws, the trace is ended and any failure
        // from ending it is added as suppressed, so the original exception still propagates. On
        // success the trace is ended normally. The other traced callbacks follow the same shape.
        fragmentCallbacksTraceManager.begin();
        try {
            super.onCreate(savedInstanceState);
        } catch (Throwable e) {
            try {
                Tracing.end();
            } catch (Throwable inner) {
                e.addSuppressed(inner);
            }
            throw e;
        }
        Tracing.end();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Uses the same trace shape as onCreate, around the base activity-created callback.
        fragmentCallbacksTraceManager.begin();
        try {
            super.onActivityCreated(savedInstanceState);
        } catch (Throwable e) {
            try {
                Tracing.end();
            } catch (Throwable inner) {
                e.addSuppressed(inner);
            }
            throw e;
        }
        Tracing.end();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The view comes from super unchanged; only the trace is added around it.
        fragmentCallbacksTraceManager.begin();
        View view;
        try {
            view = super.onCreateView(inflater, container, savedInstanceState);
        } catch (Throwable e) {
            try {
                Tracing.end();
            } catch (Throwable inner) {
                e.addSuppressed(inner);
            }
            throw e;
        }
        Tracing.end();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Uses the same trace shape around the base onViewCreated.
        fragmentCallbacksTraceManager.begin();
        try {
            super.onViewCreated(view, savedInstanceState);
        } catch (Throwable e) {
            try {
                Tracing.end();
            } catch (Throwable inner) {
                e.addSuppressed(inner);
            }
            throw e;
        }
        Tracing.end();
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Throws IllegalStateException if the peer was never created or was destroyed by onDetach.
        OfflineSettingsPeer peer = peer();

        // All lookups and edits below go through the peer's fragment3 rather than through this.
        OfflineSettingsFragmentCompat fragment = peer.fragment3;

        // The shared-preferences name must be set before inflation, so the inflated preferences
        // read and persist their values in the "youtube" file.
        fragment.getPreferenceManager().setSharedPreferencesName("youtube");
        fragment.setPreferencesFromResource(2132213790, rootKey);

        // The host must be a FragmentHostActivity, or the cast throws ClassCastException.
        // requireNonNull fails if the fragment has no activity.
        FragmentHostActivity activity = (FragmentHostActivity) fragment.getActivity();
        Objects.requireNonNull(activity);
        peer.eventsHub = activity.getLayersInteractionLogger();

        // Each lookup fails fast with a NullPointerException if the key is missing, and with a
        // ClassCastException if the XML type differs. Keys map to peer fields as written:
        // enable_auto_offline goes to sdCardPreference, offline_quality to networkPreference, and
        // offline_use_sd_card to podcastVideoPreference. onPause relies on this mapping.
        Preference preference = fragment.findPreference("enable_auto_offline");
        Objects.requireNonNull(preference);
        peer.sdCardPreference = (TwoStatePreference) preference;

        preference = fragment.findPreference("auto_offline_max_num_songs");
        Objects.requireNonNull(preference);
        peer.autoOfflineSeekbar = (SeekBarPreference) preference;

        preference = fragment.findPreference("offline_quality");
        Objects.requireNonNull(preference);
        peer.networkPreference = (ListPreference) preference;

        preference = fragment.findPreference("offline_audio_quality");
        Objects.requireNonNull(preference);
        peer.qualityPreference = (ListPreference) preference;

        preference = fragment.findPreference("offline_policy");
        Objects.requireNonNull(preference);
        peer.smartDownloadsPreference = (TwoStatePreference) preference;

        preference = fragment.findPreference("offline_use_sd_card");
        Objects.requireNonNull(preference);

        peer.podcastVideoPreference = (TwoStatePreference) preference;

        String title = peer.podcastVideoPreference.j.getString(2132019230);
        peer.podcastVideoPreference.n(title);

        preference = fragment.findPreference("pref_enable_smart_download_recent_music");
        Objects.requireNonNull(preference);
        peer.downloadOverWifiPreference = (TwoStatePreference) preference;

        // These three preferences stay local, because they are only removed or wired once below.
        preference = fragment.findPreference("offline_insert_sd_card");
        Objects.requireNonNull(preference);
        Preference insertSdCardPreference = preference;

        preference = fragment.findPreference("offline_category_sdcard_storage");
        Objects.requireNonNull(preference);
        StorageBarPreference sdCardStoragePreference = (StorageBarPreference) preference;

        preference = fragment.findPreference("show_device_files");
        Objects.requireNonNull(preference);
        TwoStatePreference showDeviceFilesPreference = (TwoStatePreference) preference;

        Context context = peer.context;
        SettingsKeys storageHelper = peer.storageHelper;
        ConditionChecker playbackStore = peer.playbackStore;
        PlaybackSettings networkHelper = peer.networkHelper;
        FlagsHelper flags = peer.flagsHelper;
        AccountPreferences accountStore = peer.accountStore;
        DefaultMusicAutoOfflineController downloadPrefs = peer.downloadPrefs;
        OfflineService prefValues = peer.offlineHelper;
        ExecutorPair executorHost = peer.executorHost;
        AccountSource playerHelper = peer.playerHelper;
        Executor executor = peer.executor;
        DialogProvider prefValues2 = peer.prefValues;
        RequestHelper sharedPrefs = peer.sharedPrefs;
        OfflineSettingsPeer settingsPeer = peer;
        // storageHelper.current() is read once here, so the helper keeps the value from the moment
        // the screen is built.
        OfflineSettingsHelper offlineSettingsHelper = new OfflineSettingsHelper(
                context,
                fragment,
                storageHelper.current(),
                playbackStore,
                networkHelper,
                flags,
                accountStore,
                downloadPrefs,
                prefValues,
                peer.networkMonitor,
                executorHost,
                playerHelper,
                executor,
                settingsPeer.videoQuality,
                prefValues2,
                sharedPrefs,
                peer.eventsHub
        );

        // The auto-offline section is wired only when this check passes. Otherwise its three
        // preferences are passed to the screen's af. onPause applies the same check before saving
        // auto-offline values.
        if (sharedPrefs.isTrue()) {
            TwoStatePreference offlinePreference = peer.sdCardPreference;
            AccountPreferences accountStore2 = offlineSettingsHelper.dataStore;

            String key = "enable_auto_offline";
            // The XML key is replaced by dataStore.scopeKey's result, so the value is read and
            // written under the scoped key.
            offlinePreference.setKey(accountStore2.scopeKey(key));

            // The listener gets the helper and this toggle, with mode 0.
            SliderPreferenceListener listener = new SliderPreferenceListener(offlineSettingsHelper, offlinePreference, 0);
            offlinePreference.setOnPreferenceChangeListener(listener);

            ConditionChecker playbackStore2 = offlineSettingsHelper.offlineSettings;
            offlinePreference.k(playbackStore2.isAutoOfflineEnabled());

            SeekBarPreference numSongsSlider = peer.autoOfflineSeekbar;
            // The slider's own key and the auto-offline toggle's key are both given in scoped
            // form, so they match the key set on the toggle above.
            numSongsSlider.M(offlineSettingsHelper.dataStore.scopeKey("auto_offline_max_num_songs"));
            numSongsSlider.K(offlineSettingsHelper.dataStore.scopeKey("enable_auto_offline"));
            numSongsSlider.l(1, 500, 1);
            numSongsSlider.o(playbackStore2.getMaxNumSongs());

            numSongsSlider.d = offlineSettingsHelper;
            CacheEntry2 lambdaE2 = new CacheEntry2(offlineSettingsHelper, numSongsSlider);
            numSongsSlider.e = lambdaE2;
            numSongsSlider.n = new PreferenceChangeListener2(offlineSettingsHelper, 6);

            ExperimentFlags videoQuality = peer.videoQuality;
            // Reads the flag with a default of 0. The cast to int keeps only the low 32 bits. A
            // value of 0 selects the fixed summary string. Any other count selects the plural
            // string; for example, 20 picks the quantity form for 20 and formats 20 into it.
            long limit = videoQuality.getLongFlag(3, 45381686L, 0L);
            int downloadCount = (int) limit;

            TwoStatePreference downloadWifiPreference = peer.downloadOverWifiPreference;
            if (downloadCount == 0) {
                String summary = fragment.getContext().getResources().getString(2132019197);
                downloadWifiPreference.setSummary(summary);
            } else {
                String rawSummary = fragment.getContext().getResources().getQuantityString(2131886133,
                        downloadCount,
                        Integer.valueOf(downloadCount));
                downloadWifiPreference.setSummary(rawSummary);
            }
            AccountPreferences dataStore = offlineSettingsHelper.dataStore;
            // Rescoped in the same way as the toggle above.
            downloadWifiPreference.setKey(dataStore.scopeKey("pref_enable_smart_download_recent_music"));
            LifecycleOwner lifecycleOwner = offlineSettingsHelper.prefsStore;

            // Both callbacks are tied to the helper's prefsStore lifecycle. Each chain calls
            // loadOfflineSettings separately. The first passes the settings to SwitchingConsumer2
            // for this toggle. The second transforms them asynchronously on the helper's executor,
            // then maps the result through MultiFunction2 before it reaches CallbackRouter2.
            // Failures go to ErrorLogger 19 and ErrorLogger 20.
            FutureCallbacks.addCallback(lifecycleOwner,
                    offlineSettingsHelper.loadOfflineSettings(),
                    new ErrorLogger(19),
                    new SwitchingConsumer2(offlineSettingsHelper, downloadWifiPreference, 13));

            FutureCallbacks.addCallback(lifecycleOwner,
                    FutureCallbacks.transform(lifecycleOwner,
                            FluentFuture.from(offlineSettingsHelper.loadOfflineSettings())
                                    .transformAsync(new AsyncTaskFunction(12), offlineSettingsHelper.executor),
                            new MultiFunction2(5)),
                    new ErrorLogger(20),
                    new CallbackRouter2(downloadWifiPreference, 9));
        } else {
            PreferenceScreen preferenceScreen = fragment.getPreferenceScreen();
            preferenceScreen.af(peer.sdCardPreference);

            preferenceScreen = fragment.getPreferenceScreen();
            preferenceScreen.af(peer.autoOfflineSeekbar);

            preferenceScreen = fragment.getPreferenceScreen();
            preferenceScreen.af(peer.downloadOverWifiPreference);
        }

        // This list is the "offline_quality" preference, despite the peer field's name.
        ListPreference qualityPreference = peer.networkPreference;

        List formatTypes;
        // uiDialogs picks the full quality list or the list of audio-only and SD qualities.
        // DownloadsPatch then returns the list actually shown, and its size sets both array
        // lengths.
        if (offlineSettingsHelper.uiDialogs.isTrue()) {
            formatTypes = QualityConstants.qualityOptions;
        } else {
            formatTypes = QualityConstants.audioOnlyAndSdQualities;
        }

        List expandedFormatTypes = DownloadsPatch.getDownloadQualityFormatTypes(formatTypes);
        CharSequence[] entries = new CharSequence[expandedFormatTypes.size()];
        CharSequence[] entryValues = new CharSequence[expandedFormatTypes.size()];

        for (int i = 0; i < expandedFormatTypes.size(); i++) {
            FormatType formatType = (FormatType) expandedFormatTypes.get(i);
            int stringId = VideoQualityMapper.getQualityLabelResId(formatType);

            // A format with no label resource shows an empty label. The stored value is the
            // format's pixel height as decimal text; for example, a format that maps to 720 stores
            // "720", and an unmapped one stores "-1".
            if (stringId == -1) {
                entries[i] = "";
            } else {
                entries[i] = offlineSettingsHelper.context.getString(stringId);
            }

            entryValues[i] = Integer.toString(VideoQualityMapper.getPixelHeight(formatType, -1));
        }

        qualityPreference.setEntries(entries);
        qualityPreference.setEntryValues(entryValues);
        // The first entry becomes the default. An empty list would make entryValues[0] throw.
        qualityPreference.setDefaultValue(entryValues[0]);

        PlaybackSettings playbackSettings = offlineSettingsHelper.networkStatus;
        FormatType downloadType = playbackSettings.getDownloadType();
        // The current value is converted the same way as the entries, so it only matches an entry
        // when the stored download type is in the shown list.
        qualityPreference.setValue(Integer.toString(VideoQualityMapper.getPixelHeight(downloadType, -1)));

        // From here the local refers to the "offline_audio_quality" list.
        qualityPreference = peer.qualityPreference;
        AudioQualityList offlineAudioQualities = QualityConstants.offlineAudioQualities;
        int qualityCount = ((List) offlineAudioQualities).size();
        entries = new CharSequence[qualityCount];
        entryValues = new CharSequence[qualityCount];

        for (int i = 0; i < qualityCount; i++) {
            OfflineAudioQuality quality = (OfflineAudioQuality) offlineAudioQualities.get(i);
            Context ctx = offlineSettingsHelper.context;
            String label;

            int labelId;
            // Ordinals 1, 2 and 3 each get a label resource. Ordinal 0, and any other value, falls
            // to -1, which gives an empty label.
            switch (quality.ordinal()) {
                case 1:
                    labelId = 2132018825;
                    break;
                case 2:
                    labelId = 2132018826;
                    break;
                case 3:
                    labelId = 2132018824;
                    break;
                default:
                    labelId = -1;
                    break;
            }

            if (labelId == -1) {
                label = "";
            } else {
                label = ctx.getString(labelId);
            }
            entries[i] = label;
            // Entry values use ProtoEnumMapper's string form, and onPause parses the selected
            // value back with parseAudioQuality.
            entryValues[i] = ProtoEnumMapper.toThumbnailSizeString(quality);
        }

        qualityPreference.setEntries(entries);
        qualityPreference.setEntryValues(entryValues);
        qualityPreference.setDefaultValue(entryValues[0]);

        playbackSettings.getDownloadType();
        OfflineAudioQuality audioQuality = playbackSettings.getAudioQuality();
        // The stored audio quality is converted with the same mapper, so it can match one of the
        // entry values.
        qualityPreference.o(ProtoEnumMapper.toThumbnailSizeString(audioQuality));

        peer.networkPreference.P(2132019233);
        ListPreference listPreference = peer.networkPreference;
        // The dialog title uses the same string resource that was passed to P.
        String label = listPreference.getContext().getString(2132019233);
        listPreference.setDialogTitle(label);

        // The network-selection dialog is used only when sync is enabled, the carrier is allowed
        // and the API level is 30 or higher.
        if (peer.syncScheduler.isSyncEnabled() && peer.prefKeys.isCarrierAllowed()
                && Build.VERSION.SDK_INT >= 30) {
            InputPanelController stateStore = peer.offlineStore;
            TwoStatePreference smartDownloadPref = peer.smartDownloadsPreference;
            // The smart-downloads toggle's order is passed as the fourth constructor argument.
            int selectionMode = smartDownloadPref.getOrder();

            Object contextProvider = stateStore.stack;
            // The context, activity and storage come from the offlineStore providers. The activity
            // and storage must be non-null.
            DownloadNetworkSelectionDialogPreference networkDialogPreference = new DownloadNetworkSelectionDialogPreference(
                    (Context) ((InstanceProvider) contextProvider).get(),
                    Objects.requireNonNull((FragmentActivity) ((InstanceProvider) stateStore.owner).get()),
                    Objects.requireNonNull((SettingsStorage) ((InstanceProvider) stateStore.keys).get()),
                    selectionMode
            );

            // The listener is bound to the peer with mode 1. updateNetworkPreference runs with
            // null before the new preference is added to the screen.
            PreferenceChangeListener2 networkPrefListener = new PreferenceChangeListener2(settingsPeer, 1);
            networkDialogPreference.n = networkPrefListener;

            settingsPeer.updateNetworkPreference(null);

            PreferenceScreen preferenceScreen = fragment.getPreferenceScreen();
            preferenceScreen.addPreference(networkDialogPreference);

            preferenceScreen = fragment.getPreferenceScreen();
            // The smart-downloads toggle is then passed to the screen's af.
            preferenceScreen.af(peer.smartDownloadsPreference);
        } else {
            // Without the dialog, the resource id goes into the slider's C, and
            // isOfflinePolicyEnabled is handed to the toggle's k.
            peer.autoOfflineSeekbar.C = 2131624026;
            peer.smartDownloadsPreference.k(networkHelper.isOfflinePolicyEnabled());
        }

        TwoStatePreference podcastVideoPreference = peer.podcastVideoPreference;
        // The offline_use_sd_card toggle gets listener mode 5 and starts from the stored
        // isUseSdCard value.
        podcastVideoPreference.setOnPreferenceChangeListener(new PreferenceChangeListener2(offlineSettingsHelper, 5));
        boolean useSdCard = playbackSettings.isUseSdCard();
        podcastVideoPreference.setChecked(useSdCard);

        SdCardSlots sdCardSlots = peer.mediaCache;
        boolean hasExternalStorage = sdCardSlots.hasExternalStorage();

        // There are three cases. With no external storage, the SD toggle goes to af and both the
        // insert prompt and the storage bar are removed. With external storage and the primary
        // slot mounted, only the insert prompt is removed. With external storage but nothing
        // mounted, the toggle goes to af and the storage bar is removed while the insert prompt
        // stays.
        if (hasExternalStorage) {
            boolean isPrimaryMounted = sdCardSlots.isPrimaryMounted();
            if (isPrimaryMounted) {
                PreferenceScreen activityProvider = fragment.getPreferenceScreen();
                activityProvider.removePreference(insertSdCardPreference);
            } else {
                PreferenceScreen activityProvider = fragment.getPreferenceScreen();
                activityProvider.af(settingsPeer.podcastVideoPreference);

                activityProvider = fragment.getPreferenceScreen();
                activityProvider.removePreference(sdCardStoragePreference);
            }
        } else {
            PreferenceScreen activityProvider = fragment.getPreferenceScreen();
            activityProvider.af(peer.podcastVideoPreference);

            activityProvider = fragment.getPreferenceScreen();
            activityProvider.removePreference(insertSdCardPreference);

            activityProvider = fragment.getPreferenceScreen();
            activityProvider.removePreference(sdCardStoragePreference);
        }

        AccountPreferences accountPreferences = offlineSettingsHelper.dataStore;
        // Rescoped like the auto-offline keys. The handler captures the peer context and this
        // toggle, with mode 0.
        showDeviceFilesPreference.setKey(accountPreferences.scopeKey("show_device_files"));

        PreferenceChangeHandler preferenceChangeHandler = new PreferenceChangeHandler(offlineSettingsHelper, context, showDeviceFilesPreference, 0);
        showDeviceFilesPreference.setOnPreferenceChangeListener(preferenceChangeHandler);

        boolean showDeviceFiles = playbackSettings.isShowDeviceFiles();
        showDeviceFilesPreference.setChecked(showDeviceFiles);

        // The impression is logged only if the preference can still be found at this point. It
        // uses the same visual-element type as the click logging in onPreferenceTreeClick.
        Preference loggerPreference = fragment.findPreference("offline_use_sd_card");
        if (loggerPreference != null) {
            int veTypeId = 55838;
            ByteArrayRequest veTypeRequest = new ByteArrayRequest(StringResources.createVeType(veTypeId));

            peer.eventsHub.logImpression(veTypeRequest, null);
        }

        // requireActivity throws if the fragment is detached, and the cast requires an
        // AppCompatActivity. The action bar is recolored only when it exists. onStart applies the
        // same color to the status bar.
        AppCompatActivity activity3 = (AppCompatActivity) fragment.requireActivity();
        ActionBar supportActionBar = activity3.getSupportActionBar();
        if (supportActionBar != null) {
            int colorId = 2131099738;
            int color = fragment.getContext().getColor(colorId);

            ColorDrawable colorDrawable = new ColorDrawable(color);
            supportActionBar.setBackgroundDrawable(colorDrawable);
        }
    }

    @Override
    public void onStart() {
        fragmentCallbacksTraceManager.begin();
        try {
            super.onStart();

            // Runs on every start, so the status bar color is reapplied whenever the screen comes
            // back to the front.
            Fragment fragment = peer().fragment3;
            Window window = fragment.requireActivity().getWindow();
            if (window != null) {
                window.setStatusBarColor(fragment.getContext().getColor(2131099738));
            }
        } catch (Throwable e) {
            try {
                Tracing.end();
            } catch (Throwable inner) {
                e.addSuppressed(inner);
            }
            throw e;
        }
        Tracing.end();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens a trace span and closes it at once. It always returns false without calling super,
        // so no menu item is handled here.
        fragmentCallbacksTraceManager.startTrace("Fragment:onOptionsItemSelected").close();
        return false;
    }

    @Override
    public void onPause() {
        // Saves the on-screen choices on every pause. It only builds a change event when the
        // download or audio quality differs from the stored value.
        fragmentCallbacksTraceManager.begin();
        try {
            super.onPause();
            OfflineSettingsPeer peer = peer();
            // The builder receives only the fields that changed. Bit 4 marks the format and bit 8
            // marks the audio quality.
            Builder changeBuilder = OfflinePreferencesChange.DEFAULT_INSTANCE.newBuilderForType();
            String selectedQuality = peer.networkPreference.i;
            FormatType formatType = FormatType.AUDIO_ONLY;
            // The selected text falls back to AUDIO_ONLY when it is empty, is not a number, or
            // maps to UNKNOWN_FORMAT_TYPE. For example, "720" becomes whatever
            // fromPixelHeight(720) returns, as long as that is not unknown.
            if (!TextUtils.isEmpty(selectedQuality)) {
                try {
                    FormatType parsedFormat = VideoQualityMapper.fromPixelHeight(Integer.parseInt(selectedQuality));
                    if (parsedFormat != FormatType.UNKNOWN_FORMAT_TYPE) {
                        formatType = parsedFormat;
                    }
                } catch (NumberFormatException ignored) {
                    // Unparsable or unknown values fall back to audio only.
                }
            }

            PlaybackSettings networkHelper = peer.networkHelper;
            FormatType storedFormat = networkHelper.getDownloadType();
            boolean changed = false;
            // The fallback above means the checkState cannot see UNKNOWN here. If the height is
            // -1, the shared-preferences write is skipped, but the change is still recorded and
            // logged. apply() saves asynchronously.
            if (storedFormat != formatType) {
                com.google.common.base.Preconditions.checkState(formatType != FormatType.UNKNOWN_FORMAT_TYPE);
                int pixelHeight = VideoQualityMapper.getPixelHeight(formatType, -1);
                if (pixelHeight != -1) {
                    networkHelper.sharedPreferences.edit().putString("offline_quality", Integer.toString(pixelHeight)).apply();
                }
                BuilderAccess.copyOnWrite(changeBuilder);
                OfflinePreferencesChange change = (OfflinePreferencesChange) BuilderAccess.instance(changeBuilder);
                change.formatType = formatType.number;
                change.bitField0 |= 4;
                changed = true;
            }

            // parseAudioQuality turns the selected string back into an enum. If it yields
            // OFFLINE_AUDIO_QUALITY_UNKNOWN and that differs from the stored value, checkState
            // throws IllegalStateException.
            OfflineAudioQuality audioQuality = networkHelper.parseAudioQuality(peer.qualityPreference.i);
            if (networkHelper.getAudioQuality() != audioQuality) {
                com.google.common.base.Preconditions.checkState(audioQuality != OfflineAudioQuality.OFFLINE_AUDIO_QUALITY_UNKNOWN);
                int qualityNumber = ProtoEnumMapper.toQualityNumber(audioQuality);
                if (qualityNumber != -1) {
                    networkHelper.sharedPreferences.edit().putString("offline_audio_quality", String.valueOf(qualityNumber)).apply();
                }
                BuilderAccess.copyOnWrite(changeBuilder);
                OfflinePreferencesChange change = (OfflinePreferencesChange) BuilderAccess.instance(changeBuilder);
                change.audioQuality = audioQuality.number;
                change.bitField0 |= 8;
                changed = true;
            }

            // The offline-policy setting is written on every pause, whether or not it changed.
            networkHelper.setOfflinePolicyEnabled(peer.smartDownloadsPreference.a);
            // Uses the same check that wired the auto-offline section. The song count is saved
            // only while auto-offline is on and the count differs from the stored one, but the
            // enabled state is written every time.
            if (peer.sharedPrefs.isTrue()) {
                if (peer.sdCardPreference.a) {
                    int maxNumSongs = peer.autoOfflineSeekbar.a;
                    ConditionChecker playbackStore = peer.playbackStore;
                    if (maxNumSongs != playbackStore.getMaxNumSongs()) {
                        playbackStore.setMaxNumSongs(peer.autoOfflineSeekbar.a);
                    }
                }
                peer.playbackStore.setAutoOfflineEnabled(peer.sdCardPreference.a);
            }

            // In batched mode, the event gets the dispatcher's next id before it is queued.
            // Otherwise the built change is wrapped as payload case 218 in a LogEnvelope and
            // logged directly.
            if (changed) {
                OfflineSettingsLogger settingsLogger = peer.settingsLogger;
                if (settingsLogger.useBatchedLogging) {
                    LogEvent logEvent = settingsLogger.createEvent(changeBuilder, LogEventType.MUSIC_OFFLINE_PREFERENCES);
                    LogDispatcher dispatcher = logEvent.client.dispatcher;
                    logEvent.eventId = dispatcher.nextEventId();
                    dispatcher.enqueue(logEvent);
                } else {
                    LogEnvelopeBuilder envelopeBuilder = (LogEnvelopeBuilder) LogEnvelope.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(envelopeBuilder);
                    LogEnvelope envelope = (LogEnvelope) BuilderAccess.instance(envelopeBuilder);
                    OfflinePreferencesChange change = (OfflinePreferencesChange) changeBuilder.build();
                    change.getClass();
                    envelope.payload = change;
                    envelope.payloadCase = 218;
                    settingsLogger.log((LogEnvelope) envelopeBuilder.build());
                }
            }
        } catch (Throwable e) {
            try {
                Tracing.end();
            } catch (Throwable inner) {
                e.addSuppressed(inner);
            }
            throw e;
        }
        Tracing.end();
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        OfflineSettingsPeer peer = peer();

        // A null preference or a null key returns false without calling the base class.
        if (preference == null) {
            return false;
        }

        String key = preference.getKey();
        if (key == null) {
            return false;
        }

        // The hash code only narrows the match, and equals() confirms it. A colliding key that
        // fails equals falls through to the base class.
        int keyHash = key.hashCode();
        if (keyHash == -240184022) {
            String offlineUseSdCard = "offline_use_sd_card";
            if (key.equals(offlineUseSdCard)) {
                Builder loggingRequest = LoggingRequest.DEFAULT_INSTANCE.newBuilderForType();
                Builder rangeBound = RangeBounds.DEFAULT_INSTANCE.newBuilderForType();
                boolean enabled = peer.podcastVideoPreference.a;
                // A checked toggle gives 2 and an unchecked one gives 3. The stored bound is one
                // less, so checked logs 1 and unchecked logs 2.
                int enabledValue = enabled ? 2 : 3;

                BuilderAccess.copyOnWrite(rangeBound);
                RangeBounds rangeBounds = (RangeBounds) BuilderAccess.instance(rangeBound);
                int bound = enabledValue - 1;
                rangeBounds.bound = bound;
                rangeBounds.bitField0 |= 1;

                BuilderAccess.copyOnWrite(loggingRequest);
                LoggingRequest loggingRequest2 = (LoggingRequest) BuilderAccess.instance(loggingRequest);

                rangeBounds = (RangeBounds) rangeBound.build();
                rangeBounds.getClass();
                loggingRequest2.rangeBounds = rangeBounds;
                // Bit 0x8000 marks rangeBounds as set on the logging request.
                loggingRequest2.bitField0 |= 0x8000;

                loggingRequest2 = (LoggingRequest) loggingRequest.build();

                InteractionLoggingGestureType gesture = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK;

                int veTypeId = 55838;
                ByteArrayRequest veTypeRequest = new ByteArrayRequest(StringResources.createVeType(veTypeId));

                // Uses the same visual-element type as the impression in onCreatePreferences.
                // Returning true skips the base handler.
                peer.eventsHub.logGesture(gesture, veTypeRequest, loggingRequest2);

                return true;
            }
        } else if (keyHash == 6737393) {
            String clearOfflineDataKey = "clear_offline";
            if (key.equals(clearOfflineDataKey)) {
                DialogProvider offlineHelper = peer.prefValues;
                Context context = peer.context;
                // Builds a confirmation dialog. Only the positive button runs
                // ClearOfflineListener, with type 6 on the peer. The negative button has no
                // listener.
                AlertDialogBuilder builder = offlineHelper.createLegacyAdapter(context);

                int dialogTitleResId = 2132017883;
                builder.i(dialogTitleResId);

                int dialogMessageResId = 2132019194;
                builder.d(dialogMessageResId);

                int positiveButtonResId = 2132019407;
                int clearOfflineClickListenerType = 6;
                ClearOfflineListener clearOfflineClickListener = new ClearOfflineListener(peer, clearOfflineClickListenerType, null);
                builder.setPositiveButton(positiveButtonResId, clearOfflineClickListener);

                int negativeButtonResId = 2132017884;
                builder.setNegativeButton(negativeButtonResId, null);

                builder.j();

                int veType = 302065;
                // The click is logged right after the dialog is requested, before the user
                // chooses. Returning true skips the base handler.
                peer.eventsHub.logClick(new ByteArrayRequest(StringResources.createVeType(veType)));

                return true;
            }
        }

        // peer.fragment is this fragment, set in createPeer, so this reaches the base class
        // handler and skips this override.
        return peer.fragment.superProxy_onPreferenceTreeClick(preference);
    }

    @Override
    public void onStop() {
        // Uses the same trace shape around the base onStop.
        fragmentCallbacksTraceManager.begin();
        try {
            super.onStop();
        } catch (Throwable e) {
            try {
                Tracing.end();
            } catch (Throwable inner) {
                e.addSuppressed(inner);
            }
            throw e;
        }
        Tracing.end();
    }

    @Override
    public void onResume() {
        // Same pattern, but it closes the returned TraceScope instead of calling Tracing.end.
        TraceScope traceScope = fragmentCallbacksTraceManager.begin();
        try {
            super.onResume();
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable inner) {
                e.addSuppressed(inner);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public void onDestroy() {
        // Same TraceScope pattern, around the base onDestroy.
        TraceScope traceScope = fragmentCallbacksTraceManager.begin();
        try {
            super.onDestroy();
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable inner) {
                e.addSuppressed(inner);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public void onDestroyView() {
        // Same TraceScope pattern, around the base onDestroyView.
        TraceScope traceScope = fragmentCallbacksTraceManager.begin();
        try {
            super.onDestroyView();
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable inner) {
                e.addSuppressed(inner);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public void onDetach() {
        TraceScope traceScope = fragmentCallbacksTraceManager.begin();
        try {
            super.onDetach();
            // The flag is set only after super.onDetach returns, so a throwing super leaves the
            // peer usable.
            isPeerDestroyed = true;
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable inner) {
                e.addSuppressed(inner);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Uses the same trace shape around saving instance state.
        fragmentCallbacksTraceManager.begin();
        try {
            super.onSaveInstanceState(outState);
        } catch (Throwable e) {
            try {
                Tracing.end();
            } catch (Throwable inner) {
                e.addSuppressed(inner);
            }
            throw e;
        }
        Tracing.end();
    }

    @Override
    protected CallbackListener onCreateAdapter(PreferenceScreen preferenceScreen) {
        // Returns the base adapter unchanged.
        return super.onCreateAdapter(preferenceScreen);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Records the transit and animation id with the trace manager, then ends the trace.
        // Returning null leaves the animation to the fragment manager.
        fragmentCallbacksTraceManager.traceAnimation(transit, nextAnim);
        Tracing.end();
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Traced under an explicit name and closed through the returned scope.
        TraceScope traceScope = fragmentCallbacksTraceManager.startTrace("Fragment:onActivityResult");
        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable inner) {
                e.addSuppressed(inner);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        fragmentCallbacksTraceManager.begin();
        LayoutInflater inflater;
        try {
            // The base inflater is cloned with a PeerContextWrapper, so views inflated for this
            // fragment see the wrapped context.
            LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
            Context context = new PeerContextWrapper(this, baseInflater);
            inflater = baseInflater.cloneInContext(context);
        } catch (Throwable e) {
            try {
                Tracing.end();
            } catch (Throwable inner) {
                e.addSuppressed(inner);
            }
            throw e;
        }
        Tracing.end();
        return inflater;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        fragmentCallbacksTraceManager.begin();
        try {
            super.onViewStateRestored(savedInstanceState);
        } catch (Throwable e) {
            try {
                Tracing.end();
            } catch (Throwable inner) {
                e.addSuppressed(inner);
            }
            throw e;
        }
        Tracing.end();
    }

    @Override
    public Locale getCustomLocale() {
        // Locale resolution is delegated to Preconditions.resolveLocale for this fragment.
        Locale resolvedLocale = Preconditions.resolveLocale(this);
        return resolvedLocale;
    }

    @Override
    public OfflineSettingsPeer peer() {
        OfflineSettingsPeer localPeer = peer;
        if (localPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (isPeerDestroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return localPeer;
    }

    @Override
    public void setRetainInstance(boolean retain) {
        // true throws IllegalArgumentException. false is accepted without calling super.
        if (retain) {
            throw new IllegalArgumentException("Peered fragments cannot be retained, to avoid memory leaks. If you need a retained fragment, you should subclass Fragment directly. See http://docs.example/tiktok-conformance-violations/FRAGMENT_SET_RETAIN_INSTANCE");
        }
    }

    @Override
    public void startActivity(Intent intent) {
        // The intent is validated against the wrapped context before launch. getContext is null
        // when the fragment is not attached.
        Context context = getContext();
        RunnableWrapper.validateIntent(intent, context);
        super.startActivity(intent);
    }

    @Override
    public void onAttach(Context context) {
        // Fails if the fragment was detached before. The peer and the lifecycle observer are
        // created only on the first attach, after super.onAttach has supplied the context.
        fragmentCallbacksTraceManager.begin();
        try {
            if (isPeerDestroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            if (peer == null) {
                createPeer();
                LifecycleTracingObserver observer = new LifecycleTracingObserver(fragmentCallbacksTraceManager, tracedLifecycleRegistry);
                super.getLifecycle().addObserver(observer);
            }

            // An animation ref is taken from a parent AnimationRefOwner only when none is set yet.
            // It is marked with true.
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof AnimationRefOwner) {
                FragmentCallbacksTraceManager traceManager = fragmentCallbacksTraceManager;
                if (traceManager.animationRef == null) {
                    AnimationRef parentRef = ((AnimationRefOwner) parentFragment).getAnimationRef();
                    traceManager.setAnimationRef(parentRef, true);
                }
            }
        } catch (Throwable e) {
            try {
                Tracing.end();
            } catch (Throwable inner) {
                e.addSuppressed(inner);
            }
            throw e;
        }
        Tracing.end();
    }

    private void createPeer() {
        // Hilt resolves the entry point from this fragment, so the fragment must already be
        // attached.
        Object componentProvider = EntryPoints.get(this, OfflinePeerProvider.class);
        OfflinePeerProvider peerProvider = (OfflinePeerProvider) componentProvider;
        // Trace span 32 covers only fetching the peer. If the fetch throws, peer stays null and
        // the exception propagates after the span closes.
        TraceScope traceSection = Tracing.beginSpan(32, OfflineSettingsFragmentCompat.class, "CreatePeer");
        try {
            peer = peerProvider.getOfflinePeer();
        } catch (Throwable e) {
            try {
                traceSection.close();
            } catch (Throwable inner) {
                e.addSuppressed(inner);
            }
            throw e;
        }
        traceSection.close();
        // This back-reference is what onPreferenceTreeClick uses to reach the base class handler.
        peer.fragment = this;
    }

    @Override
    public void setArguments(Bundle args) {
        // Arguments may be set when none exist yet or when the same Bundle instance is passed
        // again. Any other Bundle fails checkArgument with IllegalArgumentException.
        boolean argsValid = getArguments() == null;
        if (!argsValid) {
            argsValid = getArguments() == args;
        }
        String failedMsg = "Cannot overwrite fragment arguments. See - http://docs.example/tiktok/dev/dagger/fragmentpeers.md#argument";
        com.google.common.base.Preconditions.checkArgument(argsValid, failedMsg);
        super.setArguments(args);
    }

    @Override
    public Context getContext() {
        // Returns null while detached. Otherwise it returns the cached PeerContextWrapper, not the
        // raw host context.
        if (super.getContext() == null) {
            return null;
        }
        return componentContext();
    }

    @Override
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        // Copies the base extras and stores a newly created empty Bundle under BUNDLE_KEY.
        CreationExtras baseExtras = super.getDefaultViewModelCreationExtras();
        MutableCreationExtras extras = new MutableCreationExtras(baseExtras);
        Bundle arguments = new Bundle();
        extras.set(CreationExtrasKeys.BUNDLE_KEY, arguments);
        return extras;
    }

    @Override
    public void startActivity(Intent intent, Bundle options) {
        // Same validation as the single-argument form, with the options passed on unchanged.
        Context context = getContext();
        RunnableWrapper.validateIntent(intent, context);
        super.startActivity(intent, options);
    }

    @Override
    public final Lifecycle getLifecycle() {
        // Observers registered by callers attach to the traced registry, not to the base fragment
        // lifecycle.
        return tracedLifecycleRegistry;
    }

    public boolean superProxy_onPreferenceTreeClick(Preference preference) {
        // Lets the peer reach the base class click handling, which the override above bypasses.
        return super.onPreferenceTreeClick(preference);
    }

    @Override
    public void onAttach(Activity activity) {
        // Uses the same trace shape around the deprecated activity attach callback.
        fragmentCallbacksTraceManager.begin();
        try {
            super.onAttach(activity);
        } catch (Throwable e) {
            try {
                Tracing.end();
            } catch (Throwable inner) {
                e.addSuppressed(inner);
            }
            throw e;
        }
        Tracing.end();
    }

    @Override
    public Class getPeerClass() {
        // Tells the component machinery which peer type this fragment hosts.
        return OfflineSettingsPeer.class;
    }

    @Override
    public void setSharedElementReturnTransition(Object transition) {
        // The null check covers a call made from a superclass constructor, which would run before
        // the final field is assigned. A non-null manager is marked before the transition is
        // stored. The transition setters below follow the same pattern.
        FragmentCallbacksTraceManager traceManager = fragmentCallbacksTraceManager;
        if (traceManager != null) {
            traceManager.markTransition(true);
        }
        super.setSharedElementReturnTransition(transition);
    }

    @Override
    public void setAnimationRef(AnimationRef animationRef, boolean isLeaf) {
        // Forwards the ref and its leaf flag to the trace manager, where onAttach also checks for
        // an existing ref.
        fragmentCallbacksTraceManager.setAnimationRef(animationRef, isLeaf);
    }

    @Override
    public AnimationRef getAnimationRef() {
        // Returns null until a ref has been set, either here or inherited from a parent in
        // onAttach.
        return (AnimationRef) fragmentCallbacksTraceManager.animationRef;
    }

    @Override
    public void setEnterTransition(Object transition) {
        // Marks the trace manager as for the return transition, then stores the enter transition.
        FragmentCallbacksTraceManager traceManager = fragmentCallbacksTraceManager;
        if (traceManager != null) {
            traceManager.markTransition(true);
        }
        super.setEnterTransition(transition);
    }

    @Override
    public void setReenterTransition(Object transition) {
        // Marks the trace manager, then passes the reenter transition to super.
        FragmentCallbacksTraceManager traceManager = fragmentCallbacksTraceManager;
        if (traceManager != null) {
            traceManager.markTransition(true);
        }
        super.setReenterTransition(transition);
    }

    @Override
    public void setExitTransition(Object transition) {
        // Marks the trace manager, then passes the exit transition to super.
        FragmentCallbacksTraceManager traceManager = fragmentCallbacksTraceManager;
        if (traceManager != null) {
            traceManager.markTransition(true);
        }
        super.setExitTransition(transition);
    }

    @Override
    public void setSharedElementEnterTransition(Object transition) {
        // Marks the trace manager, then passes the shared-element enter transition to super.
        FragmentCallbacksTraceManager traceManager = fragmentCallbacksTraceManager;
        if (traceManager != null) {
            traceManager.markTransition(true);
        }
        super.setSharedElementEnterTransition(transition);
    }

    @Override
    public void setBackPressRef(AnimationRef backPressRef) {
        // Unlike the transition setters, this has no null check, so it assumes construction has
        // finished.
        FragmentCallbacksTraceManager traceManager = fragmentCallbacksTraceManager;
        traceManager.backPressRef = backPressRef;
    }

    @Override
    public void setReturnTransition(Object transition) {
        // Marks the trace manager, then passes the return transition to super.
        FragmentCallbacksTraceManager traceManager = fragmentCallbacksTraceManager;
        if (traceManager != null) {
            traceManager.markTransition(true);
        }
        super.setReturnTransition(transition);
    }
}
