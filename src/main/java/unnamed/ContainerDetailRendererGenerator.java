/*
 * Builds a RequestEnvelope2 renderer for a MediaModel, choosing by the DisplayContext stored under
 * "display_context" in the request map. Surface 1 yields an envelope whose items are media-store
 * commands and whose metadata wraps a LyricsEntityDetail header. Surface 2 yields the container
 * made by containerHelper, converted to a shelf renderer unless the location is HEADER. Any other
 * surface is rejected.
 */
package unnamed;

import java.util.Map;
import com.google.protobuf.MessageAccess;

import android.content.Context;

import com.google.protobuf.MessageLite;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ContainerDetailRendererGenerator extends AbstractModelRendererGenerator {
    private final Context context;
    private final OfflineLabelFormatter thumbnailHelper;
    private final Callback4 containerHelper;
    private final ExperimentFlags experiments;

    public ContainerDetailRendererGenerator(Context context,
                                            OfflineLabelFormatter thumbnailHelper,
                                            Callback4 containerHelper,
                                            ExperimentFlags experiments) {
        super(MediaModel.class, RequestEnvelope2.class);
        this.context = context;
        this.thumbnailHelper = thumbnailHelper;
        this.containerHelper = containerHelper;
        this.experiments = experiments;
    }

    /**
     * Throws IllegalArgumentException when the context is missing or the surface is neither 1 nor
     * 2, and throws NullPointerException when the surface is 0.
     */
    @Override
    public final MessageLite createRenderer(Object model, Map requestContext) {
        MediaModel mediaModel = (MediaModel) model;
        Optional displayContextOptional = MusicUtils.getOptionalValue("display_context", DisplayContext.class,
                requestContext);
        if (displayContextOptional.isEmpty()) {
            throw new IllegalArgumentException("Display context must be provided");
        }
        int displaySurface = ((DisplayContext) displayContextOptional.get()).displaySurface;
        if (displaySurface == 0) {
            throw null;
        }
        if (displaySurface == 1) {
            // Commands are added in a fixed order (shuffle, add to playlist, play next, add to
            // queue, then pin when the flag is on) and keep that order in the item list. All
            // except pin use the media-store content URI; pin uses the entity id.
            List builderList = new ArrayList();
            Context context2 = this.context;
            builderList.add(MusicUtils.buildShuffleCommand(context2, mediaModel.getAndroidMediaStoreContentUri()));
            builderList.add(MusicUtils.buildAddToPlaylistCommand(context2,
                    mediaModel.getAndroidMediaStoreContentUri()));
            builderList.add(MusicUtils.createPlayNextCommand(context2, mediaModel.getAndroidMediaStoreContentUri(),
                    2132019097));
            builderList.add(MusicUtils.createAddToQueueCommand(context2, mediaModel.getAndroidMediaStoreContentUri(),
                    2132017454));
            // The flag defaults to false, so pin is left out unless the flag is enabled.
            if (experiments.getBooleanFlagSafe(271, 45871409L, false)) {
                builderList.add(MusicUtils.buildPinMenuCommand(context2, mediaModel.getEntityId()));
            }
            GeneratedMessageLite.Builder renderersBuilder = RequestEnvelope2.DEFAULT_INSTANCE
                    .newBuilderForType();
            // Each direct write through BuilderAccess.instance is preceded by copyOnWrite, so the
            // builder writes to its own instance rather than to a shared default.
            BuilderAccess.copyOnWrite(renderersBuilder);
            ((RequestEnvelope2) BuilderAccess.instance(renderersBuilder)).ensureItemsMutable();
            // ensureItemsMutable above makes the item list writable before all commands are
            // appended to it.
            MessageAccess.addAll(builderList, ((RequestEnvelope2) BuilderAccess.instance(renderersBuilder)).c);
            GeneratedMessageLite.Builder rendererWrapperBuilder = RendererWrapper
                    .DEFAULT_INSTANCE.newBuilderForType();
            GeneratedMessageLite.Builder lyricsBuilder = LyricsEntityDetail
                    .DEFAULT_INSTANCE.newBuilderForType();
            FormattedText formattedHeader = TextFormatter
                    .format(mediaModel.getTitle());
            BuilderAccess.copyOnWrite(lyricsBuilder);
            LyricsEntityDetail lyricsEntityDetail = (LyricsEntityDetail)
                    BuilderAccess.instance(lyricsBuilder);
            // getClass() serves as a null check: a null FormattedText throws NullPointerException
            // here before it is stored.
            formattedHeader.getClass();
            lyricsEntityDetail.header = formattedHeader;
            // Bits in b record which fields are set: 1 for header, 2 for body, 4 for details.
            lyricsEntityDetail.b |= 1;
            FormattedText formattedBody;
            // With a release date, the body is the formatted resource string with the artist name
            // and the year (for example an artist and 2019) as its two arguments; without one, it
            // is the artist name alone.
            if (mediaModel.hasReleaseDate()) {
                formattedBody = TextFormatter
                        .format(context2.getString(
                                2132017469, mediaModel.getArtistDisplayName(), Integer.valueOf(mediaModel.getReleaseDate().year)));
            } else {
                formattedBody = TextFormatter.format(mediaModel.getArtistDisplayName());
            }
            BuilderAccess.copyOnWrite(lyricsBuilder);
            LyricsEntityDetail lyricsEntityDetail2 = (LyricsEntityDetail)
                    BuilderAccess.instance(lyricsBuilder);
            formattedBody.getClass();
            lyricsEntityDetail2.body = formattedBody;
            lyricsEntityDetail2.b |= 2;
            ProtoMessage thumbnailDetail = MusicUtils.getExtensionOrDefault(mediaModel.getThumbnailDetails(), 1);
            BuilderAccess.copyOnWrite(lyricsBuilder);
            LyricsEntityDetail lyricsEntityDetail3 = (LyricsEntityDetail)
                    BuilderAccess.instance(lyricsBuilder);
            thumbnailDetail.getClass();
            lyricsEntityDetail3.details = thumbnailDetail;
            lyricsEntityDetail3.b |= 4;
            LyricsEntityDetail lyricsEntityDetail4 = (LyricsEntityDetail)
                    lyricsBuilder.build();
            BuilderAccess.copyOnWrite(rendererWrapperBuilder);
            RendererWrapper rendererWrapper = (RendererWrapper)
                    BuilderAccess.instance(rendererWrapperBuilder);
            lyricsEntityDetail4.getClass();
            // value and kind are set together on the wrapper, which then becomes the envelope's
            // metadata, marked by bit 4 in flags.
            rendererWrapper.value = lyricsEntityDetail4;
            rendererWrapper.kind = 72399185;
            BuilderAccess.copyOnWrite(renderersBuilder);
            RequestEnvelope2 requestEnvelope = (RequestEnvelope2) BuilderAccess.instance(renderersBuilder);
            RendererWrapper innerRenderer = (RendererWrapper) rendererWrapperBuilder.build();
            innerRenderer.getClass();
            requestEnvelope.metadata = innerRenderer;
            requestEnvelope.flags |= 4;
            return (RequestEnvelope2) renderersBuilder.build();
        }
        // Second branch: the surface is read again, 0 still throws NullPointerException, and any
        // value other than 2 (for example 3) throws IllegalArgumentException.
        int displaySurface1 = ((DisplayContext) displayContextOptional.get()).displaySurface;
        if (displaySurface1 == 0) {
            throw null;
        }
        if (displaySurface1 != 2) {
            throw new IllegalArgumentException("Unexpected display surface");
        }
        DisplayContext displayContext = (DisplayContext) displayContextOptional.get();
        GeneratedMessageLite.Builder lyricsBuilder = LyricsEntityDetail.DEFAULT_INSTANCE
                .newBuilderForType();
        FormattedText formattedHeader = TextFormatter.format(mediaModel.getTitle
                ());
        BuilderAccess.copyOnWrite(lyricsBuilder);
        LyricsEntityDetail lyricsEntityDetail = (LyricsEntityDetail)
                BuilderAccess.instance(lyricsBuilder);
        formattedHeader.getClass();
        lyricsEntityDetail.header = formattedHeader;
        lyricsEntityDetail.b |= 1;
        // Here the body is the single subtitle from thumbnailHelper.formatSubtitle, and the
        // details come from thumbnailHelper.convertThumbnail instead of the raw thumbnail
        // extension used for surface 1.
        String[] subtitles = new String[1];
        OfflineLabelFormatter thumbnailHelper = this.thumbnailHelper;
        subtitles[0] = thumbnailHelper.formatSubtitle(mediaModel);
        FormattedText formattedBody = TextFormatter.format(subtitles);
        BuilderAccess.copyOnWrite(lyricsBuilder);
        LyricsEntityDetail lyricsEntityDetail2 = (LyricsEntityDetail)
                BuilderAccess.instance(lyricsBuilder);
        formattedBody.getClass();
        lyricsEntityDetail2.body = formattedBody;
        lyricsEntityDetail2.b |= 2;
        ProtoMessage album = thumbnailHelper
                .convertThumbnail(mediaModel.getThumbnailDetails());
        BuilderAccess.copyOnWrite(lyricsBuilder);
        LyricsEntityDetail lyricsEntityDetail3 = (LyricsEntityDetail)
                BuilderAccess.instance(lyricsBuilder);
        lyricsEntityDetail3.details = album;
        lyricsEntityDetail3.b |= 4;
        LyricsEntityDetail lyricsEntityDetail4 = (LyricsEntityDetail)
                lyricsBuilder.build();
        // containerHelper builds the container from the audio playlist id, the title, the playlist
        // share URI and the detail built above.
        RequestEnvelope2 requestEnvelope = containerHelper.createContainer(mediaModel.getAudioPlaylistId(), mediaModel.getTitle(), MusicVideoUtils.getPlaylistShareUri(mediaModel.getAudioPlaylistId()), lyricsEntityDetail4);
        Optional displayLocation = displayContext.displayLocation;
        // Only an explicit HEADER location returns the container as built; an empty location,
        // SHELF or LIBRARY_SHELF all go through toShelfRenderer.
        if (displayLocation.isPresent()) {
            Object location = displayLocation.get();
            ContainerShelfType header = ContainerShelfType.HEADER;
            if (((ContainerShelfType) location).equals(header)) {
                return requestEnvelope;
            }
        }
        requestEnvelope = ContainerRendererUtils.toShelfRenderer(requestEnvelope);
        return requestEnvelope;
    }
}
