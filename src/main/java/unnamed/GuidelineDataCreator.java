/*
 * Adapts a guideline renderer configuration to the container's shape and turns a drag position
 * into guideline protos and snap distances. fitToAspectRatio runs first, when the container's
 * aspect ratio does not match the renderer's. It removes the edge effects that the container's
 * shape cannot use. calculateSnapDistance measures how far a dragged item is from a guideline and
 * filters that distance by a tolerance range. It delegates the proto construction to
 * buildGuidelineData, which attaches effect offsets through applyGuidelineParams. The only shared
 * state is the static logger, used for warnings about unsupported snap directions.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.graphics.Rect;
import android.util.Range;
import android.util.Size;

import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class GuidelineDataCreator {

  private static final GoogleLogger LOGGER =
      GoogleLogger.forInjectedClassName(
          "com/google/android/libraries/youtube/creation/editor/mediaengineintegration/gesture/GuidelineDataCreator");

  private GuidelineDataCreator() {}

  /**
   * Returns the input unchanged when the renderer has no aspect ratio or the container is within
   * 0.01 of it. Otherwise it returns a new GuidelinesRenderer that keeps both pixel thresholds and
   * carries a proto with one pair of edge effects cleared.
   */
  public static GuidelinesRenderer fitToAspectRatio(
      GuidelinesRenderer guidelines, Size containerSize) {
    GuidelineRendererProto renderProto = guidelines.renderer;
    float rendererAspectRatio = renderProto.aspectRatio;
    // A zero aspect ratio means no constraint, so no effects are removed.
    if (rendererAspectRatio == 0.0F) {
      return guidelines;
    }

    // Tolerance of 0.01 around the renderer's aspect ratio
    Range<Float> aspectRatioRange =
        new Range<>(rendererAspectRatio - 0.01F, rendererAspectRatio + 0.01F);

    // Example: a ratio of 0.5625 gives the range [0.5525, 0.5725], and a 1080x1920 container
    // (0.5625) is kept as is. At 1000x1920 (about 0.521) the container is narrower, so left and
    // right are cleared. At 1920x1080 (about 1.78) top and bottom are cleared. A zero height
    // yields Infinity or NaN; neither is inside the range and neither is below the lower bound, so
    // top and bottom are cleared.
    Float containerAspectRatio = (float) containerSize.getWidth() / containerSize.getHeight();
    if (!aspectRatioRange.contains(containerAspectRatio)) {
      GeneratedMessageLite.Builder builder = renderProto.toBuilder();
      // A narrower container drops the left and right effects, a wider one the top and bottom
      if (containerAspectRatio < aspectRatioRange.getLower()) {
        BuilderAccess.copyOnWrite(builder);
        GuidelineRendererProto repunch = (GuidelineRendererProto) BuilderAccess.instance(builder);
        repunch.leftEffect = null;
        // Each cleared effect also clears its presence bit, so the flag checks in
        // buildGuidelineData skip it. Bit 1 is left, bit 2 right, bit 4 top and bit 8 bottom.
        repunch.flags &= 0xFFFFFFFE;

        BuilderAccess.copyOnWrite(builder);
        repunch = (GuidelineRendererProto) BuilderAccess.instance(builder);
        repunch.rightEffect = null;
        repunch.flags &= 0xFFFFFFFD;
      } else {
        BuilderAccess.copyOnWrite(builder);
        GuidelineRendererProto repunch = (GuidelineRendererProto) BuilderAccess.instance(builder);
        repunch.topEffect = null;
        repunch.flags &= 0xFFFFFFFB;

        BuilderAccess.copyOnWrite(builder);
        repunch = (GuidelineRendererProto) BuilderAccess.instance(builder);
        repunch.bottomEffect = null;
        repunch.flags &= 0xFFFFFFF7;
      }
      // Only the renderer proto changes; the snap and fade-in thresholds are carried over as they
      // were.
      GuidelineRendererProto rendererProto = (GuidelineRendererProto) builder.build();
      int snapThresholdPixel = guidelines.snapThresholdPixel;
      int fadeInThresholdPixel = guidelines.fadeInThresholdPixel;
      return new GuidelinesRenderer(rendererProto, snapThresholdPixel, fadeInThresholdPixel);
    }

    return guidelines;
  }

  /**
   * Builds a GuidelineProto that records the type (stored as type minus one), the position, the
   * snapped state and two anchors spanning the unit range. When a renderer is given, it also
   * attaches the offset of the matching renderer effect. A null renderer yields a guideline with
   * no offset.
   */
  public static GuidelineProto buildGuidelineData(
      GuidelinesRenderer renderer,
      int type,
      float currentX,
      boolean mightSnap,
      float primaryAnchor) {
    GeneratedMessageLite.Builder guideline2 =
        (GeneratedMessageLite.Builder) GuidelineProto.DEFAULT_INSTANCE.newBuilderForType();
    BuilderAccess.copyOnWrite(guideline2);
    GuidelineProto guideline = (GuidelineProto) BuilderAccess.instance(guideline2);
    // Each assignment is paired with a presence bit: 4 for type, 8 for position, 16 for snapped, 1
    // and 2 for the start and end anchors, and 0x20 for the offset.
    guideline.type = type - 1;
    guideline.flags |= 4;

    BuilderAccess.copyOnWrite(guideline2);
    guideline = (GuidelineProto) BuilderAccess.instance(guideline2);
    guideline.flags |= 8;
    guideline.position = currentX;

    BuilderAccess.copyOnWrite(guideline2);
    guideline = (GuidelineProto) BuilderAccess.instance(guideline2);
    guideline.flags |= 16;
    guideline.snapped = mightSnap;

    // For stored types 1, 3 and 4, the line runs from primary 0 to primary 1 at secondary =
    // primaryAnchor. For every other type, it runs from secondary 0 to secondary 1 at primary =
    // primaryAnchor.
    if (type - 1 == 1 || type - 1 == 3 || type - 1 == 4) {
      GeneratedMessageLite.Builder guideline3 =
          (GeneratedMessageLite.Builder) GuidelineAnchor.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(guideline3);
      GuidelineAnchor anchor = (GuidelineAnchor) BuilderAccess.instance(guideline3);
      anchor.flags |= 1;
      anchor.primary = 0.0F;
      BuilderAccess.copyOnWrite(guideline3);
      anchor = (GuidelineAnchor) BuilderAccess.instance(guideline3);
      anchor.flags |= 2;
      anchor.secondary = primaryAnchor;

      BuilderAccess.copyOnWrite(guideline2);
      GuidelineProto guideline5 = (GuidelineProto) BuilderAccess.instance(guideline2);
      GuidelineAnchor guideline4 = (GuidelineAnchor) guideline3.build();
      // getClass() dereferences the built anchor, so a null result throws a NullPointerException
      // before it is stored.
      guideline4.getClass();
      guideline5.startAnchor = guideline4;
      guideline5.flags |= 1;

      guideline3 = (GeneratedMessageLite.Builder) GuidelineAnchor.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(guideline3);
      guideline4 = (GuidelineAnchor) BuilderAccess.instance(guideline3);
      guideline4.flags |= 1;
      guideline4.primary = 1.0F;
      BuilderAccess.copyOnWrite(guideline3);
      guideline4 = (GuidelineAnchor) BuilderAccess.instance(guideline3);
      guideline4.flags |= 2;
      guideline4.secondary = primaryAnchor;

      BuilderAccess.copyOnWrite(guideline2);
      guideline5 = (GuidelineProto) BuilderAccess.instance(guideline2);
      guideline4 = (GuidelineAnchor) guideline3.build();
      guideline4.getClass();
      guideline5.endAnchor = guideline4;
      guideline5.flags |= 2;
    } else {
      // Mirror of the branch above with the axes swapped. For example, primaryAnchor 0.3 gives the
      // anchors (0.3, 0) and (0.3, 1).
      GeneratedMessageLite.Builder guideline3 =
          (GeneratedMessageLite.Builder) GuidelineAnchor.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(guideline3);
      GuidelineAnchor anchor = (GuidelineAnchor) BuilderAccess.instance(guideline3);
      anchor.flags |= 1;
      anchor.primary = primaryAnchor;
      BuilderAccess.copyOnWrite(guideline3);
      anchor = (GuidelineAnchor) BuilderAccess.instance(guideline3);
      anchor.flags |= 2;
      anchor.secondary = 0.0F;

      BuilderAccess.copyOnWrite(guideline2);
      GuidelineProto guideline5 = (GuidelineProto) BuilderAccess.instance(guideline2);
      GuidelineAnchor guideline4 = (GuidelineAnchor) guideline3.build();
      guideline4.getClass();
      guideline5.startAnchor = guideline4;
      guideline5.flags |= 1;

      guideline3 = (GeneratedMessageLite.Builder) GuidelineAnchor.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(guideline3);
      guideline4 = (GuidelineAnchor) BuilderAccess.instance(guideline3);
      guideline4.flags |= 1;
      guideline4.primary = primaryAnchor;
      BuilderAccess.copyOnWrite(guideline3);
      guideline4 = (GuidelineAnchor) BuilderAccess.instance(guideline3);
      guideline4.flags |= 2;
      guideline4.secondary = 1.0F;

      BuilderAccess.copyOnWrite(guideline2);
      guideline5 = (GuidelineProto) BuilderAccess.instance(guideline2);
      guideline4 = (GuidelineAnchor) guideline3.build();
      guideline4.getClass();
      guideline5.endAnchor = guideline4;
      guideline5.flags |= 2;
    }

    if (renderer != null) {
      GuidelineRendererProto proto = renderer.renderer;
      // Stored types 3 to 6 read the top, bottom, left and right effects in that order. Each
      // effect is applied only when its presence bit is set, and the default instance stands in
      // for a null field.
      switch (type - 1) {
        case 3:
          if ((proto.flags & 4) != 0) {
            CreationEffect effect = proto.topEffect;
            if (effect == null) {
              effect = CreationEffect.DEFAULT_INSTANCE;
            }
            applyGuidelineParams(effect, guideline2);
          }
          break;
        case 4:
          if ((proto.flags & 8) != 0) {
            CreationEffect effect = proto.bottomEffect;
            if (effect == null) {
              effect = CreationEffect.DEFAULT_INSTANCE;
            }
            applyGuidelineParams(effect, guideline2);
          }
          break;
        case 5:
          if ((proto.flags & 1) != 0) {
            CreationEffect effect = proto.leftEffect;
            if (effect == null) {
              effect = CreationEffect.DEFAULT_INSTANCE;
            }
            applyGuidelineParams(effect, guideline2);
          }
          break;
        case 6:
          if ((proto.flags & 2) != 0) {
            CreationEffect effect = proto.rightEffect;
            if (effect == null) {
              effect = CreationEffect.DEFAULT_INSTANCE;
            }
            applyGuidelineParams(effect, guideline2);
          }
          break;
        default:
          // Only the first effect centered at 0.5 is applied
          if (Math.abs(primaryAnchor - 0.5F) < 0.01F) {
            for (CreationEffect effect : proto.effects) {
              float position = effect.position;
              // Example: primaryAnchor 0.505 passes the outer check (0.005 < 0.01). An effect at
              // position 0.498 then matches, while one at 0.52 does not.
              if (Math.abs(position - 0.5F) < 0.01F) {
                applyGuidelineParams(effect, guideline2);
                break;
              }
            }
          }
          break;
      }
    }
    // The builder collects all the writes above, so the returned message reflects the type,
    // position, anchors and any offset.
    return (GuidelineProto) guideline2.build();
  }

  /**
   * Computes a signed pixel distance between the container point and max, and rejects it when it
   * is outside highBoundTolerance. The result holds the guideline together with the distance,
   * which is shifted by the container bounds for edge types whose snap direction requires it. The
   * raw Range is tested with a boxed int, so its bounds must be Integers.
   */
  public static Optional calculateSnapDistance(
      GuidelinesRenderer renderer,
      int max,
      float normalizedTolerance,
      int containerEnd,
      int snapTolerance,
      Range highBoundTolerance,
      int type,
      Rect containerBounds,
      boolean isLowBound) {
    GuidelineRendererProto proto;
    // Example: containerEnd 1000, normalizedTolerance 0.5 and max 480 give (int)500.0 - 480 = 20.
    // The float product is truncated before the subtraction.
    int currentX = (int) (containerEnd * normalizedTolerance) - max;
    // Snapping is only reported for the low bound. With a distance of 20 and a snapTolerance of
    // 24, snapped is true; with a tolerance of 16 it is false.
    boolean snapped = isLowBound && Math.abs(currentX) <= snapTolerance;
    // The tolerance check uses the unadjusted distance, so the later bounds shifts can give a
    // value outside this range.
    if (!highBoundTolerance.contains(currentX)) {
      return Optional.empty();
    }
    // The guideline is built from the distance before the bounds adjustment
    GuidelineProto guideline =
        buildGuidelineData(renderer, type, (float) currentX, snapped, normalizedTolerance);
    // Stored types 3 to 6 dereference renderer.renderer, so those types need a non-null renderer
    // here. Other types keep the distance as computed.
    switch (type - 1) {
      case 3:
        proto = renderer.renderer;
        CreationEffect topEffect = proto.topEffect;
        int topKind =
            EnumNumberHelpers.mapInt5((topEffect == null ? CreationEffect.DEFAULT_INSTANCE : topEffect).kind);
        // A kind that maps to 0 is treated as 1, and the same defaulting is repeated before
        // logging.
        if (topKind == 0) {
          topKind = 1;
        }
        switch (topKind - 1) {
          case 3:
            break;
          case 4:
            // Example: a distance of 20 with a bounds height of 300 becomes 20 - 300 = -280. The
            // other accepted kind leaves the distance unchanged.
            currentX -= containerBounds.height();
            break;
          // Unsupported kinds keep the distance and only log a warning that names the line type
          // and the snap direction.
          default:
            CreationEffect loggedTopEffect = proto.topEffect;
            int loggedTopKind =
                EnumNumberHelpers.mapInt5(
                    (loggedTopEffect == null ? CreationEffect.DEFAULT_INSTANCE : loggedTopEffect).kind);
            ((GoogleLogger.Api) LOGGER.atWarning())
                .withInjectedLogSite(
                    "com/google/android/libraries/youtube/creation/editor/mediaengineintegration/gesture/GuidelineDataCreator",
                    "calculateSnapDistance",
                    134,
                    "GuidelineDataCreator.java")
                .log(
                    "%s doesn't support given snap direction %s",
                    ProtoUtils.lineTypeName(type),
                    ProtoHelpers.describeSnapDirection(loggedTopKind == 0 ? 1 : loggedTopKind));
        }
        break;
      case 4:
        proto = renderer.renderer;
        CreationEffect bottomEffect = proto.bottomEffect;
        int bottomKind =
            EnumNumberHelpers.mapInt5(
                (bottomEffect == null ? CreationEffect.DEFAULT_INSTANCE : bottomEffect).kind);
        if (bottomKind == 0) {
          bottomKind = 1;
        }
        switch (bottomKind - 1) {
          case 3:
            // For the bottom edge the shift goes the other way: 20 + 300 = 320 for the same
            // bounds.
            currentX += containerBounds.height();
            break;
          case 4:
            break;
          default:
            CreationEffect loggedBottomEffect = proto.bottomEffect;
            int loggedBottomKind =
                EnumNumberHelpers.mapInt5(
                    (loggedBottomEffect == null ? CreationEffect.DEFAULT_INSTANCE : loggedBottomEffect)
                        .kind);
            ((GoogleLogger.Api) LOGGER.atWarning())
                .withInjectedLogSite(
                    "com/google/android/libraries/youtube/creation/editor/mediaengineintegration/gesture/GuidelineDataCreator",
                    "calculateSnapDistance",
                    147,
                    "GuidelineDataCreator.java")
                .log(
                    "%s doesn't support given snap direction %s",
                    ProtoUtils.lineTypeName(type),
                    ProtoHelpers.describeSnapDirection(
                        loggedBottomKind == 0 ? 1 : loggedBottomKind));
        }
        break;
      case 5:
        proto = renderer.renderer;
        CreationEffect leftEffect = proto.leftEffect;
        int leftKind =
            EnumNumberHelpers.mapInt5(
                (leftEffect == null ? CreationEffect.DEFAULT_INSTANCE : leftEffect).kind);
        if (leftKind == 0) {
          leftKind = 1;
        }
        switch (leftKind - 1) {
          case 5:
            // Left edges shift by the bounds width instead of the height, following the same
            // pattern.
            currentX -= containerBounds.width();
            break;
          case 6:
            break;
          default:
            CreationEffect loggedLeftEffect = proto.leftEffect;
            int loggedLeftKind =
                EnumNumberHelpers.mapInt5(
                    (loggedLeftEffect == null ? CreationEffect.DEFAULT_INSTANCE : loggedLeftEffect)
                        .kind);
            ((GoogleLogger.Api) LOGGER.atWarning())
                .withInjectedLogSite(
                    "com/google/android/libraries/youtube/creation/editor/mediaengineintegration/gesture/GuidelineDataCreator",
                    "calculateSnapDistance",
                    100,
                    "GuidelineDataCreator.java")
                .log(
                    "%s doesn't support given snap direction %s",
                    ProtoUtils.lineTypeName(type),
                    ProtoHelpers.describeSnapDirection(loggedLeftKind == 0 ? 1 : loggedLeftKind));
        }
        break;
      case 6:
        proto = renderer.renderer;
        CreationEffect rightEffect = proto.rightEffect;
        int rightKind =
            EnumNumberHelpers.mapInt5(
                (rightEffect == null ? CreationEffect.DEFAULT_INSTANCE : rightEffect).kind);
        if (rightKind == 0) {
          rightKind = 1;
        }
        switch (rightKind - 1) {
          case 5:
            break;
          case 6:
            // Right edges add the width. For example, a distance of 20 with a width of 400 gives
            // 420.
            currentX += containerBounds.width();
            break;
          default:
            CreationEffect loggedRightEffect = proto.rightEffect;
            int loggedRightKind =
                EnumNumberHelpers.mapInt5(
                    (loggedRightEffect == null ? CreationEffect.DEFAULT_INSTANCE : loggedRightEffect)
                        .kind);
            ((GoogleLogger.Api) LOGGER.atWarning())
                .withInjectedLogSite(
                    "com/google/android/libraries/youtube/creation/editor/mediaengineintegration/gesture/GuidelineDataCreator",
                    "calculateSnapDistance",
                    117,
                    "GuidelineDataCreator.java")
                .log(
                    "%s doesn't support given snap direction %s",
                    ProtoUtils.lineTypeName(type),
                    ProtoHelpers.describeSnapDirection(
                        loggedRightKind == 0 ? 1 : loggedRightKind));
        }
        break;
      default:
        break;
    }
    // The returned state pairs the guideline, built from the raw distance, with the possibly
    // shifted distance.
    return Optional.of(new TranslationGuidelineState(guideline, currentX));
  }

  /**
   * Copies the effect's offset into a new GuidelineOffsetPayload and stores it on the guideline
   * builder. This only happens when the effect's offset bit (4) is set; otherwise the guideline is
   * left untouched.
   */
  private static void applyGuidelineParams(
      CreationEffect effect, GeneratedMessageLite.Builder guideline) {
    if ((effect.flags & 4) != 0) {
      GeneratedMessageLite.Builder guidelineOffset =
          GuidelineOffsetPayload.DEFAULT_INSTANCE.newBuilderForType();
      GuidelineOffset offset = effect.offset;
      // The bits are remapped: offset bit 2 (unit) becomes payload bit 1, and offset bit 1
      // (amount) becomes payload bit 2.
      if (((offset == null ? GuidelineOffset.DEFAULT_INSTANCE : offset).flags & 2) != 0) {
        GuidelineOffset unitOffset = effect.offset;
        int unit = (unitOffset == null ? GuidelineOffset.DEFAULT_INSTANCE : unitOffset).unit;
        BuilderAccess.copyOnWrite(guidelineOffset);
        GuidelineOffsetPayload guideline2 = (GuidelineOffsetPayload) BuilderAccess.instance(guidelineOffset);
        guideline2.flags |= 1;
        guideline2.unit = unit;
      }
      offset = effect.offset;
      // A null offset reads the default instance, so neither bit is set and the payload stays
      // empty.
      if (((offset == null ? GuidelineOffset.DEFAULT_INSTANCE : offset).flags & 1) != 0) {
        float amount = (offset == null ? GuidelineOffset.DEFAULT_INSTANCE : offset).amount;
        BuilderAccess.copyOnWrite(guidelineOffset);
        GuidelineOffsetPayload guideline2 = (GuidelineOffsetPayload) BuilderAccess.instance(guidelineOffset);
        guideline2.flags |= 2;
        guideline2.amount = amount;
      }
      // A payload is attached even when neither the unit nor the amount was copied, because the
      // effect's offset bit alone triggers it.
      BuilderAccess.copyOnWrite(guideline);
      GuidelineProto guideline3 =
          (GuidelineProto) BuilderAccess.instance(guideline);
      GuidelineOffsetPayload payload =
          (GuidelineOffsetPayload) guidelineOffset.build();
      payload.getClass();
      guideline3.offset = payload;
      guideline3.flags |= 0x20;
    }
  }
}
