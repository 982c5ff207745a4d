/*
 * Loads the data-saving settings for the account that fetchAccountAsync resolves from the
 * provider's empty value. The load goes through the store factory with IndexedMapper case 18.
 * Refresh chains that load, then AsyncTaskFunction on the executor, then MultiFunction2 case 2, so
 * the refreshed future ends as a Boolean.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.FluentFuture;

public final class DataSavingSettingsHelper {
    public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/settings/utils/DataSavingSettingsHelper");
    public final Context context;
    private final Executor executor;
    public final SettingsHelper settingsHelper;
    private final IdentityRepository identityRepository;
    public final PreferencesStoreFactory youTubeMusicPreferencesStoreFactory;
    private final PreferencesAccountProvider youTubeMusicPreferencesAccountProvider;

    public DataSavingSettingsHelper(Context context, PreferencesStoreFactory youTubeMusicPreferencesStoreFactory, IdentityRepository identityRepository, PreferencesAccountProvider youTubeMusicPreferencesAccountProvider, Executor executor, SettingsHelper settingsHelper) {
        this.context = context;
        this.youTubeMusicPreferencesStoreFactory = youTubeMusicPreferencesStoreFactory;
        this.identityRepository = identityRepository;
        this.youTubeMusicPreferencesAccountProvider = youTubeMusicPreferencesAccountProvider;
        this.executor = executor;
        this.settingsHelper = settingsHelper;
    }

    /**
     * The account fetch feeds FutureCallbacks.transform, which pairs the store factory with
     * IndexedMapper(this, 18) to map the account to the settings result.
     */
    public final ListenableFuture loadDataSavingSettings() {
        return FutureCallbacks.transform(this.youTubeMusicPreferencesStoreFactory, FluentFuture.from(this.identityRepository.fetchAccountAsync(this.youTubeMusicPreferencesAccountProvider.getEmpty())), new IndexedMapper(this, 18));
    }

    /**
     * Each call starts a fresh load rather than reusing an earlier future. The last step,
     * MultiFunction2 case 2, only casts to Boolean, so a non-Boolean result fails the returned
     * future with ClassCastException.
     */
    public final ListenableFuture refreshDataSavingSettings() {
        return FutureCallbacks.transform(this.youTubeMusicPreferencesStoreFactory, FluentFuture.from(loadDataSavingSettings()).transformAsync(new AsyncTaskFunction(9), this.executor), new MultiFunction2(2));
    }
}
