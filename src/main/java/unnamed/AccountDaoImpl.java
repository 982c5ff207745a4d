/*
 * Exposes suspending and blocking operations on the accounts table. Each operation is wrapped in a
 * function object and run through RoomDbUtilKt against the one shared database. Suspending methods
 * return the result of runTransactionSuspending directly, and that result may be the coroutine
 * suspension marker. Blocking methods call runInTransaction and cast the returned Object. Reads
 * pass the flags (true, false) and writes pass (false, true).
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class AccountDaoImpl implements AccountDao {
    private final AppDatabase database;
    public final IdInsertionAdapter insertAdapter;
    public final InsertionAdapter updateAdapter;

    public AccountDaoImpl(AppDatabase database) {
        this.database = database;
        // Both adapters are built once in the constructor and are reused for every call on this
        // DAO instance.
        this.insertAdapter = new AccountInsertionAdapter();
        this.updateAdapter = new AccountUpdateAdapter();
    }

    @Override
    public final Object listAccounts(Continuation continuation) {
        return RoomDbUtilKt.runTransactionSuspending(this.database, true, false, new AccountListFunction(12), continuation);
    }

    @Override
    public final Object upsertAccounts(List list, Continuation continuation) {
        return RoomDbUtilKt.runTransactionSuspending(this.database, false, true, new SwitchFunction10(this, list, 10), continuation);
    }

    @Override
    public final Object updateAccounts(List accounts, Continuation continuation) {
        // getClass() throws NullPointerException for a null list, so a null argument fails here
        // before any transaction starts.
        accounts.getClass();
        return RoomDbUtilKt.runTransactionSuspending(this.database, false, true, new AccountUpdateFunction(this, accounts, 0), continuation);
    }

    @Override
    public final Long[] insertAndGetIds(List list) {
        return (Long[]) RoomDbUtilKt.runInTransaction(this.database, false, true, new SwitchFunction10(this, list, 8));
    }

    /**
     * The Integer returned by the transaction is unboxed and then dropped, so callers get no count
     * back.
     */
    @Override
    public final void deleteAccounts(List list) {
        ((Integer) RoomDbUtilKt.runInTransaction(this.database, false, true, new SwitchFunction10(this, list, 9))).intValue();
    }

    @Override
    public final AccountEntity findAccount(int accountType, String accountSpecificId) {
        return (AccountEntity) RoomDbUtilKt.runInTransaction(this.database, true, false, new AccountLookupFunction(accountType, accountSpecificId, 3));
    }

    @Override
    public final Object findAccountSuspending(int accountType, String accountSpecificId, Continuation continuation) {
        return RoomDbUtilKt.runTransactionSuspending(this.database, true, false, new AccountLookupFunction(accountType, accountSpecificId, 2), continuation);
    }
}
