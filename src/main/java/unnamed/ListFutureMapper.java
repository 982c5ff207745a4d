/*
 * Turns each library entity into a future of fetched entities. The supplied function maps the
 * entity to a list, and that list is fetched from the owning DownloadsLibrary's store.
 */
package unnamed;
import com.google.common.util.concurrent.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.function.Function;

public final class ListFutureMapper implements AsyncFunction {
    public final Function mapper;
    public final DownloadsLibrary owner;
    public final boolean strict;

    public ListFutureMapper(DownloadsLibrary downloadsLibrary, boolean z, Function function) {
        this.owner = downloadsLibrary;
        this.strict = z;
        this.mapper = function;
    }

    /**
     * The input must be a LibraryEntity. When strict is set the mapped list goes to
     * fetchEntityBatch, otherwise the same list goes to fetchEntities.
     */
    @Override
    public final ListenableFuture apply(Object input) {
        Function function = this.mapper;
        DownloadsLibrary downloadsLibrary = this.owner;
        LibraryEntity input1 = (LibraryEntity) input;
        return this.strict ? downloadsLibrary.libraryStore
                .fetchEntityBatch((List) function.apply(input1))
                : downloadsLibrary.libraryStore
                .fetchEntities((List) function.apply(input1));
    }
}
