/*
 * Keeps the signed-in account identity in SharedPreferences and in an in-memory state snapshot,
 * and answers identity lookups by combining that snapshot, a cache keyed by data sync id and the
 * backing token store. getReader rebuilds the snapshot from the saved preference keys, and
 * setIdentity writes those keys back, records the identity as added and starts an asynchronous
 * account refresh. Most later changes copy the current snapshot, edit the copy and publish it with
 * compareAndSet, retrying when another thread got there first. Methods that read the store
 * synchronously first check that they are not running on the main thread.
 */
package unnamed;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.collect.ImmutableList;

import android.accounts.Account;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;

public final class AccountIdentityStore implements IdentityRepository {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/account/identity/DefaultIdentityStoreLockFix");
    public final AccountTokenStore store;
    public final Provider4 accountsProvider;
    /**
     * Maps data sync id to identity; setIdentity fills it for non-incognito identities and resolve
     * fills it after a database hit. It is a concurrent map, so both can write without locking.
     */
    private final Map identityCache;
    public final Provider4 syncProvider;
    private final Provider4 loggerProvider;
    private final Provider4 executorProvider;
    /**
     * Holds the current InflightState snapshot. getReader replaces it outright with set; every
     * other change goes through compareAndSetState.
     */
    public final AtomicReference state;
    /**
     * Read once at construction, so later flag changes are not seen; it only gates the extra
     * logging in logIfEnabled.
     */
    private final boolean lockFixEnabled;
    public final SharedPreferences prefs;

    public AccountIdentityStore(SharedPreferences prefs, Provider4 accountsProvider, FlagBufferStore flags, Provider4 syncProvider,
                                AccountTokenStore accountTokenStore, Provider4 loggerProvider, Provider4 executorProvider) {
        this.prefs = prefs;
        this.accountsProvider = accountsProvider;
        this.store = accountTokenStore;
        this.syncProvider = syncProvider;
        this.identityCache = new ConcurrentHashMap<>();
        this.loggerProvider = loggerProvider;
        this.executorProvider = executorProvider;
        int flagOffset = ClientFlags.baseValue;
        this.lockFixEnabled = flags.getBoolean(1073807601);
        // Starts with a default snapshot that has no identity until getReader runs.
        this.state = new AtomicReference<>(InflightState.createDefault().build());
    }

    /**
     * Yields nothing when there is neither an active identity nor any inflight identity. Otherwise
     * it joins the inflight identities with the active one (skipped if null), applies fixed
     * filters and the caller's predicate, maps each item, filters it against identitySet and maps
     * it again with i.
     */
    private final Stream filterIdentities(Predicate predicate, Identity identity, IdentityCollection identityCollection, IdentitySet identitySet, int i) {
        return (identity == null && identityCollection.isEmpty()) ? Stream.empty()
                : Stream.concat(identityCollection.stream(), Stream.ofNullable(identity)).filter(new FilterPredicate8(15)).filter(new PredicateAdapter2(predicate)).map(new IdentityMapper(8)).filter(new SwitchablePredicate2(identitySet, 17)).map(new BoundIntFunction(this, i));
    }

    static final void logAccountMessage(Severity severity, String accountMessage) {
        ErrorReportConfig.log(severity, LogCategory2.account, accountMessage);
    }

    /**
     * Builds a client error event whose details store reason minus one (logEvent(20) stores 19)
     * and hands it to the logger obtained from loggerProvider.
     */
    public final void logEvent(int reason) {
        MediaPlayerBridge bridge = (MediaPlayerBridge) this.loggerProvider.get();
        ClientErrorEventBuilder clientErrorEventBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
        ClientEventDetailsBuilder clientEventDetailsBuilder = ClientEventDetails.DEFAULT_INSTANCE.newBuilderForType();
        // Each builder is copied on write before its instance is edited directly, so the shared
        // default instance is never changed.
        BuilderAccess.copyOnWrite(clientEventDetailsBuilder);
        ClientEventDetails protoInstance = (ClientEventDetails) BuilderAccess.instance(clientEventDetailsBuilder);
        protoInstance.reason = reason - 1;
        // Setting bit 4 marks the reason field as present.
        protoInstance.bitField0 |= 4;
        BuilderAccess.copyOnWrite(clientErrorEventBuilder);
        ClientErrorEvent protoInstance2 = (ClientErrorEvent) BuilderAccess.instance(clientErrorEventBuilder);
        ClientEventDetails newProtoBuild = (ClientEventDetails) clientEventDetailsBuilder.build();
        newProtoBuild.getClass();
        protoInstance2.d = newProtoBuild;
        protoInstance2.b = 389;
        bridge.hasEntry((ClientErrorEvent) clientErrorEventBuilder.build());
    }

