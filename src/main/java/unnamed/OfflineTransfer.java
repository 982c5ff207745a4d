package unnamed;

/**
 * One offline transfer as the transfer service and its listeners see it: its id, state,
 * preferences, flag bits and byte counts.
 */
public final class OfflineTransfer {
    public String id;

    public TransferState state;

    public Preferences preferences;

    public int flags;

    public long totalBytes;

    public long bytesTransferred;

    /** Set for a transfer the video store listeners pass over. */
    public boolean ignored;

    /**
     * True while the transfer has neither completed nor failed. Callers drop a transfer that is no
     * longer in progress from their pending sets and add the share of one still in progress.
     */
    public boolean isFinished() {
        return state != TransferState.TRANSFER_STATE_COMPLETE && state != TransferState.TRANSFER_STATE_FAILED;
    }

    public boolean isComplete() {
        return state == TransferState.TRANSFER_STATE_COMPLETE;
    }

    public boolean isPending() {
        return state == TransferState.TRANSFER_STATE_TRANSFER_IN_QUEUE;
    }

    public boolean isActive() {
        return state == TransferState.TRANSFER_STATE_TRANSFERRING;
    }

    /** Percent of the bytes transferred, 0 while the total is unknown. */
    public int getProgress() {
        return totalBytes > 0 ? (int) (bytesTransferred * 100 / totalBytes) : 0;
    }
}
