/*
 * Builds an AnimationProto for one element of a timed clip: its style, element id, transform and
 * opacity, plus an optional start time and normalized data. Subclasses supply only the style
 * through createStyle, and buildAnimation derives everything else from the clip's BaseEffect and
 * the surface size. Plain effects are sized to the whole surface, while other effects use their
 * own size and offset. The normalized flag decides whether the center is left in the effect's own
 * units or placed in surface pixels. Set includeStartTime and normalized before calling
 * buildAnimation, because both are read during the build.
 */
package unnamed;

import android.graphics.PointF;
import android.util.SizeF;

import java.time.Duration;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public abstract class MotionBuilder {
  /**
   * Supplies the pixel size used for the default center, for plain-effect sizes and for scaling
   * offsets; subclasses can read it too.
   */
  protected final SizedSurface surface;
  /**
   * When true, the clip's baseDuration is written as the start time; false by default.
   */
  public boolean includeStartTime = false;
  /**
   * When true, the transform uses unscaled coordinates and the animation also carries the
   * normalized flag, a mode and crop bounds; false by default.
   */
  public boolean normalized = false;
  private final TimedClip clip;
  /**
   * Copied unchanged into elementId_ of every animation this builder produces.
   */
  private final int elementId;

  protected MotionBuilder(TimedClip timedClip, int elementId, SizedSurface sizedSurface) {
    this.clip = timedClip;
    this.elementId = elementId;
    this.surface = sizedSurface;
  }

  /** Returns true when the clip's effect is an enabled {@link BaseEffect} without items. */
  public static boolean isEmptyEffect(TimedClip timedClip) {
    EffectNode effectNode = timedClip.content;
    if (effectNode instanceof BaseEffect) {
      BaseEffect baseEffect = (BaseEffect) effectNode;
      if (baseEffect.getItems().isEmpty() && baseEffect.enabled) {
        // The helper runs just before the method returns true, so this check has a side effect and
        // is not a pure query.
        ProtoHelper.handleEmpty(baseEffect);
        return true;
      }
    }
    return false;
  }

  /**
   * Must return non-null: buildAnimation null-checks the result with getClass before storing it as
   * the style.
   */
  protected abstract StyleProto createStyle(TimedClip timedClip);

  /**
   * Each call starts from a new builder, so repeated calls yield independent messages that reflect
   * the flags at that moment.
   */
  public final AnimationProto buildAnimation(Duration duration) {
    TimedClip timedClip = this.clip;
    EffectNode effectNode = timedClip.content;
    // This cast is unconditional: a clip whose content is not a BaseEffect fails here with
    // ClassCastException, unlike isEmptyEffect, which tests the type first.
    BaseEffect baseEffect = (BaseEffect) effectNode;
    TransformProto transformProto;
    // Opacity is stored as 1 minus this helper's value; for example, 0.25 becomes 0.75.
    float orElseFloat = 1.0f - ProtoHelper.orElseFloat(baseEffect);
    GeneratedMessageLite.Builder createBuilder = AnimationProto.DEFAULT_INSTANCE.newBuilderForType();
    StyleProto style = createStyle(timedClip);
    // Each direct field write below is preceded by copyOnWrite on the builder that owns it and is
    // paired with a presence bit in bitField0_ (style 4, element id 1). Keep both steps when
    // adding fields.
    BuilderAccess.copyOnWrite(createBuilder);
    AnimationProto animationProto = (AnimationProto) BuilderAccess.instance(createBuilder);
    // This getClass call, like those after each sub-build, acts as a null check and throws
    // NullPointerException before a null can be stored.
    style.getClass();
    animationProto.style_ = style;
    animationProto.bitField0_ |= 4;
    BuilderAccess.copyOnWrite(createBuilder);
    AnimationProto animationProto2 = (AnimationProto) BuilderAccess.instance(createBuilder);
    animationProto2.bitField0_ |= 1;
    animationProto2.elementId_ = this.elementId;
    float height = this.surface.getSize().getHeight();
    float width = this.surface.getSize().getWidth();
    // Gives the surface center in pixels; for example, a 1080 by 1920 surface gives (540, 960) and
    // a halfHeight of 960. It serves as the default center and as the offset scale.
    float halfHeight = height / 2.0f;
    PointF pointF = new PointF(width / 2.0f, halfHeight);
    // Plain effects take the whole surface size rather than their own, but their rotation still
    // comes from the effect.
    if (effectNode instanceof PlainEffect) {
      GeneratedMessageLite.Builder createBuilder2 = TransformProto.DEFAULT_INSTANCE.newBuilderForType();
      GeneratedMessageLite.Builder createBuilder3 = VectorProto.DEFAULT_INSTANCE.newBuilderForType();
      float width2 = this.surface.getSize().getWidth();
      BuilderAccess.copyOnWrite(createBuilder3);
      VectorProto vectorProto = (VectorProto) BuilderAccess.instance(createBuilder3);
      vectorProto.bitField0_ |= 1;
      vectorProto.x_ = width2;
      float height2 = this.surface.getSize().getHeight();
      BuilderAccess.copyOnWrite(createBuilder3);
      VectorProto vectorProto2 = (VectorProto) BuilderAccess.instance(createBuilder3);
      vectorProto2.bitField0_ |= 2;
      vectorProto2.y_ = height2;
      BuilderAccess.copyOnWrite(createBuilder2);
      TransformProto transformProto2 = (TransformProto) BuilderAccess.instance(createBuilder2);
      VectorProto vectorProto3 = (VectorProto) createBuilder3.build();
      vectorProto3.getClass();
      transformProto2.size_ = vectorProto3;
      transformProto2.bitField0_ |= 2;
      // The effect's angle is read in degrees and converted, so 90 becomes about 1.5708 radians.
      // Transform presence bits are 1 for center, 2 for size and 8 for rotation.
      float radians = (float) Math.toRadians(ProtoHelper.orElseDouble(baseEffect));
      BuilderAccess.copyOnWrite(createBuilder2);
      TransformProto transformProto3 = (TransformProto) BuilderAccess.instance(createBuilder2);
      transformProto3.bitField0_ |= 8;
      transformProto3.rotation_ = radians;
      boolean isNormalized = this.normalized;
      GeneratedMessageLite.Builder createBuilder4 = VectorProto.DEFAULT_INSTANCE.newBuilderForType();
      // Normalized plain effects are centered at the origin (0, 0); otherwise they use the
      // surface's pixel center.
      if (isNormalized) {
        BuilderAccess.copyOnWrite(createBuilder4);
        VectorProto vectorProto4 = (VectorProto) BuilderAccess.instance(createBuilder4);
        vectorProto4.bitField0_ |= 1;
        vectorProto4.x_ = 0.0f;
        BuilderAccess.copyOnWrite(createBuilder4);
        VectorProto vectorProto5 = (VectorProto) BuilderAccess.instance(createBuilder4);
        vectorProto5.bitField0_ |= 2;
        vectorProto5.y_ = 0.0f;
        BuilderAccess.copyOnWrite(createBuilder2);
        TransformProto transformProto4 = (TransformProto) BuilderAccess.instance(createBuilder2);
        VectorProto vectorProto6 = (VectorProto) createBuilder4.build();
        vectorProto6.getClass();
        transformProto4.center_ = vectorProto6;
        transformProto4.bitField0_ |= 1;
      } else {
        float x = pointF.x;
        BuilderAccess.copyOnWrite(createBuilder4);
        VectorProto vectorProto7 = (VectorProto) BuilderAccess.instance(createBuilder4);
        vectorProto7.bitField0_ |= 1;
        vectorProto7.x_ = x;
        float y = pointF.y;
        BuilderAccess.copyOnWrite(createBuilder4);
        VectorProto vectorProto8 = (VectorProto) BuilderAccess.instance(createBuilder4);
        vectorProto8.bitField0_ |= 2;
        vectorProto8.y_ = y;
        BuilderAccess.copyOnWrite(createBuilder2);
        TransformProto transformProto5 = (TransformProto) BuilderAccess.instance(createBuilder2);
        VectorProto vectorProto9 = (VectorProto) createBuilder4.build();
        vectorProto9.getClass();
        transformProto5.center_ = vectorProto9;
        transformProto5.bitField0_ |= 1;
      }
      transformProto = (TransformProto) createBuilder2.build();
    } else {
      // Non-plain effects use their own size, angle and offset, which are read once and shared by
      // both branches below.
      SizeF sizeF = ProtoHelper.toSizeF(baseEffect);
      double orElseDouble = ProtoHelper.orElseDouble(baseEffect);
      PointF offset = ProtoHelper.toPointF(baseEffect);
      boolean isNormalized = this.normalized;
      // In normalized mode the offset becomes the center as is, with no surface scaling.
      if (isNormalized) {
        GeneratedMessageLite.Builder createBuilder5 = TransformProto.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder createBuilder6 = VectorProto.DEFAULT_INSTANCE.newBuilderForType();
        float width3 = sizeF.getWidth();
        BuilderAccess.copyOnWrite(createBuilder6);
        VectorProto vectorProto10 = (VectorProto) BuilderAccess.instance(createBuilder6);
        vectorProto10.bitField0_ |= 1;
        vectorProto10.x_ = width3;
        float height3 = sizeF.getHeight();
        BuilderAccess.copyOnWrite(createBuilder6);
        VectorProto vectorProto11 = (VectorProto) BuilderAccess.instance(createBuilder6);
        vectorProto11.bitField0_ |= 2;
        vectorProto11.y_ = height3;
        BuilderAccess.copyOnWrite(createBuilder5);
        TransformProto transformProto6 = (TransformProto) BuilderAccess.instance(createBuilder5);
        VectorProto vectorProto12 = (VectorProto) createBuilder6.build();
        vectorProto12.getClass();
        transformProto6.size_ = vectorProto12;
        transformProto6.bitField0_ |= 2;
        float radians2 = (float) Math.toRadians(orElseDouble);
        BuilderAccess.copyOnWrite(createBuilder5);
        TransformProto transformProto7 = (TransformProto) BuilderAccess.instance(createBuilder5);
        transformProto7.bitField0_ |= 8;
        transformProto7.rotation_ = radians2;
        GeneratedMessageLite.Builder createBuilder7 = VectorProto.DEFAULT_INSTANCE.newBuilderForType();
        float offsetX = offset.x;
        BuilderAccess.copyOnWrite(createBuilder7);
        VectorProto vectorProto13 = (VectorProto) BuilderAccess.instance(createBuilder7);
        vectorProto13.bitField0_ |= 1;
        vectorProto13.x_ = offsetX;
        float offsetY = offset.y;
        BuilderAccess.copyOnWrite(createBuilder7);
        VectorProto vectorProto14 = (VectorProto) BuilderAccess.instance(createBuilder7);
        vectorProto14.bitField0_ |= 2;
        vectorProto14.y_ = offsetY;
        BuilderAccess.copyOnWrite(createBuilder5);
        TransformProto transformProto8 = (TransformProto) BuilderAccess.instance(createBuilder5);
        VectorProto vectorProto15 = (VectorProto) createBuilder7.build();
        vectorProto15.getClass();
        transformProto8.center_ = vectorProto15;
        transformProto8.bitField0_ |= 1;
        transformProto = (TransformProto) createBuilder5.build();
      } else {
        GeneratedMessageLite.Builder createBuilder8 = TransformProto.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder createBuilder9 = VectorProto.DEFAULT_INSTANCE.newBuilderForType();
        // The offset is scaled by half the surface height on both axes.
        float centerX = pointF.x + (offset.x * halfHeight);
        BuilderAccess.copyOnWrite(createBuilder9);
        VectorProto vectorProto16 = (VectorProto) BuilderAccess.instance(createBuilder9);
        vectorProto16.bitField0_ |= 1;
        vectorProto16.x_ = centerX;
        // Example: a 1080 by 1920 surface with offset (0.5, -0.25) gives a center of (540 + 480,
        // 960 - 240) = (1020, 720).
        float centerY = pointF.y + (offset.y * halfHeight);
        BuilderAccess.copyOnWrite(createBuilder9);
        VectorProto vectorProto17 = (VectorProto) BuilderAccess.instance(createBuilder9);
        vectorProto17.bitField0_ |= 2;
        vectorProto17.y_ = centerY;
        BuilderAccess.copyOnWrite(createBuilder8);
        TransformProto transformProto9 = (TransformProto) BuilderAccess.instance(createBuilder8);
        VectorProto vectorProto18 = (VectorProto) createBuilder9.build();
        vectorProto18.getClass();
        transformProto9.center_ = vectorProto18;
        transformProto9.bitField0_ |= 1;
        GeneratedMessageLite.Builder createBuilder10 = VectorProto.DEFAULT_INSTANCE.newBuilderForType();
        // The size is not scaled in this branch; only the center is converted to pixels.
        float width4 = sizeF.getWidth();
        BuilderAccess.copyOnWrite(createBuilder10);
        VectorProto vectorProto19 = (VectorProto) BuilderAccess.instance(createBuilder10);
        vectorProto19.bitField0_ |= 1;
        vectorProto19.x_ = width4;
        float height4 = sizeF.getHeight();
        BuilderAccess.copyOnWrite(createBuilder10);
        VectorProto vectorProto20 = (VectorProto) BuilderAccess.instance(createBuilder10);
        vectorProto20.bitField0_ |= 2;
        vectorProto20.y_ = height4;
        BuilderAccess.copyOnWrite(createBuilder8);
        TransformProto transformProto10 = (TransformProto) BuilderAccess.instance(createBuilder8);
        VectorProto vectorProto21 = (VectorProto) createBuilder10.build();
        vectorProto21.getClass();
        transformProto10.size_ = vectorProto21;
        transformProto10.bitField0_ |= 2;
        float radians3 = (float) Math.toRadians(orElseDouble);
        BuilderAccess.copyOnWrite(createBuilder8);
        TransformProto transformProto11 = (TransformProto) BuilderAccess.instance(createBuilder8);
        transformProto11.bitField0_ |= 8;
        transformProto11.rotation_ = radians3;
        transformProto = (TransformProto) createBuilder8.build();
      }
    }
    // The transform from whichever branch ran is attached with bit 2, then opacity with bit 16.
    BuilderAccess.copyOnWrite(createBuilder);
    AnimationProto animationProto3 = (AnimationProto) BuilderAccess.instance(createBuilder);
    transformProto.getClass();
    animationProto3.transform_ = transformProto;
    animationProto3.bitField0_ |= 2;
    BuilderAccess.copyOnWrite(createBuilder);
    AnimationProto animationProto4 = (AnimationProto) BuilderAccess.instance(createBuilder);
    animationProto4.bitField0_ |= 16;
    animationProto4.opacity_ = orElseFloat;
    if (this.includeStartTime) {
      // The start time is the clip's baseDuration converted by TimeUtil.toLong and is marked with
      // bit 32.
      long startTime = TimeUtil.toLong(timedClip.baseDuration);
      BuilderAccess.copyOnWrite(createBuilder);
      AnimationProto animationProto5 = (AnimationProto) BuilderAccess.instance(createBuilder);
      animationProto5.bitField0_ |= 32;
      animationProto5.startTime_ = startTime;
    }
    // Normalized output also sets the normalized flag (bit 256), a mode (bit 512) and crop bounds
    // (bit 128).
    if (this.normalized) {
      BuilderAccess.copyOnWrite(createBuilder);
      AnimationProto animationProto6 = (AnimationProto) BuilderAccess.instance(createBuilder);
      animationProto6.bitField0_ |= 256;
      animationProto6.normalized_ = true;
      // The effect's mode is 1-based with 0 meaning unset.
      int mode = baseEffect.mode;
      // Mode 1 gives protoMode 2 and stores 1, while mode 2 gives protoMode 3 and stores 2. Mode 0
      // raises a NullPointerException, and any other value raises a RuntimeException.
      int modeIndex = mode - 1;
      if (mode == 0) {
        throw null;
      }
      int protoMode;
      if (modeIndex != 0) {
        if (modeIndex != 1) {
          throw new RuntimeException(null, null);
        }
        protoMode = 3;
      } else {
        protoMode = 2;
      }
      BuilderAccess.copyOnWrite(createBuilder);
      AnimationProto animationProto7 = (AnimationProto) BuilderAccess.instance(createBuilder);
      animationProto7.mode_ = protoMode - 1;
      animationProto7.bitField0_ |= 512;
      // The crop bounds copy the effect's crop rect edge by edge, calling getCropRect again for
      // each edge. Their presence bits, kept in field b, are 1 left, 2 top, 4 right and 8 bottom.
      GeneratedMessageLite.Builder createBuilder11 = RectBoundsProto.DEFAULT_INSTANCE.newBuilderForType();
      float left = baseEffect.getCropRect().left;
      BuilderAccess.copyOnWrite(createBuilder11);
      RectBoundsProto rectBoundsProto = (RectBoundsProto) BuilderAccess.instance(createBuilder11);
      rectBoundsProto.b |= 1;
      rectBoundsProto.left_ = left;
      float top = baseEffect.getCropRect().top;
      BuilderAccess.copyOnWrite(createBuilder11);
      RectBoundsProto rectBoundsProto2 = (RectBoundsProto) BuilderAccess.instance(createBuilder11);
      rectBoundsProto2.b |= 2;
      rectBoundsProto2.top_ = top;
      float right = baseEffect.getCropRect().right;
      BuilderAccess.copyOnWrite(createBuilder11);
      RectBoundsProto rectBoundsProto3 = (RectBoundsProto) BuilderAccess.instance(createBuilder11);
      rectBoundsProto3.b |= 4;
      rectBoundsProto3.right_ = right;
      float bottom = baseEffect.getCropRect().bottom;
      BuilderAccess.copyOnWrite(createBuilder11);
      RectBoundsProto rectBoundsProto4 = (RectBoundsProto) BuilderAccess.instance(createBuilder11);
      rectBoundsProto4.b |= 8;
      rectBoundsProto4.bottom_ = bottom;
      RectBoundsProto rectBoundsProto5 = (RectBoundsProto) createBuilder11.build();
      BuilderAccess.copyOnWrite(createBuilder);
      AnimationProto animationProto8 = (AnimationProto) BuilderAccess.instance(createBuilder);
      rectBoundsProto5.getClass();
      animationProto8.bounds_ = rectBoundsProto5;
      animationProto8.bitField0_ |= 128;
    }
    return (AnimationProto) createBuilder.build();
  }
}
