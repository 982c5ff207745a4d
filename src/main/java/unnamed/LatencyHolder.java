/*
 * Mutable latency in milliseconds, holding -1.0 until a value is assigned.
 */
package unnamed;

public final class LatencyHolder {
     public double latencyMs = -1.0;
}
