/*
 * Receives Cronet request-finished callbacks on the given executor and, for successful
 * initplayback requests, derives a latency figure from the request timings. The figure is always
 * recorded per host in PlaybackHelper2 when the timings are present. Only when reportEvents is set
 * and an event listener exists is it also sent as events, with a socket-reuse event first if the
 * connection was reused.
 */
package unnamed;
import com.google.common.base.Preconditions;

import android.net.Uri;

import java.util.Date;
import java.util.concurrent.Executor;

import org.chromium.net.RequestFinishedInfo;
import org.chromium.net.RequestFinishedInfo.Listener;
import org.chromium.net.RequestFinishedInfo.Metrics;
import org.chromium.net.UrlResponseInfo;

/**
 * Observes request metrics and computes the client to server latency based on the provided Timings.
 */
public final class RequestMetricsListener2 extends Listener {

    private final PlaybackHelper2 metricsRecorder;
    private final StatsEventListener eventLogger;
    private final boolean reportEvents;

    public RequestMetricsListener2(
                                   Executor executor,
                                   PlaybackHelper2 metricsRecorder,
                                   StatsEventListener eventLogger,
                                   boolean reportEvents) {
        super(executor);
        Preconditions.checkNotNull(metricsRecorder);
        this.metricsRecorder = metricsRecorder;
        this.eventLogger = eventLogger;
        this.reportEvents = reportEvents;
    }

    @Override
    public final void onRequestFinished(RequestFinishedInfo requestFinishedInfo) {
        Metrics metrics = requestFinishedInfo.getMetrics();
        if (metrics != null) {
            UrlResponseInfo responseInfo = requestFinishedInfo.getResponseInfo();
            // Missing response info or any status outside 2xx, such as 304 or 500, skips the
            // request entirely.
            if (responseInfo == null || responseInfo.getHttpStatusCode() < 200
                    || responseInfo.getHttpStatusCode() >= 300) {
                return;
            }
            Uri parse = Uri.parse(responseInfo.getUrl());
            String path = parse.getPath();
            // This is a substring match, so any path containing initplayback qualifies.
            if (path != null && path.contains("initplayback")) {
                Date sendingStart = metrics.getSendingStart();
                Date requestStart = metrics.getRequestStart();
                Long ttfbMs = metrics.getTtfbMs();
                // All three timings must be present; otherwise nothing is recorded or reported.
                if (sendingStart != null && requestStart != null && ttfbMs != null) {
                    // Time to first byte minus the gap from request start to sending start; for
                    // example, a ttfb of 120 ms with sending starting 30 ms after the request
                    // started gives 90 ms.
                    long j = ttfbMs - (sendingStart.getTime() - requestStart.getTime());
                    metricsRecorder.recordSample(parse.getHost(), j);
                    // Recording above happens regardless of reportEvents; the flag gates only the
                    // events below.
                    if (!reportEvents) {
                        return;
                    }
                    EventListener3 eventLogger = this.eventLogger;
                    // A URL whose owc query parameter reads as true is recorded but not reported.
                    if (eventLogger == null || parse.getBooleanQueryParameter("owc", false)) {
                        return;
                    }
                    if (metrics.getSocketReused()) {
                        eventLogger.handleEvent(new SocketReusedEvent());
                    }
                    eventLogger.handleEvent(new InitPlaybackLatencyEvent(j));
                }
            }
        }
    }

}
