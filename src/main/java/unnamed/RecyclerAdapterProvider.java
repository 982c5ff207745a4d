/*
 * Builds the presenter registry for an AccountsState list. bindClass creates a new
 * PooledViewRecycler and maps five item data classes to their view factories, using the stored
 * context, logger, image loader and listeners. get returns whatever registry the last bindClass
 * call created.
 */
package unnamed;

import android.content.Context;
import com.google.common.base.Preconditions;

public final class RecyclerAdapterProvider implements ComponentRegistry {
    private final Context context;
    private final ElementLogger2 themeHelper;
    private final OnAccountChangedListener handlerHolder;
    private final OnItemSelectedListener cellFactoryHolder;
    private final ImageLoader imageLoaderHolder;
    private final OnDismissListener dependencies;
    private final LayersInteractionLogger logContext;
    /**
     * Null until bindClass runs; each call replaces it.
     */
    public PresenterRegistry adapter;

    public RecyclerAdapterProvider(Context context, ElementLogger2 themeHelper, LayersInteractionLogger logContext,
            ImageLoader imageLoader, OnItemSelectedListener cellFactory, OnAccountChangedListener handler,
            OnDismissListener dependencies) {
        this.context = context;
        this.themeHelper = themeHelper;
        this.imageLoaderHolder = imageLoader;
        this.logContext = logContext;
        this.cellFactoryHolder = cellFactory;
        this.handlerHolder = handler;
        this.dependencies = dependencies;
    }

    @Override
    public final void bindClass(Class view) {
        // Assigned before the argument check. A call with any class other than AccountsState
        // therefore still replaces adapter with a new recycler before the check throws
        // IllegalArgumentException.
        adapter = new PooledViewRecycler();
        Preconditions.checkArgument(view == AccountsState.class);
        Context context = this.context;
        // Each registration pairs a data class with the factory that builds its views; the
        // trailing integers are passed to the factories unchanged.
        adapter.registerType(SectionStyles.class, new ViewHolderFactory3(context, 1, null));
        LayersInteractionLogger logger = logContext;
        adapter.registerType(TimeRange.class, new RowPresenterFactory(context, 2131623969, logger));
        OnItemSelectedListener cellFactory = cellFactoryHolder;
        ImageLoader imageLoader = imageLoaderHolder;
        adapter.registerType(AccountListItem.class, new ViewFactory(context, imageLoader, logger, cellFactory, 3));
        OnAccountChangedListener handler = handlerHolder;
        ElementLogger2 themeHelper = this.themeHelper;
        adapter.registerType(IntentResult.class, new ViewFactory(context, themeHelper, handler, 2));
        OnDismissListener dependencies = this.dependencies;
        adapter.registerType(ResultsDispatcher.class, new ViewHolderFactory2(context, dependencies, 10));
    }

    @Override
    public final Object get() {
        return adapter;
    }
}
