/*
 * Value holder pairing a transfer state with an optional failure reason and a list of status
 * reasons, compared, hashed and printed field by field.
 */
package unnamed;

import java.util.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Objects;

public final class TransferStateWithReasons {

    public final TransferState transferState;

    public final Optional transferFailureReason;

    public final ImmutableList transferStatusReasons;

    public TransferStateWithReasons(TransferState timeValue, Optional timeRanges, ImmutableList immutableList) {
        this.transferState = timeValue;
        this.transferFailureReason = timeRanges;
        this.transferStatusReasons = immutableList;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj != this) {
            if (obj instanceof TransferStateWithReasons) {
                TransferStateWithReasons iceAdScheduler = (TransferStateWithReasons) obj;
                // State and failure reason are compared with equals and so must be non-null; the
                // reasons list goes through Objects.equal, which accepts nulls.
                if (!this.transferState.equals(iceAdScheduler.transferState) ||
                        !this.transferFailureReason.equals(iceAdScheduler.transferFailureReason) || !Objects.equal(this.transferStatusReasons, iceAdScheduler.transferStatusReasons)) {
                    z = false;
                }
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Folds the three field hashes by XOR with 1000003 and multiplying by it, with int
        // overflow wrapping; equal objects give equal hashes because the same fields feed equals.
        return ((((this.transferState.hashCode() ^ 1000003) * 1000003) ^ this.transferFailureReason.hashCode()) * 1000003) ^ this.transferStatusReasons.hashCode();
    }

    public final String toString() {
        ImmutableList immutableList = this.transferStatusReasons;
        Optional timeRanges = this.transferFailureReason;
        TransferState timeValue = this.transferState;
        String valueOf = String.valueOf(timeValue);
        String valueOf2 = String.valueOf(timeRanges);
        String valueOf3 = String.valueOf(immutableList);
        // 89 is a size hint covering the fixed text; StringBuilder grows if the estimate falls
        // short.
        StringBuilder sb = new StringBuilder(valueOf.length() + 89 + valueOf2.length() + valueOf3.length());
        sb.append("TransferStateWithReasons{transferState=");
        sb.append(valueOf);
        sb.append(", transferFailureReason=");
        sb.append(valueOf2);
        sb.append(", transferStatusReasons=");
        sb.append(valueOf3);
        sb.append("}");
        return sb.toString();
    }

    public TransferStateWithReasons() {
        // Throwing null raises NullPointerException, so this constructor never yields an instance.
        throw null;
    }
}
