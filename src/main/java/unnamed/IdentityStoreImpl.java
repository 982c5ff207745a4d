/*
 * Keeps the current account identity, restoring it lazily from SharedPreferences and writing it
 * back when an identity is added or the user signs out. The monitor on this object guards the
 * current identity, the pending set, a datasync-id cache and a lazily fetched DownloadStatus2 for
 * the current identity. The loaded flag makes the preference read happen once, until signOut
 * clears it. Lookups check the current identity and the cache before querying AccountTokenStore,
 * which is cast to IdentityDatabase for single-row reads.
 */
package unnamed;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import android.accounts.Account;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Objects;
import java.util.stream.Stream;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.function.Predicate;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;

public final class IdentityStoreImpl implements IdentityRepository {
	public final SharedPreferences prefs;

	public final Provider dbProvider;

	public final boolean featureEnabled;
	public final boolean debugLogging;
	public final AccountTokenStore identityDataSource;
	public final Provider syncProvider;
	public final Provider executorProvider;
	private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/account/identity/DefaultIdentityStoreOld");
	/**
	 * Set once preferences are read. signOut clears it so the next access reads them again, and
	 * setCurrentIdentity sets it so they are skipped.
	 */
	private volatile boolean loaded;
	/**
	 * Identities passed to addIdentity that setCurrentIdentity has not yet promoted, which the
	 * list methods merge into their results.
	 */
	private final Set pendingIdentities;
	/**
	 * Holds the current identity's state, but only counts while stateLoaded is true; otherwise
	 * getWriter fetches it again.
	 */
	private DownloadStatus2 cachedState;
	private boolean stateLoaded;
	private final Provider eventLoggerProvider;
	/**
	 * Non-incognito identities keyed by datasync id, filled by addIdentity and by database hits in
	 * resolve; misses are never stored.
	 */
	private final Map identitiesByDataSyncId;
	/**
	 * Null means signed out, and an incognito identity here also counts as not signed in.
	 */
	private AccountIdentity2 currentIdentity;

	/**
	 * The getClass calls throw NullPointerException early for a null prefs or syncProvider. Both
	 * flags are read once, so later flag changes do not reach this instance.
	 */
	public IdentityStoreImpl(SharedPreferences prefs, Provider dbProvider, FlagBufferStore experimentFlags, Provider syncProvider, AccountTokenStore identityDataSource, Provider eventLoggerProvider, Provider executorProvider) {
		pendingIdentities = new HashSet();

		this.prefs = prefs;
		prefs.getClass();
		this.dbProvider = dbProvider;

		this.identityDataSource = identityDataSource;
		syncProvider.getClass();
		this.syncProvider = syncProvider;

		this.eventLoggerProvider = eventLoggerProvider;
		this.executorProvider = executorProvider;

		identitiesByDataSyncId = new HashMap();
		loaded = false;
		int defaultFlags = FeatureFlags6.DEFAULT_FLAGS;

		debugLogging = experimentFlags.getBoolean(1073807601);
		featureEnabled = experimentFlags.hasFeature(524288L);
	}

	/**
	 * Incognito identities are skipped, and a later identity with the same datasync id replaces
	 * the earlier one.
	 */
	private synchronized void cacheIdentity(AccountIdentity2 identity) {
		if (!identity.incognito) {
			identitiesByDataSyncId.put(identity.dataSyncId, identity);
		}
	}

	/**
	 * Candidates are the pending set plus i, which is skipped when null. The stream is lazy, so
	 * the pending set is read when the stream is consumed, and both callers do that while still
	 * holding this monitor.
	 */
	private final Stream streamIdentities(Predicate statements, Identity i, ImmutableList otherIdentities, int errorCode) {
		Stream out;
		synchronized (this) {
			if (i == null && pendingIdentities.isEmpty()) {
				out = Stream.empty();
			} else {
				out = Stream.concat(pendingIdentities.stream(), Stream.ofNullable(i)).filter(new PredicateSwitch(9)).filter(new IdentityPredicate(statements)).map(new CaseFunction7(0)).filter(new FilterPredicate4(otherIdentities, 6)).map(new ExecutorCallFunction(this, errorCode));
			}
		}
		return out;
	}

