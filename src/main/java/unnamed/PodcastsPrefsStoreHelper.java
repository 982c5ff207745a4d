/*
 * Reads podcast preferences for the account resolved from the provider's empty value.
 * fetchPodcastPrefs maps the account with PlaylistMigrationFunction. fetchDontPlayVideos runs two
 * reads from separate account fetches and joins them on the executor through CombiningCallable.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.FluentFuture;

public final class PodcastsPrefsStoreHelper {
    public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/settings/utils/PodcastsPrefsStoreHelper");
    public final Context context;
    public final Executor executor;
    private final PreferencesAccountProvider podcastsPrefsAccount;
    private final IdentityRepository repository;

    public PodcastsPrefsStoreHelper(Context context, Executor executor, PreferencesAccountProvider podcastsPrefsAccount, IdentityRepository repository) {
        this.context = context;
        this.executor = executor;
        this.podcastsPrefsAccount = podcastsPrefsAccount;
        this.repository = repository;
    }

    public final FluentFuture fetchPodcastPrefs() {
        // directExecutor runs the mapping on whichever thread completes the account fetch, so
        // PlaylistMigrationFunction runs without a handoff to another thread.
        return FluentFuture.from(this.repository.fetchAccountAsync(this.podcastsPrefsAccount.getEmpty())).transform(new PlaylistMigrationFunction(this, 1), MoreExecutors.directExecutor());
    }

    public final ListenableFuture fetchDontPlayVideos() {
        // Any failure in this read is logged by MultiFunction2 case 6 and becomes false, so this
        // future always completes with a value.
        FluentFuture dontPlayVideosFuture = FluentFuture.from(this.repository.fetchAccountAsync(this.podcastsPrefsAccount.getEmpty())).transformAsync(new OfflineAsyncFunction(this, 17), this.executor).catching(Throwable.class, new MultiFunction2(6), this.executor);
        // This second read has no catching step, so its failures reach the join unchanged.
        FluentFuture prefsFuture = fetchPodcastPrefs().transformAsync(new AsyncTaskFunction(13), this.executor);
        // Each call starts fresh fetches; the two futures are passed both to the join and to
        // CombiningCallable, which reads them after the join.
        return FutureJoins.whenAllSucceed(dontPlayVideosFuture, prefsFuture).call(RunnableWrapper.wrap(new CombiningCallable(dontPlayVideosFuture, prefsFuture, 19, null)), this.executor);
    }
}
