/*
 * Validates a serialized command, maps integer codes to fixed names, trims a codec list for
 * decoder retry, flattens entries into one container message, builds and natively loads a stickers
 * calculator graph as an Effect, and picks a converter by effect subtype. The methods do not call
 * one another and keep no shared state. The protobuf edits follow one pattern: copyOnWrite on a
 * builder, then mutate the instance it exposes, setting the field together with its presence bit
 * in bitField0.
 */
package unnamed;
import io.reactivex.Completable;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

import android.util.Log;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.research.xeno.effect.Effect;

import java.util.stream.Collector;
import java.util.stream.Stream;

import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

/**
 * Static utility methods for media components, including command parsing, enum name formatting,
 * stream list building, Skia effect creation, and converter instantiation.
 */
public final class RenderCommandUtils {

  /**
   * Returns a completed Completable when the bytes parse as CommandProto with the generated
   * extension registry. On ProtoException it logs a warning and returns null rather than an error
   * Completable, so callers must null-check the result.
   */
  public static Completable parseCommand(CommandPayload payload) {
    try {
      byte[] commandBytes = payload.getBytes();
      // Parsing only validates the payload; the parsed command itself is not used.
      MessageAccess.parseFrom(
          CommandProto.DEFAULT_INSTANCE, commandBytes, ExtensionAccess.generatedRegistry());
      return Completable.complete();
    } catch (ProtoException e) {
      Log.w("RENDER_NEXT", "Failed to parse upb command: " + e.getMessage());
      return null;
    }
  }

  /**
   * Codes 1 to 4 map to their own names; any other code, including 0 and negatives, yields
   * "NETWORK_ERROR".
   */
  public static String errorName(int errorCode) {
        switch (errorCode) {
            case 1: return "MISSING_REQUIRED_PARAMS";
            case 2: return "ACCOUNT_ACQUISITION_ERROR";
            case 3: return "OAUTH_TOKEN_ERROR";
            case 4: return "WEB_PAGE_LOAD_ERROR";
            default: return "NETWORK_ERROR";
        }
    }

  /**
   * Codes outside 1 to 4 return the four-letter string "null", not a null reference.
   */
  public static String platformName(int i) {
    switch (i) {
      case 1:
        return "UNKNOWN";
      case 2:
        return "FAMILY_LINK_ANDROID";
      case 3:
        return "YT_KIDS_ANDROID";
      case 4:
        return "YT_MAIN_ANDROID";
      default:
        return "null";
    }
  }

  /**
   * When enabled and there are at least two codecs, drops the leading codecs up to the first later
   * one that is not selected (or only the first codec if there is none).
   */
  public static List<MediaCodecInfo> skipLeadingUnselected(
      List<MediaCodecInfo> codecs, boolean forceSoftwareDecoderOnDecoderRetry, PlayerConfig playerConfig) {
    // With fewer than two codecs or the flag off, the same list instance comes back unchanged.
    if (codecs.size() < 2 || !forceSoftwareDecoderOnDecoderRetry) {
      return codecs;
    }

    // Starting at 1 means that when no later codec qualifies, only the first codec is dropped.
    // Example: [hw, hw, sw] with the config flag set stops at i=2 and returns [sw]; with the
    // config flag off, the loop never breaks and returns [hw, sw].
    int skipCount = 1;
    for (int i = 1; i < codecs.size(); i++) {
      // The cast requires playerConfig to be a DefaultPlayerConfig, otherwise a ClassCastException
      // is thrown on the first iteration; both the parameter flag and this config field must be
      // true to stop early.
      if (((DefaultPlayerConfig) playerConfig).forceSoftwareDecoderOnDecoderRetry && !codecs.get(i).hardwareAccelerated) {
        skipCount = i;
        break;
      }
    }
    // subList is a view backed by codecs, so later structural changes to codecs affect the result.
    return codecs.subList(skipCount, codecs.size());
  }

  public static EntryContainer buildStreamList(ItemCollection entries) {
    // An empty collection returns the shared default instance instead of building a new empty
    // container.
    if (entries.isEmpty()) {
      return EntryContainer.DEFAULT_INSTANCE;
    }

    // Entries are first mapped one to one, then each mapped item is flattened into several; the
    // same TO_ITEMS collector gathers both stages.
    Stream stream = entries.stream().map(new SegmentFunction(0));
    Collector collector = ItemCollectors.TO_ITEMS;
    ItemCollection urlEntries = (ItemCollection) stream.collect(collector);

    GeneratedMessageLite.Builder builder = EntryContainer.DEFAULT_INSTANCE.newBuilderForType();
    Iterable flattenedEntries =
        (Iterable)
            urlEntries.stream()
                    .flatMap(new SegmentFunction(2))
                    .collect(collector);

    // copyOnWrite must come before instance so edits land on the builder's own message, and
    // ensureEntriesIsMutable is needed because the entries list may be immutable before addAll.
    BuilderAccess.copyOnWrite(builder);
    EntryContainer container = (EntryContainer) BuilderAccess.instance(builder);
    container.ensureEntriesIsMutable();
    MessageAccess.addAll(flattenedEntries, container.entries);
    return (EntryContainer) builder.build();
  }

