/*
 * Builds display text and UI protos for offline library items. It makes subtitles for albums and
 * playlists from owner, release type, year and track counts. It also makes placeholder thumbnails
 * for three built-in playlist ids and an explicit-content badge. Strings come from the Context's
 * resources, with plural forms chosen by track count. Thumbnails are built as ArtworkThumbnail
 * protos and wrapped into an ExtensionContainer by toThumbnail. getPlaylistThumbnail feeds
 * toThumbnail, and describePlaylist delegates to getPlaylistSubtitle with no container context.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.optionals.OptionalsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.util.Optional;

import java.util.List;
import java.util.Set;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class OfflineLabelFormatter {
    /**
     * Three five-entry resource id lists, one for each playlist id accepted by
     * getPlaylistThumbnail. Each list is passed to buildArtworkList in the order written here.
     */
    public static final List sdIconIds = CollectionsKt.listOf(new Integer[]{2131232697, 2131232693, 2131232694, 2131232695, 2131232696});
    public static final List defaultIconIds = CollectionsKt.listOf(new Integer[]{2131231144, 2131231140, 2131231141, 2131231142, 2131231143});
    public static final List seIconIds = CollectionsKt.listOf(new Integer[]{2131231139, 2131231135, 2131231136, 2131231137, 2131231138});
    public static final Set knownPlaylistIds = SetsKt.setOf(new String[]{"LM", "PPOM", "SS", "SE", "PPSDST"});
    public final Context context;
    public final DownloadCoordinator imageCache;
    public final SubtitleProvider strings;

    public OfflineLabelFormatter(Context context, DownloadCoordinator downloadCoordinator, SubtitleProvider subtitleProvider) {
        context.getClass();
        downloadCoordinator.getClass();
        subtitleProvider.getClass();
        this.context = context;
        this.imageCache = downloadCoordinator;
        this.strings = subtitleProvider;
    }

    /**
     * Static form that formats a subtitle with an empty container context. The track count
     * therefore comes from the album, and the container-type-5 wording is never chosen.
     */
    public static String describePlaylist(OfflineLabelFormatter formatter, AlbumEntry album) {
        return formatter.getPlaylistSubtitle(album, Optional.empty());
    }

    /**
     * The count both selects the plural form and fills the format, after the owner name. For
     * example, a count of 1 picks the singular variant in languages that have one.
     */
    private final String getQuantityText(int count, String str) {
        String string = this.context.getResources().getQuantityString(R.plurals.offline_group_subtitle_tracks_and_downloaded, count, str, Integer.valueOf(count));
        string.getClass();
        return string;
    }

    public final ExtensionContainer getPlaylistThumbnail(String playlistId) {
        List list;
        // Only "PPSE", "PPSDST" and "PPSV" are accepted. Any other id throws
        // IllegalArgumentException, and a null id ends in a NullPointerException from concat
        // instead.
        if (!Intrinsics.areEqual(playlistId, "PPSE") && !Intrinsics.areEqual(playlistId, "PPSDST") && !Intrinsics.areEqual(playlistId, "PPSV")) {
            throw new IllegalArgumentException("Unexpected playlistId: ".concat(playlistId));
        }
        // "PPSE" uses seIconIds, "PPSDST" uses sdIconIds, and "PPSV" falls through to
        // defaultIconIds.
        if (Intrinsics.areEqual(playlistId, "PPSE")) {
            list = seIconIds;
        } else if (Intrinsics.areEqual(playlistId, "PPSDST")) {
            list = sdIconIds;
        } else {
            list = defaultIconIds;
        }
        Context context = this.context;
        ArtworkThumbnail buildArtworkList = MusicVideoUtils.buildArtworkList(context, list);
        // When no artwork list can be built, a fallback thumbnail is made. It carries only a grey
        // color value, written into width_, with 2 set in b to mark that field present.
        if (buildArtworkList == null) {
            GeneratedMessageLite.ExtendableBuilder createBuilder = (GeneratedMessageLite.ExtendableBuilder) ArtworkThumbnail.DEFAULT_INSTANCE.newBuilderForType();
            createBuilder.getClass();
            int color = context.getColor(R.color.ytm_deprecated_color_grey_19);
            // Each direct field write on a lite builder is preceded by copyOnWrite, so the builder
            // changes its own copy rather than a shared default message.
            BuilderAccess.copyOnWrite(createBuilder);
            ArtworkThumbnail artworkThumbnail = (ArtworkThumbnail) BuilderAccess.instance(createBuilder);
            artworkThumbnail.b |= 2;
            artworkThumbnail.width_ = color;
            GeneratedMessageLite build = createBuilder.build();
            build.getClass();
            buildArtworkList = (ArtworkThumbnail) build;
        }
        return toThumbnail(buildArtworkList);
    }

    /**
     * Wraps the artwork in a SwipeableRowMessage with ref set to the artwork and endIndex set to
     * 1, marking both present with bits 1 and 4 of id. It attaches that message as the
     * swipeableRow extension of a new container builder, which buildWatchItem turns into the
     * returned message.
     */
    public final ExtensionContainer toThumbnail(ArtworkThumbnail artworkThumbnail) {
        artworkThumbnail.getClass();
        GeneratedMessageLite.ExtendableBuilder createBuilder = (GeneratedMessageLite.ExtendableBuilder) ExtensionContainer.DEFAULT_INSTANCE.newBuilderForType();
        createBuilder.getClass();
        GeneratedMessageLite.GeneratedExtension extension = SwipeableRowExtensions.swipeableRow;
        extension.getClass();
        GeneratedMessageLite.Builder createBuilder2 = SwipeableRowMessage.DEFAULT_INSTANCE.newBuilderForType();
        createBuilder2.getClass();
        BuilderAccess.copyOnWrite(createBuilder2);
        SwipeableRowMessage swipeableRowMessage = (SwipeableRowMessage) BuilderAccess.instance(createBuilder2);
        swipeableRowMessage.ref = artworkThumbnail;
        swipeableRowMessage.id |= 1;
        BuilderAccess.copyOnWrite(createBuilder2);
        SwipeableRowMessage swipeableRowMessage2 = (SwipeableRowMessage) BuilderAccess.instance(createBuilder2);
        swipeableRowMessage2.endIndex = 1;
        swipeableRowMessage2.id |= 4;
        GeneratedMessageLite build = createBuilder2.build();
        build.getClass();
        createBuilder.setExtension(extension, (SwipeableRowMessage) build);
        return UiHelpers.buildWatchItem(createBuilder);
    }

    public final String getAlbumSubtitle(ReleaseEntity albumEntry) {
        CharSequence artistDisplayName = albumEntry.getArtistDisplayName();
        // An empty artist name is replaced by the unknown-artist string before formatting.
        if (artistDisplayName.length() == 0) {
            artistDisplayName = this.context.getString(R.string.unknown_artist);
        }
        // The release type is matched by ordinal. Ordinals 1 and 2 each get their own label
        // resource, and every other ordinal, including 0, falls back to a third.
        int ordinal = albumEntry.getReleaseType().ordinal();
        String releaseTypeLabel;
        if (ordinal != 1) {
            if (ordinal != 2) {
                releaseTypeLabel = this.context.getResources().getString(2132017468);
            } else {
                releaseTypeLabel = this.context.getResources().getString(2132017999);
            }
        } else {
            releaseTypeLabel = this.context.getResources().getString(2132019662);
        }
        String subtitle;
        // With a release date, the format receives the label, the artist and the year as a decimal
        // string. Without one, it receives only the label and the artist.
        if (albumEntry.hasReleaseDate()) {
            subtitle = this.context.getString(2132020053, releaseTypeLabel, artistDisplayName, String.valueOf(albumEntry.getReleaseDate().year));
        } else {
            subtitle = this.context.getString(2132020052, releaseTypeLabel, artistDisplayName);
        }
        return subtitle;
    }

    /**
     * Chooses one subtitle from three inputs: the track count, whether the container context has
     * type 5, and the playlist id. A null playlist id throws in the prefix checks.
     */
    public final String getPlaylistSubtitle(AlbumEntry album, Optional optional) {
        String ownerDisplayName = album.getOwnerDisplayName();
        ContainerContext containerContext = (ContainerContext) OptionalsKt.getOrNull(optional);
        Optional downloadedTracksCount;
        Integer num;
        int trackCount;
        // The count prefers downloadedTracksCount from the container context when the context, its
        // Optional and the value are all present. Otherwise it uses the album's total, narrowed
        // from long to int. For example, 12 downloaded out of 40 gives 12; with no context, it
        // gives 40.
        if (containerContext != null && (downloadedTracksCount = containerContext.downloadedTracksCount) != null && (num = (Integer) OptionalsKt.getOrNull(downloadedTracksCount)) != null) {
            trackCount = num;
        } else {
            trackCount = (int) album.getTrackCount().longValue();
        }
        String playlistId = album.getPlaylistId();
        // Container type 5 uses the saved-container wording. "SE" gets song-episode text,
        // known-list ids get podcast-episode text, "PL" ids get one of two podcast texts, and
        // every other id gets the saved-playlist text.
        if (containerContext != null && containerContext.containerType == 5) {
            if (Intrinsics.areEqual(playlistId, "SE")) {
                String quantityString3 = this.context.getResources().getQuantityString(R.plurals.offline_group_subtitle_song_episodes, trackCount, Integer.valueOf(trackCount));
                quantityString3.getClass();
                return quantityString3;
            }
            if (UiHelpers3.isInKnownList(playlistId)) {
                String quantityString4 = this.context.getResources().getQuantityString(R.plurals.offline_group_subtitle_podcast_episodes, trackCount, Integer.valueOf(trackCount));
                quantityString4.getClass();
                return quantityString4;
            }
            playlistId.getClass();
            // The third argument is false, so the prefix check is case-sensitive and an id
            // starting with "pl" does not match.
            if (StringsKt.startsWith(playlistId, "PL", false)) {
                // hasPodcastMetadata chooses between the owner-and-count text from getQuantityText
                // and the saved podcast-playlist plural.
                if (UiHelpers3.hasPodcastMetadata(album)) {
                    ownerDisplayName.getClass();
                    return getQuantityText(trackCount, ownerDisplayName);
                }
                String quantityString6 = this.context.getResources().getQuantityString(R.plurals.offline_group_subtitle_podcast_playlist_saved, trackCount, ownerDisplayName, Integer.valueOf(trackCount));
                quantityString6.getClass();
                return quantityString6;
            }
            String quantityString5 = this.context.getResources().getQuantityString(R.plurals.offline_group_subtitle_playlist_saved, trackCount, ownerDisplayName, Integer.valueOf(trackCount));
            quantityString5.getClass();
            return quantityString5;
        }
        // Outside container type 5, known-list ids show no count. They show the user-created text
        // with the owner's name when one exists, and a fixed text when the name is empty.
        if (UiHelpers3.isInKnownList(playlistId)) {
            ownerDisplayName.getClass();
            if (ownerDisplayName.length() > 0) {
                String string = this.context.getString(R.string.playlist_subtext_for_user_created, ownerDisplayName);
                string.getClass();
                return string;
            }
            String string2 = this.context.getString(R.string.playlist_subtext_for_youtube_music);
            string2.getClass();
            return string2;
        }
        playlistId.getClass();
        // Remaining "PL" ids mirror the saved-container branch but fall back to the podcast-album
        // plural. Any other id gets the album plural with owner and count.
        if (StringsKt.startsWith(playlistId, "PL", false)) {
            if (UiHelpers3.hasPodcastMetadata(album)) {
                ownerDisplayName.getClass();
                return getQuantityText(trackCount, ownerDisplayName);
            }
            String quantityString7 = this.context.getResources().getQuantityString(R.plurals.offline_group_subtitle_podcast_album, trackCount, ownerDisplayName, Integer.valueOf(trackCount));
            quantityString7.getClass();
            return quantityString7;
        }
        String quantityString8 = this.context.getResources().getQuantityString(R.plurals.offline_group_subtitle_album, trackCount, ownerDisplayName, Integer.valueOf(trackCount));
        quantityString8.getClass();
        return quantityString8;
    }

    /**
     * Returns true only when the first avatar extracted from the track exists and has explicit
     * set. A missing avatar counts as not explicit.
     */
    public final boolean isExplicit(TrackItem trackItem) {
        AvatarInfo firstAvatar = UiHelpers3.extractFirstAvatar(trackItem);
        if (firstAvatar != null && firstAvatar.explicit) {
            return true;
        }
        return false;
    }

    /**
     * Only layout 2 gets a badge; any other value returns an empty Optional.
     */
    public final Optional getExplicitBadge(int layout) {
        if (layout == 2) {
            GeneratedMessageLite.Builder createBuilder = MusicBadgeRenderer.DEFAULT_INSTANCE.newBuilderForType();
            createBuilder.getClass();
            GeneratedMessageLite.ExtendableBuilder createBuilder2 = (GeneratedMessageLite.ExtendableBuilder) Dimensions3.defaultInstance.newBuilderForType();
            createBuilder2.getClass();
            // The badge icon is an icon message typed as the explicit badge, stored in icon with 4
            // set in c.
            IconBuilders.setIconType(IconType.MUSIC_EXPLICIT_BADGE, createBuilder2);
            Dimensions3 icon = IconBuilders.buildIcon(createBuilder2);
            BuilderAccess.copyOnWrite(createBuilder);
            MusicBadgeRenderer musicBadgeRenderer = (MusicBadgeRenderer) BuilderAccess.instance(createBuilder);
            musicBadgeRenderer.icon = icon;
            musicBadgeRenderer.c |= 4;
            GeneratedMessageLite.Builder createBuilder3 = AccessibilityData.DEFAULT_INSTANCE.newBuilderForType();
            createBuilder3.getClass();
            GeneratedMessageLite.Builder createBuilder4 = AccessibilityText.DEFAULT_INSTANCE.newBuilderForType();
            createBuilder4.getClass();
            // The localized explicit-content label becomes the accessibility text, stored in
            // accessibilityData with 8 set in c alongside the icon.
            String string = this.context.getString(R.string.content_contains_explicit_content);
            string.getClass();
            AssetDetailTypes.setLabel(string, createBuilder4);
            AccessibilityText accessibilityText = AssetDetailTypes.buildText(createBuilder4);
            BuilderAccess.copyOnWrite(createBuilder3);
            AccessibilityData accessibilityInstance = (AccessibilityData) BuilderAccess.instance(createBuilder3);
            accessibilityInstance.accessibilityText = accessibilityText;
            accessibilityInstance.bitField0 |= 1;
            GeneratedMessageLite build = createBuilder3.build();
            build.getClass();
            AccessibilityData accessibilityData = (AccessibilityData) build;
            BuilderAccess.copyOnWrite(createBuilder);
            MusicBadgeRenderer musicBadgeRenderer2 = (MusicBadgeRenderer) BuilderAccess.instance(createBuilder);
            musicBadgeRenderer2.accessibilityData = accessibilityData;
            musicBadgeRenderer2.c |= 8;
            GeneratedMessageLite build2 = createBuilder.build();
            build2.getClass();
            return Optional.of((MusicBadgeRenderer) build2);
        }
        return Optional.empty();
    }
}