	@Override
	public final ListenableFuture getToken(AccountIdentity2 i) {
		// Every stage runs on the completing thread through directExecutor, and an
		// IllegalStateException from an earlier stage becomes a result through ResultMapper(14)
		// instead of failing the future.
		ListenableFuture token = identityDataSource.fetchTokenAsync(i);
		return FluentFuture.from(token).transformAsync(new AsyncStepFunction2(this, i, 2), MoreExecutors.directExecutor()).transform(new ResultMapper(13), MoreExecutors.directExecutor()).catching(IllegalStateException.class, new ResultMapper(14), MoreExecutors.directExecutor());
	}

	@Override
	public final void getReader() {
	}

	@Override
	public final DownloadStatus2 getWriter() {
		// When signed out this returns EMPTY without touching storage. Otherwise the first call
		// after stateLoaded is cleared fetches the state, and later calls reuse cachedState.
		synchronized (this) {
			if (!isSignedIn()) {
				return DownloadStatus2.EMPTY;
			}
			if (!stateLoaded) {
				cachedState = identityDataSource.getToken(currentIdentity);
				stateLoaded = true;
			}
			return cachedState;
		}
	}

	@Override
	public final synchronized DownloadStatus2 fetchTokenAsync(AccountIdentity2 i) {
		return identityDataSource.getToken(i);
	}

	/**
	 * Triggers the one-time preference load, then returns EmptyResultHolder.EMPTY rather than null
	 * when nobody is signed in.
	 */
	@Override
	public final synchronized Identity getEmpty() {
		if (!loaded) {
			loadFromPreferences();
		}
		Identity empty;
		if (currentIdentity == null) {
			empty = EmptyResultHolder.EMPTY;
		} else {
			empty = currentIdentity;
		}
		return empty;
	}

	@Override
	public final Identity lookup(String s) {
		// Rejects main-thread callers. An empty id gives EMPTY, then the current identity's id is
		// checked, then incognito session ids, and finally a database read, which can return null.
		AndroidUtils.checkNotOnMainThread();
		if (!loaded) {
			loadFromPreferences();
		}
		Identity identity = null;
		if ("".equals(s)) {
			identity = EmptyResultHolder.EMPTY;
		} else {
			if (currentIdentity != null && currentIdentity.id.equals(s)) {
				identity = currentIdentity;
			} else if (IncognitoSessionData.isIncognitoSession(s)) {
				// Incognito session ids have no stored row, so an identity is built on the spot,
				// with the id also used as its datasync id.
				identity = AccountIdentity2.create(s, "INCOGNITO_ACCOUNT_NAME", null, true, false, false, false, false, false, 2, s);
			} else {
				identity = ((IdentityDatabase) identityDataSource).getIdentity(s, false);
			}
		}
		return identity;
	}

	@Override
	public final synchronized ListenableFuture refreshIdentities() {
		// Any Throwable from the account query or from AsyncDispatchFunction(10) goes to
		// AsyncDispatchFunction(11) instead of failing the returned future.
		return FluentFuture.from(((AccountHelper) dbProvider.get()).queryAccountsFour()).transformAsync(new AsyncDispatchFunction(this, 10), MoreExecutors.directExecutor()).catchingAsync(Throwable.class, new AsyncDispatchFunction(this, 11), MoreExecutors.directExecutor());
	}

