/*
 * Turns an optional items response into a future list of fetched items. An empty optional finishes
 * at once with an empty immutable list. Otherwise the extracted, converted list is handed to the
 * owner's media store, and its future is returned.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.List;
import java.util.function.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;

public final class ItemsFutureMapper implements AsyncFunction {
    public final MediaService owner;
    public final Function mapper;

    public ItemsFutureMapper(MediaService mediaService, Function mapperFunction) {
        owner = mediaService;
        mapper = mapperFunction;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        // The input must be a java.util.Optional that holds an ItemsResponse, or the casts fail.
        Optional optional = (Optional) o;
        return optional.isEmpty() ? Futures.immediateFuture(ImmutableList.of()) :
                owner.mediaStore.fetchItems(
                        (List) ((List) mapper.apply((ItemsResponse) optional.get())).stream()
                        .map(new FunctionDispatch(18))
                        .collect(ImmutableList.toImmutableList()));
    }
}
