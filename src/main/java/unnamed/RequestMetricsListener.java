/*
 * Receives Cronet request-finished callbacks on the given executor. It turns each finished request
 * into a throughput sample for every registered LoadEventListener.
 */
package unnamed;

import java.util.Date;
import java.util.Set;
import java.util.concurrent.Executor;

import org.chromium.net.RequestFinishedInfo;

final class RequestMetricsListener extends RequestFinishedInfo.Listener {
    private final ListenerRegistry3 registry;

    public RequestMetricsListener(Executor executor, ListenerRegistry3 listenerRegistry2) {
        super(executor);
        this.registry = listenerRegistry2;
    }

    @Override
    public final void onRequestFinished(RequestFinishedInfo info) {
        Date start;
        Date end;
        Long receivedByteCount;
        RequestFinishedInfo.Metrics metrics = info.getMetrics();
        start = metrics.getResponseStart();
        end = metrics.getRequestEnd();
        receivedByteCount = metrics.getReceivedByteCount();
        // Any missing timing or byte metric discards the sample.
        if (start == null || end == null || receivedByteCount == null) {
            return;
        }
        // Duration runs from response start to request end, so connection setup is excluded.
        long duration = end.getTime() - start.getTime();
        long byteCount = receivedByteCount;
        ListenerRegistry3 listeners = this.registry;
        // Very short or small transfers are skipped. For example, 32768 bytes over 200 ms calls
        // onProgress(200, 32768), while 8000 bytes or a zero duration notifies nobody.
        if (duration > 0 && byteCount >= 16384) {
            for (LoadEventListener listener : (Set<LoadEventListener>) listeners.holder.listeners) {
                listener.onProgress(duration, byteCount);
            }
        }
    }
}
