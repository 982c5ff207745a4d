/*
 * Upload status values keyed by wire number; forNumber maps a number back to its constant, and
 * PhotoEnumVerifier counts a null result as out of range.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum PhotoUploadStatus implements Internal.EnumLite {
    PHOTO_UPLOAD_STATUS_UNSPECIFIED(0);

    public final int number;

    PhotoUploadStatus(int number) {
        this.number = number;
    }

    /**
     * Linear scan of values(): forNumber(0) gives UNSPECIFIED, and any other number gives null.
     */
    public static PhotoUploadStatus forNumber(int number) {
        for (PhotoUploadStatus constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
