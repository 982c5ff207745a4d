/*
 * Applies one StoreWriteRequest inside a transaction, either writing its blob under its title or
 * removing the entry at that title.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ScopedTransaction;
import com.google.android.libraries.elements.interfaces.TransactionClosure;

/** Simple TransactionClosure implementation that updates a single store entry. */
public final class TransactionWriter extends TransactionClosure {

  final StoreWriteRequest update;

  public TransactionWriter(StoreWriteRequest update) {
    this.update = update;
  }

  @Override
  public void apply(ScopedTransaction transaction) {
    // Bit 2 of id picks the branch: id 3 writes the blob, while id 1 removes the entry.
    if ((update.id & 2) != 0) {
      transaction.set(update.title, update.blob.toByteArray());
    } else {
      transaction.remove(update.title);
    }
  }
}
