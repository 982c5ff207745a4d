/*
 * Builds the DownloadSettings renderer for a MediaModel from its title, artist line, type-and-year
 * line, thumbnail, an optional play and shuffle menu, and a nested RequestEnvelope2. The menu
 * commands point at the local media-store URI when there is one and at the audio playlist
 * otherwise. The nested envelope comes from a second synchronous dispatch through rendererFactory
 * with the same request map.
 */
package unnamed;

import java.util.Map;

import android.content.Context;
import android.text.TextUtils;

import com.google.protobuf.MessageLite;

import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class MediaItemRendererGenerator extends AbstractModelRendererGenerator {
    private final Context context;
    private final Provider rendererFactory;

    public MediaItemRendererGenerator(Context context, Provider rendererFactory) {
        super(MediaModel.class, DownloadSettings.class);
        this.context = context;
        this.rendererFactory = rendererFactory;
    }

    @Override
    public final MessageLite createRenderer(Object model, Map requestContext) {
        MediaModel mediaModel = (MediaModel) model;
        // Each field write follows copyOnWrite and sets its presence bit in b: 1 primaryCommand, 2
        // secondaryCommand, 4 actionList, 512 serviceEndpoint, 64 menuRenderer, 256
        // trackingParams.
        GeneratedMessageLite.Builder renderer = DownloadSettings.DEFAULT_INSTANCE
                .newBuilderForType();
        FormattedText primaryCommand = TextFormatter.format
                (mediaModel.getTitle());
        BuilderAccess.copyOnWrite(renderer);
        DownloadSettings downloadSettings = (DownloadSettings) BuilderAccess.instance(renderer);
        // getClass() is a null check: a null value throws NullPointerException before it is
        // stored.
        primaryCommand.getClass();
        downloadSettings.primaryCommand = primaryCommand;
        downloadSettings.b |= 1;
        // The artist name is the single argument to the formatted string resource.
        Object[] objArr = {mediaModel.getArtistDisplayName()};
        Context context = this.context;
        FormattedText secondaryCommand = TextFormatter.format
                (context.getString(2132017589, objArr));
        BuilderAccess.copyOnWrite(renderer);
        DownloadSettings downloadSettings2 = (DownloadSettings) BuilderAccess.instance(renderer);
        secondaryCommand.getClass();
        downloadSettings2.secondaryCommand = secondaryCommand;
        downloadSettings2.b |= 2;
        FormattedText actionList;
        // With a release date, the line combines the label resource and the year; otherwise it is
        // the label alone.
        if (mediaModel.hasReleaseDate()) {
            actionList = TextFormatter.format(context.getString(
                    2132018821, context.getString(2132017468), Integer.valueOf
                            (mediaModel.getReleaseDate().year)));
        } else {
            actionList = TextFormatter.format(context.getString
                    (2132017468));
        }
        BuilderAccess.copyOnWrite(renderer);
        DownloadSettings downloadSettings3 = (DownloadSettings) BuilderAccess.instance(renderer);
        actionList.getClass();
        downloadSettings3.actionList = actionList;
        downloadSettings3.b |= 4;
        ProtoMessage extensionOrDefault = MusicUtils.getExtensionOrDefault(mediaModel.getThumbnailDetails(), 1);
        BuilderAccess.copyOnWrite(renderer);
        DownloadSettings downloadSettings4 = (DownloadSettings) BuilderAccess.instance(renderer);
        extensionOrDefault.getClass();
        downloadSettings4.serviceEndpoint = extensionOrDefault;
        downloadSettings4.b |= 512;
        Optional album;
        // The play target is a local-playback command when the content URI is non-empty, otherwise
        // a watch endpoint for the audio playlist, otherwise empty. With both a URI and a playlist
        // id, only the URI is used.
        if (!TextUtils.isEmpty(mediaModel.getAndroidMediaStoreContentUri())) {
            album = Optional.of(MediaKeys.buildLocalPlaybackCommand("",
                    mediaModel.getAndroidMediaStoreContentUri(),
                    0,
                    false));
        } else if (!TextUtils.isEmpty
                (mediaModel.getAudioPlaylistId())) {
            WatchEndpointBuilder mediaIdBuilder = MusicVideoUtils.newWatchEndpointBuilder();
            mediaIdBuilder.playlistId = mediaModel.getAudioPlaylistId();
            album = Optional.of(mediaIdBuilder.build());
        } else {
            album = Optional.empty();
        }
        Optional album2;
        // The shuffle target follows the same precedence, with shuffle set to true on either kind
        // of command.
        if (!TextUtils.isEmpty(mediaModel.getAndroidMediaStoreContentUri())) {
            album2 = Optional.of(MediaKeys.buildLocalPlaybackCommand("",
                    mediaModel.getAndroidMediaStoreContentUri(),
                    0,
                    true));
        } else if (!TextUtils.isEmpty
                (mediaModel.getAudioPlaylistId())) {
            WatchEndpointBuilder mediaIdBuilder2 =
                    MusicVideoUtils.newWatchEndpointBuilder();
            mediaIdBuilder2.playlistId = mediaModel.getAudioPlaylistId();
            mediaIdBuilder2.setShuffle(true);
            album2 = Optional.of(mediaIdBuilder2.build());
        } else {
            album2 = Optional.empty();
        }
        Optional downloadMenu;
        // Both targets come from the same two checks, so they are present or absent together; with
        // neither a URI nor a playlist id, the menu is left unset.
        if (!album.isEmpty() && !album2.isEmpty()) {
            GeneratedMessageLite.Builder downloadCommandBuilder = FeedbackProto
                    .DEFAULT_INSTANCE.newBuilderForType();
            ProtoMessage downloadPlayCommand = MusicUtils.buildPlayCommand(context, 3,
                    (CommandProto) album.get()
            );
            BuilderAccess.copyOnWrite(downloadCommandBuilder);
            FeedbackProto feedbackProto = (FeedbackProto) BuilderAccess.instance(downloadCommandBuilder);
            downloadPlayCommand.getClass();
            feedbackProto.playCommand = downloadPlayCommand;
            feedbackProto.b |= 1;
            ProtoMessage downloadShufflePlayCommand = MusicUtils.buildShufflePlayCommand
                    (context, 19, (CommandProto) album2.get
                            ());
            BuilderAccess.copyOnWrite(downloadCommandBuilder);
            FeedbackProto feedbackProto2 = (FeedbackProto) BuilderAccess.instance(downloadCommandBuilder);
            downloadShufflePlayCommand.getClass();
            feedbackProto2.shuffleCommand = downloadShufflePlayCommand;
            feedbackProto2.b |= 2;
            FeedbackProto feedbackProto3 = (FeedbackProto)
                    downloadCommandBuilder.build();
            // The FeedbackProto is carried as an extension on an otherwise empty ProtoMessage,
            // which becomes menuRenderer.
            GeneratedMessageLite.ExtendableBuilder extensionHolderBuilder =
                    (GeneratedMessageLite.ExtendableBuilder) ProtoMessage.DEFAULT_INSTANCE.newBuilderForType();
            extensionHolderBuilder.setExtension
                    (DownloadExtensions.downloadCommandExtension, feedbackProto3);
            downloadMenu = Optional.of((ProtoMessage)
                    extensionHolderBuilder.build());
        } else {
            downloadMenu = Optional.empty();
        }
        if (downloadMenu.isPresent()) {
            Object menu = downloadMenu.get();
            BuilderAccess.copyOnWrite(renderer);
            DownloadSettings downloadSettings5 = (DownloadSettings)
                    BuilderAccess.instance(renderer);
            downloadSettings5.menuRenderer = (ProtoMessage) menu;
            downloadSettings5.b |= 64;
        }
        // requestContext is passed through unchanged, so whatever the dispatched
        // MediaModel-to-RequestEnvelope2 generator needs must already be in it. Its result is
        // carried as an extension in trackingParams.
        RequestEnvelope2 requestEnvelope = (RequestEnvelope2) ((SideloadedPlaylistHelper) rendererFactory.get())
                .dispatchSync(MediaModel.class, RequestEnvelope2.class, mediaModel, requestContext);
        GeneratedMessageLite.ExtendableBuilder extensionHolderBuilder2 = (GeneratedMessageLite.ExtendableBuilder) ProtoMessage
                .DEFAULT_INSTANCE.newBuilderForType();
        extensionHolderBuilder2.setExtension
                (RequestEnvelopeExtensions.requestEnvelopeExtension, requestEnvelope);
        BuilderAccess.copyOnWrite(renderer);
        DownloadSettings downloadSettings6 = (DownloadSettings) BuilderAccess.instance(renderer);
        ProtoMessage protoMessage = (ProtoMessage) extensionHolderBuilder2.build();
        protoMessage.getClass();
        downloadSettings6.trackingParams = protoMessage;
        downloadSettings6.b |= 256;
        return (DownloadSettings) renderer.build();
    }
}
