/*
 * Maps each offline failure reason to its protobuf enum number and back: getNumber gives the int
 * for a constant, and forNumber finds the constant for an int that was read in.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers as the failure-reason check in CodeRangeChecker gives them.
public enum OfflineFailureReason implements Internal.EnumLite {
    UNKNOWN_FAILURE_REASON(0),
    CONNECTION_LOST(1),
    LOW_STORAGE(2),
    NO_FETCHED_DATA(3),
    NO_RESPONSE(4),
    NO_VIDEO_STREAM(5),
    NOT_OFFLINABLE(6),
    TOO_MANY_RETRIES(7),
    OFFLINE_CONTENT_VALIDATION_ERROR(8),
    OFFLINE_CONTENT_EXPIRED(9),
    NOT_PLAYABLE(10),
    NO_OFFLINE_STORAGE(11),
    TRANSFER_PAUSED(12),
    AD_FAILED_TO_GET_FORMAT_STREAM(13),
    AD_NO_FORMAT_STREAMS_AVAILABLE(14),
    AD_FAILED_UNKNOWN_REASON(15),
    PLAYER_REQUEST_FAILURE(16),
    OFFLINE_REQUEST_FAILURE(17),
    OFFLINE_DATABASE_ERROR(18),
    OFFLINE_DOWNLOAD_CONTROLLER_ERROR(19),
    OFFLINE_VIDEO_NOT_FOUND_IN_DATABASE(20),
    OFFLINE_DISK_ERROR(21),
    OFFLINE_TRANSFER_INTERRUPTED(22),
    OFFLINE_WIDEVINE_EXCEPTION(23),
    OFFLINE_NETWORK_ERROR(24),
    OFFLINE_TIME_WINDOW_EXCEEDED(25),
    NO_AUDIO_STREAM(26),
    TOO_MANY_FAILED_STREAM_VERIFICATIONS(27),
    STREAM_VERIFICATION_FAILED(28),
    RETRY_NOT_ALLOWED(29),
    CANNOT_DOWNLOAD_STREAMS_FOR_OFFLINE_REFRESH(30),
    YTB_ERROR(31),
    OFFLINE_STREAM_URL_EXPIRED(32);

    /**
     * Fixed per constant, so reordering the list leaves the numbers unchanged, unlike ordinal().
     */
    public final int number;

    OfflineFailureReason(int number) {
        this.number = number;
    }

    /**
     * Scans all 33 constants in order and returns the one whose number matches. The numbers run 0
     * to 32 without gaps, so forNumber(21) gives OFFLINE_DISK_ERROR, while 33 or -1 give null,
     * which callers must handle.
     */
    public static OfflineFailureReason forNumber(int number) {
        for (OfflineFailureReason constant : values()) {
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
