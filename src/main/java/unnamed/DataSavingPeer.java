package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceCategory;

import com.google.android.apps.youtube.music.settings.fragment.DataSavingSettingsFragment;

import java.util.Objects;
import java.util.concurrent.Executor;
import com.google.common.flogger.GoogleLogger;
import com.google.common.base.Preconditions;

/**
 * Holds the data saving fragment's dependencies. The constructor does not set category, so it is
 * null until something else assigns it.
 */
public final class DataSavingPeer {
    public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/settings/fragment/DataSavingSettingsFragmentPeer");
    public final DataSavingSettingsFragment fragment;
    public final SharedPreferences preferences;
    public final aiak stringsProvider;
    public final BitrateQualityController networkMonitor;
    public final RequestHelper accountStore;
    public final AccountPreferences preferenceKeys;
    public final SubtitleProvider clock;
    public final LayersInteractionLogger activityHost;
    public final DataSavingSettingsHelper downloadController;

    public PreferenceCategory category;

    public DataSavingPeer(DataSavingSettingsFragment fragment, SharedPreferences preferences, aiak stringsProvider, BitrateQualityController networkMonitor, RequestHelper accountStore, AccountPreferences preferenceKeys, SubtitleProvider clock, DataSavingSettingsHelperFactory downloadComponents) {
        this.fragment = fragment;
        this.preferences = preferences;
        this.stringsProvider = stringsProvider;
        this.networkMonitor = networkMonitor;
        this.accountStore = accountStore;
        this.preferenceKeys = preferenceKeys;
        this.clock = clock;
        // The helper is built here from the factory's providers. Every dependency except the
        // Context is null-checked, so a missing one throws NullPointerException and the peer is
        // never built.
        DataSavingSettingsHelper helper = new DataSavingSettingsHelper(
                (Context) ((awrv) downloadComponents.contextRef).iI(),
                fragment,
                Objects.requireNonNull((BackgroundTaskScheduler) ((awrv) downloadComponents.verifierRef).iI()),
                Objects.requireNonNull((ResultSource3) ((awrv) downloadComponents.loggerRef).iI()),
                Objects.requireNonNull((Executor) ((awrv) downloadComponents.vmCacheRef).iI()),
                Objects.requireNonNull((AccountPreferences) ((awrv) downloadComponents.cacheRef).iI())
        );
        this.downloadController = helper;
        // activityHost is null when there is no activity or the activity cannot supply a
        // LayersInteractionLogger.
        this.activityHost = fragment.getActivity() instanceof LayersInteractionLoggerProvider
                ? ((LayersInteractionLoggerProvider) fragment.getActivity()).getLayersInteractionLogger()
                : null;
    }

    /**
     * Does nothing while category is null.
     */
    public final void assertPreferenceExists(String key) {
        PreferenceCategory category = this.category;
        if (category != null) {
            Preconditions.checkState(category.ag(key));
        }
    }
}
