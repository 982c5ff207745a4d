/*
 * Skottie effect that holds up to two optional strings and sends them to the renderer's runtime
 * options control in applyControls. Each non-null string becomes a TextItem keyed "_txt_0" or
 * "_txt_1", and the items are collected into a TextPayload. That payload goes into an
 * ExtensionRecord, which is set as an extension on an OuterMessage and passed to the control found
 * by this effect's unique name. copy, clone and duplicate each return a new instance built by the
 * private copy constructor, which copies the name and both strings.
 */
package unnamed;

import com.google.research.xeno.effect.Control;

import java.util.Optional;

import java.util.UUID;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/** Skottie effect that overlays up to two text strings. */
public final class TextEffect2 extends SkottieEffect {

  public static final int NO_INDEX = 0;

  public final String name;
  public String firstText;
  public String secondText;

  /**
   * Copies the string references; later assignments to firstText or secondText on either instance
   * do not affect the other.
   */
  private TextEffect2(TextEffect2 other) {
    super(other);
    firstText = other.firstText;
    secondText = other.secondText;
    name = other.name;
  }

  public TextEffect2(UUID id, SkottieSource animationSource, String name) {
    super(id, animationSource);
    this.name = name;
  }

  @Override
  public final Effect2 copy() {
    return new TextEffect2(this);
  }

  @Override
  public final Object clone() {
    return new TextEffect2(this);
  }

  @Override
  public final void applyControls(XenoEffect xenoEffect) {
    GeneratedMessageLite.Builder message = TextPayload.DEFAULT_INSTANCE.newBuilderForType();
    String firstText = this.firstText;
    // A null string adds no item; with both strings null the payload is empty but is still sent.
    if (firstText != null) {
      GeneratedMessageLite.Builder item = TextItem.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(item);
      TextItem textItem = (TextItem) BuilderAccess.instance(item);
      // Bit 1 marks key_ present and bit 2 below marks value_.
      textItem.bitField0_ |= 1;
      // Keys follow the field, not the item count: secondText is always "_txt_1", even when
      // firstText is null and no "_txt_0" item exists.
      textItem.key_ = "_txt_0";

      BuilderAccess.copyOnWrite(item);
      TextItem textItem2 = (TextItem) BuilderAccess.instance(item);
      textItem2.bitField0_ |= 2;
      textItem2.value_ = firstText;

      TextItem build2 = (TextItem) item.build();
      message.addItem(build2);
    }
    String secondText = this.secondText;
    if (secondText != null) {
      GeneratedMessageLite.Builder item = TextItem.DEFAULT_INSTANCE.newBuilderForType();

      BuilderAccess.copyOnWrite(item);
      TextItem textItem = (TextItem) BuilderAccess.instance(item);
      textItem.bitField0_ |= 1;
      textItem.key_ = "_txt_1";

      BuilderAccess.copyOnWrite(item);
      TextItem textItem2 = (TextItem) BuilderAccess.instance(item);
      textItem2.bitField0_ |= 2;
      textItem2.value_ = secondText;

      TextItem build2 = (TextItem) item.build();
      message.addItem(build2);
    }

    SamplingInfoBuilder builder2 = (SamplingInfoBuilder) ExtensionRecord.DEFAULT_INSTANCE.newBuilderForType();
    TextPayload build4 = (TextPayload) message.build();

    BuilderAccess.copyOnWrite(builder2);
    ExtensionRecord extensionRecord = (ExtensionRecord) BuilderAccess.instance(builder2);
    build4.getClass();
    extensionRecord.header_ = build4;
    // Bit 2 marks header_ present on the record.
    extensionRecord.bitField0_ |= 2;

    ExtensionRecord build5 = (ExtensionRecord) builder2.build();

    GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) OuterMessage.DEFAULT_INSTANCE.newBuilderForType();
    builder.setExtension(ExtensionRecord.messageExtension, build5);
    OuterMessage build = (OuterMessage) builder.build();

    Control calculatorOptions =
        (Control)
            xenoEffect.xenoEffect.b.get(uniqueName("gl_skottie_renderer_calculator_runtime_options"));
    // If no control is found under the unique name, the message is dropped without error.
    Optional.ofNullable(calculatorOptions)
        .ifPresent(control -> {
              control.d.a(build);
            });
  }

  @Override
  public final SkottieEffect duplicate() {
    return new TextEffect2(this);
  }
}
