/*
 * Produces a PlaylistRecord row from an AlbumData model and requires a DisplayContext in the
 * render-context map. Artwork, a ContentRef3 holding the audio playlist id, and a badge renderer
 * from a synchronous dispatch are set before the surface switch. The surface then decides the
 * text, the endpoint and the extras. All presence bits go into field b of the record.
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
 * Builds a PlaylistRecord list row for an AlbumData model. It mirrors the card converter, but
 * the same fields use different flag bits: title 4, subtitle 8, endpoint 0x20.
 */
public final class AlbumListRowConverter extends AbstractModelRendererGenerator {

  private final Context context;
  /**
   * Cast to SideloadedPlaylistHelper on each render. Its dispatchSync output becomes the badge
   * renderer's extension.
   */
  private final Provider componentProvider;
  private final OfflineLabelFormatter subtitleFormatter;
  private final ExperimentFlags featureFlags;

  public AlbumListRowConverter(
      Context context,
      Provider provider,
      OfflineLabelFormatter subtitleFormatter,
      ExperimentFlags featureFlags) {
    // createRenderer casts the model to AlbumData, so any other model type fails with
    // ClassCastException.
    super(AlbumData.class, PlaylistRecord.class);
    this.context = context;
    this.componentProvider = provider;
    this.subtitleFormatter = subtitleFormatter;
    this.featureFlags = featureFlags;
  }

