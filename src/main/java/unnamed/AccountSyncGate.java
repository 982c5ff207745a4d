/*
 * Works out a Boolean for the current account and hands it to a ResultCallback8, without blocking.
 * runCheck returns false at once when a long stored for the account name is positive. It returns
 * true at once when auto-offline is enabled. Otherwise it fetches the empty identity's account in
 * the background and turns that into the result through AsyncFunction2. handleAccountWithFlags
 * starts the check once, when its conditions match, and unregisters itself first. Every dependency
 * is held lazily, so each one is created only when a branch actually uses it.
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;
import dagger.Lazy;
import com.google.common.util.concurrent.Futures;

public final class AccountSyncGate implements ThemeAccountListener {

  public final Lazy primaryProvider;
  public final Lazy secondaryProvider;
  public final Lazy accountProvider;
  public final Lazy auxiliaryProvider;
  private final Lazy configStoreProvider;
  private final Lazy offlinePrefsProvider;
  private final Lazy schedulerProvider;
  private final Lazy identityProvider;
  public final ExperimentFlags featureFlags;

  public AccountSyncGate(final Lazy primaryProvider, final Lazy secondaryProvider, final Lazy accountProvider, final Lazy auxiliaryProvider, final Lazy configStoreProvider, final Lazy offlinePrefsProvider, final Lazy schedulerProvider, final Lazy identityProvider, final ExperimentFlags featureFlags) {
    this.primaryProvider = primaryProvider;
    this.secondaryProvider = secondaryProvider;
    this.accountProvider = accountProvider;
    this.auxiliaryProvider = auxiliaryProvider;
    this.configStoreProvider = configStoreProvider;
    this.offlinePrefsProvider = offlinePrefsProvider;
    this.schedulerProvider = schedulerProvider;
    this.identityProvider = identityProvider;
    this.featureFlags = featureFlags;
  }

  public final void runCheck() {
    final String accountName = ((AccountComponent)this.accountProvider.get()).getAccountName();
    // The ternary stops at the first branch that decides, so the scheduler and identity providers
    // are resolved only when both shortcuts fail. For example, a stored value of 3 gives FALSE,
    // and a value of 0 with auto-offline on gives TRUE. The callback runs on the direct executor,
    // so it fires on whatever thread completes the future.
    Futures.addCallback((((ConfigStore)this.configStoreProvider.get()).readLong(accountName) > 0L) ? Futures.immediateFuture(Boolean.FALSE) : (((AutoOfflinePreferences)this.offlinePrefsProvider.get()).isAutoOfflineEnabled() ? Futures.immediateFuture(Boolean.TRUE) : FutureChains.chain(((BackgroundTaskScheduler)this.schedulerProvider.get()).fetchAccountAsync(((ResultSource3)this.identityProvider.get()).getEmpty())).transform(new AsyncFunction2(this, 1), MoreExecutors.directExecutor())), new ResultCallback8(this, 1), MoreExecutors.directExecutor());
  }

  /**
   * Ignored; only the variant that receives a RequestHelper can start the check.
   */
  @Override
  public final void handleAccount(final Identity identity) {
  }

  @Override
  public final void handleAccountWithFlags(final Identity identity, final RequestHelper requestHelper) {
    // All three conditions must hold, and the flag read defaults to false.
    if (this.featureFlags.getBooleanFlagSafe(66, 45858271L, false) && identity.equals(((ResultSource3)this.identityProvider.get()).getEmpty()) && requestHelper.isTrue()) {
      // The listener is removed before the check runs, so a later matching notification cannot
      // start a second check.
      requestHelper.removeListener(this);
      this.runCheck();
    }
  }
}