    // Publishes the new state only if the current one is still the expected one.
    public final boolean compareAndSetState(InflightState inflightState, AccountsState accountsState) {
        // Returns false when another thread replaced the snapshot first; callers loop and rebuild
        // from the fresh snapshot.
        return SharedHelpers.compareAndSetValue(this.state, inflightState, accountsState.build());
    }

    @Override
    public final ListenableFuture getToken(AccountIdentity2 accountIdentity) {
        // Every step runs on the direct executor, so each runs on the thread that completes the
        // previous future. An IllegalStateException anywhere in the chain is turned into a result
        // by ResultStep(12) instead of failing the future.
        return FluentFuture.from(this.store.fetchTokenAsync(accountIdentity))
                .transformAsync(new AsyncStepFunction2(this, accountIdentity, 0), MoreExecutors.directExecutor())
                .transform(new ResultStep(11), MoreExecutors.directExecutor())
                .catching(IllegalStateException.class, new ResultStep(12), MoreExecutors.directExecutor());
    }

    @Override
    public final void getReader() {
        // The branches are tried in order. If an incognito visitor id is saved but the saved
        // identity is not incognito, a new incognito session is started. Otherwise an identity is
        // built only when both user_account and user_identity_id are present; if not, the snapshot
        // gets a null identity.
        String currentVisitorId = this.prefs.getString("user_account", null);
        String accountIdentity = this.prefs.getString("user_identity_id", null);
        String accountDataSyncId = this.prefs.getString("datasync_id", "");
        boolean isIncognitoSession = this.prefs.getBoolean("IS_INCOGNITO_SESSION_IDENTITY", false);
        boolean newIdentityRead = this.prefs.getBoolean("persona_account", false);
        boolean forceAuthFlow = this.prefs.getBoolean("IS_UNICORN_CHILD_ACCOUNT", false);
        boolean newDelegatedTokenStorage = this.prefs.getBoolean("HAS_GRIFFIN_POLICY", false);
        boolean isDelegatedAccount = this.prefs.getBoolean("IS_CHILD_ACCOUNT_OVER_13", false);
        // setIdentity stores the delegation type minus one, and toDelegationType maps it back. A
        // result of 0 is replaced by 2.
        int delegationTypeInt = SharedHelpers.toDelegationType(this.prefs.getInt("delegation_type", 1));
        if (delegationTypeInt == 0) {
            delegationTypeInt = 2;
        }
        String delegationTypeFromInt = this.prefs.getString("user_identity", null);
        String delegationContext = this.prefs.getString("delegation_context", "NO_DELEGATION_CONTEXT");
        // This placeholder name is stored as an empty user identity.
        if (true == Objects.equals(delegationTypeFromInt, "No +Page Delegate")) {
            delegationTypeFromInt = "";
        }
        // An empty data sync id falls back to the identity id, e.g. id "abc" with datasync_id ""
        // uses "abc". The first log call depends on the flag; the second always runs.
        if (Objects.equals(accountDataSyncId, "") && accountIdentity != null) {
            accountDataSyncId = accountIdentity;
            logIfEnabled(Severity.ERROR, "Data sync id is empty");
            logAccountMessage(Severity.ERROR, "[Clockwork][Database]Dropping pref acct w/ empty datasync id");
        }
        AccountIdentity2 accountIdentity2 = null;
        if (!isIncognitoSession && isIncognitoSession()) {
            // Find the first incognito session id that is not stored yet.
            int sessionId = this.prefs.getInt("NEXT_INCOGNITO_SESSION_INDEX", 0);
            String sessionIdString = IncognitoSessionData.buildSessionId(sessionId);
            // Skips indexes that the store already holds. With a saved index of 3 and sessions 3
            // and 4 already stored, index 5 is chosen and 6 is saved.
            while (((IdentityDatabase) this.store).getIdentity(sessionIdString, false) != null) {
                int nextSessionId = sessionId + 1;
                sessionIdString = IncognitoSessionData.buildSessionId(nextSessionId);
                sessionId = nextSessionId;
            }
            this.prefs.edit().putInt("NEXT_INCOGNITO_SESSION_INDEX", sessionId + 1).apply();
            accountIdentity2 = AccountIdentity2.create(sessionIdString, "INCOGNITO_ACCOUNT_NAME", null, true, false, false, false, false, false, 2, sessionIdString);
            // Persists the new session with IS_INCOGNITO_SESSION_IDENTITY set, so a later
            // getReader takes the saved-incognito branch instead. The returned future is not
            // awaited.
            setIdentity(accountIdentity2, false);
        } else if (currentVisitorId != null && accountIdentity != null) {
            // Precedence is incognito, then persona, then the two child-account policies, then
            // delegation context. Within each child-account policy, delegation type 3 yields type
            // 3; anything else yields type 2 together with the saved over-13 flag.
            if (isIncognitoSession) {
                accountIdentity2 = AccountIdentity2.create(accountIdentity, "INCOGNITO_ACCOUNT_NAME", null, true, false, false, false, false, false, 2, accountDataSyncId);
            } else if (newIdentityRead) {
                accountIdentity2 = AccountIdentity2.create(accountIdentity, currentVisitorId, null, false, false, true, false, false, false, 3, accountDataSyncId);
            } else if (forceAuthFlow) {
                if (delegationTypeInt == 3) {
                    accountIdentity2 = AccountIdentity2.create(accountIdentity, currentVisitorId, null, false, false, false, true, false, false, 3, accountDataSyncId);
                } else {
                    accountIdentity2 = AccountIdentity2.create(accountIdentity, currentVisitorId, null, false, false, false, true, false, isDelegatedAccount, 2, accountDataSyncId);
                }
            } else if (newDelegatedTokenStorage) {
                if (delegationTypeInt == 3) {
                    accountIdentity2 = AccountIdentity2.create(accountIdentity, currentVisitorId, null, false, false, false, false, true, false, 3, accountDataSyncId);
                } else {
                    accountIdentity2 = AccountIdentity2.create(accountIdentity, currentVisitorId, null, false, false, false, false, true, isDelegatedAccount, 2, accountDataSyncId);
                }
            } else if (Objects.equals(delegationContext, "NO_DELEGATION_CONTEXT") || TextUtils.isEmpty(delegationContext)) {
                accountIdentity2 = AccountIdentity2.create(accountIdentity, currentVisitorId, delegationTypeFromInt, false, false, false, false, false, false, 2, accountDataSyncId);
            } else {
                accountIdentity2 = AccountIdentity2.createDelegated(accountIdentity, currentVisitorId, accountDataSyncId, delegationTypeInt, delegationContext);
            }
        }
        AccountsState accountsState = InflightState.createDefault();
        accountsState.proto = accountIdentity2;
        accountsState.header = null;
        // The header is left null, so getWriter loads the token lazily. The state is written with
        // set, not compareAndSet, so it overwrites whatever snapshot exists.
        this.state.set(accountsState.build());
    }

