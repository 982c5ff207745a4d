/*
 * Store observer that records each update's end-state snapshot into the SnapshotHolder, then
 * forwards the update to its delegate and returns the delegate's status.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.ContextObserver;
import com.google.android.libraries.elements.interfaces.TransactionRecord;
import com.google.protos.youtube.elements.TransactionContextOuterClass$TransactionContext;

import io.grpc.Status;

final class StatusTrackingObserver extends ContextObserver {
  final ContextObserver delegate;
  final SnapshotHolder owner;

  public StatusTrackingObserver(SnapshotHolder owner, ContextObserver delegate) {
    super();
    this.delegate = delegate;
    this.owner = owner;
  }

  @Override
  public final Status storeDidUpdate(ByteStore store, TransactionRecord record, TransactionContextOuterClass$TransactionContext context) {
    // The snapshot is stored before delegating, so the delegate already sees the new state through
    // EntityStore2's reads.
    owner.snapshot = record.endState();
    return delegate.storeDidUpdate(store, record, context);
  }
}
