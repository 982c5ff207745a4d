/*
 * Summarises the download progress of a container from a list of per-item transfer states, each
 * held in an Optional. fromTransferStates walks the list once, counting active, completed and
 * failed transfers and noting whether any queued transfer is waiting for Wi-Fi. It then derives
 * the finished flag, the error flag and the percentage from those counts.
 */
package unnamed;

import java.util.Optional;

import java.util.Iterator;
import java.util.List;

public final class MusicContainerDownloadStatusModel {
    public final boolean error;
    private final int numActiveTransfers;
    public final int numCompletedTransfers;
    private final int numFailedTransfers;
    public final int numTotalTransfers;
    public final boolean isPendingWifi;
    public final boolean finished;
    public final int percentComplete;

    public MusicContainerDownloadStatusModel(boolean finished, boolean error, boolean isPendingWifi, int numActiveTransfers, int numCompletedTransfers, int numFailedTransfers, int numTotalTransfers, int percentComplete) {
        super();
        this.finished = finished;
        this.error = error;
        this.isPendingWifi = isPendingWifi;
        this.numActiveTransfers = numActiveTransfers;
        this.numCompletedTransfers = numCompletedTransfers;
        this.numFailedTransfers = numFailedTransfers;
        this.numTotalTransfers = numTotalTransfers;
        this.percentComplete = percentComplete;
    }

    /**
     * The list and each of its elements must be non-null, since the loop calls isEmpty on every
     * Optional.
     */
    public static MusicContainerDownloadStatusModel fromTransferStates(List transferStates) {
        boolean pendingWifi = false;
        Iterator iterator = transferStates.iterator();
        int activeCount = 0;
        int completedCount = 0;
        int failedCount = 0;
        while(iterator.hasNext()) {
            Optional optional = (Optional) iterator.next();
            // Missing transfers and states 0, 1 and 3 count as still active.
            if(!optional.isEmpty()) {
                EntityRecord3 transfer = (EntityRecord3) optional.get();
                // The Wi-Fi flag is set only for a queued transfer whose status reasons include
                // pending Wi-Fi. One such transfer marks the whole container.
                if(transfer.getTransferState() == TransferState.TRANSFER_STATE_TRANSFER_IN_QUEUE && transfer.getTransferStatusReason().contains(TransferStateReason.TRANSFER_STATUS_REASON_PENDING_WIFI)) {
                    pendingWifi = true;
                }

                int ordinal = transfer.getTransferState().ordinal();
                // Only ordinal 5 counts as failed and only ordinal 6 as completed. Any other
                // ordinal outside 0, 1 and 3 is counted in none of the three tallies, though it
                // still adds to the total.
                if(ordinal != 0 && ordinal != 1 && ordinal != 3) {
                    if(ordinal == 5) {
                        ++failedCount;
                    }
                    else if(ordinal == 6) {
                        ++completedCount;
                    }
                    // The continue skips the active increment below, which is reached both by
                    // empty Optionals and by active states.
                    continue;
                }
            }

            ++activeCount;
        }

        int totalCount = transferStates.size();
        // An empty list reports 100 percent and finished, because no transfer is active.
        int percent = 100;
        if(totalCount > 0) {
            // Every non-active transfer counts as done, failed ones included. For example, 4
            // transfers with 1 active give (4 - 1) * 100 / 4 = 75, and integer division truncates,
            // so 3 transfers with 2 active give 33.
            percent = (totalCount - activeCount) * 100 / totalCount;
        }

        // finished means no transfer is active even if some failed; error becomes true as soon as
        // one transfer failed.
        return new MusicContainerDownloadStatusModel(activeCount == 0, failedCount > 0, pendingWifi, activeCount, completedCount, failedCount, totalCount, percent);
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        if(other instanceof MusicContainerDownloadStatusModel) {
            MusicContainerDownloadStatusModel model = (MusicContainerDownloadStatusModel) other;
            return this.finished == model.finished && this.error == model.error && this.isPendingWifi == model.isPendingWifi && this.numActiveTransfers == model.numActiveTransfers && this.numCompletedTransfers == model.numCompletedTransfers && this.numFailedTransfers == model.numFailedTransfers && this.numTotalTransfers == model.numTotalTransfers && this.percentComplete == model.percentComplete;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, folded in with
        // the same multiply-XOR chain as the int fields.
        return ((((((((this.finished ? 1231 : 1237) ^ 1000003) * 1000003 ^ (this.error ? 1231 : 1237)) * 1000003 ^ (this.isPendingWifi ? 1231 : 1237)) * 1000003 ^ this.numActiveTransfers) * 1000003 ^ this.numCompletedTransfers) * 1000003 ^ this.numFailedTransfers) * 1000003 ^ this.numTotalTransfers) * 1000003 ^ this.percentComplete;
    }

    @Override
    public String toString() {
        return "MusicContainerDownloadStatusModel{finished=" + this.finished + ", error=" + this.error + ", isPendingWifi=" + this.isPendingWifi + ", numActiveTransfers=" + this.numActiveTransfers + ", numCompletedTransfers=" + this.numCompletedTransfers + ", numFailedTransfers=" + this.numFailedTransfers + ", numTotalTransfers=" + this.numTotalTransfers + ", percentComplete=" + this.percentComplete + "}";
    }

    public MusicContainerDownloadStatusModel() {
        throw null;
    }
}
