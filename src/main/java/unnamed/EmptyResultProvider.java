package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Every answer is an already completed future holding ProviderResult.context, whatever identity or
 * item is passed.
 */
public final class EmptyResultProvider implements ResultProvider {
    @Override
    public final ProviderPolicy getPolicy(ActionItem actionItem) {
        return ProviderPolicy.DEFAULT;
    }

    @Override
    public final ListenableFuture fetchEmpty(Identity identity, ActionItem actionItem) {
        return ahuh.p(ProviderResult.context);
    }

    @Override
    public final ListenableFuture fetchAll(Identity identity, agri items) {
        agrd builder = new agrd(4);
        // Yields one entry per input item, so zero items give an empty list.
        for (int i = 0; i < ((agwm) items).d; ++i) {
            builder.h(ProviderResult.context);
        }

        return ahuh.p(builder.g());
    }
}
