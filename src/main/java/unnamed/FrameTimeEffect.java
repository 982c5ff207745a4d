/*
 * Extends the Skottie effect with a size and an enabled flag, and pushes the effect's duration to
 * the renderer in applyControls. The duration in microseconds is placed in an ExtensionRecord with
 * segment type 4. That record is set as an extension on an OuterMessage and passed to the control
 * found under this effect's unique name for "gl_skottie_renderer_calculator_runtime_options".
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

import android.util.Size;

import com.google.research.xeno.effect.Control;

import java.util.Optional;

import java.util.UUID;
import com.google.protobuf.BuilderAccess;

/** Skottie effect that passes its duration to the renderer as a runtime option. */
public final class FrameTimeEffect extends SkottieEffect {
  public static final int NO_SCALE = 0;

  public final Size size;
  public final boolean enabled;
  private final PlayerConfig4 featureFlags;

  public FrameTimeEffect(
      UUID id,
      SkottieSource animationSource,
      Size size,
      boolean enabled,
      PlayerConfig4 featureFlags) {
    super(id, animationSource);
    this.size = size;
    this.enabled = enabled;
    this.featureFlags = featureFlags;
  }

  /** Sends the effect duration in microseconds to the Skottie renderer unless the flag is set. */
  @Override
  public final void applyControls(XenoEffect xenoEffect) {
    // featureFlags is cast to PlayerConfigImpl, so any other PlayerConfig4 implementation throws
    // ClassCastException here.
    if (!((PlayerConfigImpl) featureFlags).applyTransformsUsingSkiaForTransitions) {
      SamplingInfoBuilder extensionRecord =
          (SamplingInfoBuilder) ExtensionRecord.DEFAULT_INSTANCE.newBuilderForType();
      long durationInUs = TimeUtil.toMicros(duration);

      BuilderAccess.copyOnWrite(extensionRecord);
      // Fields are written straight onto the builder's instance after copyOnWrite, which protobuf
      // lite builders need before a direct write.
      ExtensionRecord extensionRecord2 = (ExtensionRecord) BuilderAccess.instance(extensionRecord);

      extensionRecord2.segmentType_ = 4;
      extensionRecord2.payload_ = durationInUs;

      ExtensionRecord msg = (ExtensionRecord) extensionRecord.build();
      GeneratedMessageLite.ExtendableBuilder outerBuilder =
          (GeneratedMessageLite.ExtendableBuilder) OuterMessage.DEFAULT_INSTANCE.newBuilderForType();

      // The record travels as an extension of OuterMessage, so the receiving side must read it
      // through ExtensionRecord.messageExtension.
      outerBuilder.setExtension(ExtensionRecord.messageExtension, msg);
      OuterMessage value = (OuterMessage) outerBuilder.build();

      Control calculatorOptions =
          (Control)
              xenoEffect.xenoEffect.b.get(uniqueName("gl_skottie_renderer_calculator_runtime_options"));
      // If the lookup returns null, the message is dropped without error.
      Optional.ofNullable(calculatorOptions)
          .ifPresent(
              control -> {
                control.d.a(value);
              });
    }
  }
}
