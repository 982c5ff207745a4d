/*
 * Turns an AlbumEntry into a PhoneBrowseItemData card for one of two display surfaces, read from
 * the "display_context" request extra. createFuture and createRenderer both hand off to buildCard.
 * buildCard fills one builder in a fixed order: title, artwork, a badge resolved synchronously
 * through the injected helper and a fixed r value first, then fields chosen by the surface, and
 * builds the message at the end. A missing display context, a surface of 0 or any surface other
 * than 1 or 2 makes the call throw instead of returning a card.
 */
package unnamed;

import java.util.Map;

import javax.inject.Provider;
import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import com.google.common.util.concurrent.Futures;
import com.google.protobuf.GeneratedMessageLite.ExtendableBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PlaylistCardConverter extends AbstractModelRendererGenerator {

    private final Context context;
    /**
     * Supplies the helper whose dispatchSync builds the badge envelope; get() is called once per
     * card built.
     */
    private final Provider resolverProvider;
    /**
     * Read only on surface 2, where it produces the subtitle text.
     */
    private final OfflineLabelFormatter subtitleProvider;
    /**
     * Passed to the shelf-item builder on surface 1 and used for the experiment check on surface
     * 2.
     */
    private final ExperimentFlags featureFlags;

    public PlaylistCardConverter(Context context, Provider resolverProvider,
            OfflineLabelFormatter subtitleProvider, ExperimentFlags featureFlags) {
        // Passes the input class AlbumEntry and the output class PhoneBrowseItemData to the base
        // generator.
        super(AlbumEntry.class, PhoneBrowseItemData.class);
        this.context = context;
        this.resolverProvider = resolverProvider;
        this.subtitleProvider = subtitleProvider;
        this.featureFlags = featureFlags;
    }

    /**
     * The context check runs before buildCard, so a missing display context throws from this call
     * itself rather than arriving as a failed future. The card is built on the calling thread, and
     * the returned future is already complete.
     */
    @Override
    public ListenableFuture createFuture(Object data, Map requestExtras) {
        AlbumEntry entry = (AlbumEntry) data;
        Optional displayContextOpt = MusicUtils.getOptionalValue("display_context", DisplayContext.class, requestExtras);
        if (displayContextOpt.isEmpty()) {
            throw new IllegalArgumentException("Display context must be provided");
        }
        return Futures.immediateFuture(buildCard(entry, requestExtras));
    }

    /**
     * Produces the same card as createFuture but returns it directly; the display-context check
     * happens inside buildCard.
     */
    @Override
    public MessageLite createRenderer(Object data, Map requestExtras) {
        return buildCard((AlbumEntry) data, requestExtras);
    }

    /**
     * Each section below writes one field and ORs its presence bit into flags, so the result's
     * flags show which fields were filled. After the common sections flags is 16|1|8192|32768 =
     * 40977, and a LIBRARY_SHELF location adds 2 for 40979.
     */
    public PhoneBrowseItemData buildCard(AlbumEntry entry, Map requestExtras) {
        Optional displayContextOpt = MusicUtils.getOptionalValue("display_context", DisplayContext.class, requestExtras);
        if (displayContextOpt.isEmpty()) {
            throw new IllegalArgumentException("Display context must be provided");
        }

        // Every section mutates this one builder. Each direct field write is preceded by
        // copyOnWrite, and the message is then fetched through instance(); new fields must keep
        // that pairing.
        ExtendableBuilder rendererBuilder = (ExtendableBuilder) PhoneBrowseItemData.DEFAULT_INSTANCE.newBuilderForType();

        // Title
        FormattedText titleText = TextFormatter.format(entry.getTitle());
        BuilderAccess.copyOnWrite(rendererBuilder);
        PhoneBrowseItemData data = (PhoneBrowseItemData) BuilderAccess.instance(rendererBuilder);
        // Calling getClass() acts as a null check: a null formatted title throws
        // NullPointerException before g is assigned. The same idiom guards each later object
        // write.
        titleText.getClass();
        data.g = titleText;
        data.flags |= 16;

        // Artwork
        ExtensionContainer artwork = MusicUtils.buildCommandWithIndex(entry.getThumbnailDetails(), 1);
        BuilderAccess.copyOnWrite(rendererBuilder);
        PhoneBrowseItemData data2 = (PhoneBrowseItemData) BuilderAccess.instance(rendererBuilder);
        artwork.getClass();
        data2.c = artwork;
        data2.flags |= 1;

        // Badge
        RequestEnvelope2 resolved = (RequestEnvelope2) ((SideloadedPlaylistHelper) resolverProvider.get()).dispatchSync(AlbumEntry.class, RequestEnvelope2.class, entry, requestExtras);
        ExtendableBuilder rendererExt = (ExtendableBuilder) ExtensionContainer.DEFAULT_INSTANCE.newBuilderForType();
        rendererExt.setExtension(RendererExtensions.envelopeExtension, resolved);
        BuilderAccess.copyOnWrite(rendererBuilder);
        PhoneBrowseItemData data3 = (PhoneBrowseItemData) BuilderAccess.instance(rendererBuilder);
        ExtensionContainer container = (ExtensionContainer) rendererExt.build();
        container.getClass();
        data3.p = container;
        data3.flags |= 8192;

        // Rank value
        BuilderAccess.copyOnWrite(rendererBuilder);
        PhoneBrowseItemData data4 = (PhoneBrowseItemData) BuilderAccess.instance(rendererBuilder);
        // r is set to 2 unconditionally, with presence bit 32768.
        data4.r = 2;
        data4.flags |= 32768;

        // Count if library shelf
        Optional dcOpt2 = MusicUtils.getOptionalValue("display_context", DisplayContext.class, requestExtras);
        // The display context is looked up again here. d = 1 and bit 2 are set only when the
        // context has a location and that location is LIBRARY_SHELF; an absent location leaves
        // both unset.
        if (dcOpt2.isPresent() && ((DisplayContext) dcOpt2.get()).displayLocation.isPresent()
                && ((DisplayContext) dcOpt2.get()).displayLocation.get() == ContainerShelfType.LIBRARY_SHELF) {
            BuilderAccess.copyOnWrite(rendererBuilder);
            PhoneBrowseItemData data5 = (PhoneBrowseItemData) BuilderAccess.instance(rendererBuilder);
            data5.d = 1;
            data5.flags |= 2;
        }

        // The surface selects the layout. A value of 0 throws NullPointerException via throw null,
        // 1 takes the first branch, 2 the else branch, and any other value is rejected with
        // IllegalArgumentException further down.
        int surface = ((DisplayContext) displayContextOpt.get()).displaySurface;
        if (surface == 0) throw null;

        if (surface == 1) {
            // Without a track count, h stays unset on this surface.
            if (entry.hasTrackCount()) {
                FormattedText tracksText = TextFormatter.format(QuaternionMath.formatResource(context, 2132018816, "num_songs", entry.getTrackCount()));
                BuilderAccess.copyOnWrite(rendererBuilder);
                PhoneBrowseItemData data6 = (PhoneBrowseItemData) BuilderAccess.instance(rendererBuilder);
                tracksText.getClass();
                data6.h = tracksText;
                data6.flags |= 32;
            }

            // On this surface, i holds a play endpoint built from the entry's media id.
            CommandProto playCmd = CommandBuilder.createEndpoint(MediaKeys.getMediaId(entry));
            BuilderAccess.copyOnWrite(rendererBuilder);
            PhoneBrowseItemData data7 = (PhoneBrowseItemData) BuilderAccess.instance(rendererBuilder);
            playCmd.getClass();
            data7.i = playCmd;
            data7.flags |= 64;

            // When the returned Optional is empty, C and bit 0x8000000 stay unset.
            Optional shelfOpt = MusicUtils.buildOptionalShelfItem(featureFlags,
                    entry.getShelfId(), (DisplayContext) displayContextOpt.get());

            // The consumer's target is rendererBuilder itself, so the shelf write below still
            // lands on the card being built.
            TaggedConsumer shelfConsumer = new TaggedConsumer(rendererBuilder, 7);
            if (true == shelfOpt.isPresent()) {
                Object shelf = shelfOpt.get();
                ExtendableBuilder eb = (ExtendableBuilder) shelfConsumer.target;
                BuilderAccess.copyOnWrite(eb);
                PhoneBrowseItemData data8 = (PhoneBrowseItemData) BuilderAccess.instance(eb);
                data8.C = (ActionProto2) shelf;
                data8.flags |= 0x8000000;
            }
        } else {
            // The surface is read again. A value of 0 still fails with NullPointerException, and
            // anything other than 2 throws before any surface-2 field is written.
            int surface2 = ((DisplayContext) displayContextOpt.get()).displaySurface;
            if (surface2 == 0) throw null;
            if (surface2 != 2) {
                throw new IllegalArgumentException("Unexpected display surface");
            }

            // The container context may be empty; it is handed unchanged to the subtitle formatter
            // below.
            Optional containerContextOpt = MusicUtils.getOptionalValue("container_context", ContainerContext.class, requestExtras);
            // is_pinned defaults to false when absent, so only an explicit true adds the pinned
            // overlay here.
            if (((Boolean) MusicUtils.getOptionalValue("is_pinned", Boolean.class, requestExtras).orElse(Boolean.FALSE)).booleanValue()) {
                rendererBuilder.l(MusicRendererUtils.createPinnedOverlay(context));
            }

            // A separate ContentRef3 carries the playlist id with valueCase 1. It is built before
            // being stored in v, so the id has to be set on it first; a null id throws at the
            // getClass() check.
            GeneratedMessageLite.Builder endpointBuilder = ContentRef3.DEFAULT_INSTANCE.newBuilderForType();
            String playlistId = entry.getPlaylistId();
            BuilderAccess.copyOnWrite(endpointBuilder);
            ContentRef3 endpoint = (ContentRef3) BuilderAccess.instance(endpointBuilder);
            playlistId.getClass();
            endpoint.valueCase = 1;
            endpoint.value = playlistId;

            BuilderAccess.copyOnWrite(rendererBuilder);
            PhoneBrowseItemData data9 = (PhoneBrowseItemData) BuilderAccess.instance(rendererBuilder);
            ContentRef3 ep = (ContentRef3) endpointBuilder.build();
            ep.getClass();
            data9.v = ep;
            data9.flags |= 0x20000;

            // On this surface, h holds the offline label formatter's subtitle instead of a track
            // count.
            FormattedText subtitleText = TextFormatter.format(
                    subtitleProvider.getPlaylistSubtitle(entry, containerContextOpt));
            BuilderAccess.copyOnWrite(rendererBuilder);
            PhoneBrowseItemData data10 = (PhoneBrowseItemData) BuilderAccess.instance(rendererBuilder);
            subtitleText.getClass();
            data10.h = subtitleText;
            data10.flags |= 32;

            BuilderAccess.copyOnWrite(rendererBuilder);
            PhoneBrowseItemData data11 = (PhoneBrowseItemData) BuilderAccess.instance(rendererBuilder);
            data11.f = 1;
            data11.flags |= 8;

            rendererBuilder.l(BuilderUtils.buildPlaylistFilter(entry.getPlaylistId()));
            // For the playlist id "LM", the pinned overlay is also passed to l, but only when the
            // experiment check returns false.
            if (entry.getPlaylistId().equals("LM")
                    && !featureFlags.getBooleanFlagSafe(272, 45874103L, false)) {
                rendererBuilder.l(MusicRendererUtils.createPinnedOverlay(context));
            }

            if (entry.getPodcastShowAdditionalMetadata().enabled) {
                rendererBuilder.l(MusicRendererUtils.createInlineOverlay(context));
            }

            // Passes a filter covering both the manual and the automatic in-progress download
            // states, then the offline filter, to k in that order.
            rendererBuilder.k(BuilderUtils.buildDownloadStateFilter(context,
                    entry.getPlaylistId(),
                    MusicItemDownloadState.MUSIC_ITEM_DOWNLOAD_STATE_MANUAL_DOWNLOAD_IN_PROGRESS,
                    MusicItemDownloadState.MUSIC_ITEM_DOWNLOAD_STATE_AUTO_OFFLINE_IN_PROGRESS));
            rendererBuilder.k(BuilderUtils.buildOfflineFilter(context, entry.getPlaylistId()));

            // i, which holds the play endpoint on surface 1, holds the offline browse endpoint on
            // surface 2.
            CommandProto offlineBrowse = MusicRendererUtils.buildOfflineBrowseEndpoint(entry.getPlaylistId(), false);
            BuilderAccess.copyOnWrite(rendererBuilder);
            PhoneBrowseItemData data12 = (PhoneBrowseItemData) BuilderAccess.instance(rendererBuilder);
            offlineBrowse.getClass();
            data12.i = offlineBrowse;
            data12.flags |= 64;
        }

        // The build happens after every section, so all fields and bits written above are carried
        // into the returned card.
        return (PhoneBrowseItemData) rendererBuilder.build();
    }
}
