/*
 * Maps the eight search page kinds to the numbers 0 through 7 and back, as a protobuf-lite enum:
 * forNumber turns a number into a constant, while getNumber and toString return the stored number.
 */
package unnamed;
import com.google.protobuf.Internal.EnumLite;

public enum SearchPageType implements EnumLite {
    SEARCH_PAGE_TYPE_UNKNOWN(0),
    SEARCH_PAGE_TYPE_MAIN_RESULTS(1),
    SEARCH_PAGE_TYPE_LANDING(2),
    SEARCH_PAGE_TYPE_SHORTS_VIDEO_PICKER(3),
    SEARCH_PAGE_TYPE_POSTS_AUDIO_PICKER(4),
    SEARCH_PAGE_TYPE_AI_SEARCH(5),
    SEARCH_PAGE_TYPE_VIDEO_GENERATION(6),
    SEARCH_PAGE_TYPE_UNPLUGGED_AI_SEARCH(7);
    
    public final int value;

    private SearchPageType(int i) {
        this.value = i;
    }

    public static SearchPageType forNumber(int i) {
        if (i == 0) {
            return SEARCH_PAGE_TYPE_UNKNOWN;
        }
        if (i == 1) {
            return SEARCH_PAGE_TYPE_MAIN_RESULTS;
        }
        if (i == 2) {
            return SEARCH_PAGE_TYPE_LANDING;
        }
        if (i == 3) {
            return SEARCH_PAGE_TYPE_SHORTS_VIDEO_PICKER;
        }
        if (i == 4) {
            return SEARCH_PAGE_TYPE_POSTS_AUDIO_PICKER;
        }
        if (i == 5) {
            return SEARCH_PAGE_TYPE_AI_SEARCH;
        }
        if (i == 6) {
            return SEARCH_PAGE_TYPE_VIDEO_GENERATION;
        }
        // Any number outside 0 through 7 yields null rather than an exception, so callers must
        // check for null.
        if (i != 7) {
            return null;
        }
        return SEARCH_PAGE_TYPE_UNPLUGGED_AI_SEARCH;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        // Gives the decimal number, not the constant's name; for example,
        // SEARCH_PAGE_TYPE_SHORTS_VIDEO_PICKER prints as "3".
        return Integer.toString(this.value);
    }
}
