/*
 * Completable source for EntityStore2.applyEdits. Each subscription starts one byte-store
 * transaction, with EditClosure as its body and EditCallback for completion, and both share the
 * subscriber's emitter. The emitter therefore finishes when the transaction callback fires, or
 * earlier when the closure reports an error.
 */
package unnamed;

import io.reactivex.CompletableOnSubscribe;
import io.reactivex.CompletableEmitter;
import com.google.protos.youtube.elements.TransactionContextOuterClass$TransactionContext;

import java.util.List;

public final class TransactionRequest implements CompletableOnSubscribe {
  public final EntityStore2 store;
  public final TransactionContextOuterClass$TransactionContext context;
  public final List edits;
  public final com.google.protobuf.Timestamp scope;

  public TransactionRequest(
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
  public final void subscribe(CompletableEmitter completer) {
    EntityStore2 store;
    EditClosure closure = new EditClosure(store = this.store, edits, scope, completer);
    EditCallback callback = new EditCallback(completer);
    store.store.transact(context, closure, null, callback);
  }
}
