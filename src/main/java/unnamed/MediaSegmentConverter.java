/*
 * Builds a MediaSegment protobuf message from a SourceMediaSegment. Each of four source fields is
 * copied only if its presence bit in bitField0_ is set. The three nested message fields are
 * converted through converters held in ImageRegistry, and the int frame count is copied as is. All
 * writes go to one builder, which is built once at the end.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

class MediaSegmentConverter extends BaseConverter {
    @Override
    protected final Object convert(Object obj) {
        MediaSegment instance;
        SourceMediaSegment source = (SourceMediaSegment) obj;
        GeneratedMessageLite.Builder builder = MediaSegment.DEFAULT_INSTANCE.newBuilderForType();
        // Bit 1 marks colorConfig as present. A null stored field is replaced by the default
        // instance so the converter always receives a message.
        if ((source.bitField0_ & 1) != 0) {
            BaseConverter colorConfigConverter = ImageRegistry.imageFactoryA;
            SourceColorConfig sourceColorConfig = source.colorConfig;
            if (sourceColorConfig == null) {
                sourceColorConfig = SourceColorConfig.DEFAULT_INSTANCE;
            }
            ColorConfig colorConfig = (ColorConfig) colorConfigConverter.apply(sourceColorConfig);
            // copyOnWrite must come before every write to BuilderAccess.instance(builder).
            BuilderAccess.copyOnWrite(builder);
            // The instance is fetched again after each copyOnWrite, because that call may replace
            // it.
            MediaSegment colorInstance = (MediaSegment) BuilderAccess.instance(builder);
            // Throws NullPointerException if the converter returned null, before the field is
            // assigned.
            colorConfig.getClass();
            colorInstance.colorConfig = colorConfig;
            // The target records field presence in durationMs. Example: source bits 0b1010 copy
            // only timeRange and frameCount, so durationMs ends with bits 2 and 8 set, which is
            // 10.
            colorInstance.durationMs |= 1;
        }
        // Bit 2 of the source marks timeRange as present, and the same bit is set on the target.
        if ((source.bitField0_ & 2) != 0) {
            BaseConverter timeRangeConverter = ImageRegistry.imageFactoryB;
            NamedMessage3 namedMessage3 = source.timeRange;
            if (namedMessage3 == null) {
                namedMessage3 = NamedMessage3.DEFAULT_INSTANCE;
            }
            TimeRange timeRange = (TimeRange) timeRangeConverter.apply(namedMessage3);
            BuilderAccess.copyOnWrite(builder);
            MediaSegment timeInstance = (MediaSegment) BuilderAccess.instance(builder);
            timeRange.getClass();
            timeInstance.timeRange = timeRange;
            timeInstance.durationMs |= 2;
        }
        // Bit 4 of the source marks segmentInfo as present, and it is converted and flagged the
        // same way.
        if ((source.bitField0_ & 4) != 0) {
            BaseConverter segmentInfoConverter = ImageRegistry.imageFactoryC;
            TripleIntMessage3 tripleIntMessage3 = source.segmentInfo;
            if (tripleIntMessage3 == null) {
                tripleIntMessage3 = TripleIntMessage3.DEFAULT_INSTANCE;
            }
            SegmentInfo segmentInfo = (SegmentInfo) segmentInfoConverter.apply(tripleIntMessage3);
            BuilderAccess.copyOnWrite(builder);
            instance = (MediaSegment) BuilderAccess.instance(builder);
            segmentInfo.getClass();
            instance.segmentInfo = segmentInfo;
            instance.durationMs |= 4;
        }
        // Bit 8 of the source marks frameCount as present. The value is copied with no conversion.
        if ((source.bitField0_ & 8) != 0) {
            int frameCount = source.frameCount;
            BuilderAccess.copyOnWrite(builder);
            instance = (MediaSegment) BuilderAccess.instance(builder);
            instance.durationMs |= 8;
            instance.frameCount = frameCount;
        }
        // If no source bit is set, this builds a message with every field left at its default.
        return (MediaSegment) builder.build();
    }

    public MediaSegmentConverter() {
        super(0);
    }
}
