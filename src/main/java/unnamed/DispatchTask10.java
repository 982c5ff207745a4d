/*
 * Runs one of four separate background jobs, chosen by the int each constructor stores, and
 * returns an int from execute. The three Object fields hold that job's collaborators and are cast
 * back inside execute; the casts in case 0 match the ExperimentFlags constructor, case 1 the
 * IdentityStore one, case 2 the three-Provider one, and any other value the SessionFutureSource
 * one. Case 0 queues or schedules retry work on a Host, case 1 passes device accounts and
 * identities to a handler, case 2 rate-limits offline client state logging, and the default case
 * searches indexed results. Only the default case can return 1.
 */
package unnamed;
import io.reactivex.Completable;

import androidx.core.util.Preconditions;
import com.google.common.flogger.GoogleLogger;

import android.accounts.Account;
import android.os.Bundle;
import android.os.RemoteException;

import java.time.Duration;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;
import dagger.Lazy;

public final class DispatchTask10 implements TaskRunner5 {

  /**
   * Picks the branch of execute; set once by the constructor.
   */
  private final /* synthetic */ int switching_field;
  /**
   * The type these three fields hold depends on the case, so any change to a constructor must keep
   * its field assignments in step with that case's casts.
   */
  private final /* synthetic */ Object first;
  private final /* synthetic */ Object second;
  private final /* synthetic */ Object third;

  /**
   * Fits case 2: third gives the state logger, second the config reader used for the retry flag,
   * first the notifier that gets refreshed.
   */
  public DispatchTask10(Provider provider3, Provider provider4, Provider provider5, int i) {
    this.switching_field = i;
    this.third = provider3;
    this.first = provider4;
    this.second = provider5;
  }

  /**
   * Fits case 0: first gives the Host, second is the experiment flags, third gives the readiness
   * condition.
   */
  public DispatchTask10(Provider provider3, ExperimentFlags experimentFlags, Provider provider4, int i) {
    this.switching_field = i;
    this.first = provider3;
    this.second = experimentFlags;
    this.third = provider4;
  }

  /**
   * Fits the default case: the notifier's identity tag and account key scope the search, and the
   * listener receives the results.
   */
  public DispatchTask10(SessionFutureSource sessionFutureSource, OfflineNotifier offlineNotifier, SearchListener searchListener, int i) {
    this.switching_field = i;
    this.second = sessionFutureSource;
    this.first = offlineNotifier;
    this.third = searchListener;
  }

  /**
   * Fits case 1: third lists the device accounts, second maps them to identities, and first lazily
   * yields the handler.
   */
  public DispatchTask10(IdentityStore identityStore, AccountHelper accountHelper, Lazy provider2, int i) {
    this.switching_field = i;
    this.second = identityStore;
    this.third = accountHelper;
    this.first = provider2;
  }

