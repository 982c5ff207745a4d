/*
 * Fills a Settings3 message builder from a MediaItemMetadata in two separate steps. One maps the
 * numeric type code to an IconSpec and stores its iconId in height; the other maps the metadata's
 * value to a StringValueProto stored as origin. Each step copies the builder's message before
 * writing and sets its own bit in width.
 */
package unnamed;

import java.util.function.Function;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

final class StickerMapper extends AbstractStickerMapper {
  static final Function sourceFunction;
  static final com.google.common.base.Function styleMapper;

  static {
    sourceFunction = new IndexedFunction(13);
    styleMapper = new ProtoConverterSwitch(4);
  }

  @Override
    public final void applyStickerSource(MediaItemMetadata metadata, GeneratedMessageLite.Builder builder) {
    Function function = sourceFunction;
    // Unknown numbers become COMMENT_STICKER_SOURCE_UNKNOWN, so the mapper never receives null.
    StickerSourceType valueOf = StickerSourceType.forNumber(metadata.typeCode);
    if (valueOf == null) {
      valueOf = StickerSourceType.COMMENT_STICKER_SOURCE_UNKNOWN;
    }
    IconSpec spec =
            (IconSpec) function.apply(valueOf);
    BuilderAccess.copyOnWrite(builder);
    Settings3 settings3 = (Settings3) BuilderAccess.instance(builder);
    Settings3 senderBanner2 = Settings3.DEFAULT_INSTANCE;
    settings3.height = spec.iconId;
    // Bit 1 of width goes with height, as bit 32 goes with origin below.
    settings3.width |= 1;
  }

  @Override
    public final void applyStickerStyle(MediaItemMetadata metadata, GeneratedMessageLite.Builder builder) {
    Object obj =
            styleMapper.apply(metadata.value);
    BuilderAccess.copyOnWrite(builder);
    Settings3 settings3 = (Settings3) BuilderAccess.instance(builder);
    Settings3 settings32 = Settings3.DEFAULT_INSTANCE;
    // A null result from styleMapper throws here after the copy, before origin is set.
    obj.getClass();
    settings3.origin = (StringValueProto) obj;
    settings3.width |= 32;
  }

  public StickerMapper() {}
}
