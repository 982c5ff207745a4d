/*
 * Builds native Envoy NetFetch instances from the client id and the cold-config fetch settings,
 * returning null instead of throwing when creation fails. The constructor null-checks every
 * argument, turns the Flowable into a Flow passed through axep.a, and defers a lazily computed
 * NetFetch to a SpeedTest provider. createNetFetchIfEnabled builds only when the useEnvoy flag is
 * on and that lazy value is non-null. Failures go through reportError to the client-error logger.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.reactive.ReactiveFlowKt;
import android.content.Context;

import com.google.android.libraries.youtube.media.interfaces.Executor;
import com.google.android.libraries.youtube.media.interfaces.NetFetch;
import com.google.android.libraries.youtube.media.interfaces.NetFetchFactory;
import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass$EnvoyNetFetchConfig;
import io.reactivex.Flowable;

public final class EnvoyNetFetchFactory {
    private final String clientId;
    public final Context context;
    public final Flow flow;
    public Integer lastWifiStatus;
    public final AbstractEventLogger logger;
    public final PlayerFlags2 playerConfig;
    public final CoroutineScope scope;
    public final PlatypusExecutor scopeFactory;
    private final Lazy scopeProvider;

    public EnvoyNetFetchFactory(PlatypusExecutor platypusExecutor, PlayerFlags2 playerFlags, String str, Context context, AbstractEventLogger clearcutLogger, Flowable chainedFuture, CoroutineScope coroutineScope) {
        // Each getClass call acts as a null check, so a null argument throws NullPointerException
        // here rather than at first use.
        platypusExecutor.getClass();
        playerFlags.getClass();
        str.getClass();
        context.getClass();
        clearcutLogger.getClass();
        chainedFuture.getClass();
        coroutineScope.getClass();
        this.scopeFactory = platypusExecutor;
        this.playerConfig = playerFlags;
        this.clientId = str;
        this.context = context;
        this.logger = clearcutLogger;
        this.scope = coroutineScope;
        this.flow = axep.a(ReactiveFlowKt.asFlow(chainedFuture));
        SpeedTest netFetchProvider = new SpeedTest(this, 19);
        // The lazy value is not computed at construction; the first getValue in
        // createNetFetchIfEnabled triggers it, and later calls reuse the result.
        this.scopeProvider = LazyKt.lazy(netFetchProvider);
    }

    public final NetFetch createNetFetch(Executor executor, int i, int i2) {
        try {
            String str = this.clientId;
            MediaFetchColdConfigOuterClass$EnvoyNetFetchConfig mediaFetchColdConfigOuterClass$EnvoyNetFetchConfig = this.playerConfig.getColdConfig().netFetchConfig;
            // A missing netFetchConfig falls back to the proto default instance, so the native
            // factory always receives a non-null config.
            if (mediaFetchColdConfigOuterClass$EnvoyNetFetchConfig == null) {
                mediaFetchColdConfigOuterClass$EnvoyNetFetchConfig = MediaFetchColdConfigOuterClass$EnvoyNetFetchConfig.getDefaultInstance();
            }
            mediaFetchColdConfigOuterClass$EnvoyNetFetchConfig.getClass();
            // Runs before the native factory call. A RuntimeException or LinkageError thrown here
            // or by the factory is caught below.
            PlaybackUtils.loadPlatypusLibrary();
            return NetFetchFactory.createEnvoyNetFetchWithTimeouts(executor, str, mediaFetchColdConfigOuterClass$EnvoyNetFetchConfig, i, i2);
        } catch (RuntimeException e) {
            reportError(e, "Envoy NetFetch creation failed");
            return null;
        } catch (LinkageError e) {
            reportError(e, "Envoy NetFetch creation failed");
            return null;
        }
    }

    public final NetFetch createNetFetchIfEnabled(Executor executor, int i, int i2) {
        // The lazy NetFetch serves only as a gate. When it passes, a new NetFetch is still built
        // with the caller's executor and the two int arguments.
        if (!this.playerConfig.getNetFlags().useEnvoy || ((NetFetch) this.scopeProvider.getValue()) == null) {
            return null;
        }
        return createNetFetch(executor, i, i2);
    }

    public final void reportError(Throwable th, String str) {
        PlaybackUtils.reportClientError(this.logger, th, str);
    }
}
