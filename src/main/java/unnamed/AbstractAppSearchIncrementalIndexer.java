/*
 * Keeps the injected collaborators of an incremental indexer and runs a debounced subscription
 * that turns bursts of triggers into single indexing passes. scheduleIndexing subscribes once to
 * the Observable from the shared scope listener. It waits for 5000 ms of quiet on the scheduler,
 * filters with a PlaybackPredicate and passes surviving items to a DispatchingConsumer9 bound to
 * this instance. Subclasses supply indexSpecific, removeItems, start and stop. The static helpers
 * build DocumentKey messages tagged 1 or 2 around a playlist id, and filterByClass narrows a raw
 * list to one type.
 */
package unnamed;
import io.reactivex.Observable;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.common.util.concurrent.Futures;
import io.reactivex.disposables.Disposable;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.stream.Collectors;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public abstract class AbstractAppSearchIncrementalIndexer {
    public final AppSearchConfig config;
    protected Disposable indexingSubscription;
    public final OfflineNotifier settings;
    protected final Clock3 flags;
    public final Executor executor;
    public final SearchListener sink;
    protected final OfflineNotifier store;
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/offline/features/appsearch/indexing/AbstractAppSearchIncrementalIndexer");

    public final Listener2 scope = new Builder().build();
    /**
     * Starts as an already failed future, so code that reads it before any indexing starts gets a
     * non-null future that reports "Future not started" instead of hanging.
     */
    public ListenableFuture indexingFuture = Futures.immediateFailedFuture(new Throwable("Future not started"));
    protected final ListeningScheduledExecutorService scheduler;

    protected AbstractAppSearchIncrementalIndexer(AppSearchConfig config, OfflineNotifier store,
        Executor executor, ListeningScheduledExecutorService scheduler, Clock3 flags, OfflineNotifier settings,
        SearchListener sink) {
      this.config = config;
      this.store = store;
      this.executor = executor;
      this.scheduler = scheduler;
      this.flags = flags;
      this.settings = settings;
      this.sink = sink;
    }

    /**
     * Builds a DocumentKey with tag 2 and the given id as value. copyOnWrite runs before the
     * fields are written, and playlistId.getClass() throws NullPointerException on a null id
     * before any field is set.
     */
    protected static DocumentKey newThumbnailReference(String playlistId) {
        GeneratedMessageLite.Builder builder2 = DocumentKey.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder2);
        DocumentKey docKey = (DocumentKey) BuilderAccess.instance(builder2);
        playlistId.getClass();

        docKey.tag = 2;
        docKey.value = playlistId;
        return (DocumentKey) builder2.build();
    }

    /**
     * Same as newThumbnailReference but with tag 1, so the two keys for one id differ only in tag.
     */
    protected static DocumentKey newMasterReference(String playlistId) {
        GeneratedMessageLite.Builder builder2 = DocumentKey.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder2);
        DocumentKey docKey = (DocumentKey) BuilderAccess.instance(builder2);
        playlistId.getClass();

        docKey.tag = 1;
        docKey.value = playlistId;
        return (DocumentKey) builder2.build();
    }

    public abstract ListenableFuture indexSpecific(List downloads);

    /**
     * Keeps the elements FilterPredicate accepts for clazz and casts them with ClassCastFunction.
     * It drops equal duplicates, keeping the first one met in the list's order, then collects into
     * the collection that CollectionFactory supplies.
     */
    protected static List filterByClass(List list, Class<?> clazz) {
        return (List) list.stream()
                .filter(new FilterPredicate(clazz, 5))
                .map(new ClassCastFunction(clazz, 16))
                .distinct()
                .collect(Collectors.toCollection(new CollectionFactory(9)));
    }

    /** Starts a debounced subscription to index triggers unless one is already active. */
    protected final void scheduleIndexing() {
        // Subscribes again only when there is no subscription or the last one was disposed, so
        // repeated calls while one is active add no second subscriber.
        if (indexingSubscription == null
            || indexingSubscription.isDisposed()) {
          Observable chainedFutureToChainedFuture = scope.toChainedFuture();
          TimeUnit timeUnit = TimeUnit.SECONDS;
          ListeningScheduledExecutorService scheduledExecutor = scheduler;

          // debounce emits only after 5000 ms without a new trigger. Triggers at 0 s, 2 s and 4 s
          // give one emission at about 9 s. Errors go to ResultHandler6 rather than to the
          // consumer.
          this.indexingSubscription =
              chainedFutureToChainedFuture
                  .debounce(5000L, TimeUnit.MILLISECONDS, scheduledExecutor)
                  .filter(new PlaybackPredicate(6))
                  .subscribe(new DispatchingConsumer9(this, 15), new ResultHandler6(3));
        }
    }

    public abstract ListenableFuture removeItems(List list);

    public abstract void start();

    public abstract void stop();
}
