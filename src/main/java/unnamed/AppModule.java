/*
 * Static provider methods for an injection graph: the Application behind a context holder, checked
 * Activity access, coroutine scopes and contexts, a configured sync engine and a per-process sync
 * manager. The methods share no state, so call order is free, and the activity helpers throw
 * IllegalStateException instead of passing on a null or wrong-typed activity.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import androidx.fragment.app.FragmentActivity;
import com.google.common.flogger.GoogleLogger;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;
import dagger.Lazy;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class AppModule implements ValueFactory {
    /**
     * Reads the holder's value as a Context and lets the shared helper find the Application behind
     * it, so a value that is not a Context fails the cast.
     */
    public static Application provideApplication(ApplicationContextHolder contextHolder) {
        Application application = SharedHelpers.getApplicationFromContext((Context) contextHolder.value);
        return application;
    }

    /**
     * Throws on a null activity and otherwise does nothing; ensureActivity performs the same
     * check.
     */
    public static void requireActivity(Activity activity) {
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
    }

    public static void ensureActivity(Activity activity) {
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
    }

    /**
     * Narrows the activity to FragmentActivity and wraps a ClassCastException in an
     * IllegalStateException that names the activity; a null activity passes the cast and is
     * returned as null.
     */
    public static FragmentActivity castToFragmentActivity(Activity activity) {
        try {
            FragmentActivity hostActivity = (FragmentActivity) activity;
            return hostActivity;
        } catch (ClassCastException e) {
            throw new IllegalStateException("Expected activity to be a FragmentActivity: ".concat(String.valueOf(activity)), e);
        }
    }

    public static FragmentActivity getFragmentActivity(Activity activity) {
        FragmentActivity hostActivity = Preconditions.asFragmentActivity(activity);
        return hostActivity;
    }

    /**
     * Builds a new scope around the given context on every call, so callers never share one;
     * createScopeForContext does the same.
     */
    public static CoroutineScope createCoroutineScope(CoroutineContext commandQueueResultHandle) {
        return new CoroutineScopeImpl(commandQueueResultHandle, 1);
    }

    public static CoroutineContext resolveContext(ContextComponent component, ContextScopeKey scope) {
        return component.contextFor(scope);
    }

    public static CoroutineScope createScopeForContext(CoroutineContext commandQueueResultHandle) {
        return new CoroutineScopeImpl(commandQueueResultHandle, 1);
    }

    /**
     * Builds the engine through a builder, wrapping the boolean-valued lazy as the builder's own
     * provider and the long-valued lazy as its value provider. Each getClass call throws
     * NullPointerException early on a null argument, and the cast fails unless flushPolicy is a
     * SyncFlushPolicy.
     */
    public static SyncEngine buildSyncEngine(Context context, Object flushPolicy, CacheProvider cacheProvider, Executor executor, Lazy booleanSupplier, Lazy longSupplier) {
        SyncFlushPolicy syncFlushPolicy = (SyncFlushPolicy) flushPolicy;
        booleanSupplier.getClass();
        SyncEngineBuilder builder = new SyncEngineBuilder(context, new SuppliedValueProvider(booleanSupplier, 19));
        cacheProvider.getClass();
        builder.cacheProvider = cacheProvider;
        Boolean.FALSE.booleanValue();
        builder.flushPolicy = syncFlushPolicy;
        longSupplier.getClass();
        builder.valueProvider = new SuppliedValueProvider(longSupplier, 20);
        builder.executor = executor;
        builder.config = SyncEngineBuilder.EMPTY_CONFIG;
        // The cache provider and value provider were just set non-null, so only a null executor or
        // a null flush policy reaches a default below; for example, a null executor becomes a
        // direct executor that runs tasks on the calling thread.
        CacheProvider builtCacheProvider = builder.cacheProvider;
        Executor builtExecutor = builder.executor;
        FlushPolicy builtFlushPolicy = builder.flushPolicy;
        Provider builtValueProvider = builder.valueProvider;
        // Fill in defaults for whatever the builder left unset.
        return new SyncEngineImpl(builder.context,
                builtCacheProvider == null ? new DefaultCacheProvider() : builtCacheProvider,
                SyncEngineBuilder.DEFAULT_PARAMS,
                builtExecutor == null ? MoreExecutors.directExecutor() : builtExecutor,
                builder.extras,
                builtFlushPolicy == null ? SyncEngineBuilder.DEFAULT_FLUSH_POLICY : builtFlushPolicy,
                builtValueProvider == null ? new BuilderValueProvider(builder, 5) : builtValueProvider,
                builder.config);
    }

    /**
     * Only in a DEV build, warns when the main process name differs from the default sync work
     * process, because the warning says synclets will not run then; a null buildFlavor throws
     * NullPointerException.
     */
    public static SyncManager provideSyncManager(boolean isMainProcess, Provider mainProvider, Provider otherProvider, ProcessInfo processInit, String defaultSyncWorkProcess, BuildEnvironment buildFlavor) {
        if (!buildFlavor.equals(BuildEnvironment.DEV)) {
            Boolean.FALSE.booleanValue();
        } else {
            Boolean.FALSE.booleanValue();
            if (!processInit.mainProcessName().equals(defaultSyncWorkProcess)) {
                ((GoogleLogger.Api) ((GoogleLogger.Api) SyncLog.logger.atWarning())
                        .withInjectedLogSite("com/google/apps/tiktok/sync/impl/SyncModule", "provideSyncManager", 118, "SyncModule.java"))
                        .log("The ProcessInit main process must be the same as the default work process, otherwise Synclets will not run. See docs.example/sync-multiprocess#sync-process-check");
            }
        }
        // The main-process flag picks the provider: true takes mainProvider and false takes
        // otherProvider, and the provided value must be a SyncManager.
        SyncManager syncManager = (SyncManager) (true != isMainProcess ? otherProvider : mainProvider).get();
        return syncManager;
    }

    @Override
    public final Object get() {
        throw null;
    }
}
