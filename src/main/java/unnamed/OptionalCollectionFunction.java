/*
 * Turns an optional library entity into a future Boolean. An empty Optional resolves at once to
 * false, while a present entity is mapped to a collection and checked by the downloads source.
 */
package unnamed;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.Collection;
import java.util.function.Function;

public final /* synthetic */ class OptionalCollectionFunction implements AsyncFunction {
    public final Function mapper;
    public final DownloadsLibrary owner;

    public OptionalCollectionFunction(DownloadsLibrary downloadsLibrary, Function function) {
        this.owner = downloadsLibrary;
        this.mapper = function;
    }

    /**
     * The empty check comes first, so the mapper is only called when an entity is present.
     */
    @Override
    public final ListenableFuture apply(Object obj) {
        Optional optional = (Optional) obj;
        return optional.isEmpty()
                ? Futures.immediateFuture(Boolean.FALSE)
                : this.owner.downloadsSource.checkEntries((Collection) this.mapper.apply((LibraryEntity) optional.get()));
    }
}
