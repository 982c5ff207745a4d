/*
 * Transaction body that applies an edit list through EntityStore2.applyUpdates, writing through a
 * ScopedTransactionStorage around the scoped transaction. A StoreException2 cancels the
 * transaction and fails the emitter. Any other runtime failure also cancels it first and then
 * follows the store's mode.
 */
package unnamed;

import io.reactivex.CompletableEmitter;
import com.google.android.libraries.elements.interfaces.ScopedTransaction;
import com.google.android.libraries.elements.interfaces.TransactionClosure;

import java.util.List;

final class EditClosure extends TransactionClosure {
  final List edits;
  final com.google.protobuf.Timestamp scope;
  final CompletableEmitter completer;
  final EntityStore2 store;

  public EditClosure(EntityStore2 store, List edits, com.google.protobuf.Timestamp scope, CompletableEmitter completer) {
    super();
    this.edits = edits;
    this.scope = scope;
    this.completer = completer;
    this.store = store;
  }

  @Override
  public final void apply(ScopedTransaction transaction) {
    try {
      store.applyUpdates(edits, scope, new ScopedTransactionStorage(transaction));
    } catch (StoreException2 storeException) {
      transaction.cancel();
      this.completer.onError(storeException);
    } catch (RuntimeException e) {
      transaction.cancel();
      // Mode 1 gives 0 here and rethrows to the byte store, mode 2 gives 1 and fails the emitter,
      // and mode 3 gives 2 and completes the emitter normally.
      int i = store.mode - 1;
      if (i == 0) {
        throw e;
      }
      CompletableEmitter completer = this.completer;
      if (i != 1) {
        completer.onComplete();
      } else {
        completer.onError(e);
      }
    }
  }
}