    @Override
    public final DownloadStatus2 getWriter() {
        InflightState inflightState;
        DownloadStatus2 downloadStatus;
        AccountIdentity2 accountIdentity = null;
        DownloadStatus2 fetched = null;
        AccountsState accountsState;
        do {
            inflightState = (InflightState) this.state.get();
            downloadStatus = inflightState.profile;
            if (downloadStatus != null) {
                return downloadStatus;
            }
            AccountIdentity2 currentIdentity = inflightState.accountIdentity;
            if (accountIdentity != currentIdentity) {
                // Throws if there is no current identity, so this path needs a signed-in identity.
                currentIdentity.getClass();
                fetched = this.store.getToken(currentIdentity);
                accountIdentity = currentIdentity;
            }
            downloadStatus = fetched;
            if (downloadStatus == null) {
                downloadStatus = DownloadStatus2.DEFAULT;
            }
            accountsState = new AccountsState(inflightState);
            accountsState.header = downloadStatus;
        } while (!compareAndSetState(inflightState, accountsState));
        return downloadStatus;
    }

    @Override
    public final DownloadStatus2 fetchTokenAsync(AccountIdentity2 accountIdentity) {
        return this.store.getToken(accountIdentity);
    }

    @Override
    public final Identity getEmpty() {
        return ((InflightState) this.state.get()).getAccountIdOrDefault();
    }

