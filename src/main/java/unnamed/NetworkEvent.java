/*
 * Common type for network events, each exposing the numeric handle of the network it concerns.
 */
package unnamed;

public interface NetworkEvent {
    long getNetworkHandle();
}
