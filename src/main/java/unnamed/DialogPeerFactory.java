/*
 * Makes the DialogPeer that PeeredDialogFragment3 fetches through Hilt entry points on first
 * attach.
 */
package unnamed;

public interface DialogPeerFactory {
    DialogPeer createPeer();
}