	@Override
	public final synchronized ListenableFuture addIdentity(AccountIdentity2 i) {
		String id = i.id;
		TextUtils2.checkNotBlank(id);
		String accountName = i.accountName;
		TextUtils2.checkNotBlank(accountName);
		// delegationType is stored minus one, and loadFromPreferences reads it back through
		// EnumNumberHelpers.mapInt1.
		SharedPreferences.Editor edit = prefs.edit().putString("user_account", accountName).putString("user_identity", i.userIdentity).putBoolean("persona_account", i.persona).putBoolean("IS_INCOGNITO_SESSION_IDENTITY", i.incognito).putString("user_identity_id", id).putInt("identity_version", 2).putString("datasync_id", i.dataSyncId).putBoolean("IS_UNICORN_CHILD_ACCOUNT", i.unicorn).putBoolean("HAS_GRIFFIN_POLICY", i.griffin).putBoolean("IS_CHILD_ACCOUNT_OVER_13", i.childOver13).putInt("delegation_type", i.delegationType - 1);
		String str = i.delegationContext;
		edit.putString("delegation_context", str).apply();
		// Only a real account clears the signed-out flag and removes the incognito visitor id, so
		// the next preference load starts no incognito session.
		if (!i.incognito) {
			prefs.edit().putBoolean("user_signed_out", false).remove("incognito_visitor_id").apply();
			FutureCallbacks.addCallback(((AccountHelper) dbProvider.get()).queryAccountsTwo(), new ResultCallback5(16));
		}
		identityDataSource.fetchTokenAsync(i);
		cacheIdentity(i);
		// The identity waits in pendingIdentities until setCurrentIdentity removes it.
		pendingIdentities.add(i);
		return FutureHelpers.transform(((IdentitySyncService) syncProvider.get()).refreshAccount(i), new MultiStageFunction(this, i, 13), MoreExecutors.directExecutor());
	}

	/**
	 * Rebuilds currentIdentity from preferences under the monitor, and re-checks loaded because
	 * callers test it without the lock. It also resets the cached state so getWriter fetches it
	 * again.
	 */
	protected final void loadFromPreferences() {
		synchronized (this) {
			if (loaded) {
				return;
			}
			SharedPreferences prefs = this.prefs;
			String account = prefs.getString("user_account", null);
			String id = prefs.getString("user_identity_id", null);
			String dataSyncId = prefs.getString("datasync_id", "");

			boolean isSessionIdentity = prefs.getBoolean("IS_INCOGNITO_SESSION_IDENTITY", false);
			boolean isPersona = prefs.getBoolean("persona_account", false);
			boolean isUnicorn = prefs.getBoolean("IS_UNICORN_CHILD_ACCOUNT", false);
			boolean isGriffinLevel = prefs.getBoolean("HAS_GRIFFIN_POLICY", false);
			boolean isAccountOver13 = prefs.getBoolean("IS_CHILD_ACCOUNT_OVER_13", false);
			int baseInt = EnumNumberHelpers.mapInt1(prefs.getInt("delegation_type", 1));
			String userIdentity = prefs.getString("user_identity", null);
			if (true == "No +Page Delegate".equals(userIdentity)) {
				userIdentity = "";
			}
			boolean emptyDataSyncId = "".equals(dataSyncId);
			String delegationContext = prefs.getString("delegation_context", "NO_DELEGATION_CONTEXT");
			// An identity stored without a datasync id falls back to its id after an error is
			// logged.
			if (emptyDataSyncId && id != null) {
				if (debugLogging) {
					ErrorReportConfig.log(Severity.ERROR, LogCategory2.account, "Data sync id is empty");
				}
				ErrorReportConfig.log(Severity.ERROR, LogCategory2.account, "[Clockwork][Database]Dropping pref acct w/ empty datasync id");
				dataSyncId = id;
			}
			AccountIdentity2 result = null;
			// An incognito visitor id with no stored session identity starts a new incognito
			// session, which addIdentity then saves as the session identity.
			if (!isSessionIdentity && hasIncognitoVisitorId()) {
				// Pick the next incognito session id that is not yet stored.
				int i = prefs.getInt("NEXT_INCOGNITO_SESSION_INDEX", 0);
				String sessionId = IncognitoSessionData.buildSessionId(i);
				// For example, a stored index of 3 tries session 3, and if that row exists it
				// tries 4, and so on. The saved index is one past the id chosen, so a free session
				// 3 saves 4.
				while (true) {
					i++;
					if (((IdentityDatabase) identityDataSource).getIdentity(sessionId, false) == null) {
						break;
					}
					sessionId = IncognitoSessionData.buildSessionId(i);
				}
				prefs.edit().putInt("NEXT_INCOGNITO_SESSION_INDEX", i).apply();
				result = AccountIdentity2.create(sessionId, "INCOGNITO_ACCOUNT_NAME", null, true, false, false, false, false, false, 2, sessionId);
				addIdentity(result);
			} else if (account != null && id != null) {
				if (isSessionIdentity) {
					result = AccountIdentity2.create(id, "INCOGNITO_ACCOUNT_NAME", null, true, false, false, false, false, false, 2, dataSyncId);
				} else if (isPersona) {
					result = AccountIdentity2.create(id, account, null, false, false, true, false, false, false, 3, dataSyncId);
				} else if (isUnicorn) {
					// A mapped delegation type of 3 passes 3 as the int argument. Other non-zero
					// values pass 2 together with the over-13 flag.
					if (baseInt == 0) {
						throw null;
					} else if (baseInt == 3) {
						result = AccountIdentity2.create(id, account, null, false, false, false, true, false, false, 3, dataSyncId);
					} else {
						result = AccountIdentity2.create(id, account, null, false, false, false, true, false, isAccountOver13, 2, dataSyncId);
					}
				} else if (isGriffinLevel) {
					if (baseInt == 0) {
						throw null;
					} else if (baseInt == 3) {
						result = AccountIdentity2.create(id, account, null, false, false, false, false, true, false, 3, dataSyncId);
					} else {
						result = AccountIdentity2.create(id, account, null, false, false, false, false, true, isAccountOver13, 2, dataSyncId);
					}
				} else {
					// The sentinel or an empty context means a plain account, which also keeps the
					// user identity string.
					if ("NO_DELEGATION_CONTEXT".equals(delegationContext) || TextUtils.isEmpty(delegationContext)) {
						result = AccountIdentity2.create(id, account, userIdentity, false, false, false, false, false, false, 2, dataSyncId);
					} else {
						result = AccountIdentity2.createDelegated(id, account, dataSyncId, baseInt, delegationContext);
					}
				}
			}

			// Setting stateLoaded to false with EMPTY makes getWriter fetch the state for the new
			// identity.
			currentIdentity = result;
			stateLoaded = false;
			cachedState = DownloadStatus2.EMPTY;
			loaded = true;
		}
	}

