/*
 * Keeps one live subscription to entity-record changes for the current non-empty account, and
 * delivers them on the injected executor to an EventDispatcher bound to this object. start()
 * subscribes at once and then registers with the event bus. After that, sign-in events re-run
 * subscribeToAccount and sign-out events drop the subscription. The subscription and
 * currentAccount fields are set together and cleared together.
 */
package unnamed;

import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;

public final class AccountSubscriber {
    public final ValueHolder7 logger;
    private final QueryFactory accountStore;
    private final ResultSource3 accountSource;
    private final Executor executor;
    private final EventBus transferCoordinator;
    Disposable subscription;
    private Identity currentAccount;

    public AccountSubscriber(QueryFactory accountStore, ResultSource3 accountSource, Executor executor, EventBus transferCoordinator, ValueHolder7 logger) {
        this.accountStore = accountStore;
        this.accountSource = accountSource;
        this.executor = executor;
        this.transferCoordinator = transferCoordinator;
        this.logger = logger;
    }

    private final void subscribeToAccount() {
        Identity account = this.accountSource.getEmpty();
        // Skips empty identities and the account already being watched. A switch to a different
        // account first disposes the old stream, so only one subscription exists at a time.
        if (!account.isEmpty() && !Objects.equals(this.currentAccount, account)) {
            unsubscribe();
            this.currentAccount = account;
            Observable3 observableTransfer = this.accountStore.queriesFor(account).observeType(EntityRecord3.class);
            Executor executor2 = this.executor;
            TaskScheduler defaultScheduler = TaskSchedulers.DEFAULT;
            this.subscription = observableTransfer.observeOn(Schedulers.from(executor2)).subscribe(new EventDispatcher(this, 1));
        }
    }

    private final void unsubscribe() {
        Disposable subscription2 = this.subscription;
        if (subscription2 != null) {
            Subscriptions.dispose((AtomicReference) subscription2);
            // Clearing currentAccount as well means the next subscribeToAccount call, even for the
            // same account, creates a fresh subscription.
            this.subscription = null;
            this.currentAccount = null;
        }
    }

    public final void start() {
        subscribeToAccount();
        this.transferCoordinator.register(this);
    }

    @EventSubscriber
    public void handleSignInEvent(ResultHolder4 signInData) {
        subscribeToAccount();
    }

    @EventSubscriber
    public void handleSignOutEvent(Flags3 signOutData) {
        unsubscribe();
    }
}
