/*
 * Transaction body that clears the byte store inside a scoped transaction. On a runtime failure it
 * cancels the transaction first, then rethrows in mode 1 and logs the failure in any other mode.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ScopedTransaction;
import com.google.android.libraries.elements.interfaces.TransactionClosure;

final class ClearClosure extends TransactionClosure {
  final EntityStore2 store;

  public ClearClosure(EntityStore2 store) {
    super();
    this.store = store;
  }

  @Override
  public final void apply(ScopedTransaction transaction) {
    try {
      transaction.clear();
    } catch (RuntimeException e) {
      transaction.cancel();
      EntityStore2 store = this.store;
      if (store.mode - 1 == 0) {
        throw e;
      } else {
        store.logError("Failed to clear store: ".concat(e.toString()));
      }
    }
  }
}
