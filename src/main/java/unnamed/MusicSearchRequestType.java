/*
 * Maps the seven music search request kinds to the numbers 0 through 6 and back, as a
 * protobuf-lite enum: forNumber turns a number into a constant, while getNumber and toString give
 * the number out.
 */
package unnamed;
import com.google.protobuf.Internal.EnumLite;

public enum MusicSearchRequestType implements EnumLite {
    MUSIC_SEARCH_REQUEST_TYPE_UNSPECIFIED(0),
    MUSIC_SEARCH_REQUEST_TYPE_CATALOG(1),
    MUSIC_SEARCH_REQUEST_TYPE_LIBRARY(2),
    MUSIC_SEARCH_REQUEST_TYPE_DOWNLOADS(3),
    MUSIC_SEARCH_REQUEST_TYPE_SIDELOADED(4),
    MUSIC_SEARCH_REQUEST_TYPE_UPLOADED(5),
    MUSIC_SEARCH_REQUEST_TYPE_CONVERSATIONAL(6);
    
    public final int value;
    /**
     * Holds the same int as value, but getNumber and toString both read value instead.
     */
    public final int number;

    private MusicSearchRequestType(int i) {
        this.value = i;
        this.number = i;
    }

    public static MusicSearchRequestType forNumber(int i) {
        if (i == 0) {
            return MUSIC_SEARCH_REQUEST_TYPE_UNSPECIFIED;
        }
        if (i == 1) {
            return MUSIC_SEARCH_REQUEST_TYPE_CATALOG;
        }
        if (i == 2) {
            return MUSIC_SEARCH_REQUEST_TYPE_LIBRARY;
        }
        if (i == 3) {
            return MUSIC_SEARCH_REQUEST_TYPE_DOWNLOADS;
        }
        if (i == 4) {
            return MUSIC_SEARCH_REQUEST_TYPE_SIDELOADED;
        }
        if (i == 5) {
            return MUSIC_SEARCH_REQUEST_TYPE_UPLOADED;
        }
        // Any number outside 0 through 6, negatives included, yields null rather than an
        // exception, so callers must check the result.
        if (i != 6) {
            return null;
        }
        return MUSIC_SEARCH_REQUEST_TYPE_CONVERSATIONAL;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
