package unnamed;

import android.database.sqlite.SQLiteTransactionListener;

/**
 * Bound to one TransactionCallable and reads its successful flag, so that flag must be set before
 * the body runs.
 */
final class TransactionListener implements SQLiteTransactionListener {
    final TransactionCallable transaction;

    public TransactionListener(TransactionCallable transaction) {
        this.transaction = transaction;
    }

    @Override
    public final void onBegin() {
    }

    @Override
    public final void onCommit() {
    }

    @Override
    public final void onRollback() {
        // A rollback is only expected while the transaction body is still running.
        if (!this.transaction.successful) {
            throw new UnexpectedRollbackException();
        }
    }
}