    @Override
    public final Identity lookup(String identityEmail) {
        AndroidUtils.checkNotOnMainThread();
        if ("".equals(identityEmail)) {
            return EmptyResultHolder.EMPTY;
        }
        AccountIdentity2 accountIdentity = ((InflightState) this.state.get()).accountIdentity;
        if (accountIdentity != null && accountIdentity.id.equals(identityEmail)) {
            return accountIdentity;
        }
        if (IncognitoSessionData.isIncognitoSession(identityEmail)) {
            return AccountIdentity2.create(identityEmail, "INCOGNITO_ACCOUNT_NAME", null, true, false, false, false, false, false, 2, identityEmail);
        }
        return ((IdentityDatabase) this.store).getIdentity(identityEmail, false);
    }

    @Override
    public final ListenableFuture refreshIdentities() {
        // Any Throwable from the account query or the first step is handled by the second function
        // before the async step runs. nonCancellable keeps a caller's cancel from cancelling the
        // chain.
        return FutureUtils.nonCancellable(FluentFuture.from(((AccountHelper) this.accountsProvider.get()).queryAccountsFour())
                .transform(new DispatchingFunction6(this, 5), MoreExecutors.directExecutor())
                .catching(Throwable.class, new DispatchingFunction6(this, 6), MoreExecutors.directExecutor())
                .transformAsync(new AsyncDispatchFunction(this, 9), MoreExecutors.directExecutor()));
    }

    @Override
    public final ListenableFuture addIdentity(AccountIdentity2 accountIdentity) {
        return setIdentity(accountIdentity, false);
    }

    /**
     * A null identity clears the stored identity keys and records z as user_signed_out. A non-null
     * identity overwrites them; if it is not incognito, it also clears the incognito visitor id
     * (so isIncognitoSession becomes false) and marks the user as signed in.
     */
    public final ListenableFuture setIdentity(AccountIdentity2 accountIdentity, boolean z) {
        // The version key is written on every call, whether signing in or out.
        SharedPreferences.Editor version = this.prefs.edit().putInt("identity_version", 2);
        if (accountIdentity == null) {
            version.remove("user_account").remove("user_identity").remove("persona_account").remove("user_identity_id").remove("username").remove("datasync_id")
                    .remove("IS_UNICORN_CHILD_ACCOUNT").remove("HAS_GRIFFIN_POLICY").remove("IS_CHILD_ACCOUNT_OVER_13").remove("delegation_type")
                    .remove("delegation_context").putBoolean("user_signed_out", z);
        } else {
            version.putString("user_account", accountIdentity.accountName).putString("user_identity", accountIdentity.userIdentity)
                    .putBoolean("persona_account", accountIdentity.persona).putBoolean("IS_INCOGNITO_SESSION_IDENTITY", accountIdentity.incognito)
                    .putString("user_identity_id", accountIdentity.id).putString("datasync_id", accountIdentity.dataSyncId)
                    .putBoolean("IS_UNICORN_CHILD_ACCOUNT", accountIdentity.unicornChild).putBoolean("HAS_GRIFFIN_POLICY", accountIdentity.griffinPolicy)
                    .putBoolean("IS_CHILD_ACCOUNT_OVER_13", accountIdentity.childOver13).putInt("delegation_type", accountIdentity.delegationType - 1)
                    .putString("delegation_context", accountIdentity.delegationContext);
            if (!accountIdentity.incognito) {
                version.putBoolean("user_signed_out", false).remove("incognito_visitor_id");
                FutureCallbacks.addCallback(((AccountHelper) this.accountsProvider.get()).queryAccountsTwo(), new ResultCallback5(12));
            }
        }
        // apply writes asynchronously, so the snapshot update below does not wait for the disk.
        version.apply();
        if (accountIdentity != null) {
            // These checks run after the preferences are already applied.
            TextUtils2.checkNotBlank(accountIdentity.id);
            TextUtils2.checkNotBlank(accountIdentity.accountName);
            this.store.fetchTokenAsync(accountIdentity);
            if (!accountIdentity.incognito) {
                this.identityCache.put(accountIdentity.dataSyncId, accountIdentity);
            }
            // Adds the identity to the copied snapshot's added set, creating the set when absent,
            // and retries until the compareAndSet succeeds.
            while (true) {
                InflightState inflightState = (InflightState) this.state.get();
                AccountsState accountsState = new AccountsState(inflightState);
                Object added = accountsState.added;
                if (added == null) {
                    added = new HashSet();
                }
                accountsState.added = added;
                ((Set) accountsState.added).add(accountIdentity);
                if (compareAndSetState(inflightState, accountsState)) {
                    break;
                }
            }
        }
        AccountController controller = (AccountController) this.syncProvider.get();
        // Signing out refreshes the EMPTY identity.
        Identity refreshTarget = accountIdentity == null ? EmptyResultHolder.EMPTY : accountIdentity;
        // Any Throwable from the refresh is mapped by ResultStep(10). The final async step
        // receives this store, the identity and the controller. Callers cannot cancel the returned
        // future.
        return FutureUtils.nonCancellable(FluentFuture.from(controller.refreshAccount(refreshTarget))
                .transform(new ResultStep(9), MoreExecutors.directExecutor())
                .catching(Throwable.class, new ResultStep(10), MoreExecutors.directExecutor())
                .transformAsync(new AsyncDispatcher((Object) this, (Object) accountIdentity, (Object) controller, 1, (short[]) null), MoreExecutors.directExecutor()));
    }

