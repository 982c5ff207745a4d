/*
 * Single accessor that hands out a GeneralSettingsPeer to its callers.
 */
package unnamed;

public interface GeneralPeerProvider {

    GeneralSettingsPeer getGeneralPeer();
}
