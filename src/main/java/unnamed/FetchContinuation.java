/*
 * One suspend lambda class for three separate jobs, chosen by caseId: 0 sends a named command for
 * a file runtime through withContext on the immediate main dispatcher, 1 runs a suspend block
 * inside a database transaction, and any other id serves experiments from a cache or from storage.
 * create copies receiver, argument and caseId into a new instance, and invoke calls create and
 * then runs it, so each call starts a new state machine at label 0. label 1 means the body is
 * resuming after its single suspension point.
 */
package unnamed;
import kotlin.ResultKt;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;
import app.rive.v1.core.CommandQueue;

import java.util.List;
import java.util.Map;

public final class FetchContinuation extends SuspendLambda implements Function1<Object, Object> {
	final Object argument;
	final Object receiver;
	int label;
	private final int caseId;

	public FetchContinuation(FileRuntime receiver, String argument, Continuation continuation, int caseId) {
		super(1, continuation);
		this.caseId = caseId;
		this.receiver = receiver;
		this.argument = argument;
	}

	public FetchContinuation(ExperimentStore receiver, List argument, Continuation continuation, int caseId) {
		super(1, continuation);
		this.caseId = caseId;
		this.receiver = receiver;
		this.argument = argument;
	}

	public FetchContinuation(AppDatabase receiver, Function1 argument, Continuation continuation, int caseId) {
		super(1, continuation);
		this.caseId = caseId;
		this.receiver = receiver;
		this.argument = argument;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		Object coroutine_suspended;
		Object invokeSuspend;
		switch (caseId) {
			case 0: {
				coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				int currentLabel = label;
				ResultKt.throwOnFailure($result);
				// On resume the result of the dispatched command is already final and is returned
				// unchanged.
				if (currentLabel != 0) {
					return $result;
				}
				FileRuntime fileRuntime = (FileRuntime) receiver;
				String name = (String) argument;
				this.label = 1;
				Job defaultJob = CoroutineDefaults.job;
				MainDispatcher dispatcher = MainDispatchers.main.immediate();
				long handle = fileRuntime.handle;
				CommandQueue commandQueue = fileRuntime.commandQueue;
				// The runtime's queue and handle travel with the name; withContext's result is
				// returned directly unless the call suspends.
				invokeSuspend = BuildersKt.withContext(dispatcher, new CommandDispatchCoroutine(commandQueue, (Continuation) null, commandQueue, handle, name, 5, (boolean[]) null), this);
				if (invokeSuspend != coroutine_suspended) {
					return invokeSuspend;
				}
				return coroutine_suspended;
			}
			case 1: {
				coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				// Resuming after the block suspended: a failed result ends the transaction before
				// it is rethrown.
				if (label != 0) {
					try {
						ResultKt.throwOnFailure($result);
						invokeSuspend = $result;
					} catch (Throwable error) {
						((AppDatabase) receiver).endTransaction();
						throw error;
					}
				} else {
					ResultKt.throwOnFailure($result);
					((AppDatabase) receiver).beginTransaction();
					try {
						Function1 databaseExpression = (Function1) argument;
						this.label = 1;
						invokeSuspend = databaseExpression.invoke(this);
						if (invokeSuspend == coroutine_suspended) {
							return coroutine_suspended;
						}
					} catch (Throwable error) {
						((AppDatabase) receiver).endTransaction();
						throw error;
					}
				}
				// Success is marked only after the block has produced its result, and a throw here
				// still ends the transaction.
				try {
					((AppDatabase) receiver).setTransactionSuccessful();
				} catch (Throwable error) {
					((AppDatabase) receiver).endTransaction();
					throw error;
				}
				((AppDatabase) receiver).endTransaction();
				return invokeSuspend;
			}
			default: {
				coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				int currentLabel = label;
				ResultKt.throwOnFailure($result);
				invokeSuspend = $result;
				if (currentLabel == 0) {
					ExperimentStore store = (ExperimentStore) receiver;
					// A cached map is answered right away, without a storage read.
					Map map = (Map) store.cachedExperiments.get();
					if (map != null) {
						List list = (List) argument;
						List experiments = ExperimentStore.filterExperiments(map, list);
						return new AuthSuccess(experiments);
					}
					this.label = 1;
					invokeSuspend = store.loadExperiments(3, this);
					if (invokeSuspend == coroutine_suspended) {
						return coroutine_suspended;
					}
				}
				AuthResult fetchResult = (AuthResult) invokeSuspend;
				// Any non-failure result reads the cache again and falls back to an empty map if
				// it is still unset, so filterExperiments always gets a map.
				if (!(fetchResult instanceof AuthFailure)) {
					ExperimentStore store = (ExperimentStore) receiver;
					Map map2 = (Map) store.cachedExperiments.get();
					if (map2 == null) {
						map2 = EmptyMap.context;
					}
					List list2 = (List) argument;
					List experiments2 = ExperimentStore.filterExperiments(map2, list2);
					return new AuthSuccess(experiments2);
				}
				// A storage failure maps to an AuthError with a fixed message and error code.
				AuthFailure failure = (AuthFailure) fetchResult;
				int storeMode = ExperimentStore.mode;
				failure.getThrowable();
				String message = "Failed to get experiments from storage.";
				return new AuthError(message, AuthErrorCode.ROOM_DATABASE_ERROR);
			}
		}
	}

	/**
	 * Rebuilds the lambda around the new completion with the same receiver, argument and caseId,
	 * so a reused lambda starts again at label 0.
	 */
	@Override
	public final Continuation create(Continuation continuation) {
		FetchContinuation fetchContinuation;
		switch (caseId) {
			case 0:
				fetchContinuation = new FetchContinuation((FileRuntime) receiver, (String) argument, continuation, 0);
				return fetchContinuation;
			case 1:
				fetchContinuation = new FetchContinuation((AppDatabase) receiver, (Function1) argument, continuation, 1);
				return fetchContinuation;
			default:
				fetchContinuation = new FetchContinuation((ExperimentStore) receiver, (List) argument, continuation, 2);
				return fetchContinuation;
		}
	}

	@Override
	public final Object invoke(Object obj) {
		switch (caseId) {
			case 0:
				return ((FetchContinuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
			case 1:
				return ((FetchContinuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
			default:
				return ((FetchContinuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
		}
	}
}
