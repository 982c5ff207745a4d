/*
 * Turns an AlbumEntry into a PlaylistRecord header, reading the surface from the "display_context"
 * request extra. createRenderer fills one builder in sequence: title, thumbnail and a badge
 * resolved synchronously through the injected helper, then surface-specific fields, then the
 * build. Surface 1 adds the track count, a play endpoint and an optional shelf item. Surface 2
 * adds the playlist reference, subtitle, count value, filters and an offline browse endpoint. A
 * missing context throws IllegalArgumentException and surface 0 throws NullPointerException; any
 * other surface returns a header with only the common fields.
 */
package unnamed;

import java.util.Map;

import javax.inject.Provider;
import android.content.Context;

import com.google.protobuf.MessageLite;

import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite.ExtendableBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PlaylistHeaderConverter extends AbstractModelRendererGenerator {

    private final Context context;
    /**
     * Supplies the helper whose dispatchSync resolves the badge envelope; get() is called once per
     * header.
     */
    private final Provider resolverProvider;
    /**
     * Used only on surface 2 to produce the subtitle.
     */
    private final OfflineLabelFormatter subtitleProvider;
    /**
     * Used only when building the optional shelf item on surface 1.
     */
    private final ExperimentFlags featureFlags;

    public PlaylistHeaderConverter(Context context, Provider resolverProvider,
            OfflineLabelFormatter subtitleProvider, ExperimentFlags featureFlags) {
        // Passes AlbumEntry as the input class and PlaylistRecord as the output class to the base
        // generator.
        super(AlbumEntry.class, PlaylistRecord.class);
        this.context = context;
        this.resolverProvider = resolverProvider;
        this.subtitleProvider = subtitleProvider;
        this.featureFlags = featureFlags;
    }

    @Override
    public MessageLite createRenderer(Object data, Map requestExtras) {
        AlbumEntry entry = (AlbumEntry) data;
        Optional displayContextOpt = MusicUtils.getOptionalValue("display_context", DisplayContext.class, requestExtras);

        // The context is checked once up front; the later steps call get() on it without testing
        // again.
        if (displayContextOpt.isEmpty()) {
            throw new IllegalArgumentException("Display context must be provided");
        }

        // Every write below pairs copyOnWrite with instance() on this builder and sets one bit in
        // bitField. After title, thumbnail and badge the bitField is 4|1|256 = 261.
        GeneratedMessageLite.Builder rendererBuilder = PlaylistRecord.DEFAULT_INSTANCE.newBuilderForType();

        // Title
        FormattedText titleText = TextFormatter.format(entry.getTitle());
        BuilderAccess.copyOnWrite(rendererBuilder);
        PlaylistRecord data2 = (PlaylistRecord) BuilderAccess.instance(rendererBuilder);
        // getClass() throws NullPointerException on a null value before the field is assigned; the
        // same guard precedes each later object write.
        titleText.getClass();
        data2.titleRenderer = titleText;
        data2.bitField |= 4;

        // Thumbnail
        ExtensionContainer thumbnail = MusicUtils.buildCommandWithIndex(entry.getThumbnailDetails(), 1);
        BuilderAccess.copyOnWrite(rendererBuilder);
        PlaylistRecord data3 = (PlaylistRecord) BuilderAccess.instance(rendererBuilder);
        thumbnail.getClass();
        data3.primaryRenderer = thumbnail;
        data3.bitField |= 1;

        // Badge
        RequestEnvelope2 resolved = (RequestEnvelope2) ((SideloadedPlaylistHelper) resolverProvider.get()).dispatchSync(
                AlbumEntry.class, RequestEnvelope2.class, entry, requestExtras);
        // The resolved envelope is set as envelopeExtension on a fresh ExtensionContainer, which
        // is built and stored in overlayRenderer under bit 256.
        ExtendableBuilder rendererExt = (ExtendableBuilder) ExtensionContainer.DEFAULT_INSTANCE.newBuilderForType();
        rendererExt.setExtension(RendererExtensions.envelopeExtension, resolved);
        BuilderAccess.copyOnWrite(rendererBuilder);
        PlaylistRecord data4 = (PlaylistRecord) BuilderAccess.instance(rendererBuilder);
        ExtensionContainer container = (ExtensionContainer) rendererExt.build();
        container.getClass();
        data4.overlayRenderer = container;
        data4.bitField |= 256;

        // A surface of 0 throws NullPointerException via throw null; 1 takes the branch below and
        // 2 the block in the else.
        int surface = ((DisplayContext) displayContextOpt.get()).displaySurface;
        if (surface == 0) throw null;

        if (surface == 1) {
            // Without a track count, subtitleRenderer stays empty on surface 1.
            if (entry.hasTrackCount()) {
                FormattedText tracksText = TextFormatter.format(QuaternionMath.formatResource(context, 2132018816, "num_songs", entry.getTrackCount()));
                BuilderAccess.copyOnWrite(rendererBuilder);
                PlaylistRecord data5 = (PlaylistRecord) BuilderAccess.instance(rendererBuilder);
                tracksText.getClass();
                data5.subtitleRenderer = tracksText;
                data5.bitField |= 8;
            }

            // ownerRenderer holds this play endpoint on surface 1; on surface 2 it holds the
            // offline browse endpoint instead.
            CommandProto playCmd = CommandBuilder.createEndpoint(MediaKeys.getMediaId(entry));
            BuilderAccess.copyOnWrite(rendererBuilder);
            PlaylistRecord data6 = (PlaylistRecord) BuilderAccess.instance(rendererBuilder);
            playCmd.getClass();
            data6.ownerRenderer = playCmd;
            data6.bitField |= 32;

            Optional shelfOpt = MusicUtils.buildOptionalShelfItem(featureFlags,
                    entry.getShelfId(), (DisplayContext) displayContextOpt.get());

            // The consumer's target is rendererBuilder, so the shelf item lands in this header's
            // trackingInfo under bit 0x200000.
            TaggedConsumer shelfConsumer = new TaggedConsumer(rendererBuilder, 8);
            if (true == shelfOpt.isPresent()) {
                Object shelf = shelfOpt.get();
                GeneratedMessageLite.Builder mb = (GeneratedMessageLite.Builder) shelfConsumer.target;
                BuilderAccess.copyOnWrite(mb);
                PlaylistRecord data7 = (PlaylistRecord) BuilderAccess.instance(mb);
                data7.trackingInfo = (ActionProto2) shelf;
                data7.bitField |= 0x200000;
            }
        } else {
            int surface2 = ((DisplayContext) displayContextOpt.get()).displaySurface;
            if (surface2 == 0) throw null;
            // Only surface 2 adds more fields. Other non-zero values skip this block without an
            // error, and the header is built from the common fields alone.
            if (surface2 == 2) {
                Optional containerContextOpt = MusicUtils.getOptionalValue("container_context", ContainerContext.class, requestExtras);
                // is_pinned is treated as false when absent.
                if (((Boolean) MusicUtils.getOptionalValue("is_pinned", Boolean.class, requestExtras).orElse(Boolean.FALSE)).booleanValue()) {
                    rendererBuilder.addRenderer(MusicRendererUtils.createPinnedOverlay(context));
                }

                // The playlist id goes into a separate ContentRef3 with valueCase 1. That message
                // is built before being stored in endpointRenderer, so the id must be set first.
                GeneratedMessageLite.Builder endpointBuilder = ContentRef3.DEFAULT_INSTANCE.newBuilderForType();
                String playlistId = entry.getPlaylistId();
                BuilderAccess.copyOnWrite(endpointBuilder);
                ContentRef3 endpoint = (ContentRef3) BuilderAccess.instance(endpointBuilder);
                playlistId.getClass();
                endpoint.valueCase = 1;
                endpoint.value = playlistId;

                BuilderAccess.copyOnWrite(rendererBuilder);
                PlaylistRecord data8 = (PlaylistRecord) BuilderAccess.instance(rendererBuilder);
                ContentRef3 ep = (ContentRef3) endpointBuilder.build();
                ep.getClass();
                data8.endpointRenderer = ep;
                data8.bitField |= 0x2000;

                // The subtitle comes from the offline label formatter and takes the same
                // subtitleRenderer slot that surface 1 uses for the track count.
                FormattedText subtitleText = TextFormatter.format(
                        subtitleProvider.getPlaylistSubtitle(entry, containerContextOpt));
                BuilderAccess.copyOnWrite(rendererBuilder);
                PlaylistRecord data9 = (PlaylistRecord) BuilderAccess.instance(rendererBuilder);
                subtitleText.getClass();
                data9.subtitleRenderer = subtitleText;
                data9.bitField |= 8;

                BuilderAccess.copyOnWrite(rendererBuilder);
                PlaylistRecord data10 = (PlaylistRecord) BuilderAccess.instance(rendererBuilder);
                // countValue is set to 1 with bit 2 only on this surface.
                data10.countValue = 1;
                data10.bitField |= 2;

                rendererBuilder.addRenderer(BuilderUtils.buildPlaylistFilter(entry.getPlaylistId()));

                if (entry.getPodcastShowAdditionalMetadata().enabled) {
                    rendererBuilder.addRenderer(MusicRendererUtils.createInlineOverlay(context));
                }

                // Adds a filter for both the manual and the automatic in-progress download states,
                // then the offline filter.
                rendererBuilder.addRenderers(BuilderUtils.buildDownloadStateFilter(context,
                        entry.getPlaylistId(),
                        MusicItemDownloadState.MUSIC_ITEM_DOWNLOAD_STATE_MANUAL_DOWNLOAD_IN_PROGRESS,
                        MusicItemDownloadState.MUSIC_ITEM_DOWNLOAD_STATE_AUTO_OFFLINE_IN_PROGRESS));
                rendererBuilder.addRenderers(BuilderUtils.buildOfflineFilter(context, entry.getPlaylistId()));

                CommandProto offlineBrowse = MusicRendererUtils.buildOfflineBrowseEndpoint(entry.getPlaylistId(), false);
                BuilderAccess.copyOnWrite(rendererBuilder);
                PlaylistRecord data11 = (PlaylistRecord) BuilderAccess.instance(rendererBuilder);
                offlineBrowse.getClass();
                data11.ownerRenderer = offlineBrowse;
                data11.bitField |= 32;
            }
        }

        // The surface-2 bitField, for example, ends at 261|0x2000|8|2|32 = 8494.
        return (PlaylistRecord) rendererBuilder.build();
    }
}
