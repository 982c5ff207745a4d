/*
 * Turns an AlbumEntry into a PlaylistTileRenderer that holds two extension containers, one
 * wrapping a DownloadSettings tile and one wrapping a MusicFormBooleanChoice. createRenderer first
 * fills DownloadSettings with the title, a track-count subtitle, the thumbnail, an optional
 * play/shuffle menu and a badge envelope, then wraps it. It then builds and wraps the boolean
 * choice. The badge helper is called with a copy of the extras whose display-context location is
 * rewritten to HEADER, so the caller's map is not modified. A missing display context is accepted
 * here. Surface 1 adds only a media id, and surface 0 throws NullPointerException.
 */
package unnamed;

import javax.inject.Provider;
import android.content.Context;
import android.text.TextUtils;

import com.google.protobuf.MessageLite;

import java.util.Optional;

import java.util.HashMap;
import java.util.Map;
import androidx.fragment.app.FragmentManager;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite.ExtendableBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PlaylistTileConverter extends AbstractModelRendererGenerator {

    private final Context context;
    /**
     * Supplies the helper whose dispatchSync resolves the badge envelope; get() is called once per
     * tile.
     */
    private final Provider resolverProvider;

    public PlaylistTileConverter(Context context, Provider resolverProvider) {
        super(AlbumEntry.class, PlaylistTileRenderer.class);
        this.context = context;
        this.resolverProvider = resolverProvider;
    }

    @Override
    public MessageLite createRenderer(Object data, Map requestExtras) {
        // extras starts as the caller's map and is replaced below only for the badge dispatch.
        Map extras = requestExtras;
        AlbumEntry entry = (AlbumEntry) data;
        Optional displayContextOpt = MusicUtils.getOptionalValue("display_context", DisplayContext.class, extras);
        GeneratedMessageLite.Builder rendererBuilder = PlaylistTileRenderer.defaultInstance.newBuilderForType();

        // An absent display context, or any surface other than 0 or 1, leaves mediaId and bit 16
        // unset.
        if (displayContextOpt.isPresent()) {
            int surface = ((DisplayContext) displayContextOpt.get()).displaySurface;
            if (surface == 0) {
                throw null;
            } else if (surface == 1) {
                String mediaId = MediaKeys.getMediaId(entry);
                BuilderAccess.copyOnWrite(rendererBuilder);
                PlaylistTileRenderer renderer = (PlaylistTileRenderer) BuilderAccess.instance(rendererBuilder);
                mediaId.getClass();
                renderer.bitField |= 16;
                renderer.mediaId = mediaId;
            }
        }

        // Every DownloadSettings field must be written before settingsBuilder is built at the
        // wrapper step; anything written after that would not reach the tile.
        GeneratedMessageLite.Builder settingsBuilder = DownloadSettings.DEFAULT_INSTANCE.newBuilderForType();

        // Title
        FormattedText titleText = TextFormatter.format(entry.getTitle());
        BuilderAccess.copyOnWrite(settingsBuilder);
        DownloadSettings settings = (DownloadSettings) BuilderAccess.instance(settingsBuilder);
        titleText.getClass();
        settings.primaryCommand = titleText;
        settings.b |= 1;

        // Subtitle
        String[] lines = new String[1];
        // The subtitle is a single line: one resource string formatted with a second resource
        // string and the formatted track count.
        lines[0] = context.getString(2132019171,
                context.getString(2132019151),
                QuaternionMath.formatResource(context, 2132018816, "num_songs", entry.getTrackCount()));
        FormattedText subtitleText = TextFormatter.format(lines);
        BuilderAccess.copyOnWrite(settingsBuilder);
        DownloadSettings subtitleSettings = (DownloadSettings) BuilderAccess.instance(settingsBuilder);
        subtitleText.getClass();
        subtitleSettings.actionList = subtitleText;
        subtitleSettings.b |= 4;

        // Thumbnail
        ExtensionContainer thumbnail = MusicUtils.buildCommandWithIndex(entry.getThumbnailDetails(), 1);
        BuilderAccess.copyOnWrite(settingsBuilder);
        DownloadSettings thumbSettings = (DownloadSettings) BuilderAccess.instance(settingsBuilder);
        thumbnail.getClass();
        thumbSettings.serviceEndpoint = thumbnail;
        thumbSettings.b |= 512;

        // Menu
        Optional menuOpt;
        // A zero track count leaves the menu empty without looking at either id.
        if (entry.getTrackCount().longValue() == 0L) {
            menuOpt = Optional.empty();
        } else {
            Optional playCommand;
            // A non-empty browse id wins over the full list id. The play and shuffle keys differ
            // only in the last argument to createMediaKey, false versus true.
            if (!TextUtils.isEmpty(entry.getBrowseId())) {
                playCommand = Optional.of(MediaKeys.createMediaKey("", MediaKeys.getMediaId(entry), 0, false));
            } else if (!TextUtils.isEmpty(entry.getFullListId())) {
                MediaIdBuilder builder = MusicVideoUtils.createDefaultState();
                builder.fullListId = entry.getFullListId();
                playCommand = Optional.of(builder.build());
            } else {
                playCommand = Optional.empty();
            }

            Optional shuffleCommand;
            if (!TextUtils.isEmpty(entry.getBrowseId())) {
                shuffleCommand = Optional.of(MediaKeys.createMediaKey("", MediaKeys.getMediaId(entry), 0, true));
            } else if (!TextUtils.isEmpty(entry.getFullListId())) {
                // The shuffle variant differs from the play variant only by setFlag(true).
                MediaIdBuilder builder = MusicVideoUtils.createDefaultState();
                builder.fullListId = entry.getFullListId();
                builder.setFlag(true);
                shuffleCommand = Optional.of(builder.build());
            } else {
                shuffleCommand = Optional.empty();
            }

            // The menu needs both commands. If only one resolves, or neither does, no menu is set.
            if (!playCommand.isEmpty() && !shuffleCommand.isEmpty()) {
                GeneratedMessageLite.Builder feedbackBuilder = FeedbackProto.DEFAULT_INSTANCE.newBuilderForType();
                // Play goes into playButton with bit 2 and shuffle into shuffleButton with bit 1.
                // The built FeedbackProto is then carried as downloadCommandExtension of a new
                // ExtensionContainer.
                ExtensionContainer playRenderer = MusicUtils.buildPlayCommand(context, 19, (CommandProto) playCommand.get());
                BuilderAccess.copyOnWrite(feedbackBuilder);
                FeedbackProto feedback = (FeedbackProto) BuilderAccess.instance(feedbackBuilder);
                playRenderer.getClass();
                feedback.playButton = playRenderer;
                feedback.b |= 2;

                ExtensionContainer shuffleRenderer = MusicUtils.buildShufflePlayCommand(context, 3, (CommandProto) shuffleCommand.get());
                BuilderAccess.copyOnWrite(feedbackBuilder);
                FeedbackProto feedback2 = (FeedbackProto) BuilderAccess.instance(feedbackBuilder);
                shuffleRenderer.getClass();
                feedback2.shuffleButton = shuffleRenderer;
                feedback2.b |= 1;

                FeedbackProto feedbackProto = (FeedbackProto) feedbackBuilder.build();
                ExtendableBuilder rendererExt = (ExtendableBuilder) ExtensionContainer.DEFAULT_INSTANCE.newBuilderForType();
                rendererExt.setExtension(DownloadExtensions.downloadCommandExtension, feedbackProto);
                menuOpt = Optional.of((ExtensionContainer) rendererExt.build());
            } else {
                menuOpt = Optional.empty();
            }
        }

        // The consumer's target is settingsBuilder, so the menu lands in menuRenderer under bit 64
        // of the DownloadSettings.
        TaggedConsumer menuConsumer = new TaggedConsumer(settingsBuilder, 6);
        if (true == menuOpt.isPresent()) {
            Object menu = menuOpt.get();
            GeneratedMessageLite.Builder mb = (GeneratedMessageLite.Builder) menuConsumer.target;
            BuilderAccess.copyOnWrite(mb);
            DownloadSettings s = (DownloadSettings) BuilderAccess.instance(mb);
            s.menuRenderer = (ExtensionContainer) menu;
            s.b |= 64;
        }

        SideloadedPlaylistHelper helper = (SideloadedPlaylistHelper) resolverProvider.get();
        Optional dcOpt = MusicUtils.getOptionalValue("display_context", DisplayContext.class, extras);
        // The display context is copied with its location set to HEADER and put into a new HashMap
        // copy of the extras. The caller's map keeps its own context, and without a context the
        // original extras are passed on.
        if (!dcOpt.isEmpty()) {
            Map map = new HashMap<>(extras);
            DisplayContext dc = (DisplayContext) dcOpt.get();
            DisplayContextBuilder dcb = new DisplayContextBuilder(dc);
            dcb.setLocation(ContainerShelfType.HEADER);
            map.put("display_context", dcb.build());
            extras = RequestExtras.of(map);
        }

        // The helper sees the HEADER-location extras when a context was present; its envelope
        // becomes envelopeExtension of a new container.
        RequestEnvelope2 resolved = (RequestEnvelope2) helper.dispatchSync(AlbumEntry.class, RequestEnvelope2.class, entry, extras);
        // factory1 is used for all three containers below; each newBuilderForType call gives a
        // separate builder, so their extensions do not mix.
        MessageFactory factory1 = ExtensionContainer.DEFAULT_INSTANCE;
        ExtendableBuilder rendererExt = (ExtendableBuilder) factory1.newBuilderForType();
        rendererExt.setExtension(RendererExtensions.envelopeExtension, resolved);

        BuilderAccess.copyOnWrite(settingsBuilder);
        DownloadSettings trackingSettings = (DownloadSettings) BuilderAccess.instance(settingsBuilder);
        ExtensionContainer container = (ExtensionContainer) rendererExt.build();
        container.getClass();
        trackingSettings.trackingParams = container;
        trackingSettings.b |= 256;

        ExtendableBuilder wrapperExt = (ExtendableBuilder) factory1.newBuilderForType();
        // settingsBuilder is built here with bits 1|4|512|256 = 773, or 837 when the menu's 64 was
        // added.
        wrapperExt.setExtension(DownloadExtensions.downloadSettingsMessageExtension, (DownloadSettings) settingsBuilder.build());
        BuilderAccess.copyOnWrite(rendererBuilder);
        PlaylistTileRenderer finalRenderer = (PlaylistTileRenderer) BuilderAccess.instance(rendererBuilder);
        ExtensionContainer tileContainer = (ExtensionContainer) wrapperExt.build();
        tileContainer.getClass();
        finalRenderer.tileRenderer = tileContainer;
        // The wrapped settings become tileRenderer under bit 1.
        finalRenderer.bitField |= 1;

        // Boolean choice
        GeneratedMessageLite.Builder choiceBuilder = MusicFormBooleanChoice.defaultInstance.newBuilderForType();
        // The choice's subtitle is a fixed resource string, and its title repeats the entry title.
        FormattedText boolText = TextFormatter.format(context.getString(2132017961));
        BuilderAccess.copyOnWrite(choiceBuilder);
        MusicFormBooleanChoice choice = (MusicFormBooleanChoice) BuilderAccess.instance(choiceBuilder);
        boolText.getClass();
        choice.subtitle = boolText;
        choice.bitField |= 2;

        FormattedText titleFt = TextFormatter.format(entry.getTitle());
        BuilderAccess.copyOnWrite(choiceBuilder);
        MusicFormBooleanChoice choice2 = (MusicFormBooleanChoice) BuilderAccess.instance(choiceBuilder);
        titleFt.getClass();
        choice2.title = titleFt;
        choice2.bitField |= 1;

        MusicFormBooleanChoice booleanChoice = (MusicFormBooleanChoice) choiceBuilder.build();
        ExtendableBuilder rendererExt2 = (ExtendableBuilder) factory1.newBuilderForType();
        rendererExt2.setExtension(MusicFormBooleanChoiceProtos.musicFormBooleanChoice, booleanChoice);
        BuilderAccess.copyOnWrite(rendererBuilder);
        PlaylistTileRenderer finalRenderer2 = (PlaylistTileRenderer) BuilderAccess.instance(rendererBuilder);
        ExtensionContainer choiceContainer = (ExtensionContainer) rendererExt2.build();
        choiceContainer.getClass();
        finalRenderer2.booleanChoice = choiceContainer;
        // The tile's bitField ends as 1|2 = 3, or 19 when the surface-1 media id added bit 16.
        finalRenderer2.bitField |= 2;

        return (PlaylistTileRenderer) rendererBuilder.build();
    }
}
