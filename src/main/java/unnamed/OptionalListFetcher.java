/*
 * Async step that turns an optional entity into a future list of fetched entities. An absent value
 * completes at once with an empty list; a present one is mapped to a list of keys by mapper and
 * fetched from the owner's data source, one of two fetch methods chosen by preferCached.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.List;
import java.util.function.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;

public final class OptionalListFetcher implements AsyncFunction
{
    public final PlaylistsBuilder owner;
    public final boolean preferCached;
    public final Function mapper;

    public OptionalListFetcher(PlaylistsBuilder owner, boolean preferCached, Function mapper)
    {
        this.owner = owner;
        this.preferCached = preferCached;
        this.mapper = mapper;
    }

    @Override
    public final ListenableFuture apply(Object obj)
    {
        Optional optional = (Optional) obj;
        ListenableFuture future;
        // The empty case never calls mapper or the data source.
        if (optional.isEmpty())
        {
            future = Futures.immediateFuture(ImmutableList.of());
        }
        else
        {
            Function mapper = this.mapper;
            boolean preferCached = this.preferCached;
            PlaylistsBuilder owner = this.owner;
            EntityMessage entity = (EntityMessage) optional.get();
            // preferCached picks fetchEntities over fetchEntityBatch; both get the list mapper
            // produced from the entity.
            if (preferCached)
            {
                Object dataSource = owner.dataSource;
                List list = (List) mapper.apply(entity);
                future = ((EntityStore) dataSource).fetchEntities(list);
            }
            else
            {
                Object dataSource = owner.dataSource;
                List list = (List) mapper.apply(entity);
                future = ((EntityStore) dataSource).fetchEntityBatch(list);
            }
        }
        return future;
    }
}
