/*
 * Immutable value pairing an optional thumbnail bitmap with an optional one-shot latch, with
 * null-aware equality, hashing and a string form.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ThumbnailState {
    public final Bitmap thumbnail;
    public final OneShotLatch waiter;

    public ThumbnailState(Bitmap bitmap, OneShotLatch oneShotLatch) {
        this.thumbnail = bitmap;
        this.waiter = oneShotLatch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ThumbnailState) {
            ThumbnailState other = (ThumbnailState) obj;
            // A null field equals only another null. Non-null fields delegate to their own equals.
            return (this.thumbnail == null ? other.thumbnail == null : this.thumbnail.equals(other.thumbnail))
                    && (this.waiter == null ? other.waiter == null : this.waiter.equals(other.waiter));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null field counts as 0. The thumbnail's hash is XORed with 1000003, multiplied by
        // 1000003 with int overflow, and then XORed with the waiter's hash.
        return ((this.thumbnail == null ? 0 : this.thumbnail.hashCode()) ^ 1000003) * 1000003 ^ (this.waiter == null ? 0 : this.waiter.hashCode());
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.thumbnail);
        String valueOf2 = String.valueOf(this.waiter);
        // The initial capacity is only a sizing hint. The StringBuilder grows if the text is
        // longer.
        StringBuilder sb = new StringBuilder(valueOf.length() + 37 + valueOf2.length());
        sb.append("State{thumbnail=");
        sb.append(valueOf);
        sb.append(", waiter=");
        sb.append(valueOf2);
        sb.append("}");
        return sb.toString();
    }

    /**
     * The no-argument constructor always throws a NullPointerException, because throw null throws
     * NPE.
     */
    public ThumbnailState() {
        throw null;
    }
}
