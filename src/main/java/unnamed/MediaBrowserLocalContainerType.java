/*
 * Maps the wire numbers 0 through 14 of a local container type to enum constants for protobuf
 * lite, with getNumber and fromNumber converting in each direction.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum MediaBrowserLocalContainerType implements Internal.EnumLite {
    MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_UNSPECIFIED(0),
    MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_DOWNLOADED(1),
    MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_SIDELOADED(2),
    /**
     * Constants 11 to 14 are declared before 3 to 10, so ordinal() does not equal the wire number;
     * always convert through number, getNumber or fromNumber.
     */
    MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_SIDELOADED_ALBUMS(11),
    MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_SIDELOADED_PLAYLISTS(12),
    MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_SIDELOADED_ARTISTS(13),
    MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_DETAILS_FOOTER(14),
    MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_DOWNLOADED_CHILDREN(3),
    MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_SETTINGS(4),
    /**
     * fromNumber still returns this constant for 5, so parsed data carrying 5 keeps mapping here.
     */
    @Deprecated MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_SETTINGS_OFFLINE(5),
    MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_LOCAL_CONTENT_PARENT(6),
    MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_VOICE_ASSISTANT(7),
    MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_NOOP_OFFLINE_MESSAGE(8),
    MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_REFRESH_BUTTON_OFFLINE(9),
    MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_REFRESH_BUTTON(10);

    /**
     * The wire value written and read for this constant. Each constant has a distinct value, and
     * fromNumber's switch relies on that.
     */
    public final int number;

    private MediaBrowserLocalContainerType(int i) {
        this.number = i;
    }

    /**
     * Required by Internal.EnumLite; protobuf lite reads it when serializing the enum.
     */
    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Prints the wire number rather than the constant name, so DOWNLOADED_CHILDREN prints as "3".
     */
    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }

    /**
     * Switches in numeric order and returns null for any number outside 0 to 14, such as 15 or -1;
     * EnumRangeValidator id 0 treats that null as out of range.
     */
    public static MediaBrowserLocalContainerType fromNumber(int number) {
        MediaBrowserLocalContainerType result;
        switch (number) {
            case 0:
                result = MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_UNSPECIFIED;
                break;
            case 1:
                result = MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_DOWNLOADED;
                break;
            case 2:
                result = MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_SIDELOADED;
                break;
            case 3:
                result = MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_DOWNLOADED_CHILDREN;
                break;
            case 4:
                result = MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_SETTINGS;
                break;
            case 5:
                result = MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_SETTINGS_OFFLINE;
                break;
            case 6:
                result = MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_LOCAL_CONTENT_PARENT;
                break;
            case 7:
                result = MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_VOICE_ASSISTANT;
                break;
            case 8:
                result = MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_NOOP_OFFLINE_MESSAGE;
                break;
            case 9:
                result = MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_REFRESH_BUTTON_OFFLINE;
                break;
            case 10:
                result = MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_REFRESH_BUTTON;
                break;
            case 11:
                result = MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_SIDELOADED_ALBUMS;
                break;
            case 12:
                result = MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_SIDELOADED_PLAYLISTS;
                break;
            case 13:
                result = MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_SIDELOADED_ARTISTS;
                break;
            case 14:
                result = MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_DETAILS_FOOTER;
                break;
            default:
                result = null;
                break;
        }

        return result;
    }
}
