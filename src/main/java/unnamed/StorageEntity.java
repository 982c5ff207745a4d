package unnamed;

/**
 * An entity of the local store that carries a transfer state (the transfer_state column).
 */
public interface StorageEntity extends Entity2 {
    TransferState getTransferState();
}
