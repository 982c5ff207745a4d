/*
 * Removes accounts by id for GnpAccountRepository.removeAccounts and wraps the outcome as
 * AuthSuccess or AuthFailure instead of letting an exception escape. invokeSuspend calls
 * AccountDao.removeAccounts at label 0 and, if that call suspends, finishes on the label 1 resume.
 */
package unnamed;

import kotlinx.coroutines.JobKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import java.util.List;

final class GnpAccountFetchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
	Object savedValue;
	int label;
	final GnpAccountRepository repository;
	final List accountIds;

	public GnpAccountFetchContinuation(GnpAccountRepository gnpAccountRepository, List list, Continuation continuation) {
		super(2, continuation);
		this.repository = gnpAccountRepository;
		this.accountIds = list;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new GnpAccountFetchContinuation(this.repository, this.accountIds, continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		Object errorCode;
		Exception error;
		failed: {
			if (this.label != 0) {
				// On resume the saved error code is restored, so a failure carried by the result
				// is still tagged GNP_ACCOUNT_STORAGE_EXCEPTION.
				errorCode = this.savedValue;
				try {
					ResultKt.throwOnFailure(result);
				} catch (Exception e) {
					error = e;
					break failed;
				}
			} else {
				ResultKt.throwOnFailure(result);
				GnpAccountRepository gnpAccountRepository = this.repository;
				List list = this.accountIds;
				// Chosen before the Lazy database lookup, so a failure there is tagged the same
				// way as a failing remove.
				errorCode = AuthErrorCode.GNP_ACCOUNT_STORAGE_EXCEPTION;
				try {
					AccountDao accountDao = (AccountDao) gnpAccountRepository.database.get();
					this.savedValue = errorCode;
					this.label = 1;
					result = accountDao.removeAccounts(list, this);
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
		// A cancelled coroutine throws here rather than returning the cancellation as an
		// AuthFailure.
		JobKt.ensureActive(getContext());
		return new AuthFailure(error, (AuthErrorCode) errorCode);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// The scope is ignored, and a fresh copy runs from label 0.
		Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
		Unit unit = Unit.INSTANCE;
		return ((GnpAccountFetchContinuation) create).invokeSuspend(unit);
	}
}
