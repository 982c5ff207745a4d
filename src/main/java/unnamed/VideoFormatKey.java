/*
 * Identifies a video format by itag, xtags and lmt. Equality, hashing and the string form cover
 * all three fields. Instances are made from a proto id through create, or directly.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;

public final class VideoFormatKey {
    public final int itag;
    public final String xtags;
    public final long lmt;

    public VideoFormatKey(int itag, String xtags, long lmt) {
        this.itag = itag;
        this.xtags = xtags;
        this.lmt = lmt;
    }

    public static VideoFormatKey fromProto(FormatIdOuterClass$FormatId id) {
        // The proto's fields c, e and d become itag, xtags and lmt, in that order.
        return create(id.c, id.e, id.d);
    }

    // A missing xtags value is stored as the empty string.
    public static VideoFormatKey create(int itag, String xtags, long lmt) {
        if (xtags == null) {
            xtags = "";
        }
        return new VideoFormatKey(itag, xtags, lmt);
    }

    @Override
    public String toString() {
        return "VideoFormatKey{itag=" + this.itag + ", xtags=" + this.xtags
                + ", lmt=" + this.lmt + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VideoFormatKey)) {
            return false;
        }
        VideoFormatKey that = (VideoFormatKey) obj;
        // xtags is dereferenced here and in hashCode, so it must be non-null. create ensures this,
        // but the public constructor stores whatever it is given.
        return this.itag == that.itag
                && this.xtags.equals(that.xtags)
                && this.lmt == that.lmt;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h = (h * 1000003) ^ this.itag;
        h = (h * 1000003) ^ this.xtags.hashCode();
        // The long lmt is folded to an int by XORing its high and low 32 bits, the same way
        // Long.hashCode does.
        h = (h * 1000003) ^ (int) (this.lmt ^ (this.lmt >>> 32));
        return h;
    }

    public VideoFormatKey() {
        throw null;
    }
}
