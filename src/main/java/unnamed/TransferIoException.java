/*
 * Checked IOException whose subclasses expose the underlying OfflineTransferException.
 */
package unnamed;

import java.io.IOException;

public abstract class TransferIoException extends IOException {
   public abstract OfflineTransferException getTransferError();
}
