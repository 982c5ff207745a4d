/*
 * Completes a SettableFuture with VoidValue.INSTANCE once the transaction callback fires, ignoring
 * the context and record, so a waiter learns only that the transaction finished.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.TransactionCallback;
import com.google.android.libraries.elements.interfaces.TransactionRecord;
import com.google.common.util.concurrent.SettableFuture;
import com.google.protos.youtube.elements.TransactionContextOuterClass$TransactionContext;

/** Simple TransactionCallback implementation that signals the given Future. */
public final class TransactionCompletionCallback extends TransactionCallback {

  final SettableFuture future;

  public TransactionCompletionCallback(SettableFuture future) {
    this.future = future;
  }

  @Override
  public void accept(TransactionContextOuterClass$TransactionContext context, TransactionRecord record) {
    // Guava ignores later set calls on a future that is already complete, so repeated callbacks
    // have no further effect.
    future.set(VoidValue.INSTANCE);
  }
}
