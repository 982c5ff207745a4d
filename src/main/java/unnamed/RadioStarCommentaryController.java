/*
 * Holds the collaborators a commentary request needs, most as dagger Lazy providers resolved only
 * when used. CommentaryFutureCallback reads these fields directly when it starts a request, and
 * stores the in-flight future in commentaryFuture. fetchCommentary queries the identity's
 * session-filtered CommentaryEntity rows on the account store scheduler, maps them with
 * IndexedMapper, and hands any Throwable to ExtractorFunction.
 */
package unnamed;
import io.reactivex.Scheduler;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import dagger.Lazy;
import com.google.common.util.concurrent.FluentFuture;

public final class RadioStarCommentaryController {
    public static final GoogleLogger logger =
        GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/radiostar/RadioStarCommentaryControllerImpl");
    public final Context context;
    /**
     * The playback queue whose state and upcoming tracks CommentaryFutureCallback reads when it
     * builds a request.
     */
    public final MusicQueue commentaryProvider;
    public final Lazy resultSourceProvider;
    public final Lazy backgroundTaskSchedulerProvider;
    public final QueueOperationsManager queueOperationsManager;
    public final Lazy contentRepositoryProvider;
    public final Lazy accountWriterProvider;
    public final Lazy auxiliaryProvider;
    public final Executor executor;
    public final Lazy accountStoreProvider;
    /**
     * Not final: each new request started by CommentaryFutureCallback replaces it.
     */
    public ListenableFuture commentaryFuture;

    public RadioStarCommentaryController(Context context,
                                         MusicQueue commentaryProvider,
                                         Lazy resultSourceProvider,
                                         Lazy backgroundTaskSchedulerProvider,
                                         QueueOperationsManager queueOperationsManager,
                                         Lazy contentRepositoryProvider,
                                         Lazy accountWriterProvider,
                                         Lazy auxiliaryProvider, Lazy accountStoreProvider,
                                         Executor executor) {
        this.context = context;
        this.commentaryProvider = commentaryProvider;
        this.resultSourceProvider = resultSourceProvider;
        this.backgroundTaskSchedulerProvider = backgroundTaskSchedulerProvider;
        this.queueOperationsManager = queueOperationsManager;
        this.contentRepositoryProvider = contentRepositoryProvider;
        this.accountWriterProvider = accountWriterProvider;
        this.auxiliaryProvider = auxiliaryProvider;
        this.executor = executor;
        this.accountStoreProvider = accountStoreProvider;
    }

    public final FluentFuture fetchCommentary(Identity identity) {
        FluentFuture entityFuture = FluentFuture.from(CommonUtils3.toFuture(((ContentRepository) contentRepositoryProvider.get())
                .queriesFor(identity).where(EntityFilters.sessionFilter()).ofType(CommentaryEntity.class)
                .runOn((Scheduler) accountStoreProvider.get())));
        IndexedMapper mapper = new IndexedMapper(this, 11);
        Executor executor = this.executor;
        // Both stages run on this.executor. A Throwable from the query or the mapping goes to
        // ExtractorFunction(5) rather than directly failing the returned future.
        return entityFuture.transform(mapper, executor).catching(Throwable.class, new ExtractorFunction(5), executor);
    }
}
