package unnamed;
import com.google.protobuf.Internal;

/**
 * The download state enum that DownloadStatusMessage.d holds (DownloadStateVerifiers checks it and
 * DownloadStatusEntity reads it, both under the name DownloadState, which is a message elsewhere:
 * another class). The code names only DOWNLOAD_STATE_UNKNOWN.
 */
// Numbers not shown by the code are placeholders.
public enum DownloadStateType implements Internal.EnumLite {
    DOWNLOAD_STATE_UNKNOWN(0);

    public final int number;

    DownloadStateType(int number) {
        this.number = number;
    }

    public static DownloadStateType forNumber(int number) {
        for (DownloadStateType constant : values()) {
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
