/*
 * Builds one entry per query element, choosing LambdaAdapter case 8 or 9 by caseId. It then
 * combines them into a single future whose combiner, TaskRunner6 case 14 or 15, runs on the
 * supplied executor and is handed the same list. getResultType follows the same caseId split, so
 * the two methods must stay in agreement.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.stream.Collectors;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.Futures;

public final class ItemFutureMapper implements SearchSource {
    // Selects which of the two entity types this source loads.
    private final int caseId;
    public final OfflineNotifier settings;
    public final EntityProvider repository;
    public final Executor executor;

    public ItemFutureMapper(OfflineNotifier repository, EntityProvider downloadCrudDao, Executor backgroundExecutor, int type) {
        this.caseId = type;
        this.settings = repository;
        this.repository = downloadCrudDao;
        this.executor = backgroundExecutor;
    }

    @Override
    public final ListenableFuture searchAsync(Collection query) {
        if (this.caseId != 0) {
            List listenableFuture = (List) query.stream().map(new LambdaAdapter(this, 8)).collect(Collectors.toList());
            // Futures.whenAllSucceed fails the combined future if any input fails, and calls the
            // combiner only after every input succeeds.
            return Futures.whenAllSucceed(listenableFuture).call(new TaskRunner6(listenableFuture, 14), this.executor);
        } else {
            List listenableFuture = (List) query.stream().map(new LambdaAdapter(this, 9)).collect(Collectors.toList());
            return ahuh.i(listenableFuture).a(new TaskRunner6(listenableFuture, 15), this.executor);
        }
    }

    @Override
    public final Class getResultType() {
        return this.caseId != 0 ? DownloadEntity.class : AlbumEntry.class;
    }
}
