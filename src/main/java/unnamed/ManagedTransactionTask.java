/*
 * Rx Action that applies edits in a byte-store transaction it opens and commits itself, writing
 * through a TransactionEntityWriter. On success it commits. Any failure aborts the transaction
 * once and is rethrown. A StoreException2 is logged twice, first as closed without commit and then
 * as an aborted transaction, and is rethrown wrapped in a new StoreException2 carrying that
 * message.
 */
package unnamed;

import io.reactivex.functions.Action;
import com.google.android.libraries.elements.interfaces.Transaction;
import com.google.protos.youtube.elements.TransactionContextOuterClass$TransactionContext;

import java.util.List;

public final class ManagedTransactionTask implements Action {
  public final EntityStore2 store;
  public final TransactionContextOuterClass$TransactionContext context;
  public final List edits;
  public final com.google.protobuf.Timestamp scope;

  public ManagedTransactionTask(
      EntityStore2 store,
      TransactionContextOuterClass$TransactionContext context,
      List edits,
      com.google.protobuf.Timestamp scope) {
    this.store = store;
    this.context = context;
    this.edits = edits;
    this.scope = scope;
  }

  @Override
  public final void run() throws StoreException2 {
    EntityStore2 store = this.store;
    List edits = this.edits;
    TransactionContextOuterClass$TransactionContext context = this.context;
    com.google.protobuf.Timestamp scope = this.scope;
    try {
      Transaction transaction = store.store.createTransactionWithContext(context);
      try {
        try {
          store.applyUpdates(edits, scope, new TransactionEntityWriter(transaction));
          transaction.commit();
          return;
        } catch (StoreException2 storeException) {
          transaction.abort();
          // Nulling the local stops the outer handler from aborting the transaction a second time
          // when the exception passes through it.
          transaction = null;
          store.logError("ManagedTransaction closed without commit");
          throw storeException;
        }
      } catch (Throwable e) {
        // Reached by runtime exceptions and errors from applyUpdates or commit; the transaction is
        // aborted before rethrowing.
        if (transaction != null) {
          transaction.abort();
        }
        throw e;
      }
    } catch (StoreException2 storeException) {
      String message = "Transaction aborted due to failed edit ".concat(storeException.toString());
      store.logError(message);
      throw new StoreException2(message, storeException);
    }
  }
}
