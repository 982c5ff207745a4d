/*
 * Wraps a media item id string and lazily derives structured item info from it. Each instance sets
 * up a lazy value at construction; getMediaItemProto skips ids that
 * AndroidAutoPatch.isCustomMediaId accepts, then unwraps the lazy ResultBox and treats a
 * ResultFailure as no proto. getArtwork, getContainerType and getItemType read fields of that
 * proto, and the predicate methods classify the item from those results. Equality and hashing use
 * only the string, and a static block builds the well-known ids plus a map from local container
 * type to id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.landadex.extension.music.patches.AndroidAutoPatch;

import java.util.Map;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class MediaItemId {
    /**
     * isRoot compares against this instance through equals, so any MediaItemId with the same value
     * string counts as root.
     */
    public static final MediaItemId EMPTY = new MediaItemId("");
    public static final MediaItemId DETAILS_FOOTER_ID;
    public static final MediaItemId LOCAL_CONTENT_PARENT_ID;
    public static final MediaItemId OFFLINE_ROOT_ID;
    public static final MediaItemId OFFLINE_CHILDREN_ID;
    public static final MediaItemId SIDELOADED_ROOT_ID;
    public static final MediaItemId SETTINGS_ID;
    public static final MediaItemId SIDELOADED_PLAYLISTS_ID;
    public static final MediaItemId SIDELOADED_ALBUMS_ID;
    public static final MediaItemId SIDELOADED_ARTISTS_ID;
    /**
     * Built at the end of the static block from container-type-to-id pairs.
     */
    public static final Map CONTAINER_TYPES_BY_ID;

    public final String value;
    private final kotlin.Lazy lazyProto;

    public MediaItemId(String value) {
        this.value = value;

        // Nothing is computed here; the work is deferred until getMediaItemProto first calls
        // lazyProto.getValue.
        this.lazyProto = new LazyValue(new ThunkFunction(this, 11));
    }

    /**
     * Returns null when there is no proto or its artwork bit is clear; when the bit is set but the
     * field is null it returns CommandProto.DEFAULT_INSTANCE, so a set bit never yields null.
     */
    public final CommandProto getArtwork() {
        MediaItemInfoProto mediaItem = getMediaItemProto();
        CommandProto artwork = null;

        if (mediaItem != null) {
            // Bit 0 (mask 1) marks artwork as present; for example bitField 6 has that bit clear,
            // so the result stays null.
            if (1 != (mediaItem.bitField & 1)) {
                mediaItem = null;
            }
            if (mediaItem != null) {
                artwork = mediaItem.artwork;
                if (artwork == null) {
                    artwork = CommandProto.DEFAULT_INSTANCE;
                }
            }
        }

        return artwork;
    }

    /**
     * Returns null without a proto or when the oneof case is not 2; otherwise it maps the stored
     * number through forNumber.
     */
    public final MediaBrowserLocalContainerType getContainerType() {
        MediaItemInfoProto mediaItem = getMediaItemProto();
        MediaBrowserLocalContainerType containerType = null;

        if (mediaItem != null) {
            // The oneof case 2 carries the local container type number
            if (mediaItem.contentCase != 2) {
                mediaItem = null;
            }
            if (mediaItem != null) {
                if (mediaItem.contentCase == 2) {
                    containerType = MediaBrowserLocalContainerType.forNumber((Integer) mediaItem.content);
                    if (containerType != null) {
                        return containerType;
                    }
                }
                // Reached when forNumber finds no constant for the stored number, so unrecognised
                // numbers become UNSPECIFIED rather than null.
                containerType = MediaBrowserLocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_UNSPECIFIED;
            }
        }

        return containerType;
    }

    /**
     * Ids accepted by AndroidAutoPatch.isCustomMediaId return before the lazy value is touched, so
     * its computation never runs for them.
     */
    public final MediaItemInfoProto getMediaItemProto() {
        if (AndroidAutoPatch.isCustomMediaId(value)) {
            return null;
        }

        Object proto = ((ResultBox) lazyProto.getValue()).value;

        // A failed computation is reported as null rather than thrown, so every caller treats
        // failure like a missing proto.
        return (MediaItemInfoProto) (proto instanceof ResultFailure ? null : proto);
    }

    /**
     * Matches by enum ordinal (1 or 7), so reordering the MediaBrowserLocalContainerType constants
     * would change which types count.
     */
    public final boolean isBrowsableContainer() {
        MediaBrowserLocalContainerType containerType = getContainerType();

        if (containerType != null) {
            int ordinal = containerType.ordinal();
            if (ordinal == 1 || ordinal == 7) {
                return true;
            }
        }

        return false;
    }

    public final boolean isRoot() {
        return Intrinsics.areEqual(this, MediaItemId.EMPTY);
    }

    /**
     * getItemType uses 0 for no type information, so neither this check nor isBrowsable can match
     * an id without a proto.
     */
    public final boolean isPlayable() {
        return getItemType() == 3;
    }

    public final boolean isBrowsable() {
        return getItemType() == 2;
    }

    /**
     * Ordinals 2 through 5 inclusive match; a null container type gives false.
     */
    public final boolean isLocalContainer() {
        MediaBrowserLocalContainerType containerType = getContainerType();

        if (containerType != null) {
            int ordinal = containerType.ordinal();
            if (ordinal == 2 || ordinal == 3 || ordinal == 4 || ordinal == 5) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns 0 when there is no proto or bit 1 (mask 2) of bitField is clear; otherwise the
     * mapInt9 result, with 0 turned into 1 so that 0 stays reserved for no type. Example: a mapped
     * 0 gives 1, a mapped 3 gives 3.
     */
    public final int getItemType() {
        MediaItemInfoProto mediaItem = getMediaItemProto();

        if (mediaItem != null) {
            if ((mediaItem.bitField & 2) == 0) {
                mediaItem = null;
            }
            if (mediaItem != null) {
                int itemType = EnumNumberHelpers.mapInt9(mediaItem.itemType);

                return (itemType == 0)
                    ? 1
                    : itemType;
            }
        }

        return 0;
    }

    /**
     * Only value is compared, matching hashCode; the lazy proto plays no part, so equal strings
     * make equal keys.
     */
    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof MediaItemId && Intrinsics.areEqual(this.value, ((MediaItemId) other).value));
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // The printed containerType is getItemType minus one, or null when it returns 0; item type
        // 3 prints as 2.
        int itemType = getItemType();
        MediaBrowserLocalContainerType containerType = getContainerType();
        return "MediaId(" +
            "value=" + this.value +
            ", containerType=" + ((itemType != 0) ? Integer.toString(itemType - 1) : "null") +
            ", localContainerType=" + containerType +
            ')';
    }

    static {
        // DETAILS_FOOTER_ID is the only well-known id derived at runtime: a default builder gets
        // the details-footer container type, is built, and the result is encoded to a string.
        GeneratedMessageLite.Builder builder = MediaItemInfoProto.DEFAULT_INSTANCE.newBuilderForType();
        // Throws NullPointerException at once if newBuilderForType returned null.
        builder.getClass();
        MediaProtoHelpers.setContainerType(MediaBrowserLocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_DETAILS_FOOTER, builder);
        String mediaItemInfo = MediaItemInfoCodecKt.encodeMediaItemInfo(MediaProtoHelpers.buildMediaItemInfo(builder));
        DETAILS_FOOTER_ID = new MediaItemId(mediaItemInfo);
        // The remaining well-known ids are fixed literal strings.
        LOCAL_CONTENT_PARENT_ID = new MediaItemId("__LOCAL_CONTENT_PARENT_ROOT_ID__");
        OFFLINE_ROOT_ID = new MediaItemId("__OFFLINE_ROOT_ID__");
        OFFLINE_CHILDREN_ID = new MediaItemId("__OFFLINE_CHILDREN_ROOT_ID__");
        SIDELOADED_ROOT_ID = new MediaItemId("__SIDELOADED_ROOT_ID__");
        SETTINGS_ID = new MediaItemId("__SETTINGS_ROOT_ID__");
        SIDELOADED_PLAYLISTS_ID = new MediaItemId("sideloaded_playlists_parent");
        SIDELOADED_ALBUMS_ID = new MediaItemId("sideloaded_albums_parent");
        SIDELOADED_ARTISTS_ID = new MediaItemId("sideloaded_artists_parent");
        // Built last because it reads the id fields assigned above; moved earlier, these qualified
        // reads would store nulls. Nine pairs, one for each well-known id except EMPTY.
        CONTAINER_TYPES_BY_ID = CollectionUtils.toMap(
            new ValuePair(MediaBrowserLocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_DETAILS_FOOTER, MediaItemId.DETAILS_FOOTER_ID),
            new ValuePair(MediaBrowserLocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_DOWNLOADED, MediaItemId.OFFLINE_ROOT_ID),
            new ValuePair(MediaBrowserLocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_DOWNLOADED_CHILDREN, MediaItemId.OFFLINE_CHILDREN_ID),
            new ValuePair(MediaBrowserLocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_LOCAL_CONTENT_PARENT, MediaItemId.LOCAL_CONTENT_PARENT_ID),
            new ValuePair(MediaBrowserLocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_SETTINGS, MediaItemId.SETTINGS_ID),
            new ValuePair(MediaBrowserLocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_SIDELOADED, MediaItemId.SIDELOADED_ROOT_ID),
            new ValuePair(MediaBrowserLocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_SIDELOADED_ALBUMS, MediaItemId.SIDELOADED_ALBUMS_ID),
            new ValuePair(MediaBrowserLocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_SIDELOADED_ARTISTS, MediaItemId.SIDELOADED_ARTISTS_ID),
            new ValuePair(MediaBrowserLocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_SIDELOADED_PLAYLISTS, MediaItemId.SIDELOADED_PLAYLISTS_ID)
        );
    }
}
