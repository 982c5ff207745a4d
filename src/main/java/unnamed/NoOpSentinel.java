/*
 * Empty Sentinel implementation behind the shared Sentinel.INSTANCE.
 */
package unnamed;

public final class NoOpSentinel implements Sentinel {
}