	@Override
	public final synchronized ListenableFuture signOut(boolean signedOut) {
		// Account keys are removed, but IS_INCOGNITO_SESSION_IDENTITY and incognito_visitor_id
		// stay, and these two decide whether the next load starts an incognito session.
		prefs.edit().remove("user_account").remove("user_identity").remove("persona_account").remove("user_identity_id").remove("username").remove("datasync_id").remove("IS_UNICORN_CHILD_ACCOUNT").remove("HAS_GRIFFIN_POLICY").remove("IS_CHILD_ACCOUNT_OVER_13").remove("delegation_type").remove("delegation_context").putBoolean("user_signed_out", signedOut).putInt("identity_version", 2).apply();
		// loaded false sends the next read back to preferences, while stateLoaded true with EMPTY
		// keeps getWriter from fetching.
		loaded = false;
		currentIdentity = null;
		cachedState = DownloadStatus2.EMPTY;
		stateLoaded = true;
		ListenableFuture fl = ((IdentitySyncService) syncProvider.get()).refreshAccount(EmptyResultHolder.EMPTY);
		return FutureChains.transform(fl, RunnableWrapper.wrap(new DispatchingFunction6(this, 7)), MoreExecutors.directExecutor());
	}

	@Override
	public final String getKey() {
		synchronized (this) {
			// Returns the incognito visitor id while one is stored, otherwise the regular one;
			// either can be null.
			boolean hasIncognito = hasIncognitoVisitorId();
			SharedPreferences prefs = this.prefs;
			return hasIncognito ? prefs.getString("incognito_visitor_id", null) : prefs.getString("visitor_id", null);
		}
	}

	@Override
	public final List getIdentitiesForAccounts(Account[] accounts) {
		AndroidUtils.checkNotOnMainThread();
		// A null array throws NullPointerException, and the store is queried by account name.
		accounts.getClass();
		String[] array = new String[accounts.length];
		for (int i = 0; i < accounts.length; i++) {
			array[i] = accounts[i].name;
		}
		return identityDataSource.queryRows(array);
	}

