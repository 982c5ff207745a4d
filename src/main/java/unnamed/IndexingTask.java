/*
 * An AsyncCallable whose branch is chosen by caseId, with fields whose roles depend on the
 * constructor. The first constructor puts the indexer in source, the items future in future and an
 * open session in indexer. The second constructor puts the indexer in indexer, a session future in
 * source and an items future in future. Case 0 and the default both turn a done ImmutableList into
 * documents and strings, record the strings through the logger and put the documents into the
 * session. Case 1 runs indexItems and indexPending side by side, then joins them with a
 * MultiTaskCallable2 step.
 */
package unnamed;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.collect.ImmutableList;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.stream.Collectors;

import java.util.List;
import java.util.concurrent.Future;

public final class IndexingTask implements AsyncCallable {
  /**
   * Selects the branch in call(). The fields are typed Object because their meaning changes with
   * the constructor.
   */
  private final int caseId;
  public final Object source;
  public final ListenableFuture future;
  public final int index;
  public final Object indexer;

  public IndexingTask(AppSearchIndexerBase indexer, ListenableFuture source, int index, AppSearchSession session, int l) {
    caseId = l;
    this.source = indexer;
    this.future = source;
    this.index = index;
    this.indexer = session;
  }

  public IndexingTask(AppSearchIndexerBase indexer, ListenableFuture source, ListenableFuture future2, int index, int i) {
    caseId = i;
    this.indexer = indexer;
    this.source = source;
    this.future = future2;
    this.index = index;
  }

  @Override
  public final ListenableFuture call() {
    switch (caseId) {
      case 0:
        // Futures.getDone throws IllegalStateException if the future is not finished, so this
        // branch must run only after its inputs complete, as whenAllSucceed ensures.
        AppSearchSession appSearchSessionGetDone = (AppSearchSession) Futures.getDone((Future) source);
        ListenableFuture future2 = this.future;
        // The done list is streamed twice, once through each SwitchableFunction mode, so the
        // documents and the strings come from the same source items.
        List documentsList2 = (List) ((ImmutableList) Futures.getDone(future2)).stream()
                .map(new SwitchableFunction(6))
                .collect(Collectors.toCollection(new CollectionFactory(8)));
        List<String> stringList2 = (List) ((ImmutableList) Futures.getDone(future2)).stream()
                .map(new SwitchableFunction(7))
                .collect(Collectors.toCollection(new CollectionFactory(8)));
        ((AppSearchIndexerBase) indexer).logger.recordRemoval(index, stringList2);
        DocumentBuilder putDocumentsListBuilder2 = new DocumentBuilder(null);
        putDocumentsListBuilder2.addAll(documentsList2);
        AnimationHolder putDocumentsList2 = putDocumentsListBuilder2.build();
        return appSearchSessionGetDone.putDocuments(putDocumentsList2);

      case 1:
        AppSearchSession appSearchSessionGetDone4 = (AppSearchSession) Futures.getDone((Future) source);
        ImmutableList immutableListB5 = (ImmutableList) Futures.getDone(future);

        AppSearchIndexerBase appSearchIndexer5 = (AppSearchIndexerBase) this.indexer;
        // The put step (caseId 2, handled by the default branch) is queued only after indexItems
        // succeeds. Meanwhile indexPending's result goes to AttestationCallback in parallel.
        ListenableFuture listenableFutureIndexItems = appSearchIndexer5.indexItems(immutableListB5);
        ListenableFuture listenableFutureCall = Futures.whenAllSucceed(listenableFutureIndexItems)
                .call(
                        RunnableWrapper.wrap(
                                new IndexingTask(appSearchIndexer5, listenableFutureIndexItems, index, appSearchSessionGetDone4, 2)),
                        appSearchIndexer5.executor);
        ListenableFuture listenableFutureTransformAsync = FluentFuture.from(appSearchIndexer5.indexPending())
                .transformAsync(
                        new AttestationCallback(
                                appSearchIndexer5, immutableListB5, index, appSearchSessionGetDone4, 2),
                        appSearchIndexer5.executor);
        // directExecutor runs the final step on whichever thread completes the last input, so that
        // step has to stay short.
        ListenableFuture runWithFeedback = Futures.whenAllSucceed(listenableFutureCall, listenableFutureTransformAsync)
                .run(
                          RunnableWrapper.wrap(
                                  new MultiTaskCallable2(
                                          (Object) appSearchSessionGetDone4, (Object) listenableFutureCall,
                                          (Object) listenableFutureTransformAsync, 9, (byte[]) null)),
                        MoreExecutors.directExecutor());
        return runWithFeedback;

      default:
        // Reads the fields as the first constructor sets them: source is the indexer and indexer
        // is the session.
        ListenableFuture future = this.future;
        List documentsList = (List) ((ImmutableList) Futures.getDone(future)).stream()
                .map(new SwitchableFunction(6))
                .collect(Collectors.toCollection(new CollectionFactory(8)));
        List<String> stringList = (List) ((ImmutableList) Futures.getDone(future)).stream()
                .map(new SwitchableFunction(7))
                .collect(Collectors.toCollection(new CollectionFactory(8)));
        ((AppSearchIndexerBase) source).logger.recordRemoval(index, stringList);
        DocumentBuilder putDocumentsListBuilder = new DocumentBuilder(null);
        putDocumentsListBuilder.addAll(documentsList);
        AnimationHolder putDocumentsList = putDocumentsListBuilder.build();
        return ((AppSearchSession) indexer).putDocuments(putDocumentsList);
    }
  }
}
