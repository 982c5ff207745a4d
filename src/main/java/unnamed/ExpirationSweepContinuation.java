/*
 * Runs one of three suspendable jobs chosen by caseId, each built as a resumable state machine
 * inside invokeSuspend. label records which suspension point to resume at, and savedValue carries
 * the one value needed after it. create copies owner, argument and caseId into a new instance for
 * the same job, and invoke builds that copy and starts it with Unit, so every run begins at label
 * 0. Jobs 0 and 2 take an ExperimentStore as owner and job 1 takes an azo, with a Map, a List or a
 * Function2 as the matching argument.
 */
package unnamed;

import kotlinx.coroutines.JobKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.time.Duration;
import java.time.Instant;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Merged coroutine body; caseId selects the work: 0 deletes experiments older than their per-category
// age, 1 runs a block and turns a failure into a counted result, 2 deletes the given experiments.
public final class ExpirationSweepContinuation extends SuspendLambda implements Function1<Object, Object> {
	/**
	 * Value kept across a suspension: the iterator in job 0, the failure in job 1, and in job 2
	 * first the error code, then the finished outcome.
	 */
	Object savedValue;
	/**
	 * Resume point: 0 means not yet started, and 1 or 2 names the suspension point last passed.
	 */
	int label;
	private final int caseId;
	final Object owner;
	final Object argument;

