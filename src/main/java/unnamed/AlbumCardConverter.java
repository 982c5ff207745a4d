/*
 * Turns an AlbumData model into a PhoneBrowseItemData card for one of two display surfaces.
 * createRenderer reads a DisplayContext from the render-context map and first sets the fields both
 * surfaces share: artwork, a badge renderer built from a synchronous dispatch through the injected
 * provider, a fixed value in r, and a library-shelf marker. It then switches on displaySurface.
 * Surface 1 links the card to the MediaStore content URI, while surface 2 builds an
 * offline-playlist card with download and explicit-content extras. Every field write first goes
 * through BuilderAccess.copyOnWrite on the single builder, and that builder is built once at the
 * end.
 */
package unnamed;

import java.util.Map;

import android.content.Context;

import com.google.protobuf.MessageLite;

import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class AlbumCardConverter extends AbstractModelRendererGenerator {

  private final Context context;
  /**
   * Raw provider cast to SideloadedPlaylistHelper on each render. Its dispatchSync result becomes
   * the extension inside the badge renderer.
   */
  private final Provider componentProvider;
  /**
   * Supplies the surface-2 subtitle and the explicit-badge lookup.
   */
  private final OfflineLabelFormatter subtitleFormatter;
  /**
   * Passed to the shelf logging builder on surface 1.
   */
  private final ExperimentFlags featureFlags;

  public AlbumCardConverter(
      Context context,
      Provider provider,
      OfflineLabelFormatter subtitleFormatter,
      ExperimentFlags featureFlags) {
    // Registers the model and output types with the base generator.
    super(AlbumData.class, PhoneBrowseItemData.class);
    this.context = context;
    this.componentProvider = provider;
    this.subtitleFormatter = subtitleFormatter;
    this.featureFlags = featureFlags;
  }

  @Override
  public final MessageLite createRenderer(Object model, Map renderContext) {
    // The model must be an AlbumData; any other type throws ClassCastException here.
    final AlbumData data = (AlbumData) model;
    Optional<DisplayContext> displayContext =
        MusicUtils.getOptionalValue("display_context", DisplayContext.class, renderContext);

    // A missing display_context is an error here, since the surface switch below reads it
    // unconditionally.
    if (displayContext.isEmpty()) {
      throw new IllegalArgumentException("Display context must be provided");
    }
    // One builder collects every field. Each direct write to its instance is preceded by
    // copyOnWrite, and each set field ORs its own presence bit into flags.
    final GeneratedMessageLite.Builder builder =
        (GeneratedMessageLite.Builder) PhoneBrowseItemData.DEFAULT_INSTANCE.newBuilderForType();

    // Artwork uses index argument 1, while the collection converters pass 2.
    ExtensionContainer artworkRenderer =
        MusicUtils.buildCommandWithIndex(data.getThumbnailDetails(), 1);
    BuilderAccess.copyOnWrite(builder);
    // getClass() serves as a null check, so a null artwork renderer throws NullPointerException
    // before it reaches the message.
    artworkRenderer.getClass();
    ((PhoneBrowseItemData) BuilderAccess.instance(builder)).c = artworkRenderer;
    ((PhoneBrowseItemData) BuilderAccess.instance(builder)).flags |= 1;
    // The helper receives the same render-context map as this renderer.
    RequestEnvelope2 annotation =
        (RequestEnvelope2)
            ((SideloadedPlaylistHelper) this.componentProvider.get())
                .dispatchSync(
                    AlbumData.class, RequestEnvelope2.class, data, renderContext);

    GeneratedMessageLite.ExtendableBuilder default_instance =
        (GeneratedMessageLite.ExtendableBuilder) ExtensionContainer.DEFAULT_INSTANCE.newBuilderForType();
    // Wraps the dispatched envelope as an extension of an otherwise empty ExtensionContainer,
    // which is stored in p with presence bit 0x2000.
    default_instance.setExtension(RequestEnvelopeExtensions.requestEnvelopeExtension, annotation);

    BuilderAccess.copyOnWrite(builder);
    ExtensionContainer badgeRenderer = (ExtensionContainer) default_instance.build();
    badgeRenderer.getClass();
    ((PhoneBrowseItemData) BuilderAccess.instance(builder)).p = badgeRenderer;
    ((PhoneBrowseItemData) BuilderAccess.instance(builder)).flags |= 0x2000;

    // r is 2 on every surface, marked by bit 0x8000.
    BuilderAccess.copyOnWrite(builder);
    ((PhoneBrowseItemData) BuilderAccess.instance(builder)).r = 2;
    ((PhoneBrowseItemData) BuilderAccess.instance(builder)).flags |= 0x8000;
    Optional<DisplayContext> displayContext2 =
        MusicUtils.getOptionalValue("display_context", DisplayContext.class, renderContext);

    // d=1 with bit 2 is set only when the context's location is LIBRARY_SHELF. Any other location,
    // or none, leaves d unset.
    if (displayContext2.isPresent()) {
      DisplayContext displayContext3 = (DisplayContext) displayContext2.get();
      if (displayContext3.displayLocation.isPresent()) {
        ContainerShelfType displayLocation = displayContext3.displayLocation.get();
        if (displayLocation == ContainerShelfType.LIBRARY_SHELF) {
          BuilderAccess.copyOnWrite(builder);
          ((PhoneBrowseItemData) BuilderAccess.instance(builder)).d = 1;
          ((PhoneBrowseItemData) BuilderAccess.instance(builder)).flags |= 2;
        }
      }
    }

    // Surface 0 throws a NullPointerException through throw null. Values other than 0, 1 and 2
    // throw IllegalArgumentException.
    switch (((DisplayContext) displayContext.get()).displaySurface) {
      case 0:
        throw null;
      case 1:
        // Surface 1 puts the title in g, then a subtitle in h built from the artist name.
        FormattedText building1 = TextFormatter.format(data.getTitle());
        BuilderAccess.copyOnWrite(builder);
        building1.getClass();
        ((PhoneBrowseItemData) BuilderAccess.instance(builder)).g = building1;
        ((PhoneBrowseItemData) BuilderAccess.instance(builder)).flags |= 0x10;

        // When showReleaseYear is true, the artist name and the release year (for example 2019)
        // are passed as the two format arguments of the string resource. Otherwise only the artist
        // name is formatted.
        if (data.showReleaseYear()) {
          building1 =
              TextFormatter.format(
                  this.context.getString(
                      R.string.artist_name_with_publish_year,
                      data.getArtistDisplayName(),
                      Integer.valueOf(data.getReleaseDate().year)));
        } else {
          building1 = TextFormatter.format(data.getArtistDisplayName());
        }
        BuilderAccess.copyOnWrite(builder);
        building1.getClass();
        ((PhoneBrowseItemData) BuilderAccess.instance(builder)).h = building1;
        ((PhoneBrowseItemData) BuilderAccess.instance(builder)).flags |= 0x20;

        // On surface 1, i holds an endpoint built from the MediaStore content URI.
        CommandProto command = CommandBuilder.createEndpoint(data.getAndroidMediaStoreContentUri());

        BuilderAccess.copyOnWrite(builder);
        command.getClass();
        ((PhoneBrowseItemData) BuilderAccess.instance(builder)).i = command;
        ((PhoneBrowseItemData) BuilderAccess.instance(builder)).flags |= 0x40;
        // When buildOptionalShelfItem returns empty, C and bit 0x8000000 stay unset.
        Optional<LoggingInfo> loggingInfo =
            MusicUtils.buildOptionalShelfItem(
                this.featureFlags,
                data.getShelfId(),
                (DisplayContext) displayContext.get());
        // The write goes through the consumer's target cast back to a builder, so that target must
        // be the builder passed in here.
        TaggedConsumer taggedConsumer = new TaggedConsumer(builder, 2);
        if (true == loggingInfo.isPresent()) {
          Object loggingInfo2 = loggingInfo.get();
          Object target = taggedConsumer.target;
          BuilderAccess.copyOnWrite(((GeneratedMessageLite.Builder) target));
          PhoneBrowseItemData p =
              (PhoneBrowseItemData) BuilderAccess.instance(((GeneratedMessageLite.Builder) target));
          p.C = (LoggingInfo) loggingInfo2;
          p.flags |= 0x8000000;
        }

        break;
      case 2:
        // An is_pinned entry absent from the map counts as false. When it is true, the pinned
        // renderer is added before the other extensions in this branch.
        Boolean isPinned =
            (Boolean)
                MusicUtils.getOptionalValue("is_pinned", Boolean.class, renderContext)
                    .orElse(Boolean.FALSE);
        if (isPinned) {
          ExtensionContainer pinnedContainer =
              MusicRendererUtils.createPinnedRenderer(this.context);
          builder.addExtension(pinnedContainer);
        }

        // Builds a ContentRef3 whose valueCase 1 selects the audio playlist id as its value. A
        // null id throws NullPointerException at the getClass check.
        ContentRef3 contentRef3 = ContentRef3.DEFAULT_INSTANCE;

        GeneratedMessageLite.Builder createBuilder = contentRef3.newBuilderForType();
        String rawId = data.getAudioPlaylistId();
        BuilderAccess.copyOnWrite(createBuilder);
        ContentRef3 contentRef32 = (ContentRef3) BuilderAccess.instance(createBuilder);
        rawId.getClass();
        contentRef32.valueCase = 1;
        contentRef32.value = rawId;
        ContentRef3 contentRef33 = (ContentRef3) createBuilder.build();
        BuilderAccess.copyOnWrite(builder);
        contentRef33.getClass();
        ((PhoneBrowseItemData) BuilderAccess.instance(builder)).v = contentRef33;
        ((PhoneBrowseItemData) BuilderAccess.instance(builder)).flags |= 0x20000;
        FormattedText building2 = TextFormatter.format(data.getTitle());
        BuilderAccess.copyOnWrite(builder);
        building2.getClass();
        ((PhoneBrowseItemData) BuilderAccess.instance(builder)).g = building2;
        ((PhoneBrowseItemData) BuilderAccess.instance(builder)).flags |= 0x10;
        // The subtitle is a one-element array from the album subtitle formatter, passed to the
        // array form of TextFormatter.format.
        String[] strArr = new String[1];
        strArr[0] = this.subtitleFormatter.getAlbumSubtitle(data);

        FormattedText building3 = TextFormatter.format(strArr);
        BuilderAccess.copyOnWrite(builder);
        building3.getClass();
        ((PhoneBrowseItemData) BuilderAccess.instance(builder)).h = building3;
        ((PhoneBrowseItemData) BuilderAccess.instance(builder)).flags |= 0x20;

        // f=1 with bit 8 is set only on this surface.
        BuilderAccess.copyOnWrite(builder);
        ((PhoneBrowseItemData) BuilderAccess.instance(builder)).f = 1;
        ((PhoneBrowseItemData) BuilderAccess.instance(builder)).flags |= 8;

        builder.addExtension(BuilderUtils.buildPlaylistIdExtension(data.getAudioPlaylistId()));
        // If the converted rating is 0 it becomes 1 before the badge lookup; for example 0 becomes
        // 1 and 2 stays 2. An empty lookup result adds no badge.
        int explicitType = ProtoEnums.contentRatingFromNumber(data.getContentRating().value);

        int i =
            explicitType == 0 ? 1 : explicitType;
        Optional<MusicBadge> explicitBadge = this.subtitleFormatter.getExplicitBadge(i);

        if (explicitBadge.isPresent()) {
          GeneratedMessageLite.ExtendableBuilder build =
              (GeneratedMessageLite.ExtendableBuilder) ExtensionContainer.DEFAULT_INSTANCE.newBuilderForType();
          build.setExtension(BadgeExtensionRegistry.musicBadgeExtension, explicitBadge.get());
          builder.addExtension((ExtensionContainer) build.build());
        }
        // Appends download-state extensions for the audio playlist id, passing the manual and
        // auto-offline in-progress states.
        builder.addAll(
            BuilderUtils.buildDownloadStates(
                this.context,
                data.getAudioPlaylistId(),
                MusicItemDownloadState
                    .MUSIC_ITEM_DOWNLOAD_STATE_MANUAL_DOWNLOAD_IN_PROGRESS,
                MusicItemDownloadState
                    .MUSIC_ITEM_DOWNLOAD_STATE_AUTO_OFFLINE_IN_PROGRESS));
        builder.addAll(
            BuilderUtils.buildOfflineStatus(this.context, data.getAudioPlaylistId()));
        // i holds the offline browse endpoint here, the same field surface 1 fills with its
        // MediaStore endpoint.
        CommandProto command2 =
            MusicRendererUtils.buildOfflineBrowseEndpoint(data.getAudioPlaylistId(), true);
        BuilderAccess.copyOnWrite(builder);
        command2.getClass();
        ((PhoneBrowseItemData) BuilderAccess.instance(builder)).i = command2;
        ((PhoneBrowseItemData) BuilderAccess.instance(builder)).flags |= 0x40;

        break;
      default:
        throw new IllegalArgumentException("Unexpected display surface");
    }

    // The cast holds because the builder was created from PhoneBrowseItemData's default instance.
    return (PhoneBrowseItemData) builder.build();
  }
}
