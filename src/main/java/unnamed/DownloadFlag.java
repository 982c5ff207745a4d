/*
 * Enumerates download flags with the wire numbers protobuf-lite reads through getNumber.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum DownloadFlag implements Internal.EnumLite {
    NONE(0),
    SUBSCRIBED(1),
    DOWNLOAD_IN_PROGRESS(2),
    DOWNLOAD_COMPLETE(3),
    CORRUPTED(4);

    public final int number;

    DownloadFlag(int number) {
        this.number = number;
    }

    /**
     * Scans values() in order and returns null for a number no constant holds, such as 7, so
     * callers must check the result.
     */
    public static DownloadFlag forNumber(int number) {
        for (DownloadFlag constant : values()) {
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
