/*
 * Turns a prepared request into a complete browse load as one future chain: fetch, a chained
 * processing step, a timeout, a response rewrite and a fallback on failure. Every stage runs on
 * the controller's scheduler.
 */
package unnamed;
import com.google.common.util.concurrent.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.concurrent.TimeUnit;
import com.google.common.util.concurrent.FluentFuture;

public final class BrowseFetchMapper implements AsyncFunction {
    public final BrowseController controller;
    public final BrowseModel model;
    /**
     * Passed to the data source's fetch unchanged.
     */
    public final Runnable onComplete;
    public final String browseId;
    public final long timeoutMs;

    public BrowseFetchMapper(BrowseController browseController, BrowseModel browseModel, Runnable runnable, String str, long j) {
        this.controller = browseController;
        this.model = browseModel;
        this.onComplete = runnable;
        this.browseId = str;
        this.timeoutMs = j;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // The fetch result goes first through ChainedAsyncFunction case 1; .delegate unwraps the
        // FluentFuture to the plain future that withTimeout takes.
        ListenableFuture fetched = FluentFuture.from(this.controller.dataSource.fetch((RequestBuilder) obj, this.model.navigation, Optional.empty(), this.onComplete)).transformAsync(new ChainedAsyncFunction(this.controller, this.browseId, this.model, 1), this.controller.scheduler).delegate;
        // The timeout covers both the fetch and the chained step. Results pass through
        // DispatchingMapper case 2. Any Throwable from an earlier stage, a timeout included, is
        // handed to BrowseFallbackMapper.
        return FluentFuture.from(FutureUtils.withTimeout(fetched, this.timeoutMs, TimeUnit.MILLISECONDS, this.controller.scheduler)).transform(new DispatchingMapper(this.controller, this.browseId, 2), this.controller.scheduler).catchingAsync(Throwable.class, new BrowseFallbackMapper(this.controller, this.browseId, this.model), this.controller.scheduler);
    }
}
