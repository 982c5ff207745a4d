/*
 * OrientationSwitchingPresenter subclass that holds the dependencies for ItemCardPresenter and
 * builds a new one on each createPresenter call. Context and commandRouter are checked for null at
 * construction; the other three are passed on unchecked.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

/**
 * Creates {@link ItemCardPresenter}s.
 */
public final class ItemCardPresenterFactory extends OrientationSwitchingPresenter {
    private final Context context;
    private final CommandRouter2 commandRouter;
    private final MenuActionCallbacks elementRenderer;
    private final ModelWrapper sharedState;
    private final StartPageController resourceProvider;

    public ItemCardPresenterFactory(
            Context context,
            CommandRouter2 commandRouter,
            MenuActionCallbacks elementRenderer,
            ModelWrapper sharedState,
            StartPageController resourceProvider) {
        super(context);
        this.context = Objects.requireNonNull(context);
        this.commandRouter = Objects.requireNonNull(commandRouter);
        this.elementRenderer = elementRenderer;
        this.sharedState = sharedState;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Every presenter returned shares the same context, router, callbacks, ModelWrapper and
     * StartPageController instances.
     */
    @Override
    protected final ItemPresenter createPresenter() {
        return new ItemCardPresenter(context, commandRouter,
                elementRenderer, sharedState, resourceProvider);
    }
}