  @Override
  public final MessageLite createRenderer(Object model, Map renderContext) {
    final AlbumData data = (AlbumData) model;
    Optional<DisplayContext> displayContext =
        MusicUtils.getOptionalValue("display_context", DisplayContext.class, renderContext);

    // A missing display_context is rejected up front, since the switch reads it unconditionally.
    if (displayContext.isEmpty()) {
      throw new IllegalArgumentException("Display context must be provided");
    }
    final GeneratedMessageLite.Builder builder = PlaylistRecord.DEFAULT_INSTANCE.newBuilderForType();

    // Index argument 1, the same as the album card.
    ExtensionContainer artworkRenderer =
        MusicUtils.buildCommandWithIndex(data.getThumbnailDetails(), 1);
    BuilderAccess.copyOnWrite(builder);
    artworkRenderer.getClass();
    ((PlaylistRecord) BuilderAccess.instance(builder)).c = artworkRenderer;
    ((PlaylistRecord) BuilderAccess.instance(builder)).b |= 1;
    // The ContentRef3 with the audio playlist id is set for every surface here, in q with bit
    // 0x2000. A null id throws NullPointerException at the getClass check.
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
    ((PlaylistRecord) BuilderAccess.instance(builder)).q = contentRef33;
    ((PlaylistRecord) BuilderAccess.instance(builder)).b |= 0x2000;
    // The helper receives the same render-context map this renderer was given.
    RequestEnvelope2 annotation =
        (RequestEnvelope2)
            ((SideloadedPlaylistHelper) this.componentProvider.get())
                .dispatchSync(
                    AlbumData.class, RequestEnvelope2.class, data, renderContext);

    GeneratedMessageLite.ExtendableBuilder default_instance =
        (GeneratedMessageLite.ExtendableBuilder) ExtensionContainer.DEFAULT_INSTANCE.newBuilderForType();
    default_instance.setExtension(RequestEnvelopeExtensions.requestEnvelopeExtension, annotation);

    // The badge renderer is stored in k with bit 0x100.
    BuilderAccess.copyOnWrite(builder);
    ExtensionContainer badgeRenderer = (ExtensionContainer) default_instance.build();
    badgeRenderer.getClass();
    ((PlaylistRecord) BuilderAccess.instance(builder)).k = badgeRenderer;
    ((PlaylistRecord) BuilderAccess.instance(builder)).b |= 0x100;

    // Surface 0 throws a NullPointerException through throw null. There is no default branch, so
    // any other value returns the record with only the common fields set.
    switch (((DisplayContext) displayContext.get()).displaySurface) {
      case 0:
        throw null;
      case 1:
        FormattedText building1 = TextFormatter.format(data.getTitle());
        BuilderAccess.copyOnWrite(builder);
        building1.getClass();
        ((PlaylistRecord) BuilderAccess.instance(builder)).e = building1;
        ((PlaylistRecord) BuilderAccess.instance(builder)).b |= 4;

        // The subtitle in f is the artist name plus the release year through the string resource
        // when showReleaseYear is true, and the artist name alone otherwise.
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
        ((PlaylistRecord) BuilderAccess.instance(builder)).f = building1;
        ((PlaylistRecord) BuilderAccess.instance(builder)).b |= 8;

        // On this surface, h holds an endpoint built from the MediaStore content URI.
        CommandProto command = CommandBuilder.createEndpoint(data.getAndroidMediaStoreContentUri());

        BuilderAccess.copyOnWrite(builder);
        command.getClass();
        ((PlaylistRecord) BuilderAccess.instance(builder)).h = command;
        ((PlaylistRecord) BuilderAccess.instance(builder)).b |= 0x20;

        Optional<LoggingInfo> loggingInfo =
            MusicUtils.buildOptionalShelfItem(
                this.featureFlags, data.getShelfId(), (DisplayContext) displayContext.get());

        // Logging info goes to v with bit 0x200000 through the consumer's target, which must be
        // this record builder for the cast to hold.
        TaggedConsumer taggedConsumer = new TaggedConsumer(builder, 3);

        if (true == loggingInfo.isPresent()) {
          Object loggingInfo2 = loggingInfo.get();
          GeneratedMessageLite.Builder recordBuilder = (GeneratedMessageLite.Builder) taggedConsumer.target;
          BuilderAccess.copyOnWrite(recordBuilder);
          PlaylistRecord p = (PlaylistRecord) BuilderAccess.instance(recordBuilder);
          p.v = (LoggingInfo) loggingInfo2;
          p.b |= 0x200000;
        }

        break;
      case 2:
        // An is_pinned entry absent from the map counts as false.
        Boolean isPinned =
            (Boolean)
                MusicUtils.getOptionalValue("is_pinned", Boolean.class, renderContext)
                    .orElse(Boolean.FALSE);
        if (isPinned) {
          ExtensionContainer pinnedContainer =
              MusicRendererUtils.createPinnedRenderer(this.context);
          builder.addRowExtension(pinnedContainer);
        }
        FormattedText building2 = TextFormatter.format(data.getTitle());
        BuilderAccess.copyOnWrite(builder);
        building2.getClass();
        ((PlaylistRecord) BuilderAccess.instance(builder)).e = building2;
        ((PlaylistRecord) BuilderAccess.instance(builder)).b |= 4;
        String[] strArr = new String[1];
        strArr[0] = this.subtitleFormatter.getAlbumSubtitle(data);

        FormattedText building3 = TextFormatter.format(strArr);
        BuilderAccess.copyOnWrite(builder);
        building3.getClass();
        ((PlaylistRecord) BuilderAccess.instance(builder)).f = building3;
        ((PlaylistRecord) BuilderAccess.instance(builder)).b |= 8;
        // d=1 with bit 2 is set on every surface-2 row, with no check of the shelf location.
        BuilderAccess.copyOnWrite(builder);
        ((PlaylistRecord) BuilderAccess.instance(builder)).d = 1;
        ((PlaylistRecord) BuilderAccess.instance(builder)).b |= 2;

        builder.addRowExtension(
            BuilderUtils.buildPlaylistIdExtension(data.getAudioPlaylistId()));
        // A converted rating of 0 becomes 1 before the badge lookup; for example 0 becomes 1 and 3
        // stays 3. No badge is added when the lookup is empty.
        int explicitType = ProtoEnums.contentRatingFromNumber(data.getContentRating().value);

        int i =
            explicitType == 0 ? 1 : explicitType;
        Optional<MusicBadge> explicitBadge = this.subtitleFormatter.getExplicitBadge(i);

        if (explicitBadge.isPresent()) {
          GeneratedMessageLite.ExtendableBuilder build =
              (GeneratedMessageLite.ExtendableBuilder) ExtensionContainer.DEFAULT_INSTANCE.newBuilderForType();
          build.setExtension(BadgeExtensionRegistry.musicBadgeExtension, explicitBadge.get());
          builder.addRowExtension((ExtensionContainer) build.build());
        }
        // The download-state and offline-status extensions are both keyed on the audio playlist
        // id.
        builder.addAllRowExtensions(
            BuilderUtils.buildDownloadStates(
                this.context,
                data.getAudioPlaylistId(),
                MusicItemDownloadState
                    .MUSIC_ITEM_DOWNLOAD_STATE_MANUAL_DOWNLOAD_IN_PROGRESS,
                MusicItemDownloadState
                    .MUSIC_ITEM_DOWNLOAD_STATE_AUTO_OFFLINE_IN_PROGRESS));
        builder.addAllRowExtensions(
            BuilderUtils.buildOfflineStatus(this.context, data.getAudioPlaylistId()));
        // On this surface, h holds the offline browse endpoint instead of a MediaStore endpoint.
        CommandProto command2 =
            MusicRendererUtils.buildOfflineBrowseEndpoint(data.getAudioPlaylistId(), true);
        BuilderAccess.copyOnWrite(builder);
        command2.getClass();
        ((PlaylistRecord) BuilderAccess.instance(builder)).h = command2;
        ((PlaylistRecord) BuilderAccess.instance(builder)).b |= 0x20;

        break;
    }

    return (PlaylistRecord) builder.build();
  }
}