	@Override
	public final void resetState() {
		synchronized (this) {
			// Records EMPTY as the loaded state so getWriter skips the fetch, and does nothing
			// when signed out.
			if (isSignedIn()) {
				cachedState = DownloadStatus2.EMPTY;
				stateLoaded = true;
			}
		}
	}

	@Override
	public final void removeIdentity(AccountIdentity2 i) {
		// The cached state is cleared only when the removed identity is the current one, and
		// stateLoaded is left as it is. The stored row is removed either way.
		String key = getEmpty().getId();
		String string = i.id;
		if (key.equals(string)) {
			synchronized (this) {
				cachedState = DownloadStatus2.EMPTY;
			}
		}
		identityDataSource.removeAccount(string);
	}

	public final synchronized void setCurrentIdentity(AccountIdentity2 i) {
		// Promotes a pending identity to current without reading preferences, and its state is
		// fetched on the next getWriter.
		pendingIdentities.remove(i);
		currentIdentity = i;
		cachedState = DownloadStatus2.EMPTY;
		stateLoaded = false;
		loaded = true;
	}

	@Override
	public final void removeIdentities(List list) {
		AndroidUtils.checkNotOnMainThread();
		int size = list.size();
		String[] array = new String[size];
		for (int i = 0; i < size; i++) {
			array[i] = ((AccountIdentity2) list.get(i)).accountName;
		}
		identityDataSource.deleteRows(array);
	}

	@Override
	public final synchronized void renameAccount(String old, String now) {
		if (isSignedIn()) {
			// Rebuilds the current identity under the new name with every boolean false and 2 as
			// the int, keeping the id, user identity and datasync id. The store is renamed even
			// when signed out.
			if (old.equals(currentIdentity.accountName)) {
				AccountIdentity2 cur = currentIdentity;
				this.currentIdentity = AccountIdentity2.create(cur.id, now, cur.userIdentity, false, false, false, false, false, false, 2, cur.dataSyncId);
				prefs.edit().putString("user_account", now).apply();
			}
		}
		identityDataSource.saveValue(old, now);
	}

	@Override
	public final void setState(DownloadStatus2 state) {
		synchronized (this) {
			// Skips the write when signed out or when the state is unchanged, and Objects.equals
			// accepts null. Otherwise the state is cached and stored under the current id.
			if (isSignedIn() && !Objects.equals(cachedState, state)) {
				cachedState = state;
				stateLoaded = true;
				identityDataSource.storeToken(currentIdentity.id, state);
			}
		}
	}

	/**
	 * Hands the state to a RenderTask on the provided executor, so the work runs later rather than
	 * inside this call.
	 */
	@Override
	public final void notifyState(DownloadStatus2 state) {
		((Executor) executorProvider.get()).execute(RunnableWrapper.wrap(new RenderTask(this, state, 16, null)));
	}

	public final boolean hasIncognitoVisitorId() {
		return prefs.getString("incognito_visitor_id", null) != null;
	}

	/**
	 * Loads preferences on first use, and returns false for an incognito current identity.
	 */
	@Override
	public final boolean isSignedIn() {
		synchronized (this) {
			if (!loaded) {
				loadFromPreferences();
			}
			return currentIdentity != null && !currentIdentity.incognito;
		}
	}

