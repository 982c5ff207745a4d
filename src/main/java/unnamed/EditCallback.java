/*
 * Completion callback for the transaction that TransactionRequest starts. When the byte store
 * invokes it, it completes the subscriber's emitter, whatever the record or context holds.
 */
package unnamed;

import io.reactivex.CompletableEmitter;
import com.google.android.libraries.elements.interfaces.TransactionCallback;
import com.google.android.libraries.elements.interfaces.TransactionRecord;
import com.google.protos.youtube.elements.TransactionContextOuterClass$TransactionContext;

final class EditCallback extends TransactionCallback {
  final CompletableEmitter completer;

  public EditCallback(CompletableEmitter completer) {
    super();
    this.completer = completer;
  }

  @Override
  public final void accept(TransactionContextOuterClass$TransactionContext context, TransactionRecord record) {
    completer.onComplete();
  }
}
