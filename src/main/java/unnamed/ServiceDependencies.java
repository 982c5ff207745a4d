/*
 * Mutable holder of public fields carrying the collaborators used to build the media stack. With
 * no constructor logic, every field stays null, zero or false until a caller assigns it.
 * DeferredProvider reads session, tag, primaryCache, executor, queue, options, retryCount and
 * reporter from it.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import androidx.media3.datasource.TransferListener;
import javax.inject.Provider;

public final class ServiceDependencies {
    public InnerTubeManager primaryUrl;
    public InnerTubeManager secondaryUrl;
    public YtHttpClient loader;

    public PageCache userProfile;
    public CachedEntityStore sessionInfo;
    public PlaybackHelper2 primaryCache;
    public PlaybackHelper2 secondaryCache;
    /**
     * Transfer listeners, kept as a primary and a secondary array like the URL and cache fields.
     */
    public TransferListener[] primaryStores;
    public TransferListener[] secondaryStores;
    public MediaQueue queue;
    public MediaPlayerBridge metrics;
    public PlayerFlags2 session;

    public AbrStateReporter device;
    public Stopwatch reporter;
    public AndroidVideoTag videoTag;
    public Clock5 clock;
    public ScheduledExecutorService scheduler;
    public Environment2 options;

    public boolean isEnabled;
    public Provider stream;
    public Context context;
    public NetworkStateMonitor policy;
    public String tag;
    public Executor executor;
    public int retryCount;
    public DataSourceWrapper playerFactory;

}