	/**
	 * Sends an IdentityEventData whose eventType is i - 1, wrapped in a ClientErrorEvent, to the
	 * logger from eventLoggerProvider.
	 */
	public final void logDelegationEvent(int i) {
		MediaPlayerBridge bridge = (MediaPlayerBridge) eventLoggerProvider.get();
		ClientErrorEvent.Builder log = (ClientErrorEvent.Builder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
		GeneratedMessageLite.Builder burner = IdentityEventData.DEFAULT_INSTANCE.newBuilderForType();
		// copyOnWrite gives the builder its own instance before fields are written to it directly.
		BuilderAccess.copyOnWrite(burner);
		IdentityEventData inst = (IdentityEventData) BuilderAccess.instance(burner);
		inst.eventType = i - 1;
		inst.bitField0 |= 4;
		BuilderAccess.copyOnWrite(log);
		ClientErrorEvent ev = (ClientErrorEvent) BuilderAccess.instance(log);
		IdentityEventData data = (IdentityEventData) burner.build();
		data.getClass();
		ev.d = data;
		ev.b = 389;
		bridge.hasEntry((ClientErrorEvent) log.build());
	}

	@Override
	public final ImmutableList getSignedInIdentities() {
		synchronized (this) {
			// Starts from the store's rows, and when a current or pending identity exists, appends
			// streamIdentities entries built with error code 19.
			AndroidUtils.checkNotOnMainThread();
			ImmutableList identityList = identityDataSource.getReader();
			if (currentIdentity != null || !pendingIdentities.isEmpty()) {
				ReadOnlyListBuilder builder = new ReadOnlyListBuilder(4);
				builder.addAll(identityList);
				streamIdentities(new PredicateSwitch(10), currentIdentity, identityList, 19).forEach(new TaskConsumer(builder, 7));
				identityList = builder.build();
			}
			return identityList;
		}
	}

	@Override
	public final synchronized ImmutableList getAllIdentities() {
		AndroidUtils.checkNotOnMainThread();
		ImmutableList reader = identityDataSource.getWriter();
		// Called only to load preferences, so currentIdentity is set before it is streamed.
		getEmpty();
		ReadOnlyListBuilder builder = new ReadOnlyListBuilder(4);
		builder.addAll(reader);
		streamIdentities(new PredicateSwitch(8), currentIdentity, reader, 18).forEach(new TaskConsumer(builder, 7));
		return builder.build();
	}

	@Override
	public final Identity resolve(String s) {
		// Resolves by datasync id in this order: the current identity, the cache, an empty id,
		// incognito session ids, and finally the database.
		if (!loaded) {
			loadFromPreferences();
		}
		Identity identity = null;
		if (currentIdentity != null && currentIdentity.dataSyncId.equals(s)) {
			identity = currentIdentity;
		} else {
			synchronized (this) {
				Identity identity2 = (Identity) identitiesByDataSyncId.get(s);
				if (identity2 != null) {
					return identity2;
				}
			}
			if ("".equals(s)) {
				identity = EmptyResultHolder.EMPTY;
			} else if (IncognitoSessionData.isIncognitoSession(s)) {
				identity = AccountIdentity2.create(s, "INCOGNITO_ACCOUNT_NAME", null, true, false, false, false, false, false, 2, s);
			} else {
				// Main-thread calls are logged as severe but still query the database.
				if (SharedHelpers.isOnMainThread()) {
					((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atSevere()).withInjectedLogSite("com/google/android/libraries/youtube/account/identity/DefaultIdentityStoreOld", "getIdentityByDataSyncId", 256, "DefaultIdentityStoreOld.java")).log("AbstractIdentityStore getIdentityByDataSyncId() hitting DB on main thread.");
				}
				synchronized (this) {
					Map map = identitiesByDataSyncId;
					// The cache is checked again because another thread may have filled it between
					// the two locked blocks. The database read runs under the monitor, so other
					// synchronized calls wait for it.
					Identity identity3 = (Identity) map.get(s);
					if (identity3 != null) {
						return identity3;
					}
					identity3 = ((IdentityDatabase) identityDataSource).getIdentity(s, true);
					// Null results are not cached, so an unknown id reaches the database on every
					// call.
					if (identity3 != null) {
						map.put(s, identity3);
					}
					return identity3;
				}
			}
		}
		return identity;
	}

	@Override
	public final ImmutableList getIdentityList() {
		synchronized (this) {
			AccountIdentity2 i0 = currentIdentity;
			Set is = pendingIdentities;
			// With no pending identities the current one is used alone. Otherwise only the pending
			// set is streamed, and the current identity is left out unless it is also pending.
			if (is.isEmpty() && i0 == null) {
				return ImmutableList.of();
			}
			if (is.isEmpty()) {
				i0.getClass();
				is = ImmutableSet.of(i0);
			}
			Stream stream = is.stream();
			return (ImmutableList) stream.filter(new PredicateSwitch(7)).map(new CaseFunction7(2)).collect(ImmutableList.toImmutableList());
		}
	}
}
