/*
 * Type-2 OnesieObjects that wrap an OnesieVideoData, compared and hashed only through that value.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.OnesieVideoData;

public final class OnesieVideoDataObjects extends BaseOnesieObjects {
    private final OnesieVideoData videoData;

    public OnesieVideoDataObjects(OnesieVideoData videoData) {
        super();
        this.videoData = videoData;
    }

    @Override
    public final int getType() {
        return 2;
    }

    @Override
    public final OnesieVideoData getVideoData() {
        return this.videoData;
    }

    @Override
    public final boolean equals(Object object) {
        boolean isEqual;
        // getType is checked first, so getVideoData is only called on type-2 objects; on a
        // response-selector object it would throw.
        if (object instanceof OnesieObjects && ((OnesieObjects)object).getType() == 2 && this.videoData.equals(((OnesieObjects)object).getVideoData())) {
            isEqual = true;
        } else {
            isEqual = false;
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        // Uses the video data's hash, in line with equals comparing only the video data.
        return this.videoData.hashCode();
    }

    @Override
    public final String toString() {
        return "PlatypusOnesieObjects{onesieVideoData=" + this.videoData.toString() + "}";
    }
}
