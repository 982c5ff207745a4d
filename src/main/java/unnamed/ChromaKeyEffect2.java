package unnamed;

/** Builds the graph config of the chroma key effect. */
public final class ChromaKeyEffect2 extends GraphEffect {
  public ChromaKeyEffect2(ChromaKeyEffect effect) {
    super(effect);
  }

  /**
   * The config is the base node plus extra_, control_ and header_, each set together with its bit
   * in version_.
   */
  @Override
  public final GraphConfig buildConfig() {
    // With bits 2, 8 and 256 from createBaseNode and 512, 1024 and 1 added here, version_ ends as
    // 1803.
    GenericBuilder proto = createBaseNode();
    // extra_ is the empty default ItemList, so no model source is listed.
    ItemList proto2 = ItemList.DEFAULT_INSTANCE;
    proto.copyOnWrite();
    ((GraphConfig) proto.instance).extra_ = proto2;
    ((GraphConfig) proto.instance).version_ |= 512;
    ExtraConfig extraProto = buildExtra();
    proto.copyOnWrite();
    ((GraphConfig) proto.instance).control_ = extraProto;
    ((GraphConfig) proto.instance).version_ |= 1024;
    Header2 graphHeader = buildGraphHeader();
    proto.copyOnWrite();
    ((GraphConfig) proto.instance).header_ = graphHeader;
    ((GraphConfig) proto.instance).version_ |= 1;
    return ((GraphConfig) proto.build());
  }

  /**
   * Declares the intensity and key_color controls; their names must match the graph inputs in
   * buildGraphHeader, so renaming one means renaming the other.
   */
  private ExtraConfig buildExtra() {
    SamplingInfoBuilder builder = (SamplingInfoBuilder) ExtraConfig.DEFAULT_INSTANCE.createBuilder();
    {
      var intensityControl = ControlRecord.DEFAULT_INSTANCE.createBuilder();

      intensityControl.copyOnWrite();
      ((ControlRecord) intensityControl.instance).bitField0_ |= 1;
      ((ControlRecord) intensityControl.instance).name_ = "intensity";

      var rangeProto = FloatRange.DEFAULT_INSTANCE.createBuilder();
      {
        rangeProto.copyOnWrite();
        ((FloatRange) rangeProto.instance).bitField0_ |= 1;
        ((FloatRange) rangeProto.instance).min_ = 0.0f;

        rangeProto.copyOnWrite();
        ((FloatRange) rangeProto.instance).bitField0_ |= 2;
        ((FloatRange) rangeProto.instance).max_ = 0.0f;

        rangeProto.copyOnWrite();
        ((FloatRange) rangeProto.instance).bitField0_ |= 4;
        ((FloatRange) rangeProto.instance).defaultValue_ = 1.0f;
      }
      {
        intensityControl.copyOnWrite();
        FloatRange rangeProto2 = (FloatRange) rangeProto.build();
        ((ControlRecord) intensityControl.instance).floatRange_ = rangeProto2;
        ((ControlRecord) intensityControl.instance).valueType_ = 3;
      }
      builder.addSegment((ControlRecord) intensityControl.build());
    }
    {
      var keyColorControl = ControlRecord.DEFAULT_INSTANCE.createBuilder();

      keyColorControl.copyOnWrite();
      ((ControlRecord) keyColorControl.instance).bitField0_ |= 1;
      ((ControlRecord) keyColorControl.instance).name_ = "key_color";

      var regionProto = RegionRecord.DEFAULT_INSTANCE.createBuilder();
      {
        // The key_color default region holds an empty RectRecord.
        var shapeProto = RectRecord.DEFAULT_INSTANCE;
        regionProto.copyOnWrite();
        ((RegionRecord) regionProto.instance).shape_ = shapeProto;
        ((RegionRecord) regionProto.instance).bitField0_ |= 0x00000001;
      }
      {
        var defaultRegionProto = (RegionRecord) regionProto.build();
        keyColorControl.copyOnWrite();
        ((ControlRecord) keyColorControl.instance).floatRange_ = defaultRegionProto;
        ((ControlRecord) keyColorControl.instance).valueType_ = 10;
      }

      builder.addSegment((ControlRecord) keyColorControl.build());
    }
    return ((ExtraConfig) builder.build());
  }

  private Header2 buildGraphHeader() {
    var proto = Header2.DEFAULT_INSTANCE.createBuilder();
    // Each calculator stream below is TAG:name, and each name must match one of these inputs or
    // output_frames, the output set in createBaseNode.
    proto.addInput("input_frames");
    proto.addInput("intensity");
    proto.addInput("key_color");

    var calcProto = CalculatorNodeDef.DEFAULT_INSTANCE.createBuilder();
    calcProto.copyOnWrite();
    ((CalculatorNodeDef) calcProto.instance).calculatorName_ = "ChromaKeyEffectCalculator";
    calcProto.addInputStream("VIDEO_IN:input_frames");
    calcProto.addInputStream("INTENSITY:intensity");
    calcProto.addInputStream("KEY_COLOR:key_color");
    calcProto.addOutputStream("VIDEO_OUT:output_frames");
    proto.addNode(calcProto);

    return ((Header2) proto.build());
  }
}
