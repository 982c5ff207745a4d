package unnamed;

import javax.inject.Provider;

/**
 * Tells every AvailableAccountsInvalidatedObserver (an AccountRefresher) that the available
 * accounts changed. The set of observers is read from the provider on each dispatch.
 */
public final class AccountsInvalidationDispatcher {
    final Provider observers;

    public AccountsInvalidationDispatcher(Provider observers) {
        this.observers = observers;
    }
}
