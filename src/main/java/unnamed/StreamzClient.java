package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The client that creates streamz metrics for one client name (such as "youtube_android") and
 * holds the metrics registered with it. One client stands per name and is shared. Metrics are kept
 * in memory; nothing is sent anywhere from here.
 */
public final class StreamzClient implements ClientConfigService {
    private static final Map<String, StreamzClient> CLIENTS = new ConcurrentHashMap<>();

    public final String clientName;
    private final Map<String, EventMetric> metrics = new LinkedHashMap<>();

    private StreamzClient(String clientName) {
        this.clientName = clientName;
    }

    /** The shared client for the given name, created on first use. */
    public static StreamzClient getInstance(String clientName) {
        clientName.getClass();
        return CLIENTS.computeIfAbsent(clientName, StreamzClient::new);
    }

    /** A counter under the given path; it holds nothing until it is registered. */
    public StreamzEvent createEvent(String name, StreamzField... fields) {
        return new StreamzEvent(this, name, fields);
    }

    @Override
    public StreamzEvent createMetric(String name, StreamzField... fields) {
        return createEvent(name, fields);
    }

    /** A distribution under the given path; it holds nothing until it is registered. */
    public DistributionMetric createDistribution(String name, StreamzField... fields) {
        return new DistributionMetric(this, name, fields);
    }

    /** Keeps the metric under its path; a later metric with the same path takes its place. */
    final void register(EventMetric metric) {
        synchronized (metrics) {
            metrics.put(metric.name, metric);
        }
    }
}
