package unnamed;

/**
 * Supplies the two numeric client values put in a request's tracking info; -1 when there is none.
 */
public interface MetricsSource {
    long primaryMetric(boolean refresh);

    long secondaryMetric();
}
