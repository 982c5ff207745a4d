/*
 * Single accessor that hands out the DataSavingPeer to its callers.
 */
package unnamed;

public interface DataSavingPeerProvider {

    DataSavingPeer getDataSavingPeer();
}
