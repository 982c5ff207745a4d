/*
 * Single boolean check telling callers whether the gated capability is available.
 */
package unnamed;

public interface LocalNetworkGate {
   boolean isAvailable();
}
