/*
 * Single accessor that hands out the OfflinePeer to its callers.
 */
package unnamed;

public interface OfflinePeerProvider {

    OfflinePeer getOfflinePeer();
}
