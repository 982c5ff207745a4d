/*
 * Contract for objects that supply a MusicPickerPeer through getPeer2.
 */
package unnamed;

public interface PeerProvider2
{
	public MusicPickerPeer getPeer2();
}
