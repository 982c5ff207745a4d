/*
 * Gathers what the data-saving settings screen needs into one object: the fragment, shared
 * preferences, account and logging helpers, and a DataSavingSettingsHelper that it builds from a
 * factory's providers. The interaction logger comes from the fragment's activity when that
 * activity can supply one. A PreferenceCategory is assigned from outside and is then used to
 * remove preferences by key.
 */
package unnamed;

import javax.inject.Provider;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceCategory;

import com.google.android.apps.youtube.music.settings.fragment.DataSavingSettingsFragment;

import java.util.Objects;
import java.util.concurrent.Executor;
import com.google.common.flogger.GoogleLogger;
import com.google.common.base.Preconditions;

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

    /**
     * The constructor does not set this, and assertPreferenceExists does nothing while it is null.
     */
    public PreferenceCategory category;

    public DataSavingPeer(DataSavingSettingsFragment fragment, SharedPreferences preferences, aiak stringsProvider, BitrateQualityController networkMonitor, RequestHelper accountStore, AccountPreferences preferenceKeys, SubtitleProvider clock, DataSavingSettingsHelperFactory downloadComponents) {
        this.fragment = fragment;
        this.preferences = preferences;
        this.stringsProvider = stringsProvider;
        this.networkMonitor = networkMonitor;
        this.accountStore = accountStore;
        this.preferenceKeys = preferenceKeys;
        this.clock = clock;
        // Each dependency is pulled from the factory's Provider fields at construction time. Every
        // one except the Context passes through Objects.requireNonNull, so a null value throws
        // NullPointerException here rather than later inside the helper.
        DataSavingSettingsHelper helper = new DataSavingSettingsHelper(
                (Context) ((Provider) downloadComponents.contextRef).get(),
                fragment,
                Objects.requireNonNull((BackgroundTaskScheduler) ((Provider) downloadComponents.verifierRef).get()),
                Objects.requireNonNull((ResultSource3) ((Provider) downloadComponents.loggerRef).get()),
                Objects.requireNonNull((Executor) ((Provider) downloadComponents.vmCacheRef).get()),
                Objects.requireNonNull((AccountPreferences) ((Provider) downloadComponents.cacheRef).get())
        );
        this.downloadController = helper;
        // The instanceof test also rejects a null activity. A fragment that is not yet attached,
        // or one hosted by an activity without a logger, leaves activityHost null.
        this.activityHost = fragment.getActivity() instanceof LayersInteractionLoggerProvider
                ? ((LayersInteractionLoggerProvider) fragment.getActivity()).getLayersInteractionLogger()
                : null;
    }

    /**
     * Removes the preference with this key, searching nested groups too. checkState throws
     * IllegalStateException when no such preference was found, so once category is set, callers
     * must only pass keys that are present in it.
     */
    public final void assertPreferenceExists(String key) {
        PreferenceCategory category = this.category;
        if (category != null) {
            Preconditions.checkState(category.removePreferenceRecursively(key));
        }
    }
}
