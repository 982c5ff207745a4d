/*
 * Result provider that answers every request at once with the same ProviderResult.context value
 * and the default policy, without looking at the identity or items.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;

public final class EmptyResultProvider implements ResultProvider {
    @Override
    public final ProviderPolicy getPolicy(ActionItem actionItem) {
        return ProviderPolicy.DEFAULT;
    }

    @Override
    public final ListenableFuture fetchEmpty(Identity identity, ActionItem actionItem) {
        return Futures.immediateFuture(ProviderResult.context);
    }

    @Override
    public final ListenableFuture fetchAll(Identity identity, ImmutableList items) {
        ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
        // One entry per input item, so 3 items give a list of 3 identical values and an empty list
        // gives an empty one.
        for (int i = 0; i < ((ImmutableList) items).size(); ++i) {
            builder.add(ProviderResult.context);
        }

        return Futures.immediateFuture(builder.build());
    }
}