    @Override
    public final ListenableFuture signOut(boolean z) {
        return setIdentity(null, z);
    }

    @Override
    public final String getKey() {
        // Chooses which stored visitor id to return based on whether an incognito visitor id
        // exists.
        return isIncognitoSession()
                ? this.prefs.getString("incognito_visitor_id", null)
                : this.prefs.getString("visitor_id", null);
    }

    @Override
    public final List getIdentitiesForAccounts(Account[] accountArr) {
        // Passes the account names to the store in array order; a null array throws before any
        // query.
        AndroidUtils.checkNotOnMainThread();
        accountArr.getClass();
        String[] names = new String[accountArr.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = accountArr[i].name;
        }
        return this.store.queryRows(names);
    }

    @Override
    public final void resetState() {
        InflightState inflightState;
        AccountsState accountsState;
        do {
            inflightState = (InflightState) this.state.get();
            if (!inflightState.isAccountIdentityActive()) {
                return;
            }
            accountsState = new AccountsState(inflightState);
            accountsState.header = DownloadStatus2.DEFAULT;
        } while (!compareAndSetState(inflightState, accountsState));
    }

    @Override
    public final void removeIdentity(AccountIdentity2 accountIdentity) {
        InflightState inflightState;
        AccountsState accountsState;
        do {
            inflightState = (InflightState) this.state.get();
            if (!inflightState.getAccountIdOrDefault().getId().equals(accountIdentity.id)) {
                break;
            }
            accountsState = new AccountsState(inflightState);
            accountsState.header = DownloadStatus2.DEFAULT;
        } while (!compareAndSetState(inflightState, accountsState));
        this.store.removeAccount(accountIdentity.id);
    }

    public final void logIfEnabled(Severity severity, String message) {
        if (this.lockFixEnabled) {
            logAccountMessage(severity, message);
        }
    }

    @Override
    public final void removeIdentities(List list) {
        AndroidUtils.checkNotOnMainThread();
        String[] userAccounts = new String[list.size()];
        for (int i = 0; i < userAccounts.length; i++) {
            userAccounts[i] = ((AccountIdentity2) list.get(i)).accountName;
        }
        this.store.deleteRows(userAccounts);
    }

    @Override
    public final void renameAccount(String userAccount, String toAccount) {
        while (true) {
            InflightState inflightState = (InflightState) this.state.get();
            if (!inflightState.isAccountIdentityActive() || !userAccount.equals(inflightState.accountIdentity.accountName)) {
                break;
            }
            AccountIdentity2 before = inflightState.accountIdentity;
            AccountIdentity2 after = AccountIdentity2.create(before.id, toAccount, before.userIdentity, false, false, false, false, false, false, 2, before.dataSyncId);
            AccountsState createDefault = new AccountsState(inflightState);
            createDefault.proto = after;
            if (compareAndSetState(inflightState, createDefault)) {
                this.prefs.edit().putString("user_account", toAccount).apply();
                break;
            }
        }
        this.store.saveValue(userAccount, toAccount);
    }

    @Override
    public final void setState(DownloadStatus2 v) {
        InflightState inflightState;
        AccountIdentity2 accountIdentity;
        AccountsState accountsState;
        do {
            inflightState = (InflightState) this.state.get();
            if (!inflightState.isAccountIdentityActive() || Objects.equals(inflightState.profile, v)) {
                return;
            }
            accountIdentity = inflightState.accountIdentity;
            accountsState = new AccountsState(inflightState);
            accountsState.header = v;
        } while (!compareAndSetState(inflightState, accountsState));
        this.store.storeToken(accountIdentity.id, v);
    }

