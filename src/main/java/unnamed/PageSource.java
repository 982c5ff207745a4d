/*
 * Maps protobuf wire numbers to page-source constants and back. The declaration order differs from
 * the numbers (the second constant is 4), so ordinal() must not be used as the wire value.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum PageSource implements Internal.EnumLite
{
    PAGE_SOURCE_UNKNOWN(0),
    PAGE_SOURCE_ADD_TO_PLAYLIST_PANEL(4),
    PAGE_SOURCE_PLAYLIST_SUGGESTIONS(1),
    PAGE_SOURCE_SHORTS_ADD_MUSIC(2),
    PAGE_SOURCE_YTM_PODCAST_UP_NEXT(3);
    
    private final int value;
    
    private PageSource(final int value) {
        this.value = value;
    }
    
    /**
     * Returns null for any number outside 0 through 4, so callers can tell an unrecognized value
     * from PAGE_SOURCE_UNKNOWN.
     */
    public static PageSource forNumber(final int n) {
        switch (n) {
            default: {
                return null;
            }
            case 4: {
                return PageSource.PAGE_SOURCE_ADD_TO_PLAYLIST_PANEL;
            }
            case 3: {
                return PageSource.PAGE_SOURCE_YTM_PODCAST_UP_NEXT;
            }
            case 2: {
                return PageSource.PAGE_SOURCE_SHORTS_ADD_MUSIC;
            }
            case 1: {
                return PageSource.PAGE_SOURCE_PLAYLIST_SUGGESTIONS;
            }
            case 0: {
                return PageSource.PAGE_SOURCE_UNKNOWN;
            }
        }
    }
    
    @Override
    public final int getNumber() {
        return this.value;
    }
    
    /**
     * Prints the wire number, for example "4" for PAGE_SOURCE_ADD_TO_PLAYLIST_PANEL, not the
     * constant name.
     */
    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
