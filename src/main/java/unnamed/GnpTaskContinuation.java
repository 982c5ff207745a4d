/*
 * Runs one of five suspendable tasks chosen by caseId, each a resumable state machine in
 * invokeSuspend. label is the resume point and pendingValue is the one value kept across a
 * suspension. create rebuilds the same task from firstArg and secondArg, and invoke ignores its
 * scope, builds that copy and starts it with Unit. The account and thread-state tasks turn
 * exceptions into AuthFailure with an error code chosen before the call, the asset task returns
 * null on IOException, and the map tasks copy a cache map into the caller's map.
 */
package unnamed;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.JobKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import java.io.IOException;
import java.util.List;
import java.util.Map;

// Merged coroutine body; caseId selects the work: 0 looks up accounts, 1 loads thread states by id,
// 2 and 3 merge a cached map into the given map, 4 downloads an asset.
public final class GnpTaskContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Holds the error code in cases 0 and 1, the target map in cases 2 and 3, and the asset name
	 * in case 4.
	 */
	Object pendingValue;
	int label;
	private final int caseId;
	/**
	 * Per case: an id list, a target map or an asset name.
	 */
	final Object firstArg;
	/**
	 * Per case: the repository or store, the AsyncMapCache, or the AssetPrefetcher.
	 */
	final Object secondArg;

	/**
	 * Constructor for case 4.
	 */
	public GnpTaskContinuation(String str, AssetPrefetcher assetPrefetcher, Continuation continuation, int i) {
		super(2, continuation);
		this.caseId = i;
		this.firstArg = str;
		this.secondArg = assetPrefetcher;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		int i = this.caseId;
		if (i != 0) {
			if (i != 1) {
				if (i != 2) {
					if (i != 3) {
						Object assetName = this.firstArg;
						Object prefetcher = this.secondArg;
						AssetPrefetcher assetPrefetcher = (AssetPrefetcher) prefetcher;
						return new GnpTaskContinuation((String) assetName, assetPrefetcher, continuation, 4);
					}
					// Case 3 uses the overload with a trailing byte array, always null here; it
					// stores the same fields as the case 2 constructor.
					return new GnpTaskContinuation((Map) this.firstArg, (AsyncMapCache) this.secondArg, continuation, 3, null);
				}
				return new GnpTaskContinuation((Map) this.firstArg, (AsyncMapCache) this.secondArg, continuation, 2);
			}
			return new GnpTaskContinuation((ChimeAccountStore) this.secondArg, (List) this.firstArg, continuation, 1);
		}
		return new GnpTaskContinuation((GnpAccountRepository) this.secondArg, (List) this.firstArg, continuation, 0);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		int i = this.caseId;
		if (i != 0) {
			if (i != 1) {
				if (i != 2) {
					if (i != 3) {
						Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
						Object assetName;
						try {
							if (this.label != 0) {
								// On resume the asset name comes back from pendingValue, and the
								// result is the value the callback delivered.
								assetName = this.pendingValue;
								ResultKt.throwOnFailure(result);
							} else {
								ResultKt.throwOnFailure(result);
								assetName = this.firstArg;
								Object prefetcher = this.secondArg;
								this.pendingValue = assetName;
								this.label = 1;
								// The download is bridged to a cancellable continuation: the
								// callback receives it and the name, and getResult either returns
								// a value already delivered or the suspension marker.
								CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
								cancellableContinuation.initCancellability();
								DataPushAssetDownloader dataPushAssetDownloader = ((AssetPrefetcher) prefetcher).templateLoader;
								AssetDownloadCallback callback = new AssetDownloadCallback(cancellableContinuation, (String) assetName);
								dataPushAssetDownloader.downloadAsset((String) assetName, callback);
								result = cancellableContinuation.getResult();
								if (result == suspended) {
									return suspended;
								}
							}
							// The name is paired with whatever the callback delivered.
							return new Pair(assetName, result);
						} catch (Exception e) {
							// Only download failures are handled here; anything else propagates.
							if (!(e instanceof IOException)) {
								throw e;
							}
							// firstArg is used for the log because it holds the same name on both
							// paths.
							LogUtil2.logWithLevel("SkottieEffectsController", 6, "Failed to download asset: ".concat(String.valueOf(this.firstArg)), e);
							return null;
						}
					}
					Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
					Object target;
					if (this.label != 0) {
						target = this.pendingValue;
						ResultKt.throwOnFailure(result);
					} else {
						ResultKt.throwOnFailure(result);
						target = this.firstArg;
						Object cache = this.secondArg;
						// The target map is saved because the cache read can suspend; putAll runs
						// once the map arrives, so cache entries overwrite equal keys already in
						// the target.
						this.pendingValue = target;
						this.label = 1;
						result = ((AsyncMapCache) cache).getSecondaryMap(this);
						if (result == suspended) {
							return suspended;
						}
					}
					((Map) target).putAll((Map) result);
					return Unit.INSTANCE;
				}
				Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				Object target;
				if (this.label != 0) {
					target = this.pendingValue;
					ResultKt.throwOnFailure(result);
				} else {
					ResultKt.throwOnFailure(result);
					target = this.firstArg;
					Object cache = this.secondArg;
					this.pendingValue = target;
					this.label = 1;
					// Same steps as case 3, but the primary map is read.
					result = ((AsyncMapCache) cache).getPrimaryMap(this);
					if (result == suspended) {
						return suspended;
					}
				}
				((Map) target).putAll((Map) result);
				return Unit.INSTANCE;
			}
			Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
			Object outcome;
			handled: {
				Object errorCode;
				Exception error;
				failed: {
					if (this.label != 0) {
						errorCode = this.pendingValue;
						try {
							ResultKt.throwOnFailure(result);
						} catch (Exception e) {
							error = e;
							break failed;
						}
					} else {
						ResultKt.throwOnFailure(result);
						Object store = this.secondArg;
						Object threadIds = this.firstArg;
						// ROOM_DATABASE_ERROR tags any failure from getting the DAO, building the
						// query or running it.
						errorCode = AuthErrorCode.ROOM_DATABASE_ERROR;
						try {
							ThreadStateDao dao = ((ChimeAccountStore) store).database.threadStateDao();
							this.pendingValue = errorCode;
							this.label = 1;
							StringBuilder sb = new StringBuilder();
							sb.append("SELECT * FROM chime_thread_states WHERE thread_id IN (");
							// The text inside the parentheses comes from ajx.e given the id count,
							// and the ids themselves go with the query into SwitchFunction10 case
							// 5.
							ajx.e(sb, ((List) threadIds).size());
							String query = sb.append(')').toString();
							result = ajw.q(((ThreadStateDaoImpl) dao).database, true, false, new SwitchFunction10(query, threadIds, 5), this);
							if (result == suspended) {
								return suspended;
							}
						} catch (Exception e) {
							error = e;
							break failed;
						}
					}
					try {
						outcome = new AuthSuccess(result);
						break handled;
					} catch (Exception e) {
						error = e;
					}
				}
				// Cancellation throws here instead of becoming an AuthFailure.
				JobKt.ensureActive(getContext());
				outcome = new AuthFailure(error, (AuthErrorCode) errorCode);
			}
			// Variant 0 returns the loaded states, variant 1 logs a warning and returns an empty
			// list, and any other index throws, so callers never receive the AuthFailure itself.
			int variant = SharedHelpers.resultVariantIndex(outcome);
			if (variant != 0) {
				if (variant != 1) {
					throw new NoWhenBranchMatchedException();
				}
				AuthFailure authFailure = (AuthFailure) outcome;
				SharedHelpers.logErrorWithThrowable(ChimeAccountStore.logger.atWarning(), "Failed to get thread states by id", authFailure.getThrowable());
				return EmptyList.INSTANCE;
			}
			return ((AuthSuccess) outcome).value;
		}
		Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		Object errorCode;
		Exception error;
		failed: {
			if (this.label != 0) {
				errorCode = this.pendingValue;
				try {
					ResultKt.throwOnFailure(result);
				} catch (Exception e) {
					error = e;
					break failed;
				}
			} else {
				ResultKt.throwOnFailure(result);
				Object repository = this.secondArg;
				Object accountIds = this.firstArg;
				// Same wrapping as case 1, but tagged GNP_ACCOUNT_STORAGE_EXCEPTION around
				// AccountDao.lookupAccounts.
				errorCode = AuthErrorCode.GNP_ACCOUNT_STORAGE_EXCEPTION;
				try {
					AccountDao accountDao = (AccountDao) ((GnpAccountRepository) repository).database.get();
					this.pendingValue = errorCode;
					this.label = 1;
					result = accountDao.lookupAccounts((List) accountIds, this);
					if (result == suspended) {
						return suspended;
					}
				} catch (Exception e) {
					error = e;
					break failed;
				}
			}
			try {
				return new AuthSuccess(result);
			} catch (Exception e) {
				error = e;
			}
		}
		JobKt.ensureActive(getContext());
		return new AuthFailure(error, (AuthErrorCode) errorCode);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// All five branches do the same thing: a fresh copy from create starts with Unit.
		int i = this.caseId;
		if (i != 0) {
			if (i != 1) {
				if (i != 2) {
					if (i != 3) {
						Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
						Unit unit = Unit.INSTANCE;
						return ((GnpTaskContinuation) create).invokeSuspend(unit);
					}
					Continuation create2 = create((CoroutineScope) obj, (Continuation) obj2);
					Unit unit2 = Unit.INSTANCE;
					return ((GnpTaskContinuation) create2).invokeSuspend(unit2);
				}
				Continuation create3 = create((CoroutineScope) obj, (Continuation) obj2);
				Unit unit3 = Unit.INSTANCE;
				return ((GnpTaskContinuation) create3).invokeSuspend(unit3);
			}
			Continuation create4 = create((CoroutineScope) obj, (Continuation) obj2);
			Unit unit4 = Unit.INSTANCE;
			return ((GnpTaskContinuation) create4).invokeSuspend(unit4);
		}
		Continuation create5 = create((CoroutineScope) obj, (Continuation) obj2);
		Unit unit5 = Unit.INSTANCE;
		return ((GnpTaskContinuation) create5).invokeSuspend(unit5);
	}

	/**
	 * Constructor for case 2.
	 */
	public GnpTaskContinuation(Map map, AsyncMapCache asyncMapCache, Continuation continuation, int i) {
		super(2, continuation);
		this.caseId = i;
		this.firstArg = map;
		this.secondArg = asyncMapCache;
	}

	public GnpTaskContinuation(Map map, AsyncMapCache asyncMapCache, Continuation continuation, int i, byte[] bytes) {
		super(2, continuation);
		this.caseId = i;
		this.firstArg = map;
		this.secondArg = asyncMapCache;
	}

	/**
	 * The id list goes to firstArg and the store to secondArg, the reverse of the parameter order,
	 * which create relies on.
	 */
	public GnpTaskContinuation(ChimeAccountStore chimeAccountStore, List list, Continuation continuation, int i) {
		super(2, continuation);
		this.caseId = i;
		this.secondArg = chimeAccountStore;
		this.firstArg = list;
	}

	/**
	 * Same field layout as the constructor above, used for case 0.
	 */
	public GnpTaskContinuation(GnpAccountRepository gnpAccountRepository, List list, Continuation continuation, int i) {
		super(2, continuation);
		this.caseId = i;
		this.secondArg = gnpAccountRepository;
		this.firstArg = list;
	}
}
