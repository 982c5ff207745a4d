/*
 * Fault observer that holds its target weakly. Faults are forwarded while the target is reachable
 * and answered with Status.OK once it has been collected.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.FaultObserver;

import io.grpc.Status;

import java.lang.ref.WeakReference;

final class WeakFaultObserver extends FaultObserver {
  private final WeakReference observerRef;

  public WeakFaultObserver(FaultObserver observer) {
    observerRef = new WeakReference<>(observer);
  }

  @Override
  public final Status storeDidFault(ByteStore store, String s) {
    FaultObserver observer = (FaultObserver) observerRef.get();
    return observer != null ? observer.storeDidFault(store, s) : Status.OK;
  }
}