  @Override
  public final int execute(Bundle bundle) {
    int i = this.switching_field;
    if (i != 0) {
      if (i == 1) {
        AndroidUtils.checkNotOnMainThread();
        Account[] accountList;
        try {
          accountList = ((AccountHelper) this.third).getAccountList();
        } catch (AccountLookupException | AccountQueryException | RemoteException unused) {
          // If the account lookup fails, the job ends with 0 and no handler is called.
          return 0;
        }
        // The handler is taken from the Lazy only after the accounts have been read, and it first
        // receives the complete account list.
        AccountsChangedHandler bundle2 = ((AdLayoutBuilder) ((Lazy) this.first).get()).toBundle();
        bundle2.handleAccountsChanged(Arrays.asList(accountList));
        IdentityStore identityStore = (IdentityStore) this.second;
        List identitiesForAccounts = identityStore.getIdentitiesForAccounts(accountList);
        if (identityStore.hasIdentity()) {
          IdentityStore identityStore2 = (IdentityStore) this.second;
          if ((identityStore2.getCurrentIdentity() instanceof AccountIdentity2)) {
            // The identities are copied, so removeIf leaves the store's returned list untouched.
            // Entries accepted by the predicate built from the current account's name are dropped
            // before being reported as added.
            ArrayList arrayList = new ArrayList(identitiesForAccounts);
            arrayList.removeIf(new SwitchablePredicate2(((AccountIdentity2) ((IdentityStore) this.second).getCurrentIdentity()).accountName, 15));
            identitiesForAccounts = arrayList;
          }
        }
        bundle2.handleAccountsAdded(identitiesForAccounts, false);
        return 0;
      }
      // Any value other than 0, 1 and 2 lands here.
      if (i != 2) {
        Object obj = this.first;
        // Without the identity tag in the bundle, the job returns 1 and never touches the session.
        if (IndexingUtil.hasIdentityTag(bundle, (OfflineNotifier) obj)) {
          try {
            // Both get() calls block. Their ExecutionException or InterruptedException goes to the
            // catch below, while a closed session fails checkState with an exception the catch
            // does not handle.
            AppSearchSession appSearchSession = (AppSearchSession) ((SessionFutureSource) this.second).getSessionFuture().get();
            Preconditions.checkState(!appSearchSession.closed, "AppSearchSession has already been closed");
            TimedEvent3 storageInfo = (TimedEvent3) appSearchSession.submit(new StorageUsageCallable(appSearchSession)).get();
            // A storage index of 0 or below skips the search.
            if (storageInfo.index <= 0) {
              return 0;
            }
            SearchSpecBuilder searchSpecBuilder = new SearchSpecBuilder();
            searchSpecBuilder.setPackageName(((OfflineNotifier) obj).getAccountKey());
            searchSpecBuilder.setLimit(2);
            List list = (List) (AppSearchResultHelper.collectAllResults(appSearchSession.search("", searchSpecBuilder.build()))).stream().map(new SwitchableFunction(5)).collect(Collectors.toList());
            // The listener is called only when at least one mapped result is left.
            if (!list.isEmpty()) {
              ((SearchListener) this.third).onSearchResults(storageInfo, list);
              return 0;
            }
            return 0;
          } catch (ExecutionException | InterruptedException e) {
            // Catching InterruptedException clears the thread's interrupt flag, so it is set again
            // here. Both failures then fall through to return 1.
            if (e instanceof InterruptedException) {
              Thread.currentThread().interrupt();
            }
          }
        }
        return 1;
      }
      // Case 2 logs offline client state at most once per interval and refreshes the notifier
      // afterwards.
      OfflineClientStateLogger offlineClientStateLogger = (OfflineClientStateLogger) ((Provider) this.third).get();
      ClientInfoSettings settings = offlineClientStateLogger.clientInfo.getConfig().settings;
      // Missing settings or a missing component fall back to their default instances.
      AccountComponent accountComponent = (settings == null ? ClientInfoSettings.DEFAULT_INSTANCE : settings).accountComponent;
      if (accountComponent == null) {
        accountComponent = AccountComponent.DEFAULT_INSTANCE;
      }
      // The configured value is read as seconds and raised to at least 21600 s. For example, 3600
      // gives 21600 s, which is 21,600,000 ms, while 86400 gives 86,400,000 ms.
      long millis = Duration.ofSeconds(Math.max(21600L, accountComponent.timestampMillis)).toMillis();
      Clock5 clock5 = offlineClientStateLogger.clock;
      // 1: logged or logged recently, 2: nothing to log, 3: logging failed
      int status = 2;
      // A snapshot taken within the interval counts as success without logging again, so the
      // notifier still gets refreshed.
      if (clock5.getInstant().toEpochMilli() - offlineClientStateLogger.lastStateSnapshotMillis < millis) {
        status = 1;
      } else {
        OfflineAccount offlineAccount = ((OfflineAccountSource) offlineClientStateLogger.downloadState.get()).getOfflineAccount();
        // Nothing is logged for the NO_OP_STORE_TAG store, and status stays 2.
        if (!"NO_OP_STORE_TAG".equals(offlineAccount.getStoreTag())) {
          Collection downloads = offlineAccount.getDownloads().getItems();
          Collection playlists = offlineAccount.getPlaylistsStore().getEntries();
          boolean hasOfflineContent = !downloads.isEmpty() || !playlists.isEmpty();
          // Per-store preference key that remembers whether the previous check found offline
          // content.
          String formatUs = AndroidUtils.formatUs("offline_client_state_should_log_%s", offlineAccount.getStoreTag());
          boolean shouldLog = true;
          if (hasOfflineContent) {
            offlineClientStateLogger.prefs.edit().putBoolean(formatUs, true).apply();
          } else if (offlineClientStateLogger.prefs.getBoolean(formatUs, false)) {
            offlineClientStateLogger.prefs.edit().putBoolean(formatUs, false).apply();
          } else {
            shouldLog = false;
          }
          if (shouldLog) {
            PageBatch pageBatch = offlineClientStateLogger.stateProvider.get();
            // A null state or a rejected log sets status 3 and leaves the snapshot time as it was,
            // so the next run tries again instead of waiting out the interval.
            if (pageBatch == null) {
              ((GoogleLogger.Api) ((GoogleLogger.Api) OfflineClientStateLogger.LOGGER.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/offline/logging/OfflineClientStateLogger", "doLogOfflineClientState", 142, "OfflineClientStateLogger.java")).log("[Offline] Offline client state log error due to null offline client state result");
              status = 3;
            } else if (true == ((OfflinePlaybackListener) offlineClientStateLogger.userState.get()).onClientStateReceived(pageBatch)) {
              status = 1;
            } else {
              status = 3;
            }
          }
        }
        // Only a successful log resets the throttle clock.
        if (status == 1) {
          offlineClientStateLogger.lastStateSnapshotMillis = clock5.getInstant().toEpochMilli();
        }
      }
      // && binds tighter than ||, so the condition means status 1, or status 3 with the flag on.
      // The config reader is fetched only when status is not 1, and status 2 never triggers a
      // refresh.
      if (status == 1 || ((ConfigReader) ((Provider) this.second).get()).flags.isEnabledLong(22, 45370062L) && status == 3) {
        ((OfflineStateNotifier) ((Provider) this.first).get()).refresh();
        return 0;
      }
    } else if (((Condition3) ((Provider) this.third).get()).isSatisfied()) {
      Host host = (Host) ((Provider) this.first).get();
      host.prepare();
      int flagDefault = FlagDefaults.current;
      if (((ExperimentFlags) this.second).isEnabled(2L)) {
        int hostFlags = host.flags;
        RetryEvent retryEvent = new RetryEvent(4);
        DelayedDispatcher delayedDispatcher = host.dispatcher;
        delayedDispatcher.push(retryEvent, delayedDispatcher.clock.getMillis());
        // With waitForCompletion set, the thread waits up to 120000 ms, which is two minutes, for
        // the event's completable. On timeout it disposes the observer and returns 0 without any
        // error.
        if (host.waitForCompletion) {
          Completable future = retryEvent.result.getFuture();
          TimeUnit unit = TimeUnit.MILLISECONDS;
          BlockingObserver observer = new BlockingObserver();
          future.subscribe(observer);
          if (observer.getCount() != 0L) {
            try {
              boolean blockingEnabled = BlockingPolicy.enabled;
              if (!observer.await(120000L, unit)) {
                observer.dispose();
                return 0;
              }
            } catch (InterruptedException e) {
              // The subscription is disposed before the interrupt is rethrown through
              // Exceptions.propagate.
              observer.dispose();
              throw Exceptions.propagate(e);
            }
          }
          Throwable failure = observer.error;
          // An error delivered by the completable is rethrown too, so a failed retry reaches the
          // caller of execute.
          if (failure != null) {
            throw Exceptions.propagate(failure);
          }
        }
      } else if (host.pendingFlush) {
        DelayedDispatcher delayedDispatcher2 = host.dispatcher;
        delayedDispatcher2.push(new RetryEvent(3), delayedDispatcher2.clock.getMillis());
      } else if ((host.flags & 2) != 0) {
        long now = host.clock.getMillis();
        host.nextDeadline = Long.MAX_VALUE;
        host.deadline = now + host.config.retryWindow;
        host.schedule(0, now);
      }
    }
    return 0;
  }
}
