/*
 * Supplies tokens in two ways: by building a request component and submitting its token request,
 * or by running a worker task on the executor. fetchToken and fetchTokenFor each get a fresh
 * ComponentBuilder2 from the injected factory. They fill in the context, headers, a new
 * ConfigMessage builder as data store and a request type, then build the component and submit.
 * They differ in where the headers come from and in the type (QUERY versus CLICK), and
 * fetchTokenFor also sets the API key.
 */
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import dagger.Lazy;

public final class EventReporter2 implements TokenProvider2 {
    public final Lazy primaryProvider;
    public final Lazy secondaryProvider;
    private final ExecutorService executor;
    private final MediaPlayerBridge settings;
    private final Lazy analyticsProvider;
    private final Provider builderFactory;

    public EventReporter2(ExecutorService executor, Lazy primaryProvider, Lazy secondaryProvider, MediaPlayerBridge settings, Lazy analyticsProvider, Provider builderFactory) {
        this.executor = executor;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.settings = settings;
        this.analyticsProvider = analyticsProvider;
        this.builderFactory = builderFactory;
    }

    @Override
    public final ListenableFuture fetchToken(Context context) {
        // builderFactory must be a ComponentSupplier; any other Provider makes this cast throw
        // ClassCastException.
        ComponentBuilder2 componentBuilder2 = ((ComponentSupplier) this.builderFactory).get();
        componentBuilder2.context = context;
        componentBuilder2.headers = settings.collectStats();
        componentBuilder2.setDataStore((Store) ConfigMessage.DEFAULT_INSTANCE.newBuilderForType());
        componentBuilder2.settings = RequestType.QUERY;
        return componentBuilder2.build().tokenRequest().submit();
    }

    @Override
    public final ListenableFuture fetchCurrentToken() {
        // TaskFuture wraps the worker, so the caller gets a future that completes only when the
        // executor actually runs the task.
        TokenWorker task = new TokenWorker(this, 11);
        TaskFuture listenableFutureTask = new TaskFuture(task);
        executor.execute(listenableFutureTask);
        return listenableFutureTask;
    }

    @Override
    public final String getAccountId() {
        return "1.1009080615";
    }

    @Override
    public final ListenableFuture fetchTokenFor(Context context, String apiKey) {
        // The analytics holder fills this map before it is given to the builder, so headers added
        // by fillHeaders go out with the request.
        final Map headers = settings.collectHeaders();
        ((ResourceHolder) analyticsProvider.get()).fillHeaders(headers);
        // Same factory cast as in fetchToken, with the same ClassCastException if builderFactory
        // is not a ComponentSupplier.
        ComponentBuilder2 componentBuilder2 = ((ComponentSupplier) builderFactory).get();
        componentBuilder2.context = context;
        componentBuilder2.apiKey = apiKey;
        componentBuilder2.headers = headers;
        componentBuilder2.settings = RequestType.CLICK;
        componentBuilder2.setDataStore((Store) ConfigMessage.DEFAULT_INSTANCE.newBuilderForType());
        return componentBuilder2.build().tokenRequest().submit();
    }
}
