/*
 * Gives each session-source constant a fixed protobuf wire number and converts back from that
 * number, implementing EnumLite so generated message code can store these values as plain ints.
 * getNumber yields the stored number, fromNumber reverses it through an explicit switch, and
 * toString prints only the number. Numbers run from 0 to 30 with no gaps, but the constants are
 * not declared in numeric order.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum MdxSessionSource implements Internal.EnumLite {
    MDX_SESSION_SOURCE_UNKNOWN(0),
    MDX_SESSION_SOURCE_ROUTE_BUTTON(1),
    MDX_SESSION_SOURCE_SMART_REMOTE_MEALBAR(2),
    MDX_SESSION_SOURCE_CONTENT_RECOMMENDATION_NOTIFICATION(3),
    MDX_SESSION_SOURCE_MEMENTO_MEALBAR(4),
    MDX_SESSION_SOURCE_LIVE_STREAM_MEALBAR(5),
    MDX_SESSION_SOURCE_SMART_PAIRING_SELECT_DEVICE(6),
    MDX_SESSION_SOURCE_TV_CODE(7),
    MDX_SESSION_SOURCE_AUTOCONNECT(8),
    MDX_SESSION_SOURCE_NITRATE_MEALBAR(9),
    MDX_SESSION_SOURCE_AUTOCONNECT_COMMENTS(10),
    MDX_SESSION_SOURCE_STREAM_TRANSFER(11),
    MDX_SESSION_SOURCE_ALWAYS_AUTOCONNECT(12),
    MDX_SESSION_SOURCE_QR(13),
    MDX_SESSION_SOURCE_STC(14),
    MDX_SESSION_SOURCE_SEARCH(15),
    /**
     * Declared out of numeric order: this constant has number 19 but ordinal 16, while LIVE_CHAT
     * below has number 16 and ordinal 17, so ordinal() never stands in for the wire number.
     */
    MDX_SESSION_SOURCE_SEARCH_NOTIFICATION(19),
    MDX_SESSION_SOURCE_LIVE_CHAT(16),
    MDX_SESSION_SOURCE_SUGGESTED_DEVICE(17),
    MDX_SESSION_SOURCE_YTV_AUTOCONNECT(18),
    MDX_SESSION_SOURCE_MEDIAHUB_WATCH_COMPANION_COMMENTS(20),
    MDX_SESSION_SOURCE_MEDIAHUB_WATCH_COMPANION_VIDEO_THUMBNAIL(21),
    MDX_SESSION_SOURCE_WATCH_COMPANION_LIKE(22),
    MDX_SESSION_SOURCE_WATCH_COMPANION_DISLIKE(23),
    MDX_SESSION_SOURCE_WATCH_COMPANION_REMOVE_LIKE(24),
    MDX_SESSION_SOURCE_WATCH_COMPANION_SUBSCRIBE(25),
    MDX_SESSION_SOURCE_WATCH_COMPANION_UNSUBSCRIBE(26),
    MDX_SESSION_SOURCE_WATCH_COMPANION_YOUCHAT(27),
    MDX_SESSION_SOURCE_FEEDBACK_SNACKBAR_FROM_THREE_DOT_MENU(28),
    MDX_SESSION_SOURCE_OUTPUT_SWITCHER(29),
    MDX_SESSION_SOURCE_MEDIAHUB_WATCH_COMPANION_LIVE_CHAT(30),
    ;

    /**
     * Set once by the constructor; getNumber returns it, and it is the value that generated code
     * writes and compares.
     */
    public final int number;

    private MdxSessionSource(int value) {
        this.number = value;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Prints digits rather than the constant name, so MDX_SESSION_SOURCE_QR becomes "13" in string
     * concatenation and logs; use name() to get the identifier.
     */
    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }

    /**
     * Looks each number up with a switch instead of indexing values(), which would misplace
     * numbers 16 through 19; fromNumber(19) gives SEARCH_NOTIFICATION and fromNumber(16) gives
     * LIVE_CHAT.
     */
    public static MdxSessionSource fromNumber(int number) {
        switch (number) {
            case 0:
                return MDX_SESSION_SOURCE_UNKNOWN;
            case 1:
                return MDX_SESSION_SOURCE_ROUTE_BUTTON;
            case 2:
                return MDX_SESSION_SOURCE_SMART_REMOTE_MEALBAR;
            case 3:
                return MDX_SESSION_SOURCE_CONTENT_RECOMMENDATION_NOTIFICATION;
            case 4:
                return MDX_SESSION_SOURCE_MEMENTO_MEALBAR;
            case 5:
                return MDX_SESSION_SOURCE_LIVE_STREAM_MEALBAR;
            case 6:
                return MDX_SESSION_SOURCE_SMART_PAIRING_SELECT_DEVICE;
            case 7:
                return MDX_SESSION_SOURCE_TV_CODE;
            case 8:
                return MDX_SESSION_SOURCE_AUTOCONNECT;
            case 9:
                return MDX_SESSION_SOURCE_NITRATE_MEALBAR;
            case 10:
                return MDX_SESSION_SOURCE_AUTOCONNECT_COMMENTS;
            case 11:
                return MDX_SESSION_SOURCE_STREAM_TRANSFER;
            case 12:
                return MDX_SESSION_SOURCE_ALWAYS_AUTOCONNECT;
            case 13:
                return MDX_SESSION_SOURCE_QR;
            case 14:
                return MDX_SESSION_SOURCE_STC;
            case 15:
                return MDX_SESSION_SOURCE_SEARCH;
            case 16:
                return MDX_SESSION_SOURCE_LIVE_CHAT;
            case 17:
                return MDX_SESSION_SOURCE_SUGGESTED_DEVICE;
            case 18:
                return MDX_SESSION_SOURCE_YTV_AUTOCONNECT;
            case 19:
                return MDX_SESSION_SOURCE_SEARCH_NOTIFICATION;
            case 20:
                return MDX_SESSION_SOURCE_MEDIAHUB_WATCH_COMPANION_COMMENTS;
            case 21:
                return MDX_SESSION_SOURCE_MEDIAHUB_WATCH_COMPANION_VIDEO_THUMBNAIL;
            case 22:
                return MDX_SESSION_SOURCE_WATCH_COMPANION_LIKE;
            case 23:
                return MDX_SESSION_SOURCE_WATCH_COMPANION_DISLIKE;
            case 24:
                return MDX_SESSION_SOURCE_WATCH_COMPANION_REMOVE_LIKE;
            case 25:
                return MDX_SESSION_SOURCE_WATCH_COMPANION_SUBSCRIBE;
            case 26:
                return MDX_SESSION_SOURCE_WATCH_COMPANION_UNSUBSCRIBE;
            case 27:
                return MDX_SESSION_SOURCE_WATCH_COMPANION_YOUCHAT;
            case 28:
                return MDX_SESSION_SOURCE_FEEDBACK_SNACKBAR_FROM_THREE_DOT_MENU;
            case 29:
                return MDX_SESSION_SOURCE_OUTPUT_SWITCHER;
            case 30:
                return MDX_SESSION_SOURCE_MEDIAHUB_WATCH_COMPANION_LIVE_CHAT;
        }
        // Any number without a case, such as 31 or -1, yields null instead of throwing, so callers
        // must check for null; a constant added above also needs a case here or it decodes to
        // null.
        return null;
    }
}
