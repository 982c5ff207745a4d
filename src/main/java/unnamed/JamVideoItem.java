/*
 * Represents one playable item in two forms, keeping a main renderer and an ATV renderer resolved
 * from a RendererResponse and serving the playback-item and metadata interfaces from whichever is
 * current. resolveRenderers runs at construction and on updateResponse: it reads the response's
 * own renderer from a protobuf extension, takes a counterpart from the first request entry, and
 * assigns the two by the response renderer's music video type. Most getters read currentRenderer,
 * which updateCurrentRenderer switches by player mode, while getEndpoint picks its renderer from
 * the live mode on each call. Media descriptors are rebuilt on demand and can be rewritten by the
 * optional transformer.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Function;

import app.landadex.extension.music.patches.jam.YouTubeMusicBridge;

import java.util.Optional;

import java.util.List;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class JamVideoItem implements PlaybackSession2, PlaybackItemInfo, PlaybackIdProvider, YouTubeMusicBridge.MetadataAccess, YouTubeMusicBridge.ItemAccess {
    /**
     * Supplies the current player mode that getEndpoint uses to pick a renderer.
     */
    private final AudioVideoSwitcher visibilityChecker;
    private final long itemId;
    public RendererResponse response;
    public ItemRenderer mainRenderer;
    public ItemRenderer atvRenderer;
    /**
     * The renderer most getters read; resolveRenderers resets it to responseRenderer and
     * updateCurrentRenderer moves it to the main or ATV renderer.
     */
    public ItemRenderer currentRenderer;
    /**
     * Pairs the first request entry's header with the response renderer's video type; replaced on
     * every resolveRenderers call.
     */
    public ObjectPair metadataHolder;
    /**
     * When set, buildMediaItem passes each descriptor proto through it before building.
     */
    public Function transformer;
    /**
     * The renderer carried in the response metadata itself; getPlaybackIds reads it, and it stands
     * in for a missing counterpart.
     */
    public ItemRenderer responseRenderer;

    public JamVideoItem(final long itemId, final RendererResponse response, final AudioVideoSwitcher visibilityChecker) {
        this.response = response;
        this.visibilityChecker = visibilityChecker;
        this.itemId = itemId;
        // Must run here because the getters dereference currentRenderer, which stays null until
        // resolveRenderers assigns it.
        this.resolveRenderers();
    }

    private void resolveRenderers() {
        ExtensionContainer metadata = this.response.metadata;
        // An absent metadata message is replaced by its default instance, and a missing extension
        // value by the extension's default value, so the lookup always has a message to read.
        if (metadata == null) {
            metadata = ExtensionContainer.DEFAULT_INSTANCE;
        }
        final GeneratedMessageLite.GeneratedExtension viewConfigExtension = ExtensionAccess.checkIsLite(RendererExtension.viewConfigExtension);
        ExtensionAccess.verifyExtensionContainingType(metadata, viewConfigExtension);
        final Object value = ExtensionAccess.getField(metadata, viewConfigExtension);
        // Both fields receive the same instance, so after each resolve the current renderer is the
        // response's own, whatever mode was selected before.
        this.currentRenderer = this.responseRenderer = (ItemRenderer) (value == null ? viewConfigExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(viewConfigExtension, value));
        final RendererResponse response = this.response;
        Optional counterpartRenderer;
        // A counterpart is taken only when the first request entry has type 2, whose body is read
        // as an extension container; any other layout, or a null extension value, leaves the
        // Optional empty.
        if (response != null && response.requests.size() != 0 && ((RendererEntry) response.requests.get(0)).type == 2) {
            final RendererEntry entry = (RendererEntry) response.requests.get(0);
            counterpartRenderer = Optional.ofNullable((ItemRenderer) PlaybackUtils.readExtension(entry.type == 2 ? (ExtensionContainer) entry.body : ExtensionContainer.DEFAULT_INSTANCE, RendererExtension.viewConfigExtension));
        } else {
            counterpartRenderer = Optional.empty();
        }
        if (counterpartRenderer.isEmpty()) {
            // A missing counterpart is logged as an error, and resolution continues with the
            // fallback below.
            ErrorLogger.log(LogLevel.ERROR, LogCategory2.music, "Counterpart renderer absent in response. ");
        }
        final CommandProto modifiedAt = this.responseRenderer.modifiedAt;
        final MusicVideoType musicVideoType = MusicVideoUtils.getMusicVideoType(modifiedAt == null ? CommandProto.DEFAULT_INSTANCE : modifiedAt);
        final MusicVideoType atv = MusicVideoType.MUSIC_VIDEO_TYPE_ATV;
        final ItemRenderer responseRenderer = this.responseRenderer;
        // Without a counterpart, the response's own renderer stands in for it.
        if (musicVideoType == atv) {
            this.atvRenderer = responseRenderer;
            // CaseSupplier case 0 yields this.responseRenderer, and get() is called only when the
            // counterpart is absent.
            final CaseSupplier fallback = new CaseSupplier(this, 0);
            this.mainRenderer = (ItemRenderer) (counterpartRenderer.isPresent() ? counterpartRenderer.get() : fallback.get());
        }
        else {
            this.mainRenderer = responseRenderer;
            final CaseSupplier fallback = new CaseSupplier(this, 2);
            this.atvRenderer = (ItemRenderer) (counterpartRenderer.isPresent() ? counterpartRenderer.get() : fallback.get());
        }
        EntryHeader header;
        // Uses the first request entry's header, or the default header when there are no entries
        // or the header is unset.
        if (this.response.requests.size() > 0) {
            header = ((RendererEntry) this.response.requests.get(0)).header;
            if (header == null) {
                header = EntryHeader.DEFAULT_INSTANCE;
            }
        }
        else {
            header = EntryHeader.DEFAULT_INSTANCE;
        }
        this.metadataHolder = new ObjectPair((Object) header, (Object) musicVideoType, (char[]) null);
    }

    @Override
    public final FormattedText getTitle2() {
        final ItemRenderer currentRenderer = this.currentRenderer;
        FormattedText placeholder;
        // Presence bit 0x4 marks a title; null means none, while a set bit with an unset field
        // gives the default text.
        if ((currentRenderer.bitField & 0x4) != 0x0) {
            placeholder = currentRenderer.placeholder;
            if (placeholder == null) {
                placeholder = FormattedText.DEFAULT_INSTANCE;
            }
        }
        else {
            placeholder = null;
        }
        return placeholder;
    }

    @Override
    public final FormattedText getSubtitle2() {
        final ItemRenderer currentRenderer = this.currentRenderer;
        FormattedText label;
        if ((currentRenderer.bitField & 0x1) != 0x0) {
            label = currentRenderer.label;
            if (label == null) {
                label = FormattedText.DEFAULT_INSTANCE;
            }
        }
        else {
            label = null;
        }
        return label;
    }

    @Override
    public final RequestEnvelope2 getThumbnail() {
        final ThumbnailContainer thumbnail = this.currentRenderer.thumbnail;
        final ThumbnailContainer container = (thumbnail == null) ? ThumbnailContainer.DEFAULT_INSTANCE : thumbnail;
        RequestEnvelope2 requestEnvelope2 = null;
        // Only this one container kind carries a RequestEnvelope2; every other kind yields null.
        if (container.kind == 66439850) {
            RequestEnvelope2 requestEnvelope2Default;
            if (container.kind == 66439850) {
                requestEnvelope2Default = (RequestEnvelope2) container.value;
            }
            else {
                requestEnvelope2Default = RequestEnvelope2.DEFAULT_INSTANCE;
            }
            requestEnvelope2 = requestEnvelope2Default;
        }
        return requestEnvelope2;
    }

    @Override
    public final Region2 getIcon() {
        final IconContainer icon = this.currentRenderer.icon;
        final IconContainer container = (icon == null) ? IconContainer.DEFAULT_INSTANCE : icon;
        Region2 region2 = null;
        // Only this one container kind carries a Region2; every other kind yields null.
        if (container.kind == 60572968) {
            Region2 region2Default;
            if (container.kind == 60572968) {
                region2Default = (Region2) container.data;
            }
            else {
                region2Default = Region2.DEFAULT_INSTANCE;
            }
            region2 = region2Default;
        }
        return region2;
    }

    @Override
    public final Artwork getEndpoint() {
        // Chooses main or ATV by the mode reported right now rather than by currentRenderer, so
        // the endpoint can differ from other getters until updateCurrentRenderer is called with
        // the same mode.
        final ItemRenderer renderer = this.selectRenderer(this.visibilityChecker.currentMode());
        Artwork background;
        // Bit 0x8 marks a background; when it is clear the result is null.
        if ((renderer.bitField & 0x8) != 0x0) {
            background = renderer.background;
            if (background == null) {
                background = Artwork.DEFAULT_INSTANCE;
            }
        }
        else {
            background = null;
        }
        return background;
    }

    @Override
    public final Optional getBadge() {
        Optional empty;
        // An unset badge is read through its default instance; Optional.of throws
        // NullPointerException if the badge value is null.
        if ((((this.currentRenderer.badge == null) ? BadgeInfo.DEFAULT_INSTANCE : this.currentRenderer.badge).bitField & 1) != 0) {
            empty = Optional.of(((this.currentRenderer.badge == null) ? BadgeInfo.DEFAULT_INSTANCE : this.currentRenderer.badge).value);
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
            // Returns the current title text flattened to a String, or null when getTitle2 is
            // null.
            return TextFormatter.format(null, title2, null, false).toString();
        }
        return null;
    }

    @Override
    public final String getPlaylistId() {
        final FormattedText subtitle2 = this.getSubtitle2();
        if (subtitle2 != null) {
            // Returns the current subtitle text flattened to a String, or null when getSubtitle2
            // is null.
            return TextFormatter.format(null, subtitle2, null, false).toString();
        }
        return null;
    }

    @Override
    public final List getArtists() {
        return this.currentRenderer.children;
    }

    @Override
    public final boolean isAvailable() {
        return MusicVideoTypes.isPrivatelyOwned(MusicVideoUtils.getMusicVideoType((this.currentRenderer.modifiedAt == null) ? CommandProto.DEFAULT_INSTANCE : this.currentRenderer.modifiedAt));
    }

    @Override
    public final List getItems() {
        // Lists the ATV identifier first, then the main one; when both renderers are the same
        // instance the identifier appears twice, and ImmutableList.of throws on a null identifier.
        return ImmutableList.of(this.atvRenderer.identifier, this.mainRenderer.identifier);
    }

    @Override
    public final PlaybackIdMatcherModel getPlaybackIds() {
        final PlaybackStartDescriptor mediaItem;
        PlaybackIdMatcherModel result;
        // Reads responseRenderer rather than currentRenderer, so switching modes does not change
        // these ids; with no descriptor all three ids are null.
        if ((mediaItem = this.buildMediaItem(this.responseRenderer)) == null) {
            result = new PlaybackIdMatcherModel(null, null, null);
        }
        else {
            result = new PlaybackIdMatcherModel(mediaItem.getVideoId(), mediaItem.getPlaylistId(), MusicVideoUtils.getSubtitle(mediaItem.descriptorProto));
        }
        return result;
    }

    @Override
    public final long getDuration() {
        return this.itemId;
    }

    @Override
    public final PlaybackStartDescriptor getMediaItem() {
        // Rebuilt from currentRenderer on each call, so the transformer is applied again every
        // time.
        return this.buildMediaItem(this.currentRenderer);
    }

    @Override
    public final CommandProto getArtwork() {
        CommandProto lastUsed;
        if ((this.currentRenderer.bitField & 0x20000) != 0x0) {
            lastUsed = this.currentRenderer.lastUsed;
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
        if ((this.currentRenderer.bitField & 0x40000) != 0x0) {
            firstUsed = this.currentRenderer.firstUsed;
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
        // Returns an empty string, not null, when the subtitle bit in bitField2 is clear.
        if ((this.currentRenderer.bitField2 & 0x2) != 0x0) {
            return this.currentRenderer.subtitle;
        }
        return "";
    }

    @Override
    public final String getDescription() {
        final PlaybackStartDescriptor mediaItem;
        if ((mediaItem = this.getMediaItem()) != null) {
            return mediaItem.getPlaylistId();
        }
        return "";
    }

    @Override
    public final String getAuthor() {
        final PlaybackStartDescriptor mediaItem = this.getMediaItem();
        if (mediaItem == null) {
            // Without a descriptor, the author falls back to the current renderer's kind string.
            return this.currentRenderer.kind;
        }
        return MusicVideoUtils.getSubtitle(mediaItem.descriptorProto);
    }

    @Override
    public final String getTitle() {
        final PlaybackStartDescriptor mediaItem = this.getMediaItem();
        if (mediaItem == null) {
            // Without a descriptor, the title falls back to the current renderer's identifier.
            return this.currentRenderer.identifier;
        }
        return mediaItem.getVideoId();
    }

    public final PlaybackStartDescriptor buildMediaItem(final ItemRenderer renderer) {
        PlaybackStartDescriptor build;
        // A renderer without presence bit 0x100 has no descriptor and yields null; the
        // transformer's result is cast to CommandProto, so it must return that type.
        if ((renderer.bitField & 0x100) != 0x0) {
            CommandProto modifiedAt;
            if ((modifiedAt = renderer.modifiedAt) == null) {
                modifiedAt = CommandProto.DEFAULT_INSTANCE;
            }
            Object descriptorProto = modifiedAt;
            final Function transformer = this.transformer;
            if (transformer != null) {
                descriptorProto = transformer.apply(modifiedAt);
            }
            final PlaybackStartDescriptorBuilder playbackStartDescriptorBuilder = new PlaybackStartDescriptorBuilder();
            playbackStartDescriptorBuilder.descriptorProto = (CommandProto) descriptorProto;
            build = playbackStartDescriptorBuilder.build();
        }
        else {
            build = null;
        }
        return build;
    }

    public final ItemRenderer selectRenderer(final PlayerMode mode) {
        ItemRenderer renderer;
        // prefersAtv decides for each mode; the main renderer is returned for every mode it
        // rejects.
        if (AudioVideoSwitcher.prefersAtv(mode)) {
            renderer = this.atvRenderer;
        }
        else {
            renderer = this.mainRenderer;
        }
        return renderer;
    }

    public final void updateCurrentRenderer(final PlayerMode mode) {
        // Call this after updateResponse as well, since resolving renderers resets currentRenderer
        // to the response renderer.
        this.currentRenderer = this.selectRenderer(mode);
    }

    public final void updateResponse(final RendererResponse response) {
        // Re-resolves all renderers and the metadata pair from the new response; the transformer
        // and visibility checker are kept.
        this.response = response;
        this.resolveRenderers();
    }

    public final boolean matches(final PlaybackStartDescriptor mediaItem) {
        // True when the descriptor is equivalent to the one built from either renderer; a null
        // argument always gives false.
        return mediaItem != null && (MusicVideoUtils.isEquivalent(mediaItem, this.buildMediaItem(this.atvRenderer)) || MusicVideoUtils.isEquivalent(mediaItem, this.buildMediaItem(this.mainRenderer)));
    }

    @Override
    public String patch_jamArtist() {
        // Bridge accessor returning the formatted current title text from getVideoId.
        return getVideoId();
    }

    @Override
    public Object patch_jamArtwork() {
        // Bridge accessor returning the background of the renderer chosen for the live mode.
        return getEndpoint();
    }

    @Override
    public Object patch_jamMenuPayload() {
        // The item itself serves as the menu payload.
        return this;
    }

    @Override
    public String patch_jamTitle() {
        // Bridge accessor returning the formatted current subtitle text from getPlaylistId.
        return getPlaylistId();
    }
}
