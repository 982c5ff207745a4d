/*
 * Wraps a Cronet-backed HTTP data source so that request building and HTTP failures feed a
 * per-request tracker. createRequestBuilder runs on every open and stores the tracker it creates
 * in requestTracker. Later, open and both read overloads catch HttpDataSourceException and pass it
 * to reportHttpError before rethrowing it. reportHttpError reads that same field, so a failure is
 * attributed to the tracker of the most recently built request. Experiment flags decide whether a
 * traffic-stats tag is set and whether a tracker is attached at all.
 */
package unnamed;

import java.util.Optional;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

import org.chromium.net.CronetEngine;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException;
import org.chromium.net.ExperimentalUrlRequest;
import org.chromium.net.UrlRequest;

public final class CronetDataSource extends CronetBaseDataSource {

    private final ExperimentFlags experimentFlags;
    private final CronetEngine cronetEngine;
    private final BackgroundTaskScheduler trackerFactory;
    /**
     * Volatile because it is written while a request is built and read from the read and open
     * error paths, which may run on different threads.
     */
    private volatile RequestTracker2 requestTracker;

    public CronetDataSource(CronetEngine cronetEngine, Executor executor, RequestPropertyProvider requestPropertyProvider, int connectTimeoutMs, int readTimeoutMs, boolean allowCrossProtocolRedirects, boolean resetConnectionTimeout, ExperimentFlags experimentFlags, BackgroundTaskScheduler trackerFactory) {
        super(cronetEngine, executor, connectTimeoutMs, readTimeoutMs, allowCrossProtocolRedirects, requestPropertyProvider, resetConnectionTimeout);
        this.experimentFlags = experimentFlags;
        this.cronetEngine = cronetEngine;
        this.trackerFactory = trackerFactory;
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws DataSourceException, HttpDataSourceException {
        try {
            return super.read(buffer, offset, readLength);
        } catch (HttpDataSourceException e) {
            reportHttpError(e);
            throw e;
        }
    }

    @Override
    public final long open(DataSpec dataSpec) {
        try {
            return super.open(dataSpec);
        } catch (Throwable t) {
            // Only HTTP failures are reported; every Throwable, reported or not, propagates
            // unchanged.
            if (t instanceof HttpDataSourceException) {
                reportHttpError((HttpDataSourceException) t);
            }
            // Rethrows checked exceptions without declaring them
            throw CronetDataSource.<RuntimeException>sneakyThrow(t);
        }
    }

    @Override
    protected final UrlRequest.Builder createRequestBuilder(DataSpec dataSpec) throws RequestBuildException {
        UrlRequest.Builder builder = super.createRequestBuilder(dataSpec);
        Optional<NetworkRequestType> trafficTag = Optional.of(NetworkRequestType.MEDIA_CRONET_DATA_SOURCE);
        if (dataSpec.customData instanceof RequestData) {
            RequestData requestData = (RequestData) dataSpec.customData;
            // The cast assumes the base builder is an ExperimentalUrlRequest.Builder; any other
            // builder type would fail here with ClassCastException.
            if (requestData.forceRequestIdempotent) {
                ((ExperimentalUrlRequest.Builder) builder).setIdempotency(1);
            }
            if (requestData.trafficTag.isPresent()) {
                trafficTag = requestData.trafficTag;
            }
        }
        // The tag defaults to MEDIA_CRONET_DATA_SOURCE unless RequestData carries its own. For
        // example, plain customData applies the default's typeId, but only when this flag is on.
        if (experimentFlags.getBooleanFlagFromProvider(14, 45627566L) && trafficTag.isPresent()) {
            builder.setTrafficStatsTag(((NetworkRequestType) trafficTag.get()).typeId);
        }
        // The tracker field is reassigned on every build and cleared to null when the flag is off,
        // so a tracker from an earlier request is never notified about a later one.
        if (experimentFlags.getBooleanFlagSafe(134, 45866567L, false)) {
            BackgroundTaskScheduler factory = trackerFactory;
            RequestTracker2 tracker2 = factory.createRequestAnnotationFor(cronetEngine);
            requestTracker = tracker2;
            if (tracker2 != null) {
                builder.addRequestAnnotation(tracker2);
                factory.notifyRequestStart(tracker2, dataSpec.uri.toString());
            }
        } else {
            requestTracker = null;
        }
        return builder;
    }

    /**
     * Only error code 2002 notifies the tracker; the field is copied to a local so a concurrent
     * reassignment cannot null it between check and call.
     */
    final void reportHttpError(HttpDataSourceException e) {
        if (e.errorCode == 2002) {
            RequestTracker2 tracker = requestTracker;
            if (tracker != null) {
                tracker.onTimeout();
            }
        }
    }

    @Override
    public final int read(ByteBuffer byteBuffer) throws DataSourceException, HttpDataSourceException {
        try {
            return super.read(byteBuffer);
        } catch (HttpDataSourceException e) {
            reportHttpError(e);
            throw e;
        }
    }

    /**
     * Erasure makes the cast unchecked, so the original Throwable is thrown as is; the
     * RuntimeException return type only lets callers write throw, and the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
