/*
 * Builds a RequestEnvelope2 for a CollectionData model, made of a list of menu commands and a
 * header block. The display surface decides the command list. The header holds the collection
 * name, a song-count line and artwork, and is wrapped in an ItemWrapper stored as the envelope's
 * metadata. Nested messages are built bottom-up: the header detail first, then the wrapper, then
 * the envelope.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Map;

import android.content.Context;

import com.google.protobuf.MessageLite;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.BuilderAccess;

public final class CollectionItemListConverter extends AbstractModelRendererGenerator {

  private final Context context;
  /**
   * Gates the pin menu command.
   */
  private final ExperimentFlags featureFlags;

  public CollectionItemListConverter(Context context, ExperimentFlags featureFlags) {
    super(CollectionData.class, RequestEnvelope2.class);
    this.context = context;
    this.featureFlags = featureFlags;
  }

  @Override
  public final MessageLite createRenderer(Object model, Map renderContext) {
    final CollectionData data = (CollectionData) model;
    // display_context is optional. Without it the command list stays empty, but the header is
    // still built.
    Optional<DisplayContext> displayContext =
        MusicUtils.getOptionalValue("display_context", DisplayContext.class, renderContext);

    List list = new ArrayList<>();

    if (displayContext.isPresent()) {
      // Surface 0 throws a NullPointerException through throw null. Values other than 0 or 1 add
      // no commands.
      switch (((DisplayContext) displayContext.get()).displaySurface) {
        case 0:
          throw null;
        case 1:
          list.add(
              MusicUtils.buildShuffleCommand(
                  this.context, data.getAndroidMediaStoreContentUri()));
          // Shuffle always comes first, and the pin command follows only when this flag check
          // returns true.
          if (this.featureFlags.getBooleanFlagSafe(271, 45871409L, false)) {
            list.add(MusicUtils.buildPinMenuCommand(this.context, data.getShelfId()));
          }
          break;
      }
    }

    final GeneratedMessageLite.Builder builder = RequestEnvelope2.DEFAULT_INSTANCE.newBuilderForType();
    // The command list is added whether or not it is empty.
    builder.addAllItems(list);

    ItemWrapper default_instance = ItemWrapper.DEFAULT_INSTANCE;
    GeneratedMessageLite.Builder createBuilder = default_instance.newBuilderForType();
    CollectionHeaderDetail defaultInstance = CollectionHeaderDetail.DEFAULT_INSTANCE;

    GeneratedMessageLite.Builder createBuilder2 = defaultInstance.newBuilderForType();
    FormattedText titleText = TextFormatter.format(data.getName());
    // Each header field write is preceded by copyOnWrite and sets its own bit: header 1, body 2,
    // details 4. A fully built header therefore has flags 7.
    BuilderAccess.copyOnWrite(createBuilder2);
    CollectionHeaderDetail headerDetail = (CollectionHeaderDetail) BuilderAccess.instance(createBuilder2);
    titleText.getClass();
    headerDetail.header = titleText;
    headerDetail.flags |= 1;
    // Here the song count and its name are passed as separate arguments rather than in an Object
    // array.
    FormattedText subtitleText =
        TextFormatter.format(
            QuaternionMath.formatResource(
                this.context, R.string.song_count, "num_songs", data.getTrackCount()));
    BuilderAccess.copyOnWrite(createBuilder2);
    CollectionHeaderDetail headerDetail1 = (CollectionHeaderDetail) BuilderAccess.instance(createBuilder2);
    subtitleText.getClass();
    headerDetail1.body = subtitleText;
    headerDetail1.flags |= 2;
    // Artwork here uses index argument 1.
    ExtensionContainer thumbnail = MusicUtils.buildCommandWithIndex(data.getThumbnailDetails(), 1);
    BuilderAccess.copyOnWrite(createBuilder2);
    CollectionHeaderDetail headerDetail2 = (CollectionHeaderDetail) BuilderAccess.instance(createBuilder2);
    thumbnail.getClass();
    headerDetail2.details = thumbnail;
    headerDetail2.flags |= 4;
    CollectionHeaderDetail header = (CollectionHeaderDetail) createBuilder2.build();

    BuilderAccess.copyOnWrite(createBuilder);
    ItemWrapper itemWrapper = (ItemWrapper) BuilderAccess.instance(createBuilder);
    header.getClass();
    itemWrapper.value = header;
    // The wrapper gets the built header and a fixed kind number before it is built itself.
    itemWrapper.kind = 72399185;
    BuilderAccess.copyOnWrite(builder);
    RequestEnvelope2 requestEnvelope2 = (RequestEnvelope2) BuilderAccess.instance(builder);
    ItemWrapper itemWrapper2 = (ItemWrapper) createBuilder.build();
    itemWrapper2.getClass();
    // metadata is marked present with bit 4.
    requestEnvelope2.metadata = itemWrapper2;
    requestEnvelope2.flags |= 4;

    return (RequestEnvelope2) builder.build();
  }
}
