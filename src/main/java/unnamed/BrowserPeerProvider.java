/*
 * Lets a component hand out the BrowserPeer that it holds.
 */
package unnamed;

public interface BrowserPeerProvider {
    BrowserPeer getBrowserPeer();
}
