/*
 * A Guava Function that turns a key string into a new PlaybackPreparer, pairing it with fifteen
 * services fixed at construction. apply casts its argument to String, so an argument of another
 * type throws ClassCastException, while null passes through as a null key. Every call builds a new
 * preparer, and nothing is cached here.
 */
package unnamed;
import com.google.common.base.Function;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextFactory implements Function {
    public final Context context;
    public final String appKey;
    public final PlaybackHelper2 playbackHelper;
    public final Executor executor;
    public final BandwidthTrackingDataSource bandwidthSource;
    public final ClientInfoSource clientInfoSource;
    /**
     * Two ExperimentFlags fields are kept separately and passed at different positions to the
     * preparer.
     */
    public final ExperimentFlags flags;
    public final InnerTubeManager innerTube;
    public final Clock5 clock;
    public final PlayerFlags2 playerFlags;
    public final ExperimentFlags experimentFlags;
    public final Environment2 environment;
    public final CachedEntityStore settings;
    public final InnerTubeManager innerTube2;
    public final PlaybackHelper2 helper2;

    public ContextFactory(Context context, String appKey, PlaybackHelper2 playbackHelper, Executor executor,
                          BandwidthTrackingDataSource bandwidthSource, ClientInfoSource clientInfoSource, ExperimentFlags flags,
                          InnerTubeManager innerTube, Clock5 clock, PlayerFlags2 playerFlags,
                          ExperimentFlags experimentFlags, Environment2 environment,
                          CachedEntityStore settings, InnerTubeManager innerTube2, PlaybackHelper2 helper2) {
        this.context = context;
        this.appKey = appKey;
        this.playbackHelper = playbackHelper;
        this.executor = executor;
        this.bandwidthSource = bandwidthSource;
        this.clientInfoSource = clientInfoSource;
        this.flags = flags;
        this.innerTube = innerTube;
        this.clock = clock;
        this.playerFlags = playerFlags;
        this.experimentFlags = experimentFlags;
        this.environment = environment;
        this.settings = settings;
        this.innerTube2 = innerTube2;
        this.helper2 = helper2;
    }

    @Override
    public final Object apply(Object obj) {
        String checkedKey = (String) obj;
        // The key goes between settings and innerTube2, so this argument order must match the
        // PlaybackPreparer constructor.
        return new PlaybackPreparer(this.context, this.appKey, this.playbackHelper, this.executor,
                this.bandwidthSource, this.clientInfoSource, this.flags, this.innerTube, this.clock,
                this.playerFlags, this.experimentFlags, this.environment, this.settings, checkedKey,
                this.innerTube2, this.helper2);
    }
}
