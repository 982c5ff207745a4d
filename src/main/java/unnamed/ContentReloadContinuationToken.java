/*
 * Maps ten content kinds to their protobuf wire numbers and back, for messages that carry this
 * enum. getNumber and forNumber convert between a constant and its number, fromName converts from
 * the constant's declared name, and toString prints the number.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum ContentReloadContinuationToken implements Internal.EnumLite {
    CONTENT_RELOAD_CONTINUATION_TOKEN_UNSPECIFIED(0),
    CONTENT_RELOAD_CONTINUATION_TOKEN_DEFAULT(1),
    CONTENT_RELOAD_CONTINUATION_TOKEN_TRACKS(2),
    CONTENT_RELOAD_CONTINUATION_TOKEN_PLAYLISTS(3),
    CONTENT_RELOAD_CONTINUATION_TOKEN_ALBUMS(4),
    CONTENT_RELOAD_CONTINUATION_TOKEN_EPISODE_CONTAINERS(5),
    CONTENT_RELOAD_CONTINUATION_TOKEN_TRACKS_DOWNLOADED_SUBCHIP(6),
    CONTENT_RELOAD_CONTINUATION_TOKEN_PLAYLISTS_DOWNLOADED_SUBCHIP(7),
    CONTENT_RELOAD_CONTINUATION_TOKEN_ALBUMS_DOWNLOADED_SUBCHIP(8),
    CONTENT_RELOAD_CONTINUATION_TOKEN_EPISODE_CONTAINERS_DOWNLOADED_SUBCHIP(9);
    /**
     * Each constant's number must stay unique and agree with the switch in forNumber; the two are
     * kept in step by hand.
     */
    public final int number;

    ContentReloadContinuationToken(int value) {
        this.number = value;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /**
     * Any value outside 0 to 9 returns null rather than throwing, so callers must handle null.
     */
    public static ContentReloadContinuationToken forNumber(int value) {
        switch (value) {
            case 0:
                return CONTENT_RELOAD_CONTINUATION_TOKEN_UNSPECIFIED;
            case 1:
                return CONTENT_RELOAD_CONTINUATION_TOKEN_DEFAULT;
            case 2:
                return CONTENT_RELOAD_CONTINUATION_TOKEN_TRACKS;
            case 3:
                return CONTENT_RELOAD_CONTINUATION_TOKEN_PLAYLISTS;
            case 4:
                return CONTENT_RELOAD_CONTINUATION_TOKEN_ALBUMS;
            case 5:
                return CONTENT_RELOAD_CONTINUATION_TOKEN_EPISODE_CONTAINERS;
            case 6:
                return CONTENT_RELOAD_CONTINUATION_TOKEN_TRACKS_DOWNLOADED_SUBCHIP;
            case 7:
                return CONTENT_RELOAD_CONTINUATION_TOKEN_PLAYLISTS_DOWNLOADED_SUBCHIP;
            case 8:
                return CONTENT_RELOAD_CONTINUATION_TOKEN_ALBUMS_DOWNLOADED_SUBCHIP;
            case 9:
                return CONTENT_RELOAD_CONTINUATION_TOKEN_EPISODE_CONTAINERS_DOWNLOADED_SUBCHIP;
        }
        return null;
    }

    /**
     * Matches the declared constant name, not the toString text:
     * fromName("CONTENT_RELOAD_CONTINUATION_TOKEN_TRACKS") works, but fromName("2") throws
     * IllegalArgumentException.
     */
    public static ContentReloadContinuationToken fromName(String name) {
        return Enum.valueOf(ContentReloadContinuationToken.class, name);
    }

    /**
     * Gives the decimal wire number, so TRACKS prints "2"; use name() when the identifier is
     * needed.
     */
    @Override
    public final String toString() {
        return Integer.toString(number);
    }
}
