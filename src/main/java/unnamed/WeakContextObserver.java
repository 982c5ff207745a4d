/*
 * Context observer that holds its target weakly, so the byte store's subscription does not keep
 * the target alive. Once the target is collected, updates are answered with Status.OK instead of
 * being forwarded.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.ContextObserver;
import com.google.android.libraries.elements.interfaces.TransactionRecord;
import com.google.protos.youtube.elements.TransactionContextOuterClass$TransactionContext;

import io.grpc.Status;

import java.lang.ref.WeakReference;

final class WeakContextObserver extends ContextObserver {
  private final WeakReference observerRef;

  public WeakContextObserver(ContextObserver observer) {
    observerRef = new WeakReference<>(observer);
  }

  @Override
  public final Status storeDidUpdate(ByteStore store, TransactionRecord record, TransactionContextOuterClass$TransactionContext context) {
    // The target is read once into a local, so it cannot be collected between the null check and
    // the call.
    ContextObserver observer = (ContextObserver) observerRef.get();
    return observer != null ? observer.storeDidUpdate(store, record, context) : Status.OK;
  }
}
