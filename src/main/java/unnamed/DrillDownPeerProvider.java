/*
 * Single accessor that hands out a DrillDownSettingsPeer to its callers.
 */
package unnamed;

public interface DrillDownPeerProvider {

    DrillDownSettingsPeer getDrillDownPeer();
}
