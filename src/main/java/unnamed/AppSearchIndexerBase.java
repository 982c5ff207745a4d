/*
 * Holds the injected config, store, executor, settings, flags and a SearchListener named logger
 * for concrete indexers. IndexingTask reads the executor and logger, and records removals through
 * the logger. Subclasses implement indexAll, indexItems and indexPending. The static helpers build
 * DocumentKey messages, and observeResult attaches a CompletionConsumer to a session's schema
 * future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public abstract class AppSearchIndexerBase {
  public final AppSearchConfig config;
  public final OfflineNotifier store;
  public final Executor executor;
  public final OfflineNotifier settings;
  public final Clock3 flags;
  public final SearchListener logger;

  public AppSearchIndexerBase(
      AppSearchConfig config,
      OfflineNotifier store,
      Executor executor,
      OfflineNotifier settings,
      Clock3 flags,
      SearchListener logger) {
    this.config = config;
    this.store = store;
    this.executor = executor;
    this.settings = settings;
    this.flags = flags;
    this.logger = logger;
  }

  /**
   * Builds a DocumentKey with tag 2 and the id as value. A null id throws NullPointerException at
   * getClass() before any field is written.
   */
  public static DocumentKey newThumbnailReference(String playlistId) {
    GeneratedMessageLite.Builder builder2 = DocumentKey.DEFAULT_INSTANCE.newBuilderForType();
    BuilderAccess.copyOnWrite(builder2);
    DocumentKey docKey = (DocumentKey) BuilderAccess.instance(builder2);
    playlistId.getClass();

    docKey.tag = 2;
    docKey.value = playlistId;
    return (DocumentKey) builder2.build();
  }

  /**
   * Same as newThumbnailReference with tag 1, so the two keys for one id differ only in tag.
   */
  public static DocumentKey newMasterReference(String playlistId) {
    GeneratedMessageLite.Builder builder2 = DocumentKey.DEFAULT_INSTANCE.newBuilderForType();
    BuilderAccess.copyOnWrite(builder2);
    DocumentKey docKey = (DocumentKey) BuilderAccess.instance(builder2);
    playlistId.getClass();

    docKey.tag = 1;
    docKey.value = playlistId;
    return (DocumentKey) builder2.build();
  }

  public abstract ListenableFuture indexAll();

  protected abstract ListenableFuture indexItems(List list);

  protected abstract ListenableFuture indexPending();

  /**
   * Only attaches a callback and returns nothing, so callers cannot wait on the schema fetch or
   * see its failure here.
   */
  public static final void observeResult(AppSearchSession appSearchSession) {
    FutureCallbacks.addCallback(appSearchSession.getSchema(), new CompletionConsumer(7));
  }
}
