/*
 * Adapts a single ItemRenderer to the playback-item and metadata interfaces it implements, reading
 * each value from the renderer whenever it is asked. An active flag gates several display getters:
 * while it is false they return null or an empty string, and setRenderer both swaps the renderer
 * and sets the flag. Presence bits in the renderer's bitField decide whether optional fields are
 * reported at all, and unset message fields are replaced by their default instances. Equality and
 * the media-based getters rely on a PlaybackStartDescriptor rebuilt from the renderer on every
 * call.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import app.landadex.extension.music.patches.jam.YouTubeMusicBridge;

import java.util.Objects;
import java.util.Optional;

import java.util.List;

public final class JamRendererItem implements PlaybackSession2, PlaybackItemInfo, PlaybackIdProvider, DescribedItem, YouTubeMusicBridge.MetadataAccess, YouTubeMusicBridge.ItemAccess {
    /**
     * Returned unchanged by getDuration.
     */
    private final long itemId;
    public ItemRenderer renderer;
    /**
     * Gates the title, subtitle, thumbnail, icon, endpoint, artwork and getSubtitle results;
     * setRenderer sets it to true.
     */
    public boolean active;

    public JamRendererItem(final long length, final ItemRenderer renderer, final boolean active) {
        this.itemId = length;
        // Throws NullPointerException on a null renderer, so no item is built around one.
        renderer.getClass();
        this.renderer = renderer;
        this.active = active;
    }

    @Override
    public final FormattedText getTitle2() {
        // Null means the item is inactive or presence bit 0x4 is clear; a set bit with an unset
        // field still yields the default FormattedText rather than null.
        if (this.active && (this.renderer.bitField & 0x4) != 0x0) {
            final ItemRenderer renderer = this.renderer;
            return renderer.placeholder == null ? FormattedText.DEFAULT_INSTANCE : renderer.placeholder;
        }
        return null;
    }

    @Override
    public final FormattedText getSubtitle2() {
        if (this.active && (this.renderer.bitField & 0x1) != 0x0) {
            final ItemRenderer renderer = this.renderer;
            return renderer.label == null ? FormattedText.DEFAULT_INSTANCE : renderer.label;
        }
        return null;
    }

    @Override
    public final RequestEnvelope2 getThumbnail() {
        final ThumbnailContainer thumbnail = this.renderer.thumbnail;
        ThumbnailContainer container;
        if (thumbnail == null) {
            container = ThumbnailContainer.DEFAULT_INSTANCE;
        } else {
            container = thumbnail;
        }
        // Only the container kind tested here carries a RequestEnvelope2; any other kind, or an
        // inactive item, yields null.
        if (this.active && container.kind == 66439850) {
            return (container.kind == 66439850) ? ((RequestEnvelope2) container.value) : RequestEnvelope2.DEFAULT_INSTANCE;
        }
        return null;
    }

    @Override
    public final Region2 getIcon() {
        final IconContainer icon = this.renderer.icon;
        IconContainer container;
        if (icon == null) {
            container = IconContainer.DEFAULT_INSTANCE;
        } else {
            container = icon;
        }
        // As with the thumbnail, only this one container kind carries a Region2; other kinds or an
        // inactive item give null.
        if (this.active && container.kind == 60572968) {
            return (container.kind == 60572968) ? ((Region2) container.data) : Region2.DEFAULT_INSTANCE;
        }
        return null;
    }

    @Override
    public final Artwork getEndpoint() {
        // No presence bit is tested here: an active item returns the background or its default
        // instance, never null.
        if (!this.active) {
            return null;
        }
        Artwork artwork;
        if ((artwork = this.renderer.background) == null) {
            artwork = Artwork.DEFAULT_INSTANCE;
        }
        return artwork;
    }

    @Override
    public final boolean equals(final Object o) {
        // Two items are equal when both lack a media descriptor, or both have one and
        // MusicVideoUtils.isEquivalent accepts the pair; the active flag is not compared.
        if (!(o instanceof JamRendererItem)) {
            return false;
        }
        final PlaybackStartDescriptor mediaItem = this.getMediaItem();
        final PlaybackStartDescriptor mediaItem2 = ((JamRendererItem) o).getMediaItem();
        boolean b = false;
        if (mediaItem == null) {
            if (mediaItem2 == null) {
                b = true;
            }
        } else if (mediaItem2 != null) {
            b = MusicVideoUtils.isEquivalent(mediaItem, mediaItem2);
        }
        return b;
    }

    @Override
    public final Optional getBadge() {
        Optional empty;
        // An unset badge is read through its default instance so the bit test never sees null;
        // Optional.of throws NullPointerException if the badge value itself is null.
        if ((((this.renderer.badge == null) ? BadgeInfo.DEFAULT_INSTANCE : this.renderer.badge).bitField & 1) != 0) {
            empty = Optional.of(((this.renderer.badge == null) ? BadgeInfo.DEFAULT_INSTANCE : this.renderer.badge).value);
        }
        else {
            empty = Optional.empty();
        }
        return empty;
    }

    @Override
    public final String getVideoId() {
        final FormattedText title2 = this.getTitle2();
        if (title2 != null) {
            // Returns the title text flattened to a String, so the result is null whenever
            // getTitle2 is null, including when the item is inactive.
            return TextFormatter.format(null, title2, null, false).toString();
        }
        return null;
    }

    @Override
    public final String getPlaylistId() {
        final FormattedText subtitle2 = this.getSubtitle2();
        if (subtitle2 != null) {
            // Returns the subtitle text flattened to a String, null whenever getSubtitle2 is null.
            return TextFormatter.format(null, subtitle2, null, false).toString();
        }
        return null;
    }

    @Override
    public final int hashCode() {
        // Hashes the descriptor's click-tracking params, video id and skip-ads flag; with no
        // descriptor it hashes two nulls and false, the same for every item equals treats as
        // descriptor-less.
        final PlaybackStartDescriptor mediaItem = this.getMediaItem();
        String videoId = null;
        String clickTrackingParams;
        if (mediaItem != null) {
            clickTrackingParams = mediaItem.getClickTrackingParams();
        }
        else {
            clickTrackingParams = null;
        }
        if (mediaItem != null) {
            videoId = mediaItem.getVideoId();
        }
        boolean skipAds;
        if (mediaItem != null && mediaItem.isSkipAds()) {
            skipAds = true;
        }
        else {
            skipAds = false;
        }
        return Objects.hash(new Object[] { clickTrackingParams, videoId, skipAds });
    }

    @Override
    public final List getArtists() {
        return this.renderer.children;
    }

    @Override
    public final boolean isAvailable() {
        // Availability comes from the video type in modifiedAt, using the default CommandProto
        // when unset, and does not depend on the active flag.
        return MusicVideoTypes.isPrivatelyOwned(MusicVideoUtils.getMusicVideoType((this.renderer.modifiedAt == null) ? CommandProto.DEFAULT_INSTANCE : this.renderer.modifiedAt));
    }

    @Override
    public final List getItems() {
        // ImmutableList.of rejects null elements, so this throws NullPointerException if getTitle
        // returns null.
        return ImmutableList.of(this.getTitle());
    }

    @Override
    public final PlaybackIdMatcherModel getPlaybackIds() {
        // Title, description and author each fall back to renderer fields or an empty string when
        // there is no descriptor.
        return new PlaybackIdMatcherModel(this.getTitle(), this.getDescription(), this.getAuthor());
    }

    @Override
    public final long getDuration() {
        return this.itemId;
    }

    @Override
    public final PlaybackStartDescriptor getMediaItem() {
        PlaybackStartDescriptor build;
        // A descriptor exists only when presence bit 0x100 is set, and a new one is built on every
        // call.
        if ((this.renderer.bitField & 0x100) != 0x0) {
            final PlaybackStartDescriptorBuilder playbackStartDescriptorBuilder = new PlaybackStartDescriptorBuilder();
            playbackStartDescriptorBuilder.descriptorProto = ((this.renderer.modifiedAt == null) ? CommandProto.DEFAULT_INSTANCE : this.renderer.modifiedAt);
            build = playbackStartDescriptorBuilder.build();
        }
        else {
            build = null;
        }
        return build;
    }

    @Override
    public final CommandProto getArtwork() {
        if (!this.active) {
            return null;
        }
        CommandProto lastUsed;
        // Null both when inactive and when the bit is clear; the default CommandProto when the bit
        // is set but the field is unset.
        if ((this.renderer.bitField & 0x20000) != 0x0) {
            lastUsed = this.renderer.lastUsed;
            if (lastUsed == null) {
                lastUsed = CommandProto.DEFAULT_INSTANCE;
            }
        }
        else {
            lastUsed = null;
        }
        return lastUsed;
    }

    @Override
    public final CommandProto getTimestamp() {
        CommandProto firstUsed;
        // Same pattern as getArtwork, but not gated by the active flag.
        if ((this.renderer.bitField & 0x40000) != 0x0) {
            firstUsed = this.renderer.firstUsed;
            if (firstUsed == null) {
                firstUsed = CommandProto.DEFAULT_INSTANCE;
            }
        }
        else {
            firstUsed = null;
        }
        return firstUsed;
    }

    @Override
    public final String getSubtitle() {
        if (!this.active) {
            return "";
        }
        // Returns an empty string, not null, when inactive or when the subtitle bit in bitField2
        // is clear.
        if ((this.renderer.bitField2 & 0x2) != 0x0) {
            return this.renderer.subtitle;
        }
        return "";
    }

    @Override
    public final String getDescription() {
        final PlaybackStartDescriptor mediaItem = this.getMediaItem();
        if (mediaItem != null) {
            return mediaItem.getPlaylistId();
        }
        return "";
    }

    @Override
    public final String getAuthor() {
        final PlaybackStartDescriptor mediaItem = this.getMediaItem();
        if (mediaItem == null) {
            // Without a descriptor, the author falls back to the renderer's kind string.
            return this.renderer.kind;
        }
        return MusicVideoUtils.getSubtitle(mediaItem.descriptorProto);
    }

    @Override
    public final String getTitle() {
        final PlaybackStartDescriptor mediaItem = this.getMediaItem();
        if (mediaItem == null) {
            // Without a descriptor, the title falls back to the renderer's identifier.
            return this.renderer.identifier;
        }
        return mediaItem.getVideoId();
    }

    @Override
    public final String toString() {
        // Formats as {title,playlistId}; with no descriptor and identifier abc the result is
        // {abc,null}.
        final PlaybackStartDescriptor mediaItem = this.getMediaItem();
        final StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append(this.getTitle());
        sb.append(",");
        if (mediaItem != null) {
            sb.append(mediaItem.getPlaylistId());
        }
        else {
            sb.append("null");
        }
        sb.append("}");
        return sb.toString();
    }

    public final void setRenderer(final ItemRenderer renderer) {
        // Also activates the item, so the gated getters start returning data from the new
        // renderer.
        this.active = true;
        this.renderer = renderer;
    }

    @Override
    public String patch_jamArtist() {
        // Bridge accessor returning the formatted title text from getVideoId.
        return getVideoId();
    }

    @Override
    public Object patch_jamArtwork() {
        // Bridge accessor returning the endpoint artwork, null while inactive.
        return getEndpoint();
    }

    @Override
    public Object patch_jamMenuPayload() {
        // The item itself serves as the menu payload.
        return this;
    }

    @Override
    public String patch_jamTitle() {
        // Bridge accessor returning the formatted subtitle text from getPlaylistId.
        return getPlaylistId();
    }
}
