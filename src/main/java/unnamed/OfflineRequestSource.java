/*
 * Names the four sources of an offline request, numbered 0 to 3 for protobuf enum fields.
 * CodeRangeChecker id 3 validates numbers through forNumber.
 */
package unnamed;
import com.google.protobuf.Internal.EnumLite;

public enum OfflineRequestSource implements EnumLite {
    OFFLINE_REQUEST_SOURCE_UNKNOWN(0),
    OFFLINE_REQUEST_SOURCE_MANUAL_OFFLINE(1),
    OFFLINE_REQUEST_SOURCE_AUTO_OFFLINE(2),
    OFFLINE_REQUEST_SOURCE_REMOTE_OFFLINE(3);
    
    public final int value;

    private OfflineRequestSource(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Numbers outside 0 to 3 return null, and CodeRangeChecker treats null as out of range.
     */
    public static OfflineRequestSource forNumber(int i) {
        if (i == 0) {
            return OFFLINE_REQUEST_SOURCE_UNKNOWN;
        }
        if (i == 1) {
            return OFFLINE_REQUEST_SOURCE_MANUAL_OFFLINE;
        }
        if (i == 2) {
            return OFFLINE_REQUEST_SOURCE_AUTO_OFFLINE;
        }
        if (i != 3) {
            return null;
        }
        return OFFLINE_REQUEST_SOURCE_REMOTE_OFFLINE;
    }

    /**
     * Returns the number, for example "2" for AUTO_OFFLINE, not the constant name.
     */
    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
