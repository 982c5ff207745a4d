/*
 * Collects the dependencies for building heartbeat managers, among them an executor, a handler, a
 * SecureRandom, a request fetcher and a session store, and checks most of them at construction.
 */
package unnamed;

import android.os.Handler;

import java.security.SecureRandom;
import java.util.concurrent.Executor;

public final class HeartbeatManagerFactory {

    /**
     * Mutable and null until a caller assigns it; the constructor never sets it.
     */
    public PlaybackEventListener playbackListener = null;

    public final Clock5 httpClient;

    public final Executor executor;

    public final Handler handler;

    public final SecureRandom random;

    public final ServiceFetcher clock;

    public final String userAgent;

    public final SessionStore sessionStore;

    public final PlayerFlags flags;

    public final AbstractEventLogger heartbeat;

    public HeartbeatManagerFactory(Clock5 httpClient, Executor executor, Handler handler, SecureRandom secureRandom, ServiceFetcher clock, String userAgent, SessionStore sessionStore, PlayerFlags flags, AbstractEventLogger heartbeat) {
        httpClient.getClass();
        this.httpClient = httpClient;
        executor.getClass();
        this.executor = executor;
        handler.getClass();
        this.handler = handler;
        secureRandom.getClass();
        this.random = secureRandom;
        clock.getClass();
        this.clock = clock;
        // The user agent goes through TextUtils2.checkNotBlank instead of a plain getClass() null
        // check.
        TextUtils2.checkNotBlank(userAgent);
        this.userAgent = userAgent;
        sessionStore.getClass();
        this.sessionStore = sessionStore;
        // flags and heartbeat are stored without any check, so they may be null.
        this.flags = flags;
        this.heartbeat = heartbeat;
    }
}
