/*
 * Renders a CollectionData model as a PhoneBrowseItemData card. The name, artwork, a song-count
 * subtitle, a badge renderer from a synchronous dispatch and the fixed r value are set whatever
 * the surface, and the d marker is added for library shelves. Only surface 1 adds a MediaStore
 * endpoint and optional logging. A missing display_context is allowed and only skips the surface
 * and shelf steps.
 */
package unnamed;

import java.util.Map;

import android.content.Context;

import com.google.protobuf.MessageLite;

import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class CollectionCardConverter extends AbstractModelRendererGenerator {

  private final Context context;
  /**
   * Cast to SideloadedPlaylistHelper on each render to produce the badge renderer's request
   * envelope.
   */
  private final Provider componentProvider;
  private final ExperimentFlags featureFlags;

  public CollectionCardConverter(
      Context context, Provider provider, ExperimentFlags featureFlags) {
    // createRenderer casts the model to CollectionData.
    super(CollectionData.class, PhoneBrowseItemData.class);
    this.context = context;
    this.componentProvider = provider;
    this.featureFlags = featureFlags;
  }

  @Override
  public final MessageLite createRenderer(Object model, Map renderContext) {
    final CollectionData data = (CollectionData) model;
    Optional<DisplayContext> displayContext =
        MusicUtils.getOptionalValue("display_context", DisplayContext.class, renderContext);
    final GeneratedMessageLite.Builder builder =
        (GeneratedMessageLite.Builder) PhoneBrowseItemData.DEFAULT_INSTANCE.newBuilderForType();
    FormattedText building = TextFormatter.format(data.getName());
    BuilderAccess.copyOnWrite(builder);
    building.getClass();
    ((PhoneBrowseItemData) BuilderAccess.instance(builder)).g = building;
    ((PhoneBrowseItemData) BuilderAccess.instance(builder)).flags |= 0x10;
    // Artwork uses index argument 2, where the album converters use 1.
    ExtensionContainer artworkRenderer =
        MusicUtils.buildCommandWithIndex(data.getThumbnailDetails(), 2);
    BuilderAccess.copyOnWrite(builder);
    artworkRenderer.getClass();
    ((PhoneBrowseItemData) BuilderAccess.instance(builder)).c = artworkRenderer;
    ((PhoneBrowseItemData) BuilderAccess.instance(builder)).flags |= 1;
    // The song count is passed as the named argument num_songs; for example, 12 tracks gives the
    // pair num_songs, 12.
    FormattedText building2 =
        TextFormatter.format(
            QuaternionMath.formatResource(
                this.context,
                R.string.song_count,
                new Object[] {"num_songs", Integer.valueOf(data.getTrackCount())}));
    BuilderAccess.copyOnWrite(builder);
    building2.getClass();
    ((PhoneBrowseItemData) BuilderAccess.instance(builder)).h = building2;
    ((PhoneBrowseItemData) BuilderAccess.instance(builder)).flags |= 0x20;

    if (displayContext.isPresent()) {
      // Surface 0 throws a NullPointerException through throw null. Any value other than 0 or 1
      // adds nothing here, and rendering continues.
      switch (((DisplayContext) displayContext.get()).displaySurface) {
        case 0:
          throw null;
        case 1:
          CommandProto command = CommandBuilder.createEndpoint(data.getAndroidMediaStoreContentUri());

          BuilderAccess.copyOnWrite(builder);
          command.getClass();
          ((PhoneBrowseItemData) BuilderAccess.instance(builder)).i = command;
          ((PhoneBrowseItemData) BuilderAccess.instance(builder)).flags |= 0x40;
          // When buildOptionalShelfItem returns a value, it goes to C with bit 0x8000000 through
          // the consumer's target builder.
          Optional<LoggingInfo> loggingInfo =
              MusicUtils.buildOptionalShelfItem(
                  this.featureFlags, data.getShelfId(), (DisplayContext) displayContext.get());
          TaggedConsumer taggedConsumer = new TaggedConsumer(builder, 4);
          if (true == loggingInfo.isPresent()) {
            Object loggingInfo2 = loggingInfo.get();
            Object target = taggedConsumer.target;
            BuilderAccess.copyOnWrite(((GeneratedMessageLite.Builder) target));
            PhoneBrowseItemData p =
                (PhoneBrowseItemData) BuilderAccess.instance(((GeneratedMessageLite.Builder) target));
            p.C = (LoggingInfo) loggingInfo2;
            p.flags |= 0x8000000;
            break;
          }
          break;
      }
    }
    // Dispatched with CollectionData as the source type and the same render-context map.
    RequestEnvelope2 annotation =
        (RequestEnvelope2)
            ((SideloadedPlaylistHelper) this.componentProvider.get())
                .dispatchSync(
                    CollectionData.class, RequestEnvelope2.class, data, renderContext);

    GeneratedMessageLite.ExtendableBuilder createBuilder =
        (GeneratedMessageLite.ExtendableBuilder) ExtensionContainer.DEFAULT_INSTANCE.newBuilderForType();
    createBuilder.setExtension(RequestEnvelopeExtensions.requestEnvelopeExtension, annotation);

    BuilderAccess.copyOnWrite(builder);
    ExtensionContainer badgeRenderer = (ExtensionContainer) createBuilder.build();
    badgeRenderer.getClass();
    ((PhoneBrowseItemData) BuilderAccess.instance(builder)).p = badgeRenderer;
    ((PhoneBrowseItemData) BuilderAccess.instance(builder)).flags |= 0x2000;

    // r is 2 on every collection card, flagged by 0x8000.
    BuilderAccess.copyOnWrite(builder);
    ((PhoneBrowseItemData) BuilderAccess.instance(builder)).r = 2;
    ((PhoneBrowseItemData) BuilderAccess.instance(builder)).flags |= 0x8000;

    // d=1 with bit 2 marks a LIBRARY_SHELF location. Any other location, or none, leaves it unset.
    if (displayContext.isPresent()) {
      DisplayContext displayContext3 = (DisplayContext) displayContext.get();

      if (displayContext3.displayLocation.isPresent()) {
        ContainerShelfType displayLocation = displayContext3.displayLocation.get();
        if (displayLocation == ContainerShelfType.LIBRARY_SHELF) {
          BuilderAccess.copyOnWrite(builder);
          ((PhoneBrowseItemData) BuilderAccess.instance(builder)).d = 1;
          ((PhoneBrowseItemData) BuilderAccess.instance(builder)).flags |= 2;
        }
      }
    }

    return (PhoneBrowseItemData) builder.build();
  }
}
