/*
 * Holds the presenter factory map for an accounts list and fills it when bindClass is called with
 * AccountsState. The two binders receive the stored weak listener references and are registered
 * for AccountListItem and IntentResult.
 */
package unnamed;

import java.lang.ref.WeakReference;
import com.google.common.base.Preconditions;

public final class PresenterRegistry implements ComponentRegistry {
    public PresenterFactoryMap registry;
    public WeakReference itemListenerRef;
    public WeakReference accountListenerRef;
    private final PresenterBinder dialogListener;
    private final PresenterBinder fragmentListener;


    public PresenterRegistry(PresenterBinder fragmentFactory, PresenterBinder dialogFactory)
    {
        fragmentListener = fragmentFactory;
        dialogListener = dialogFactory;
        registry = new PooledViewRecycler();
    }

    @Override
    public final void bindClass(Class resultType) {
        // Any other class fails with IllegalArgumentException. Each call replaces registry with a
        // new map, so callers must set both listener references first and read registry only
        // afterwards.
        Preconditions.checkArgument(resultType == AccountsState.class);

        this.registry = new PooledViewRecycler();
        dialogListener.listenerRef = itemListenerRef;
        this.registry.registerType(AccountListItem.class, dialogListener);
        fragmentListener.listenerRef = accountListenerRef;
        this.registry.registerType(IntentResult.class, fragmentListener);
    }

    @Override
    public final Object get() {
        return this.registry;
    }
}
