/*
 * Event carrying a cpn string that may be null; equality and hashing depend on cpn alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VideoStage extends CaptionEvent {
    public final String cpn;

    public VideoStage(String cpn) {
        super(null);
        this.cpn = cpn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            boolean isEqual = false;
            if (obj instanceof VideoStage) {
                VideoStage that = (VideoStage) obj;
                // Intrinsics.areEqual treats two null cpns as equal.
                if (Intrinsics.areEqual(this.cpn, that.cpn)) {
                    isEqual = true;
                }
            }
            return isEqual;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String cpn = this.cpn;
        // A null cpn hashes to 0, which matches the null-safe equals.
        return cpn == null ? 0 : cpn.hashCode();
    }

    @Override
    public final String toString() {
        // Concatenation prints a null cpn as VideoStage(cpn=null).
        return "VideoStage(cpn=" + this.cpn + ")";
    }
}
