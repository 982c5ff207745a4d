/*
 * Receives Cronet request-finished events, wraps each non-null RequestFinishedInfo in a
 * FinishedRequestInfo, and notifies the listeners of the fallback dispatcher. Notification happens
 * only when the dispatcher's counter collection is non-empty, its context flag reads false, or its
 * pending set is non-empty. Listeners in the pending set are called first, then those held in
 * counter.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

import org.chromium.net.RequestFinishedInfo;

/** Forwards finished requests to the listeners held by an {@link ActionDispatcher}. */
public final class RequestFinishedListener extends RequestFinishedInfo.Listener {

  private final ActionDispatcher fallbackListeners;
  public final ActionDispatcher mainListeners;

  public RequestFinishedListener(Executor executor, ActionDispatcher fallbackListeners, ActionDispatcher mainListeners) {
    super(executor);
    // Each getClass call is a null check, so a null argument fails at construction.
    executor.getClass();
    fallbackListeners.getClass();
    mainListeners.getClass();
    this.fallbackListeners = fallbackListeners;
    this.mainListeners = mainListeners;
  }

  @Override
  public final void onRequestFinished(RequestFinishedInfo finishedInfo) {
    if (finishedInfo != null) {
      FinishedRequestInfo innerTubeExperimentsRequestInfo = new FinishedRequestInfo(finishedInfo);
      // The local variable named mainListeners refers to fallbackListeners.
      ActionDispatcher mainListeners = this.fallbackListeners;
      Object listeners = mainListeners.counter;
      // For example, with an empty counter, the flag true and an empty pending set, no listener is
      // called. If any one of the three conditions holds, both loops run.
      if (!((Collection) listeners).isEmpty() || !((BooleanProvider) mainListeners.context).get() || !mainListeners.getPendingSet().isEmpty()) {
        for (NetworkQualityMonitor listener : (Set<NetworkQualityMonitor>) mainListeners.getPendingSet()) {
          ActionDispatcher.notifyRequestFinished(listener, innerTubeExperimentsRequestInfo);
        }
        for (NetworkQualityMonitor listener : (CopyOnWriteArraySet<NetworkQualityMonitor>) listeners) {
          ActionDispatcher.notifyRequestFinished(listener, innerTubeExperimentsRequestInfo);
        }
      }
    }
  }
}
