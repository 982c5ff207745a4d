/*
 * Wraps three sync states with their protobuf wire numbers 0 to 2. forNumber maps a number back to
 * a constant and returns null for any other value, and toString prints the number, so UP_TO_DATE
 * shows as "2".
 */
package unnamed;

import com.google.protobuf.Internal;

public enum DownloadSyncState implements Internal.EnumLite {
    DOWNLOAD_SYNC_STATE_UNKNOWN(0),
    DOWNLOAD_SYNC_STATE_OUT_OF_DATE(1),
    DOWNLOAD_SYNC_STATE_UP_TO_DATE(2);
    public final int number;

    DownloadSyncState(int value) {
        this.number = value;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    public static DownloadSyncState forNumber(int value) {
        switch (value) {
            case 0:
                return DOWNLOAD_SYNC_STATE_UNKNOWN;
            case 1:
                return DOWNLOAD_SYNC_STATE_OUT_OF_DATE;
            case 2:
                return DOWNLOAD_SYNC_STATE_UP_TO_DATE;
        }
        return null;
    }

    @Override
    public final String toString() {
        return Integer.toString(number);
    }
}
