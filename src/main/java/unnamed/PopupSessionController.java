/*
 * Component view that can hold one Rx subscription to an Observable taken from the account helper.
 * The subscription is filtered, observed on the given scheduler and handed to a consumer bound to
 * this view. It is created only when flag 45794845 is on and the primary or secondary text is
 * non-empty. The subscription is rebuilt on construction and after every loadModel, and is
 * disposed on clearAll. The event handlers forward to ComponentView.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class PopupSessionController extends ComponentView {
    private Disposable pendingSubscription;
    private final ExperimentFlags flags;
    private final Observable repository;
    private final TaskScheduler scheduler;

    public PopupSessionController(final ComponentRegistry componentRegistry, final EventBus eventBus, final ErrorHandler4 errorHandler, final ContentAdapter adapter, final ContentAdapter adapter2, final ExperimentFlags baseFlags, final ExperimentFlags flags, final AccountHelper accountHelper, final TaskScheduler scheduler, final Dispatcher3 dispatcher, final LayersInteractionLogger layersInteractionLogger, final ViewStateMapper stateMapper) {
        super(dispatcher, componentRegistry, eventBus, errorHandler, layersInteractionLogger, stateMapper, baseFlags);
        // Cast to Observable below; a target of any other type throws ClassCastException during
        // construction.
        final Object target = accountHelper.target;
        this.addAdapter(adapter);
        // The second adapter reaches the state mapper only when flag 45836099 is on.
        if (flags.getBooleanFlagSafe(259, 45836099L, false)) {
            this.stateMapper.add(adapter2);
        }
        this.flags = flags;
        this.repository = (Observable) target;
        this.scheduler = scheduler;
        this.subscribe();
    }

    /**
     * Disposes the current subscription, if any, and clears the field so it is never disposed
     * twice.
     */
    private final void readFirstLabel() {
        final Disposable pendingSubscription = this.pendingSubscription;
        if (pendingSubscription != null) {
            DisposalHelper.dispose((AtomicReference) pendingSubscription);
            this.pendingSubscription = null;
        }
    }

    private final void subscribe() {
        // The old subscription is disposed first, so at most one is live after each call.
        this.readFirstLabel();
        // primaryText and secondaryText come from the superclass, so which model is loaded decides
        // whether a subscription starts.
        if (this.flags.getBooleanFlagSafe(230, 45794845L, false) && (!Preconditions.isNullOrEmpty(this.primaryText) || !Preconditions.isNullOrEmpty(this.secondaryText))) {
            this.pendingSubscription = this.repository.filter(new SwitchingPredicate(this, 16)).observeOn(this.scheduler).subscribe(new MultiCaseConsumer(this, 19));
        }
    }

    @Override
    @EventSubscriber
    public void handleHideEnclosingEvent(final NonNullHolder nonNullHolder) {
        super.handleHideEnclosingEvent(nonNullHolder);
    }

    @Override
    @EventSubscriber
    public void handleItemDismissedEvent(final ItemDismissedEvent itemDismissedEvent) {
        super.handleItemDismissedEvent(itemDismissedEvent);
    }

    @Override
    @EventSubscriber
    public void handleRemoveItemEvent(final StubOne stubOne) {
        super.handleRemoveItemEvent(stubOne);
    }

    @Override
    @EventSubscriber
    public void handleServiceResponseRemoveEvent(final ConfigFetchHandlerC configFetchHandlerC) {
        super.handleServiceResponseRemoveEvent(configFetchHandlerC);
    }

    /**
     * Uses the same flag that gates subscribe().
     */
    @Override
    protected final boolean isSubscriptionEnabled() {
        return this.flags.getBooleanFlagSafe(230, 45794845L, false);
    }

    @Override
    public final void clearAll() {
        this.readFirstLabel();
        super.clearAll();
    }

    @Override
    public final void loadModel(final ItemListBuilder list) {
        super.loadModel(list);
        // Resubscribes after the superclass has loaded the model, so the text check sees the new
        // values.
        this.subscribe();
    }
}
