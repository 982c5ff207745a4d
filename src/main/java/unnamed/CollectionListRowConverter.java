/*
 * Follows the collection card converter but outputs a PlaylistRecord, so presence bits go into b
 * and the fields move: title e, subtitle f, endpoint h, logging v, badge renderer k. Every field
 * write goes through the one builder with copyOnWrite before it. The badge renderer is added last,
 * after the optional surface step.
 */
package unnamed;

import java.util.Map;

import android.content.Context;

import com.google.protobuf.MessageLite;

import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builds a PlaylistRecord row for a CollectionData model. Title, artwork, song count subtitle
 * and badge renderer are always set. A missing display_context is allowed and skips the
 * surface-specific endpoint and logging.
 */
public final class CollectionListRowConverter extends AbstractModelRendererGenerator {

  private final Context context;
  /**
   * Cast to SideloadedPlaylistHelper on each render. Its synchronous dispatch supplies the badge
   * renderer's envelope.
   */
  private final Provider componentProvider;
  private final ExperimentFlags featureFlags;

  public CollectionListRowConverter(
      Context context, Provider provider, ExperimentFlags featureFlags) {
    // The model passed to createRenderer must be a CollectionData for the cast there.
    super(CollectionData.class, PlaylistRecord.class);
    this.context = context;
    this.componentProvider = provider;
    this.featureFlags = featureFlags;
  }

  @Override
  public final MessageLite createRenderer(Object model, Map renderContext) {
    final CollectionData data = (CollectionData) model;
    Optional<DisplayContext> displayContext =
        MusicUtils.getOptionalValue("display_context", DisplayContext.class, renderContext);

    final GeneratedMessageLite.Builder builder = PlaylistRecord.DEFAULT_INSTANCE.newBuilderForType();
    FormattedText building = TextFormatter.format(data.getName());

    BuilderAccess.copyOnWrite(builder);
    building.getClass();
    ((PlaylistRecord) BuilderAccess.instance(builder)).e = building;
    ((PlaylistRecord) BuilderAccess.instance(builder)).b |= 4;
    // Index argument 2, as in the collection card.
    ExtensionContainer artworkRenderer =
        MusicUtils.buildCommandWithIndex(data.getThumbnailDetails(), 2);
    BuilderAccess.copyOnWrite(builder);
    artworkRenderer.getClass();
    ((PlaylistRecord) BuilderAccess.instance(builder)).c = artworkRenderer;
    ((PlaylistRecord) BuilderAccess.instance(builder)).b |= 1;
    // The song count is passed as the named argument num_songs; for example, 8 tracks gives
    // num_songs, 8.
    FormattedText building2 =
        TextFormatter.format(
            QuaternionMath.formatResource(
                this.context,
                R.string.song_count,
                new Object[] {"num_songs", Integer.valueOf(data.getTrackCount())}));
    BuilderAccess.copyOnWrite(builder);
    building2.getClass();
    ((PlaylistRecord) BuilderAccess.instance(builder)).f = building2;
    ((PlaylistRecord) BuilderAccess.instance(builder)).b |= 8;

    if (displayContext.isPresent()) {
      // Surface 0 throws a NullPointerException through throw null. Any value other than 0 or 1
      // skips the endpoint and logging.
      switch (((DisplayContext) displayContext.get()).displaySurface) {
        case 0:
          throw null;
        case 1:
          CommandProto command =
              CommandBuilder.createEndpoint(data.getAndroidMediaStoreContentUri());

          BuilderAccess.copyOnWrite(builder);
          command.getClass();
          ((PlaylistRecord) BuilderAccess.instance(builder)).h = command;
          ((PlaylistRecord) BuilderAccess.instance(builder)).b |= 0x20;
          // When buildOptionalShelfItem returns a value, it is written to v with bit 0x200000
          // through the consumer's target, which must be this builder.
          Optional<LoggingInfo> loggingInfo =
              MusicUtils.buildOptionalShelfItem(
                  this.featureFlags, data.getShelfId(), (DisplayContext) displayContext.get());
          TaggedConsumer taggedConsumer = new TaggedConsumer(builder, 5);
          if (true == loggingInfo.isPresent()) {
            Object loggingInfo2 = loggingInfo.get();
            GeneratedMessageLite.Builder recordBuilder = (GeneratedMessageLite.Builder) taggedConsumer.target;
            BuilderAccess.copyOnWrite(recordBuilder);
            PlaylistRecord p = (PlaylistRecord) BuilderAccess.instance(recordBuilder);
            p.v = (LoggingInfo) loggingInfo2;
            p.b |= 0x200000;
            break;
          }
          break;
      }

    }
    // Runs whatever the surface, with the same render-context map this renderer received.
    RequestEnvelope2 annotation =
        (RequestEnvelope2)
            ((SideloadedPlaylistHelper) this.componentProvider.get())
                .dispatchSync(
                    CollectionData.class, RequestEnvelope2.class, data, renderContext);

    GeneratedMessageLite.ExtendableBuilder builder3 =
        (GeneratedMessageLite.ExtendableBuilder) ExtensionContainer.DEFAULT_INSTANCE.newBuilderForType();
    builder3.setExtension(RequestEnvelopeExtensions.requestEnvelopeExtension, annotation);
    BuilderAccess.copyOnWrite(builder);
    ExtensionContainer badgeRenderer = (ExtensionContainer) builder3.build();
    badgeRenderer.getClass();
    ((PlaylistRecord) BuilderAccess.instance(builder)).k = badgeRenderer;
    ((PlaylistRecord) BuilderAccess.instance(builder)).b |= 0x100;

    return (PlaylistRecord) builder.build();
  }
}
