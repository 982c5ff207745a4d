package unnamed;

import android.content.Context;

import com.google.protobuf.MessageLite;

import java.util.Optional;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builds a LyricsEntityDetail row for a CollectionData model. Title, artwork, song count subtitle
 * and badge renderer are always set. A missing display_context is allowed and skips the
 * surface-specific endpoint and logging.
 */
public final class CollectionListRowConverter extends AbstractModelRendererGenerator {

  private final Context context;
  private final Provider3 componentProvider;
  private final ExperimentFlags featureFlags;

  public CollectionListRowConverter(
      Context context, Provider3 provider, ExperimentFlags featureFlags) {
    super(CollectionData.class, LyricsEntityDetail.class);
    this.context = context;
    this.componentProvider = provider;
    this.featureFlags = featureFlags;
  }

  @Override
  public final MessageLite createRenderer(Object model, RenderContext renderContext) {
    final CollectionData data = (CollectionData) model;
    Optional<DisplayContext> displayContext =
        MusicUtils.getOptionalValue("display_context", DisplayContext.class, renderContext);

    final RecordBuilder builder = LyricsEntityDetail.DEFAULT_INSTANCE.createBuilder();
    FormattedText building = TextFormatter.formatRichText(data.getName());

    builder.copyOnWrite();
    // getClass() throws NullPointerException on a null title before it is stored.
    building.getClass();
    ((LyricsEntityDetail) builder.instance).titleText = building;
    ((LyricsEntityDetail) builder.instance).flags |= 4;
    ExtensionContainer artworkRenderer =
        MusicUtils.buildCommandWithIndex(data.getThumbnailDetails(), 2);
    builder.copyOnWrite();
    artworkRenderer.getClass();
    ((LyricsEntityDetail) builder.instance).artworkRenderer = artworkRenderer;
    ((LyricsEntityDetail) builder.instance).flags |= 1;
    // The track count fills the num_songs argument of the song_count resource.
    FormattedText building2 =
        TextFormatter.formatRichText(
            QuaternionMath.formatResource(
                this.context,
                R.string.song_count,
                new Object[] {"num_songs", Integer.valueOf(data.getTrackCount())}));
    builder.copyOnWrite();
    building2.getClass();
    ((LyricsEntityDetail) builder.instance).subtitleText = building2;
    ((LyricsEntityDetail) builder.instance).flags |= 8;

    if (displayContext.isPresent()) {
      // Surface 0 throws a NullPointerException. Only surface 1 sets the media store endpoint, so
      // rows for other surfaces have none.
      switch (((DisplayContext) displayContext.get()).displaySurface) {
        case 0:
          throw null;
        case 1:
          Command command =
              CommandBuilder.createEndpoint(data.getAndroidMediaStoreContentUri());

          builder.copyOnWrite();
          command.getClass();
          ((LyricsEntityDetail) builder.instance).playlistIdRenderer = command;
          ((LyricsEntityDetail) builder.instance).flags |= 0x20;
          Optional<LoggingInfo> loggingInfo =
              MusicUtils.buildOptionalShelfItem(
                  this.featureFlags, data.getShelfId(), (DisplayContext) displayContext.get());
          TaggedConsumer taggedConsumer = new TaggedConsumer(builder, 5);
          // Logging info and bit 0x200000 are written only when buildOptionalShelfItem returns a
          // value.
          if (true == loggingInfo.isPresent()) {
            Object loggingInfo2 = loggingInfo.get();
            RecordBuilder recordBuilder = (RecordBuilder) taggedConsumer.target;
            recordBuilder.copyOnWrite();
            LyricsEntityDetail p = (LyricsEntityDetail) recordBuilder.instance;
            p.loggingInfo = (LoggingInfo) loggingInfo2;
            p.flags |= 0x200000;
            break;
          }
          break;
      }

    }
    // This conversion runs for every surface, and its result is stored as the badge renderer with
    // bit 0x100.
    RequestEnvelope2 annotation =
        (RequestEnvelope2)
            ((SideloadedPlaylistHelper) this.componentProvider.getHelper())
                .dispatchSync(
                    CollectionData.class, RequestEnvelope2.class, data, renderContext);

    MessageBuilder builder3 =
        (GeneratedMessageLite.Builder) ExtensionContainer.DEFAULT_INSTANCE.createBuilder();
    builder3.setExtension(RequestEnvelopeExtensions.requestEnvelopeExtension, annotation);
    builder.copyOnWrite();
    ExtensionContainer badgeRenderer = (ExtensionContainer) builder3.build();
    badgeRenderer.getClass();
    ((LyricsEntityDetail) builder.instance).badgeRenderer = badgeRenderer;
    ((LyricsEntityDetail) builder.instance).flags |= 0x100;

    return (LyricsEntityDetail) builder.build();
  }
}
