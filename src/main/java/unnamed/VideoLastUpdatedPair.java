/*
 * An immutable pairing of a video id with a last-updated time in milliseconds, compared and hashed
 * on both fields.
 */
package unnamed;

public final class VideoLastUpdatedPair {
    public final String videoId;
    public final long lastUpdatedTimestampMs;

    public VideoLastUpdatedPair() {
        throw null;
    }

    public VideoLastUpdatedPair(String str, long j) {
        // There is no null check here, so a null id later throws in equals, hashCode and toString.
        this.videoId = str;
        this.lastUpdatedTimestampMs = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof VideoLastUpdatedPair) {
            VideoLastUpdatedPair other = (VideoLastUpdatedPair) obj;
            if (this.videoId.equals(other.videoId) && this.lastUpdatedTimestampMs == other.lastUpdatedTimestampMs) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.videoId.hashCode();
        long j = this.lastUpdatedTimestampMs;
        // Folds the long into 32 bits before mixing: for 4294967301 (2^32 + 5) the fold gives 5 ^
        // 1 = 4.
        return ((hashCode ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        String str = this.videoId;
        long j = this.lastUpdatedTimestampMs;
        // The capacity is the id length plus 70, which leaves room for the labels and a long's
        // digits, so the builder usually needs no regrowth.
        StringBuilder sb = new StringBuilder(str.length() + 70);
        sb.append("VideoLastUpdatedPair{videoId=");
        sb.append(str);
        sb.append(", lastUpdatedTimestampMs=");
        sb.append(j);
        sb.append("}");
        return sb.toString();
    }
}