  /**
   * Builds a CalculatorConfig whose graph header feeds input_frames, presentation_timestamps and
   * the runtime options stream into one GlSkiaStickersCalculator node producing output_frames and
   * an output info stream. The port map carries the runtime options node plus inputIndexes. The
   * config is serialized and loaded natively; the result is whatever LoadCallback stored in
   * effectRef, which is null unless it was set before nativeLoadLocal returned.
   */
  public static Effect createSkiaStickersEffect(Set inputIndexes, AtomicReference errorRef) {
    PortMapBuilder portMapBuilder = (PortMapBuilder) PortMap.DEFAULT_INSTANCE.newBuilderForType();

    GeneratedMessageLite.Builder nodeBuilder = CalculatorNode.DEFAULT_INSTANCE.newBuilderForType();
    BuilderAccess.copyOnWrite(nodeBuilder);
    CalculatorNode node = (CalculatorNode) BuilderAccess.instance(nodeBuilder);
    // Bit 1 marks name as present; every field assignment below is paired with its own presence
    // bit in the same way.
    node.bitField0 |= 1;
    node.name = "gl_skia_stickers_calculator_runtime_options";

    GeneratedMessageLite.Builder nodeOptionsBuilder = NodeOptions.DEFAULT_INSTANCE.newBuilderForType();
    GeneratedMessageLite.ExtendableBuilder optionsMessageBuilder =
        (GeneratedMessageLite.ExtendableBuilder) OptionsMessage.DEFAULT_INSTANCE.newBuilderForType();
    optionsMessageBuilder.setExtension(
        StickersCalculatorOptions.ext,
        StickersCalculatorOptions.DEFAULT_INSTANCE);
    BuilderAccess.copyOnWrite(nodeOptionsBuilder);
    NodeOptions nodeOptions = (NodeOptions) BuilderAccess.instance(nodeOptionsBuilder);
    OptionsMessage optionsMessage = (OptionsMessage) optionsMessageBuilder.build();
    // getClass() acts as a null check on the built message before it is stored.
    optionsMessage.getClass();
    nodeOptions.options = optionsMessage;
    nodeOptions.bitField0 |= 1;
    BuilderAccess.copyOnWrite(nodeBuilder);
    CalculatorNode nodeWithOptions = (CalculatorNode) BuilderAccess.instance(nodeBuilder);
    NodeOptions builtNodeOptions = (NodeOptions) nodeOptionsBuilder.build();
    builtNodeOptions.getClass();
    nodeWithOptions.value = builtNodeOptions;
    // valueCase 7 records which oneof member value holds, and must agree with the NodeOptions just
    // assigned.
    nodeWithOptions.valueCase = 7;

    portMapBuilder.addSegment(nodeBuilder);

    BuilderAccess.copyOnWrite(portMapBuilder);
    PortMap portMap = (PortMap) BuilderAccess.instance(portMapBuilder);
    portMap.ensureItemsIsMutable();
    MessageAccess.addAll(inputIndexes, portMap.items);

    GeneratedMessageLite.Builder calculatorConfigBuilder =
        (GeneratedMessageLite.Builder) CalculatorConfig.DEFAULT_INSTANCE.newBuilderForType();
    BuilderAccess.copyOnWrite(calculatorConfigBuilder);
    CalculatorConfig configWithInput = (CalculatorConfig) BuilderAccess.instance(calculatorConfigBuilder);
    // Presence bits used on the config are 2 input, 4 timestamps, 8 output, 0x200 settings, 0x400
    // port map and 1 graph; each assignment re-runs copyOnWrite first.
    configWithInput.bitField0 |= 2;
    configWithInput.inputStreamName = "input_frames";
    BuilderAccess.copyOnWrite(calculatorConfigBuilder);
    CalculatorConfig configWithTimestamps = (CalculatorConfig) BuilderAccess.instance(calculatorConfigBuilder);
    configWithTimestamps.bitField0 |= 4;
    configWithTimestamps.timestampStreamName = "presentation_timestamps";
    BuilderAccess.copyOnWrite(calculatorConfigBuilder);
    CalculatorConfig configWithOutput = (CalculatorConfig) BuilderAccess.instance(calculatorConfigBuilder);
    configWithOutput.bitField0 |= 8;
    configWithOutput.outputStreamName = "output_frames";
    BuilderAccess.copyOnWrite(calculatorConfigBuilder);
    CalculatorConfig configWithOutputInfo = (CalculatorConfig) BuilderAccess.instance(calculatorConfigBuilder);
    configWithOutputInfo.ensureOutputInfoStreamsIsMutable();
    configWithOutputInfo.outputInfoStreams.add("gl_skia_stickers_calculator_output_info");
    ItemList22 itemList22 = ItemList22.DEFAULT_INSTANCE;
    BuilderAccess.copyOnWrite(calculatorConfigBuilder);
    CalculatorConfig configWithSettings = (CalculatorConfig) BuilderAccess.instance(calculatorConfigBuilder);
    itemList22.getClass();
    configWithSettings.settings = itemList22;
    configWithSettings.bitField0 |= 0x200;

    BuilderAccess.copyOnWrite(calculatorConfigBuilder);
    CalculatorConfig configWithPortMap = (CalculatorConfig) BuilderAccess.instance(calculatorConfigBuilder);
    PortMap builtPortMap = (PortMap) portMapBuilder.build();
    builtPortMap.getClass();
    configWithPortMap.portMap = builtPortMap;
    configWithPortMap.bitField0 |= 0x400;

    GeneratedMessageLite.Builder headerBuilder = Header2.DEFAULT_INSTANCE.newBuilderForType();
    headerBuilder.addInputStream("input_frames");
    headerBuilder.addInputStream("presentation_timestamps");
    headerBuilder.addInputStream("gl_skia_stickers_calculator_runtime_options");
    headerBuilder.addInputSidePacket("options");

    BuilderAccess.copyOnWrite(headerBuilder);
    Header2 header = (Header2) BuilderAccess.instance(headerBuilder);
    ProtobufList outputStreams = header.outputStreams;
    // The header may still share an unmodifiable list, so a mutable copy is taken before add,
    // which would otherwise throw.
    if (!outputStreams.isModifiable()) {
      header.outputStreams = MessageAccess.mutableCopy(outputStreams);
    }
    header.outputStreams.add("gl_skia_stickers_calculator_output_info");

    GeneratedMessageLite.Builder nodeBuilder2 = NodeEntry.DEFAULT_INSTANCE.newBuilderForType();
    BuilderAccess.copyOnWrite(nodeBuilder2);
    ((NodeEntry) BuilderAccess.instance(nodeBuilder2)).calculator = "GlSkiaStickersCalculator";
    // Each TAG:name string binds a calculator port to a stream name declared in the header and
    // config; renaming a stream on one side only breaks the wiring.
    nodeBuilder2.addCalculatorInputStream("IMAGE:input_frames");
    nodeBuilder2.addCalculatorInputStream("PRESENTATION_TIME_MICROSECONDS:presentation_timestamps");
    nodeBuilder2.addCalculatorInputStream("RUNTIME_OPTIONS:gl_skia_stickers_calculator_runtime_options");
    nodeBuilder2.addCalculatorInputSidePacket("OPTIONS:options");
    nodeBuilder2.addOutputStream("OUTPUT_IMAGE:output_frames");
    nodeBuilder2.addOutputStream("OUTPUT_INFO:gl_skia_stickers_calculator_output_info");
    headerBuilder.addNode(nodeBuilder2);

    BuilderAccess.copyOnWrite(calculatorConfigBuilder);
    CalculatorConfig configWithGraph = (CalculatorConfig) BuilderAccess.instance(calculatorConfigBuilder);
    Header2 headerFinal = (Header2) headerBuilder.build();
    headerFinal.getClass();
    configWithGraph.graph = headerFinal;
    configWithGraph.bitField0 |= 1;

    AbstractProtoMessage calculatorConfig = (CalculatorConfig) calculatorConfigBuilder.build();
    FormatOption option = Effect.d;

    AtomicReference effectRef = new AtomicReference<>();
    // The config travels to the native loader only as serialized bytes, so any later builder
    // change has no effect on the loaded Effect.
    Effect.nativeLoadLocal(
        calculatorConfig.toByteArray(),
        new LoadCallback(effectRef, errorRef, 1));

    return (Effect) effectRef.get();
  }

  /**
   * The runtime type of segment.content picks the converter, and the first matching instanceof
   * wins, so the check order matters if these effect types overlap. Content that is not a
   * BaseEffect throws ClassCastException; a BaseEffect of none of the four types throws
   * IllegalArgumentException.
   */
  public static final MotionBuilder createSkiaConverter(TimedClip segment, int i, SizedSurface sizedSurface) {
        BaseEffect effect = (BaseEffect) segment.content;
        MotionBuilder converter;
        if (effect instanceof FilterEffect) {
            converter = new FileSegmentConverter(segment, i, sizedSurface);
        } else if (effect instanceof TextEffect) {
            converter = new ShapeSegmentConverter(segment, i, sizedSurface);
        } else if (effect instanceof ImageEffect) {
            converter = new TextPathConverter(segment, i, sizedSurface);
        } else {
            if (!(effect instanceof PlainEffect)) {
                throw new IllegalArgumentException("Unsupported GraphicalSegment type for GraphicalSegmentSkiaConverterFactory.");
            }
            converter = new ResourceSegmentConverter(segment, i, sizedSurface);
        }
        return converter;
    }
}
