/*
 * Marker interface whose single shared instance is a NoOpSentinel.
 */
package unnamed;

public interface Sentinel {
    public static final Sentinel INSTANCE = new NoOpSentinel();
}
