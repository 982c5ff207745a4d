/*
 * Loads download entries and playability entries from the account's store and turns the matching
 * ones into index work. indexAll and indexItems both go through indexMatching with two predicates.
 * One predicate is applied to downloads through PlaylistIndexFilter and the other to playability
 * entries through CacheIndexFilter. indexPending loads both lists with no filter. In each path the
 * two loads run side by side, and a final InnertubeContextTask runs on the executor only after
 * both succeed.
 */
package unnamed;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Predicate;

/**
 * Implementation of AppSearch indexing.
 */
public final class AppSearchIndexer extends AppSearchIndexerBase {

  private final AccountComponent dataSource;

  public AppSearchIndexer(
      AppSearchConfig config,
      OfflineNotifier store,
      Executor executor,
      OfflineNotifier settings,
      Clock3 flags,
      SearchListener logger,
      AccountComponent dataSource) {
    super(
        config,
        store,
        executor,
        settings,
        flags,
        logger);
    this.dataSource = dataSource;
  }

  private final ListenableFuture loadPlayability() {
    // Loaded playability entries pass through ConverterFunction on the executor before any filter
    // sees them.
    return FluentFuture.from(this.dataSource.store().playabilityEntries().loadAll())
        .transform(new ConverterFunction(13), this.executor);
  }

  private final ListenableFuture loadDownloads() {
    return this.dataSource.store().downloadEntries().loadAll();
  }

  /**
   * The two branches run at the same time. If either load or either filter step fails, the
   * whenAllSucceed future fails and the final task is not run.
   */
  private final ListenableFuture indexMatching(Predicate predicate, Predicate predicate2) {
    ListenableFuture future = FluentFuture.from(this.loadDownloads())
        .transformAsync(new PlaylistIndexFilter(this, predicate), this.executor);
    ListenableFuture future2 = FluentFuture.from(this.loadPlayability())
        .transformAsync(new CacheIndexFilter(this, predicate2), this.executor);
    return Futures.whenAllSucceed(future, future2)
        .run(
            RunnableWrapper.wrap(
                new InnertubeContextTask(future, future2, 14, null)),
            this.executor);
  }

  @Override
  public final ListenableFuture indexAll() {
    // The two FormatPredicate instances are the only difference between a full pass and
    // indexItems; everything else in indexMatching is shared.
    return this.indexMatching(
        new FormatPredicate(11), new FormatPredicate(10));
  }

  @Override
  protected final ListenableFuture indexPending() {
    ListenableFuture future = this.loadDownloads();
    ListenableFuture future2 = this.loadPlayability();
    // Same joining step as indexMatching, but the raw loaded lists go straight to the final task
    // with no filter stage.
    return Futures.whenAllSucceed(future, future2)
        .run(
            RunnableWrapper.wrap(
                new InnertubeContextTask(future, future2, 15, null)),
            this.executor);
  }

  @Override
  protected final ListenableFuture indexItems(List playlistIds) {
    // Both predicates are built from the same id list, so the downloads branch and the playability
    // branch are narrowed by one set of ids.
    return this.indexMatching(
        new FilterPredicate(playlistIds, 6),
        new FilterPredicate(playlistIds, 7));
  }
}
