/*
 * DataSource wrapper whose open() retries network errors with error code 2. It waits a backoff
 * delay between attempts and gives up once the next attempt would fall past a window measured from
 * the start of open(). Before the first attempt it subscribes to the two injected streams, each
 * shared, bounded by a timeout, observed on the scheduler, mapped and consumed by handlers bound
 * to this source. Those subscriptions live in a composite that reset() clears. Any other
 * exception, or a network error with another code, is rethrown after being reported.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Scheduler;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.chromium.net.NetworkException;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DataSource;

public final class RetryingDataSource extends ForwardingReadableSource {
    /**
     * Between attempts the thread blocks on this latch for up to the backoff delay; it is cleared
     * before each wait.
     */
    public final OneShotLatch waiter;
    private final MediaEngineErrorListener errorListener;
    private final EventListener3 networkMonitor;
    private final CompositeDisposable subscriptions;
    private final Scheduler scheduler;
    private final BackoffCalculator backoffPolicy;
    private final Clock5 clock;
    private final Observable primaryStream;
    private final Observable secondaryStream;
    private final PlayerFlags2 settings;
    /**
     * A value of 0 disables retries entirely, because the window check always fails.
     */
    private final long maxRetryWindowMs;
    private long startTimeMs;
    private int retryCount;

    public RetryingDataSource(DataSource wrapped, MediaEngineErrorListener errorListener, EventListener3 networkMonitor, Clock5 clock, PlayerFlags2 settings, Observable primaryStream, Observable secondaryStream, Scheduler scheduler) {
        super(wrapped);
        this.subscriptions = new CompositeDisposable();
        this.retryCount = 0;
        Object backoffConfig = BackoffCalculator.DEFAULT_CONFIG;
        ValueProducer backoffProvider = new ValueProducer(settings, 5);
        this.backoffPolicy = new BackoffCalculator(backoffProvider);
        this.maxRetryWindowMs = settings.getRetryWindowMs();
        this.clock = clock;
        this.settings = settings;
        this.primaryStream = primaryStream;
        this.secondaryStream = secondaryStream;
        this.errorListener = errorListener;
        this.waiter = new OneShotLatch(null, null);
        this.networkMonitor = networkMonitor;
        this.scheduler = scheduler;
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        // The retry window is measured from this time, not from the first failure.
        this.startTimeMs = this.clock.getMillis();
        long timeoutMs = this.settings.getTimeoutMs();
        Disposable[] tlSubscriptionArr = new Disposable[2];
        Observable cachedTimeSeries = this.secondaryStream;
        // publish().refCount() shares one upstream subscription; timeout errors the stream if no
        // item arrives within timeoutMs.
        Observable mChainedFuture2 = cachedTimeSeries.publish().refCount().timeout(timeoutMs, TimeUnit.MILLISECONDS);
        Scheduler scheduler = this.scheduler;
        Observable trackQualityTimeSeries = mChainedFuture2.observeOn(scheduler);
        PlaybackPredicate failureReporter = new PlaybackPredicate(2);
        Observable aPARTmessage5 = trackQualityTimeSeries.map(failureReporter);
        ConsumerAdapter effectOperation = new ConsumerAdapter(this, 12);
        Disposable tLInstanceForType = aPARTmessage5.subscribe(effectOperation);
        tlSubscriptionArr[0] = tLInstanceForType;
        Observable simpleChainedTimeSeries = this.primaryStream;
        cachedTimeSeries = simpleChainedTimeSeries.publish().refCount().timeout(timeoutMs, TimeUnit.MILLISECONDS);
        trackQualityTimeSeries = cachedTimeSeries.observeOn(scheduler);
        failureReporter = new PlaybackPredicate(3);
        aPARTmessage5 = trackQualityTimeSeries.map(failureReporter);
        effectOperation = new ConsumerAdapter(this, 13);
        tlSubscriptionArr[1] = aPARTmessage5.subscribe(effectOperation);
        this.subscriptions.addAll(tlSubscriptionArr);
        while (true) {
            try {
                // Each attempt calls the wrapped source with the current dataSpec, which may
                // already carry the retry query parameter.
                return super.open(dataSpec);
            } catch (DataSourceException e) {
                Throwable cause = e.getCause();
                if (!(cause instanceof NetworkException)) {
                    throw e;
                }
                NetworkException networkException = (NetworkException) e.getCause();
                MediaEngineErrorListener errorListener = this.errorListener;
                // Every network failure is reported, including ones that are then rethrown without
                // a retry.
                errorListener.onError(e);
                if (networkException.getErrorCode() == 2) {
                    // Calls super.reset() rather than this.reset(), so retryCount and the stream
                    // subscriptions survive between attempts.
                    super.reset();
                    OneShotLatch oneShotLatch = this.waiter;
                    oneShotLatch.getAndReset();
                    // Only the first retry rewrites the URI to set retry=1; later retries reuse
                    // that rewritten spec.
                    if (this.retryCount == 0) {
                        UriQueryBuilder queryBuilder = new UriQueryBuilder(dataSpec.uri);
                        queryBuilder.replaceParam("retry", "1");
                        dataSpec = dataSpec.withUri(queryBuilder.build());
                    }
                    errorListener.logRetry("oroid", Integer.toString(++this.retryCount));
                    long delayMs = this.backoffPolicy.computeDelay(this.retryCount);
                    long maxRetryWindowMs = this.maxRetryWindowMs;
                    // Example: window 10000 ms, open started at 0, now 9000, delay 2000; 11000 >
                    // 10000, so it throws instead of waiting.
                    if (maxRetryWindowMs == 0 || this.clock.getMillis() + delayMs > this.startTimeMs + maxRetryWindowMs) {
                        throw new DataSourceException(dataSpec, (byte[]) null);
                    }
                    try {
                        oneShotLatch.blockTimeout(delayMs);
                    } catch (InterruptedException e2) {
                        // Restores the interrupt flag before converting the interruption into a
                        // DataSourceException.
                        Thread.currentThread().interrupt();
                        throw new DataSourceException(new IOException(e2), dataSpec);
                    }
                    this.networkMonitor.onRetryAttempt();
                } else {
                    throw e;
                }
            }
        }
    }

    @Override
    public final void reset() {
        // Clears the retry count and the stream subscriptions so the next open() starts fresh.
        this.retryCount = 0;
        this.subscriptions.clear();
        super.reset();
    }
}