	/**
	 * Constructor for job 1, whose argument is the block handed to azo.f and reused as the
	 * fallback.
	 */
	public ExpirationSweepContinuation(azo target, Function2 block, Continuation continuation, int i) {
		super(1, continuation);
		this.caseId = i;
		this.owner = target;
		this.argument = block;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		int i = this.caseId;
		if (i != 0) {
			if (i != 1) {
				Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				int state = this.label;
				Object outcome;
				handled: {
					AuthErrorCode errorCode;
					Exception error;
					failed: {
						if (state != 0) {
							Object saved = this.savedValue;
							// At label 2 the store sync has finished, so the outcome saved before
							// it is returned unchanged.
							if (state != 1) {
								ResultKt.throwOnFailure(result);
								return saved;
							}
							// At label 1 the database call has finished, and its result is checked
							// for failure before it is wrapped.
							errorCode = (AuthErrorCode) saved;
							try {
								ResultKt.throwOnFailure(result);
							} catch (Exception e) {
								error = e;
								break failed;
							}
						} else {
							ResultKt.throwOnFailure(result);
							Object store = this.owner;
							Object experiments = this.argument;
							// The error code is chosen before the DAO is fetched, so any exception
							// from here on is reported as ROOM_DATABASE_ERROR.
							errorCode = AuthErrorCode.ROOM_DATABASE_ERROR;
							try {
								Object dao = ((ExperimentStore) store).experimentDao.get();
								// The code is stored before the call that can suspend, so the
								// label 1 resume path can still build the failure.
								this.savedValue = errorCode;
								this.label = 1;
								if (experiments == null) {
									throw new NullPointerException();
								}
								result = ajw.q(((GnpExperimentDao) dao).database, false, true, new SwitchFunction10(dao, experiments, 12), this);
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
					// If the coroutine was cancelled this throws, instead of wrapping the
					// cancellation as an ordinary AuthFailure.
					JobKt.ensureActive(getContext());
					outcome = new AuthFailure(error, errorCode);
				}
				Object store = this.owner;
				Object experiments = this.argument;
				// A failure is returned without touching the store; only a success goes on to
				// syncExperiments with the requested list, the list from the database result and
				// 3.
				if (!(outcome instanceof AuthSuccess)) {
					return outcome;
				}
				List deleted = (List) ((AuthSuccess) outcome).value;
				// The outcome is saved so the label 2 resume returns the same success; the sync's
				// own return value is discarded.
				this.savedValue = outcome;
				this.label = 2;
				if (((ExperimentStore) store).syncExperiments((List) experiments, deleted, 3, this) != suspended) {
					return outcome;
				}
				return suspended;
			}
			Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
			int state = this.label;
			bah outcome;
			done: {
				Object failure;
				counted: {
					caught: {
						if (state != 0) {
							if (state != 1) {
								// At label 2 the fallback block has returned its count, and the
								// failure comes back from savedValue.
								failure = this.savedValue;
								ResultKt.throwOnFailure(result);
								break counted;
							}
							try {
								ResultKt.throwOnFailure(result);
							} catch (Throwable th) {
								failure = th;
								break caught;
							}
						} else {
							ResultKt.throwOnFailure(result);
							try {
								Object target = this.owner;
								Object block = this.argument;
								// The block is passed to azo.f together with true; its result,
								// cast to bah, becomes the outcome on success.
								this.label = 1;
								result = ((azo) target).f(true, (Function2) block, this);
								if (result == suspended) {
									return suspended;
								}
							} catch (Throwable th) {
								failure = th;
								break caught;
							}
						}
						// The cast sits inside the try, so a result of another type is handled
						// like a thrown failure.
						try {
							outcome = (bah) result;
							break done;
						} catch (Throwable th) {
							failure = th;
						}
					}
					// On any failure the same block is invoked with TRUE and must return a Number;
					// the failure is saved first because this call can suspend.
					Object block = this.argument;
					Boolean bool = Boolean.TRUE;
					this.savedValue = failure;
					this.label = 2;
					result = ((Function2) block).invoke(bool, this);
					if (result == suspended) {
						return suspended;
					}
				}
				int count = ((Number) result).intValue();
				// For example, a failure f with a block result of 2 gives new bac(f, 2).
				outcome = new bac((Throwable) failure, count);
			}
			// The success path and the fallback path both pair their outcome with TRUE.
			return new Pair(outcome, Boolean.TRUE);
		}
		Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		int state = this.label;
		Object iterator;
		if (state != 0) {
			if (state != 1) {
				// Label 2 means the final refresh has run, so the job is done.
				ResultKt.throwOnFailure(result);
				return Unit.INSTANCE;
			}
			// At label 1 one category's call has finished, and the saved iterator lets the loop
			// carry on with the next entry.
			iterator = this.savedValue;
			ResultKt.throwOnFailure(result);
		} else {
			// On a fresh start the store's cache is set to null before the first category is
			// handled; resumes skip this step.
			ResultKt.throwOnFailure(result);
			((ExperimentStore) this.owner).cache.set(null);
			iterator = ((Map) this.argument).entrySet().iterator();
		}
		while (((Iterator) iterator).hasNext()) {
			Map.Entry entry = (Map.Entry) ((Iterator) iterator).next();
			ExperimentCategory category = (ExperimentCategory) entry.getKey();
			Duration maxAge = (Duration) entry.getValue();
			ExperimentStore store = (ExperimentStore) this.owner;
			// The cutoff passed with the category is now minus that category's Duration: with the
			// clock at 10:00 and a Duration of two hours it is 08:00.
			Instant cutoff = store.clock.now().minus(maxAge);
			Object dao = store.experimentDao.get();
			// The iterator is saved before each call because the call can suspend, and the loop
			// must resume where it stopped.
			this.savedValue = iterator;
			this.label = 1;
			if (ajw.q(((GnpExperimentDao) dao).database, false, true, new SwitchFunction10(category, cutoff, 11), this) == suspended) {
				return suspended;
			}
		}
		ExperimentStore store = (ExperimentStore) this.owner;
		// The iterator is dropped once all entries are done, and the store is then refreshed with
		// 3 as the last step.
		this.savedValue = null;
		this.label = 2;
		result = store.refreshExperiments(3, this);
		if (result == suspended) {
			return suspended;
		}
		return Unit.INSTANCE;
	}

	@Override
	public final Continuation create(Continuation continuation) {
		// Rebuilds the job with the same owner and argument, using caseId to pick the constructor
		// with the matching argument type.
		int i = this.caseId;
		if (i != 0) {
			Object owner = this.owner;
			if (i != 1) {
				return new ExpirationSweepContinuation((ExperimentStore) owner, (List) this.argument, continuation, 2);
			}
			return new ExpirationSweepContinuation((azo) owner, (Function2) this.argument, continuation, 1);
		}
		return new ExpirationSweepContinuation((ExperimentStore) this.owner, (Map) this.argument, continuation, 0);
	}

	@Override
	public final Object invoke(Object obj) {
		// Every case does the same thing: a fresh copy from create is started with Unit, so this
		// instance's label and savedValue are never reused.
		int i = this.caseId;
		if (i != 0) {
			if (i != 1) {
				Continuation create = create((Continuation) obj);
				Unit unit = Unit.INSTANCE;
				return ((ExpirationSweepContinuation) create).invokeSuspend(unit);
			}
			Continuation create2 = create((Continuation) obj);
			Unit unit2 = Unit.INSTANCE;
			return ((ExpirationSweepContinuation) create2).invokeSuspend(unit2);
		}
		Continuation create3 = create((Continuation) obj);
		Unit unit3 = Unit.INSTANCE;
		return ((ExpirationSweepContinuation) create3).invokeSuspend(unit3);
	}

	/**
	 * Constructor for job 2, whose argument is the experiment list passed to the DAO and then to
	 * syncExperiments.
	 */
	public ExpirationSweepContinuation(ExperimentStore experimentStore, List list, Continuation continuation, int i) {
		super(1, continuation);
		this.caseId = i;
		this.owner = experimentStore;
		this.argument = list;
	}

	/**
	 * Constructor for job 0, whose argument maps each category to its maximum age.
	 */
	public ExpirationSweepContinuation(ExperimentStore experimentStore, Map map, Continuation continuation, int i) {
		super(1, continuation);
		this.caseId = i;
		this.owner = experimentStore;
		this.argument = map;
	}
}
