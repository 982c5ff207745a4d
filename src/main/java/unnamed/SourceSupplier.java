/*
 * Each get call builds a new Cronet-based HTTP client from the held services and wraps it in a
 * TimeoutDataSource using mode, timeoutMs and a fresh IdGenerator. No source is reused, so every
 * caller gets its own chain and its own request id sequence.
 */
package unnamed;
import com.google.common.base.Supplier;

import android.content.Context;

import java.util.concurrent.Executor;

public final class SourceSupplier implements Supplier {
    public final Context context;
    public final String appKey;
    public final PlaybackHelper2 helper;
    public final Executor executor;
    public final BandwidthTrackingDataSource bandwidth;
    public final ClientInfoSource clientInfoSource;
    public final ExperimentFlags flags;
    public final InnerTubeManager innerTube;
    public final Clock5 clock;
    public final PlayerFlags2 playerFlags;
    public final ExperimentFlags experimentFlags;
    public final Environment2 environment;
    /**
     * Passed as the second TimeoutDataSource argument, the slot where MediaChain passes its chunk
     * count.
     */
    public final int mode;
    /**
     * Passed as the third TimeoutDataSource argument, where MediaChain passes -1.
     */
    public final long timeoutMs;

    public SourceSupplier(Context context, String appKey, PlaybackHelper2 helper,
                          Executor executor, BandwidthTrackingDataSource bandwidth,
                          ClientInfoSource clientInfoSource, ExperimentFlags flags,
                          InnerTubeManager innerTube, Clock5 clock,
                          PlayerFlags2 playerFlags, ExperimentFlags experimentFlags,
                          Environment2 environment, int mode, long timeoutMs) {
        this.context = context;
        this.appKey = appKey;
        this.helper = helper;
        this.executor = executor;
        this.bandwidth = bandwidth;
        this.clientInfoSource = clientInfoSource;
        this.flags = flags;
        this.innerTube = innerTube;
        this.clock = clock;
        this.playerFlags = playerFlags;
        this.experimentFlags = experimentFlags;
        this.environment = environment;
        this.mode = mode;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final Object get() {
        SourceSupplier supplier = this;
        RequestSpec cronet = StreamingUtils.createCronetHttpClient(
                supplier.appKey, supplier.helper, supplier.executor, supplier.bandwidth,
                supplier.clientInfoSource, supplier.flags, supplier.innerTube, supplier.playerFlags,
                supplier.experimentFlags, supplier.environment);
        // A new IdGenerator per call, unlike MediaChain, which can use a per-tag
        // PlaybackRequestNumberProvider.
        return new TimeoutDataSource(cronet, supplier.mode, supplier.timeoutMs, new IdGenerator());
    }
}
