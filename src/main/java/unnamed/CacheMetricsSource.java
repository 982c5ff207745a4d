/*
 * Supplies a current CacheMetrics snapshot to callers on request.
 */
package unnamed;

public interface CacheMetricsSource {
    CacheMetrics getMetrics();
}
