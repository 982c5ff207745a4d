/*
 * Defines a protobuf-lite enum of nine music item download states, each carrying wire number 0
 * through 8 in declaration order. forNumber maps a wire number back to its constant and returns
 * null for any other number, so callers must choose their own fallback. toString prints the number
 * instead of the constant name.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum MusicItemDownloadState implements Internal.EnumLite
{
    MUSIC_ITEM_DOWNLOAD_STATE_UNKNOWN(0), 
    MUSIC_ITEM_DOWNLOAD_STATE_MANUAL_DOWNLOAD_IN_PROGRESS(1), 
    MUSIC_ITEM_DOWNLOAD_STATE_MANUAL_DOWNLOAD_COMPLETE(2), 
    MUSIC_ITEM_DOWNLOAD_STATE_AUTO_OFFLINE_COMPLETE(3), 
    MUSIC_ITEM_DOWNLOAD_STATE_MANUAL_DOWNLOAD_SYNC(4), 
    MUSIC_ITEM_DOWNLOAD_STATE_MANUAL_DOWNLOAD_WAITING(5), 
    MUSIC_ITEM_DOWNLOAD_STATE_MANUAL_DOWNLOAD_ERROR(6), 
    MUSIC_ITEM_DOWNLOAD_STATE_MANUAL_DOWNLOAD_UNAVAILABLE(7), 
    MUSIC_ITEM_DOWNLOAD_STATE_AUTO_OFFLINE_IN_PROGRESS(8);
    
    /**
     * This is the wire number read and written in messages, and forNumber maps on it rather than
     * on the ordinal.
     */
    public final int value;
    
    private MusicItemDownloadState(final int value) {
        this.value = value;
    }
    
    /**
     * For example, forNumber(3) returns AUTO_OFFLINE_COMPLETE, while forNumber(9) or forNumber(-1)
     * returns null.
     */
    public static MusicItemDownloadState forNumber(final int n) {
        switch (n) {
            // Any number without a case falls here and returns null.
            default: {
                return null;
            }
            case 0: {
                return MusicItemDownloadState.MUSIC_ITEM_DOWNLOAD_STATE_UNKNOWN;
            }
            case 1: {
                return MusicItemDownloadState.MUSIC_ITEM_DOWNLOAD_STATE_MANUAL_DOWNLOAD_IN_PROGRESS;
            }
            case 2: {
                return MusicItemDownloadState.MUSIC_ITEM_DOWNLOAD_STATE_MANUAL_DOWNLOAD_COMPLETE;
            }
            case 3: {
                return MusicItemDownloadState.MUSIC_ITEM_DOWNLOAD_STATE_AUTO_OFFLINE_COMPLETE;
            }
            case 4: {
                return MusicItemDownloadState.MUSIC_ITEM_DOWNLOAD_STATE_MANUAL_DOWNLOAD_SYNC;
            }
            case 5: {
                return MusicItemDownloadState.MUSIC_ITEM_DOWNLOAD_STATE_MANUAL_DOWNLOAD_WAITING;
            }
            case 6: {
                return MusicItemDownloadState.MUSIC_ITEM_DOWNLOAD_STATE_MANUAL_DOWNLOAD_ERROR;
            }
            case 7: {
                return MusicItemDownloadState.MUSIC_ITEM_DOWNLOAD_STATE_MANUAL_DOWNLOAD_UNAVAILABLE;
            }
            case 8: {
                return MusicItemDownloadState.MUSIC_ITEM_DOWNLOAD_STATE_AUTO_OFFLINE_IN_PROGRESS;
            }
        }
    }
    
    @Override
    public final int getNumber() {
        // Returns the wire number that protobuf uses when serializing this constant.
        return this.value;
    }
    
    @Override
    public final String toString() {
        // Prints the decimal wire number, for example "5" for MANUAL_DOWNLOAD_WAITING, so logs
        // show numbers rather than names.
        return Integer.toString(this.value);
    }
}
