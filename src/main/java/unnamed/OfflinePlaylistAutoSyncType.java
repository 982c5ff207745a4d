/*
 * Maps the three auto-sync modes of an offline playlist to the wire numbers 0, 1 and 2 that
 * protobuf lite uses, and maps them back.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum OfflinePlaylistAutoSyncType implements Internal.EnumLite {
    OFFLINE_PLAYLIST_AUTO_SYNC_TYPE_UNSPECIFIED(0),
    OFFLINE_PLAYLIST_AUTO_SYNC_TYPE_METADATA_AND_STREAMS(1),
    OFFLINE_PLAYLIST_AUTO_SYNC_TYPE_METADATA_ONLY(2);

    public final int number;


    OfflinePlaylistAutoSyncType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * The text form is the number, e.g. "2" for METADATA_ONLY, not the constant name.
     */
    @Override // java.lang.Object
    public final String toString() {
        return Integer.toString(this.number);
    }

    /**
     * Reverses getNumber. Any number other than 0, 1 or 2 yields null, so callers must handle
     * unknown values.
     */
    public static OfflinePlaylistAutoSyncType fromNumber(int value) {
        switch (value) {
            case 0:
                return OFFLINE_PLAYLIST_AUTO_SYNC_TYPE_UNSPECIFIED;
            case 1:
                return OFFLINE_PLAYLIST_AUTO_SYNC_TYPE_METADATA_AND_STREAMS;
            case 2:
                return OFFLINE_PLAYLIST_AUTO_SYNC_TYPE_METADATA_ONLY;
            default:
                return null;
        }
    }
}
