package unnamed;

import android.content.Context;

import com.google.protobuf.MessageLite;

import java.util.Optional;
import com.google.protobuf.GeneratedMessageLite.ExtendableBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builds a PlaylistRecord header for an AlbumEntry. It follows the card layout but differs in the
 * rules noted below.
 */
public final class PlaylistHeaderConverter extends AbstractModelRendererGenerator {

    private final Context context;
    private final awrv resolverProvider;
    private final OfflineLabelFormatter subtitleProvider;
    private final FeatureFlagAccessor featureFlags;

    public PlaylistHeaderConverter(Context context, awrv resolverProvider,
            OfflineLabelFormatter subtitleProvider, FeatureFlagAccessor featureFlags) {
        super(AlbumEntry.class, PlaylistRecord.class);
        this.context = context;
        this.resolverProvider = resolverProvider;
        this.subtitleProvider = subtitleProvider;
        this.featureFlags = featureFlags;
    }

    /**
     * display_context is required; title, thumbnail and badge are set before the surface is
     * checked.
     */
    @Override
    public MessageLite createRenderer(Object data, RequestExtras requestExtras) {
        AlbumEntry entry = (AlbumEntry) data;
        Optional displayContextOpt = MusicUtils.getOptionalValue("display_context", DisplayContext.class, requestExtras);

        if (displayContextOpt.isEmpty()) {
            throw new IllegalArgumentException("Display context must be provided");
        }

        GeneratedMessageLite.Builder rendererBuilder = PlaylistRecord.DEFAULT_INSTANCE.createBuilder();

        // Title
        FormattedText titleText = TextFormatter.ofText(entry.getTitle());
        rendererBuilder.copyOnWrite();
        PlaylistRecord data2 = (PlaylistRecord) rendererBuilder.instance;
        titleText.getClass();
        data2.titleRenderer = titleText;
        data2.bitField |= 4;

        // Thumbnail
        RendererContainer thumbnail = MusicUtils.buildCommandWithIndex(entry.getThumbnailDetails(), 1);
        rendererBuilder.copyOnWrite();
        PlaylistRecord data3 = (PlaylistRecord) rendererBuilder.instance;
        thumbnail.getClass();
        data3.primaryRenderer = thumbnail;
        data3.bitField |= 1;

        // Badge
        RequestEnvelope2 resolved = (RequestEnvelope2) ((SideloadedPlaylistHelper) resolverProvider.iI()).dispatchSync(
                AlbumEntry.class, RequestEnvelope2.class, entry, requestExtras);
        // The badge envelope is resolved synchronously with the caller's extras unchanged.
        ExtendableBuilder rendererExt = (ExtendableBuilder) RendererContainer.DEFAULT_INSTANCE.createBuilder();
        rendererExt.setExtension(RendererExtensions.envelopeExtension, resolved);
        rendererBuilder.copyOnWrite();
        PlaylistRecord data4 = (PlaylistRecord) rendererBuilder.instance;
        RendererContainer container = (RendererContainer) rendererExt.build();
        container.getClass();
        data4.overlayRenderer = container;
        data4.bitField |= 256;

        int surface = ((DisplayContext) displayContextOpt.get()).displaySurface;
        // A surface of 0 fails with a NullPointerException, both here and in the else branch.
        if (surface == 0) throw null;

        if (surface == 1) {
            // Without tracks, the surface-1 header has no subtitle.
            if (entry.hasTracks()) {
                FormattedText tracksText = TextFormatter.ofText(QuaternionMath.formatResource(context, 2132018816, "num_songs", entry.getTrackCount()));
                rendererBuilder.copyOnWrite();
                PlaylistRecord data5 = (PlaylistRecord) rendererBuilder.instance;
                tracksText.getClass();
                data5.subtitleRenderer = tracksText;
                data5.bitField |= 8;
            }

            CommandProto playCmd = CommandBuilder.createEndpoint(MediaKeys.getMediaId(entry));
            rendererBuilder.copyOnWrite();
            PlaylistRecord data6 = (PlaylistRecord) rendererBuilder.instance;
            playCmd.getClass();
            // Bit 32 also marks the surface-2 value of this field, the offline browse endpoint.
            data6.ownerRenderer = playCmd;
            data6.bitField |= 32;

            Optional shelfOpt = MusicUtils.buildOptionalShelfItem(featureFlags,
                    entry.getShelfId(), (DisplayContext) displayContextOpt.get());

            // trackingInfo and bit 0x200000 are set only when the shelf item is present.
            TaggedConsumer shelfConsumer = new TaggedConsumer(rendererBuilder, 8);
            if (true == shelfOpt.isPresent()) {
                Object shelf = shelfOpt.get();
                MessageBuilder mb = (MessageBuilder) shelfConsumer.target;
                mb.copyOnWrite();
                PlaylistRecord data7 = (PlaylistRecord) mb.instance;
                data7.trackingInfo = (ActionProto2) shelf;
                data7.bitField |= 0x200000;
            }
        } else {
            int surface2 = ((DisplayContext) displayContextOpt.get()).displaySurface;
            if (surface2 == 0) throw null;
            // Surfaces other than 1 and 2 return the record with only title, thumbnail and badge;
            // unlike the card, no exception is thrown.
            if (surface2 == 2) {
                Optional containerContextOpt = MusicUtils.getOptionalValue("container_context", ContainerContext.class, requestExtras);
                // is_pinned defaults to false when absent.
                if (((Boolean) MusicUtils.getOptionalValue("is_pinned", Boolean.class, requestExtras).orElse(Boolean.FALSE)).booleanValue()) {
                    rendererBuilder.addRenderer(MusicRendererUtils.createPinnedOverlay(context));
                }

                GeneratedMessageLite.Builder endpointBuilder = ContentRef3.DEFAULT_INSTANCE.createBuilder();
                String playlistId = entry.getPlaylistId();
                endpointBuilder.copyOnWrite();
                ContentRef3 endpoint = (ContentRef3) endpointBuilder.instance;
                playlistId.getClass();
                // A ContentRef3 of type 1 carries the playlist id; getClass() above throws on a
                // null id first.
                endpoint.type = 1;
                endpoint.playlistId = playlistId;

                rendererBuilder.copyOnWrite();
                PlaylistRecord data8 = (PlaylistRecord) rendererBuilder.instance;
                ContentRef3 ep = (ContentRef3) endpointBuilder.build();
                ep.getClass();
                data8.endpointRenderer = ep;
                data8.bitField |= 0x2000;

                FormattedText subtitleText = TextFormatter.ofLines(
                        subtitleProvider.getPlaylistSubtitle(entry, containerContextOpt));
                rendererBuilder.copyOnWrite();
                PlaylistRecord data9 = (PlaylistRecord) rendererBuilder.instance;
                subtitleText.getClass();
                data9.subtitleRenderer = subtitleText;
                data9.bitField |= 8;

                // countValue 1 is always set on surface 2 here, whereas the card sets it only for
                // a LIBRARY_SHELF location.
                rendererBuilder.copyOnWrite();
                PlaylistRecord data10 = (PlaylistRecord) rendererBuilder.instance;
                data10.countValue = 1;
                data10.bitField |= 2;

                // Unlike the card, no extra pinned overlay is added for a particular playlist id.
                rendererBuilder.addRenderer(BuilderUtils.buildPlaylistFilter(entry.getPlaylistId()));

                if (entry.getPodcastShowAdditionalMetadata().enabled) {
                    rendererBuilder.addRenderer(MusicRendererUtils.createInlineOverlay(context));
                }

                rendererBuilder.addRenderers(BuilderUtils.buildDownloadStateFilter(context,
                        entry.getPlaylistId(),
                        MusicItemDownloadState.MUSIC_ITEM_DOWNLOAD_STATE_MANUAL_DOWNLOAD_IN_PROGRESS,
                        MusicItemDownloadState.MUSIC_ITEM_DOWNLOAD_STATE_AUTO_OFFLINE_IN_PROGRESS));
                rendererBuilder.addRenderers(BuilderUtils.buildOfflineFilter(context, entry.getPlaylistId()));

                CommandProto offlineBrowse = MusicRendererUtils.buildOfflineBrowseEndpoint(entry.getPlaylistId(), false);
                rendererBuilder.copyOnWrite();
                PlaylistRecord data11 = (PlaylistRecord) rendererBuilder.instance;
                offlineBrowse.getClass();
                data11.ownerRenderer = offlineBrowse;
                data11.bitField |= 32;
            }
        }

        return (PlaylistRecord) rendererBuilder.build();
    }
}
