/*
 * Completion callback that EntityStore2.clearStore hands to the byte store's transact call
 * alongside ClearClosure; a null transaction record is skipped.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.TransactionCallback;
import com.google.android.libraries.elements.interfaces.TransactionRecord;
import com.google.protos.youtube.elements.TransactionContextOuterClass$TransactionContext;

final class ClearCallback extends TransactionCallback {
  @Override
  public final void accept(TransactionContextOuterClass$TransactionContext context, TransactionRecord record) {
    if (record != null) {
      record.keys().isEmpty();
    }
  }

  public ClearCallback() {
    super();
  }
}
