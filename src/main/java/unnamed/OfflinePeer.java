/*
 * Holds what the offline downloads settings screen needs: stores, schedulers, experiment flags,
 * executors and the preference widgets the screen uses. The constructor only records its
 * arguments, and the preference fields start out null. updateNetworkPreference keeps the
 * auto-offline seek bar and the network helper in step with the chosen download network, reading
 * the stored setting when no choice is given. PreferenceChangeListener2 case 1 calls it with the
 * value the user picked.
 */
package unnamed;

import android.content.Context;

import androidx.preference.ListPreference;
import androidx.preference.TwoStatePreference;

import com.google.android.apps.youtube.music.settings.fragment.OfflineSettingsFragmentCompat;
import com.google.android.apps.youtube.music.ui.preference.SeekBarPreference;

import java.util.concurrent.Executor;
import com.google.common.flogger.GoogleLogger;

public final class OfflinePeer extends OfflineFragmentHolder {
    public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/settings/fragment/OfflineSettingsFragmentCompatPeer");
    public final Executor executor;
    public final SyncScheduler syncScheduler;
    public final StateStore stateStore;
    public final OfflineHelper offlineHelper;
    public final PlaybackStore playbackStore;
    public final RequestHelper sharedPrefs;
    public final QueueHolder networkMonitor;
    public final ResultSource3 playerHelper;
    public final AccountPreferences accountStore;
    public final OfflineStore offlineStore;
    public final DefaultMusicAutoOfflineController downloadPrefs;
    private final ConfigStore stateProvider;
    public final Context context;
    public final FlagsHelper flagsHelper;
    public final NetworkHelper networkHelper;
    public final SimpleCache mediaCache;
    public final OfflinePrefs prefKeys;
    /**
     * This must be assigned before updateNetworkPreference runs, because that method writes to it
     * without a null check.
     */
    public SeekBarPreference autoOfflineSeekbar;
    public final OfflinePrefs prefValues;
    public final EventLog eventLog;
    public final ExperimentFlags videoQuality;
    public final ExperimentFlags audioQuality;
    /**
     * The constructor stores the fragment here and does not touch the fragment field inherited
     * from OfflineFragmentHolder.
     */
    public final OfflineSettingsFragmentCompat fragment3;
    public final StorageHelper storageHelper;
    /**
     * This field and the other preference fields below are not set by the constructor and stay
     * null until assigned.
     */
    public ListPreference qualityPreference;
    public LayersInteractionLogger eventsHub;
    public ListPreference networkPreference;
    public TwoStatePreference downloadOverWifiPreference;
    public TwoStatePreference smartDownloadsPreference;
    public TwoStatePreference sdCardPreference;
    public TwoStatePreference podcastVideoPreference;
    public final BackgroundTaskScheduler executorHost;

    public OfflinePeer(OfflineSettingsFragmentCompat fragment, Context context, PlaybackStore playbackStore, NetworkHelper networkHelper, FlagsHelper flagsHelper, DefaultMusicAutoOfflineController downloadPrefs, StorageHelper storageHelper, OfflineStore offlineStore, AccountPreferences accountStore, RequestHelper sharedPrefs, SimpleCache mediaCache, OfflineHelper offlineHelper, SyncScheduler syncScheduler, ConfigStore stateProvider, OfflinePrefs prefKeys, EventLog eventLog, OfflinePrefs prefValues, ExperimentFlags videoQuality, ExperimentFlags audioQuality, QueueHolder networkMonitor, ResultSource3 playerHelper, BackgroundTaskScheduler executorHost, Executor executor, StateStore stateStore) {
        this.fragment3 = fragment;
        this.context = context;
        this.playbackStore = playbackStore;
        this.networkHelper = networkHelper;
        this.flagsHelper = flagsHelper;
        this.downloadPrefs = downloadPrefs;
        this.storageHelper = storageHelper;
        this.offlineStore = offlineStore;
        this.accountStore = accountStore;
        this.sharedPrefs = sharedPrefs;
        this.mediaCache = mediaCache;
        this.offlineHelper = offlineHelper;
        this.syncScheduler = syncScheduler;
        this.stateProvider = stateProvider;
        this.prefKeys = prefKeys;
        this.eventLog = eventLog;
        this.prefValues = prefValues;
        this.videoQuality = videoQuality;
        this.audioQuality = audioQuality;
        this.networkMonitor = networkMonitor;
        this.playerHelper = playerHelper;
        this.executorHost = executorHost;
        this.executor = executor;
        this.stateStore = stateStore;
    }

    /**
     * A null argument means no new choice was given, so the current value is read from
     * ConfigStore.getDownloadNetworkSetting. That stored value must itself be non-null for the
     * equals calls that follow.
     */
    public final void updateNetworkPreference(NetworkRequirement settings) {
        if (settings == null) {
            settings = this.stateProvider.getDownloadNetworkSetting();
        }
        // UNMETERED_WIFI puts 2131624026 into the seek bar's C field, and any other requirement
        // puts 2131624025 there. For example, ANY gives 2131624025 and clears the restriction,
        // while UNMETERED_WIFI gives 2131624026 and sets it.
        int i = 2131624026;
        if (!settings.equals(NetworkRequirement.UNMETERED_WIFI)) {
            i = 2131624025;
        }
        SeekBarPreference preference = this.autoOfflineSeekbar;
        preference.C = i;
        NetworkHelper helper = this.networkHelper;
        // The restriction is on for every requirement except ANY, so any choice other than ANY
        // counts as restricted.
        helper.setNetworkRestricted(!settings.equals(NetworkRequirement.ANY));
    }
}
