/*
 * Resolves a TokenProvider2 asynchronously from one of four lazily created providers. The
 * constructor derives mode from clientConfig.logLevel through mapInt9, and TokenResultHandler uses
 * mode as its fallback source. fetchFromSource runs a TokenFetchTask on the executor and chains
 * TokenResultMapper(5) onto its result.
 */
package unnamed;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ExecutorService;
import dagger.Lazy;

final class TokenFetcher2 {
    public final int mode;
    private final ExecutorService executor;
    public final MediaPlayerBridge eventLogger;
    public final Lazy primaryProvider;
    public final Lazy backupProvider;
    public final Lazy legacyProvider;
    public final Lazy defaultProvider;

    public TokenFetcher2(Lazy primaryProvider, Lazy backupProvider, Lazy legacyProvider, Lazy defaultProvider, ClientConfig3 clientConfig, ExecutorService executor, MediaPlayerBridge eventLogger) {
        this.primaryProvider = primaryProvider;
        this.backupProvider = backupProvider;
        this.legacyProvider = legacyProvider;
        this.defaultProvider = defaultProvider;
        this.executor = executor;
        this.eventLogger = eventLogger;
        int mapInt9 = EnumNumberHelpers.mapInt9(clientConfig.logLevel);
        // A mapped value of 0 becomes 2, which makes TokenFetchTask pick primaryProvider.
        this.mode = mapInt9 == 0 ? 2 : mapInt9;
    }

    public final ListenableFuture fetchFromSource(int i) {
        TokenFetchTask tokenFetchTask = new TokenFetchTask(this, i);
        ListenableFutureTask submittedTask = ListenableFutureTask.create(tokenFetchTask);
        this.executor.execute(submittedTask);
        // The direct executor runs the mapper on whichever thread completes the task.
        return FluentFuture.from(submittedTask).transformAsync(new TokenResultMapper(5), MoreExecutors.directExecutor());
    }
}
