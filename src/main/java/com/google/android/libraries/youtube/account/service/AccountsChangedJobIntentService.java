/*
 * Runs in the background after the device's account list changes: it fetches the current accounts
 * through a handler taken from a lazily provided component, passes the list to that handler, and
 * then checks the stored current identity against it. All of this runs inside a trace scope and
 * must run off the main thread. If the lookup fails with any of the three caught exceptions, it
 * refreshes account state, reports an error and returns. When the store is ready and the current
 * account identity matches no device account, it refreshes account state, and for delegation type
 * 3 it also adds a callback on the settings future. Identities for the fetched accounts are then
 * passed on as added.
 */
package com.google.android.libraries.youtube.account.service;

import android.accounts.Account;
import android.os.RemoteException;

import java.util.Arrays;

import unnamed.AccountIdentity2;
import unnamed.AccountLookupException;
import unnamed.AccountOperationException;
import unnamed.AccountSettingsStore;
import unnamed.AccountsChangedHandler;
import unnamed.AdLayoutBuilder;
import unnamed.AndroidUtils;
import unnamed.ErrorReportConfig;
import unnamed.FutureCallbacks;
import unnamed.IdentityStore;
import unnamed.JobWorkService;
import unnamed.LogCategory2;
import dagger.Lazy;
import unnamed.ResultCallback5;
import unnamed.Severity;
import unnamed.TraceScope;
import unnamed.TracerProvider;
import dagger.Lazy;

public class AccountsChangedJobIntentService extends JobWorkService {
  public Lazy componentProvider;
  public TracerProvider traceCreator;
  /**
   * Fixed job id, 0, which the receiver reads when it enqueues work for this service.
   */
  public static final int JOB_ID;

  static {
    JOB_ID = 0;
  }

  @Override
  protected final void onHandleWork() {
    AccountsChangedHandler accountsChangedHandler =
        ((AdLayoutBuilder) componentProvider.get()).toBundle();
    try (TraceScope traceScope =
        traceCreator.startTrace("AccountsChangedJobIntentService", 60)) {
      // Precondition for the rest of the method: the work must not run on the main thread.
      AndroidUtils.checkNotOnMainThread();
      Account[] accountArray;
      try {
        accountArray = accountsChangedHandler.accountEvents.getAccounts();
      } catch (AccountLookupException accountLookupException) {
        // Each failure branch refreshes state, reports, and returns before handleAccountsChanged,
        // so the handler never sees a missing list.
        accountsChangedHandler.accountStateMonitor.refresh(false, false);
        ErrorReportConfig.report(Severity.ERROR, LogCategory2.account,
            "Error retrieving list of accounts after device account change", accountLookupException);
        return;
      } catch (AccountOperationException accountOperationException) {
        accountsChangedHandler.accountStateMonitor.refresh(false, false);
        ErrorReportConfig.report(Severity.ERROR, LogCategory2.account,
            "Error retrieving list of accounts after device account change",
            accountOperationException);
        return;
      } catch (RemoteException remoteException) {
        accountsChangedHandler.accountStateMonitor.refresh(false, false);
        ErrorReportConfig.report(Severity.ERROR, LogCategory2.account,
            "Error retrieving list of accounts after device account change", remoteException);
        return;
      }
      accountsChangedHandler.handleAccountsChanged(Arrays.asList(accountArray));
      IdentityStore identityStore = accountsChangedHandler.accountStore;
      if (identityStore.isReady()) {
        // A null match means the current identity's account name is no longer among the device
        // accounts, for example after that account was removed.
        if ((identityStore.getCurrentIdentity() instanceof AccountIdentity2)
            && AccountSettingsStore.findMatchingAccount(
                    ((AccountIdentity2) identityStore.getCurrentIdentity()).accountName, accountArray)
                == null) {
          if (((AccountIdentity2) identityStore.getCurrentIdentity()).delegationType == 3) {
            FutureCallbacks.addCallback(
                accountsChangedHandler.accountSettings.getSettingsFuture(),
                new ResultCallback5(11));
          }
          accountsChangedHandler.accountStateMonitor.refresh(false, false);
        }
      }
      // Runs whether or not the store was ready and whether or not the current identity was
      // dropped.
      accountsChangedHandler.handleAccountsAdded(
          identityStore.getIdentitiesForAccounts(accountArray), false);
    }
  }
}
