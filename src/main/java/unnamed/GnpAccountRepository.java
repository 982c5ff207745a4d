/*
 * Implements AccountStorage over an AccountDao taken from a Lazy database. Each suspending call
 * wraps its work in a coroutine body and runs it with withContext on the injected context. The
 * insert, delete and representation lookups call the DAO directly on the calling thread. Depending
 * on the method, failures are logged and swallowed, turned into an exception, or carried in the
 * result.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;
import kotlinx.coroutines.BuildersKt;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import dagger.Lazy;

public final class GnpAccountRepository implements AccountStorage {
    private static final agzr LOG = agzr.h("GnpSdk");
    public final Lazy database;
    /**
     * Context that every suspending call switches to before it touches the DAO.
     */
    private final CoroutineContext coroutineContext;

    public GnpAccountRepository(Lazy database, CoroutineContext coroutineContext) {
        this.database = database;
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final AccountEntity getAccountRepresentation(AccountRequest2 accountRequest) throws AccountNotFoundException {
        AccountEntity accountEntity;
        try {
            // The lookup key comes from AdFeatureFlags.accountKey and the request's id; any
            // exception is logged and treated like no row found.
            accountEntity = ((AccountDao) this.database.get()).findAccount(AdFeatureFlags.accountKey(accountRequest), ((AccountRecord) accountRequest).id);
        } catch (Exception e) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) LOG.c()).withCause(e)).log();
            accountEntity = null;
        }
        // A missing row and a failed query both end in AccountNotFoundException.
        if (accountEntity != null) {
            return accountEntity;
        }
        throw new AccountNotFoundException("Account representation not found in GnpAccountStorage");
    }

    @Override
    public final Object queryAccount(AccountRequest2 accountId, Continuation continuation) {
        GnpAccountRestoreContinuation task = new GnpAccountRestoreContinuation(this, accountId, null, 0);
        return BuildersKt.withContext(coroutineContext, task, continuation);
    }

    @Override
    public final Object listAccounts(Continuation continuation) {
        GnpAccountQueryContinuation task = new GnpAccountQueryContinuation(this, null, 0);
        return BuildersKt.withContext(coroutineContext, task, continuation);
    }

    @Override
    public final Object lookupThreads(List list, Continuation continuation) {
        // caseId 0 selects the account lookup path, which wraps the DAO result in AuthSuccess or
        // AuthFailure.
        GnpTaskContinuation task = new GnpTaskContinuation(this, list, null, 0);
        return BuildersKt.withContext(coroutineContext, task, continuation);
    }

    @Override
    public final Object removeAccounts(List list, Continuation continuation) {
        GnpAccountFetchContinuation task = new GnpAccountFetchContinuation(this, list, null);
        return BuildersKt.withContext(coroutineContext, task, continuation);
    }

    @Override
    public final Long[] insertIds(List accounts) throws AccountStorageException {
        try {
            // Any DAO exception is wrapped in AccountStorageException.
            return ((AccountDao) database.get()).insertAccounts(accounts);
        } catch (Exception e) {
            throw new AccountStorageException(e);
        }
    }

    @Override
    public final void deleteIds(List ids) {
        // Failures are only logged, so the caller cannot tell whether the ids were removed.
        try {
            ((AccountDao) database.get()).deleteAccounts(ids);
        } catch (Exception e) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) LOG.c()).withCause(e)).log();
        }
    }
}