    @Override
    public final void notifyState(DownloadStatus2 profile) {
        ((Executor) this.executorProvider.get())
                .execute(RunnableWrapper.wrap(new RenderTask(this, profile, 15, null)));
    }

    public final boolean isIncognitoSession() {
        // Incognito mode is defined by a stored incognito visitor id.
        return this.prefs.getString("incognito_visitor_id", null) != null;
    }

    @Override
    public final boolean isAvailable() {
        return ((InflightState) this.state.get()).isAccountIdentityActive();
    }

    @Override
    public final IdentitySet getIdentities() {
        AndroidUtils.checkNotOnMainThread();
        IdentitySet reader = this.store.getReader();
        InflightState inflightState = (InflightState) this.state.get();
        AccountIdentity2 accountIdentity = inflightState.accountIdentity;
        IdentityCollection inflight = inflightState.inflight;
        if (accountIdentity != null || !inflight.isEmpty()) {
            IdentitySetBuilder identitySetBuilder = new IdentitySetBuilder(4);
            identitySetBuilder.addAll(reader);
            filterIdentities(new FilterPredicate8(14), accountIdentity, inflight, reader, 19).forEach(new ForwardingConsumer(identitySetBuilder, 5));
            reader = identitySetBuilder.build();
        }
        return reader;
    }

    @Override
    public final IdentitySet getAllIdentities() {
        AndroidUtils.checkNotOnMainThread();
        IdentitySet writer = this.store.getWriter();
        InflightState inflightState = (InflightState) this.state.get();
        AccountIdentity2 accountIdentity = inflightState.accountIdentity;
        IdentityCollection inflight = inflightState.inflight;
        if (accountIdentity != null || !inflight.isEmpty()) {
            IdentitySetBuilder identitySetBuilder = new IdentitySetBuilder(4);
            identitySetBuilder.addAll(writer);
            filterIdentities(new FilterPredicate8(17), accountIdentity, inflight, writer, 18).forEach(new ForwardingConsumer(identitySetBuilder, 5));
            writer = identitySetBuilder.build();
        } else {
            logEvent(20);
        }
        return writer;
    }

    @Override
    public final Identity resolve(String datasyncId) {
        AccountIdentity2 accountIdentity = ((InflightState) this.state.get()).accountIdentity;
        if (accountIdentity == null || !accountIdentity.dataSyncId.equals(datasyncId)) {
            Map cache = this.identityCache;
            Identity identity = (Identity) cache.get(datasyncId);
            if (identity == null) {
                if ("".equals(datasyncId)) {
                    return EmptyResultHolder.EMPTY;
                }
                if (IncognitoSessionData.isIncognitoSession(datasyncId)) {
                    return AccountIdentity2.create(datasyncId, "INCOGNITO_ACCOUNT_NAME", null, true, false, false, false, false, false, 2, datasyncId);
                }
                // On the main thread it only warns; the database query still runs.
                if (!AndroidUtils.isNotOnMainThread()) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/account/identity/DefaultIdentityStoreLockFix", "getIdentityByDataSyncId", 218, "DefaultIdentityStoreLockFix.java")).log("AbstractIdentityStore getIdentityByDataSyncId() hitting DB on main thread.");
                }
                // Check the cache again before falling back to the database.
                Identity cached = (Identity) cache.get(datasyncId);
                if (cached == null) {
                    // Only a non-null result is cached, so a missing id queries the database again
                    // on each call.
                    Identity loaded = ((IdentityDatabase) this.store).getIdentity(datasyncId, true);
                    if (loaded != null) {
                        cache.put(datasyncId, loaded);
                    }
                    cached = loaded;
                }
                return cached;
            }
            return identity;
        }
        return accountIdentity;
    }

    @Override
    public final IdentitySet getIdentityStream() {
        InflightState accountsState = (InflightState) this.state.get();
        AccountIdentity2 accountIdentity = accountsState.accountIdentity;
        IdentityCollection inflight = accountsState.inflight;
        if (inflight.isEmpty() && accountIdentity == null) {
            return ImmutableList.of();
        }
        if (inflight.isEmpty()) {
            accountIdentity.getClass();
            inflight = new ClassSetImpl(accountIdentity);
        }
        return (IdentitySet) inflight.stream().filter(new FilterPredicate8(16)).map(new IdentityMapper(9)).collect(IdentityCollectors.TO_SET);
    }
}
