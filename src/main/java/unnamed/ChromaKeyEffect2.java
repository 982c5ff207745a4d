/*
 * Builds the protobuf graph configuration for a chroma key effect. buildConfig starts from the
 * base builder from GraphEffect.createBaseNode. It then attaches an empty item list, the control
 * descriptions from buildExtra and the graph header from buildGraphHeader, setting a presence bit
 * in version_ for each. The controls "intensity" and "key_color" are declared as graph inputs in
 * the header and wired to the calculator's input streams, so their names must match across
 * buildExtra and buildGraphHeader.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

/** Builds the graph config of the chroma key effect. */
public final class ChromaKeyEffect2 extends GraphEffect {
  public ChromaKeyEffect2(ChromaKeyEffect effect) {
    super(effect);
  }

  @Override
  public final GraphConfig buildConfig() {
    // The bits set below (512, 1024 and 1) go on top of bits 2, 8 and 256 from createBaseNode
    // (266), giving version_ 1803 on the built config.
    GeneratedMessageLite.Builder proto = createBaseNode();
    ItemList proto2 = ItemList.DEFAULT_INSTANCE;
    // copyOnWrite runs before every direct field write so the write lands on the builder's own
    // instance, as protobuf lite builders require before mutation.
    BuilderAccess.copyOnWrite(proto);
    ((GraphConfig) BuilderAccess.instance(proto)).extra_ = proto2;
    ((GraphConfig) BuilderAccess.instance(proto)).version_ |= 512;
    ExtraConfig extraProto = buildExtra();
    BuilderAccess.copyOnWrite(proto);
    ((GraphConfig) BuilderAccess.instance(proto)).control_ = extraProto;
    ((GraphConfig) BuilderAccess.instance(proto)).version_ |= 1024;
    Header2 graphHeader = buildGraphHeader();
    BuilderAccess.copyOnWrite(proto);
    ((GraphConfig) BuilderAccess.instance(proto)).header_ = graphHeader;
    ((GraphConfig) BuilderAccess.instance(proto)).version_ |= 1;
    return ((GraphConfig) proto.build());
  }

  private ExtraConfig buildExtra() {
    // Controls become segments in the order they are added: intensity first, then key_color.
    SamplingInfoBuilder builder = (SamplingInfoBuilder) ExtraConfig.DEFAULT_INSTANCE.newBuilderForType();
    {
      var intensityControl = ControlRecord.DEFAULT_INSTANCE.newBuilderForType();

      BuilderAccess.copyOnWrite(intensityControl);
      ((ControlRecord) BuilderAccess.instance(intensityControl)).bitField0_ |= 1;
      ((ControlRecord) BuilderAccess.instance(intensityControl)).name_ = "intensity";

      // The intensity range is 0 to 1 with default 1; bits 1, 2 and 4 mark min_, max_ and
      // defaultValue_ as present.
      var rangeProto = FloatRange.DEFAULT_INSTANCE.newBuilderForType();
      {
        BuilderAccess.copyOnWrite(rangeProto);
        ((FloatRange) BuilderAccess.instance(rangeProto)).bitField0_ |= 1;
        ((FloatRange) BuilderAccess.instance(rangeProto)).min_ = 0.0f;

        BuilderAccess.copyOnWrite(rangeProto);
        ((FloatRange) BuilderAccess.instance(rangeProto)).bitField0_ |= 2;
        ((FloatRange) BuilderAccess.instance(rangeProto)).max_ = 1.0f;

        BuilderAccess.copyOnWrite(rangeProto);
        ((FloatRange) BuilderAccess.instance(rangeProto)).bitField0_ |= 4;
        ((FloatRange) BuilderAccess.instance(rangeProto)).defaultValue_ = 1.0f;
      }
      {
        BuilderAccess.copyOnWrite(intensityControl);
        // valueType_ 3 goes with this float range; the key color control below uses 10 with its
        // region value.
        FloatRange rangeProto2 = (FloatRange) rangeProto.build();
        ((ControlRecord) BuilderAccess.instance(intensityControl)).floatRange_ = rangeProto2;
        ((ControlRecord) BuilderAccess.instance(intensityControl)).valueType_ = 3;
      }
      builder.addSegment((ControlRecord) intensityControl.build());
    }
    {
      var keyColorControl = ControlRecord.DEFAULT_INSTANCE.newBuilderForType();

      BuilderAccess.copyOnWrite(keyColorControl);
      ((ControlRecord) BuilderAccess.instance(keyColorControl)).bitField0_ |= 1;
      ((ControlRecord) BuilderAccess.instance(keyColorControl)).name_ = "key_color";

      var regionProto = RegionRecord.DEFAULT_INSTANCE.newBuilderForType();
      {
        // The default region uses the empty RectRecord default instance as its shape, with bit 1
        // marking the shape as set.
        var shapeProto = RectRecord.DEFAULT_INSTANCE;
        BuilderAccess.copyOnWrite(regionProto);
        ((RegionRecord) BuilderAccess.instance(regionProto)).shape_ = shapeProto;
        ((RegionRecord) BuilderAccess.instance(regionProto)).bitField0_ |= 0x00000001;
      }
      {
        var defaultRegionProto = (RegionRecord) regionProto.build();
        BuilderAccess.copyOnWrite(keyColorControl);
        ((ControlRecord) BuilderAccess.instance(keyColorControl)).floatRange_ = defaultRegionProto;
        ((ControlRecord) BuilderAccess.instance(keyColorControl)).valueType_ = 10;
      }

      builder.addSegment((ControlRecord) keyColorControl.build());
    }
    return ((ExtraConfig) builder.build());
  }

  private Header2 buildGraphHeader() {
    // "input_frames" matches the input name set by createBaseNode, and "output_frames" below
    // matches its path_.
    var proto = Header2.DEFAULT_INSTANCE.newBuilderForType();
    proto.addInput("input_frames");
    proto.addInput("intensity");
    proto.addInput("key_color");

    var calcProto = CalculatorNodeDef.DEFAULT_INSTANCE.newBuilderForType();
    BuilderAccess.copyOnWrite(calcProto);
    ((CalculatorNodeDef) BuilderAccess.instance(calcProto)).calculatorName_ = "ChromaKeyEffectCalculator";
    // Each stream is written as TAG:name. Renaming a control means changing its graph input, its
    // stream name here and its name_ in buildExtra together.
    calcProto.addInputStream("VIDEO_IN:input_frames");
    calcProto.addInputStream("INTENSITY:intensity");
    calcProto.addInputStream("KEY_COLOR:key_color");
    calcProto.addOutputStream("VIDEO_OUT:output_frames");
    proto.addNode(calcProto);

    return ((Header2) proto.build());
  }
}
