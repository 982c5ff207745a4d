/*
 * Callback that is handed an OfflineTransfer.
 */
package unnamed;

public interface TransferListener {
    void onTransfer(OfflineTransfer transfer);
}
