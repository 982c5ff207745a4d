/*
 * Reads one layer's transform properties from a JsonReader into a LayerShapeData, handing each
 * property to ShapeGroupParser, KeyframeParser or AbstractValue.parseValue. The reader may sit on
 * an object that this method opens and closes itself, or already be inside one. After the loop,
 * some properties are reset to null when isAnimated() reports true and their first keyframe holds
 * a (0,0) point, a scale of 1 on both axes, or a value of 0. The order matters: rotation is padded
 * with a keyframe before isZeroConstant reads its first keyframe.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;
import com.airbnb.lottie.parser.moshi.JsonReader;

public final class LayerParser {
  /**
   * selectName returns each name's position here, so the position is the case label in
   * parseLayer's switch; "rz" at 3 falls through into "r" at 4.
   */
  private static final JsonReader.Options LAYER_NAMES = JsonReader.Options.of(
      "a",
      "p",
      "s",
      "rz",
      "r",
      "o",
      "so",
      "eo",
      "sk",
      "sa"
  );

  /**
   * Only "k" is read inside the "a" object; any other name there is skipped.
   */
  private static final JsonReader.Options KEY_NAMES = JsonReader.Options.of("k");

   public static LayerShapeData parseLayer(JsonReader reader, LottieComposition composition) {
        // Token 3 is the case where this method must open the object itself; the same test after
        // the loop decides whether to close it, so the two checks must stay paired.
        final int jsonToken = reader.peek();
        if (jsonToken == 3) {
            reader.beginObject();
        }

        ShapeGroupData anchor = null;
        AnimatableShape position = null;
        ScaleAnimatable scale = null;
        AnimatableValue rotation = null;
        PointAnimatable opacity = null;
        AnimatableValue startOpacity = null;
        AnimatableValue endOpacity = null;
        AnimatableValue skew = null;
        AnimatableValue skewAngle = null;

        while (reader.hasNext()) {
            switch (reader.selectName(LAYER_NAMES)) {
                case 0:
                    reader.beginObject();
                    while (reader.hasNext()) {
                        if (reader.selectName(KEY_NAMES) == 0) {
                            anchor = ShapeGroupParser.parseShapeGroup(reader, composition);
                        } else {
                            reader.skipName();
                            reader.skipValue();
                        }
                    }
                    reader.endObject();
                    break;
                case 1:
                    // parseShapeData opens and closes its own object, so no beginObject is needed
                    // here.
                    position = ShapeGroupParser.parseShapeData(reader, composition);
                    break;
                case 2:
                    scale = new ScaleAnimatable(
                            KeyframeParser.parseKeyframes(reader, composition, 1.0F, ValueMode.SCALE, false));
                    break;
                case 3:
                    // After the warning, a value under "rz" is read as the rotation; if both "rz"
                    // and "r" appear, the later one overwrites the earlier.
                    composition.addWarning("Lottie doesn't support 3D layers.");
                    // fall through
                case 4: {
                    rotation = AbstractValue.parseValue(reader, composition, false);
                    // Make sure the first keyframe has a value.
                    List keyframes = rotation.keyframes;
                    // A keyframe holding 0 from frame 0 to composition.endFrame is added to an
                    // empty list or replaces a first keyframe with a null value, so that
                    // isZeroConstant can later read keyframes.get(0) and its value.
                    if (keyframes.isEmpty()) {
                        Float zero = Float.valueOf(0.0F);
                        keyframes.add(new Keyframe(composition, zero, zero, null, 0.0F, Float.valueOf(composition.endFrame)));
                    } else if (((Keyframe) keyframes.get(0)).value == null) {
                        Float zero = Float.valueOf(0.0F);
                        keyframes.set(0, new Keyframe(composition, zero, zero, null, 0.0F, Float.valueOf(composition.endFrame)));
                    }
                    break;
                }
                case 5:
                    // Unlike the other single-value fields, "o" is wrapped as a PointAnimatable,
                    // and it is never cleared after the loop.
                    opacity = new PointAnimatable(
                            KeyframeParser.parseKeyframes(reader, composition, 1.0F, ValueMode.POSITION, false));
                    break;
                case 6:
                    startOpacity = AbstractValue.parseValue(reader, composition, false);
                    break;
                case 7:
                    endOpacity = AbstractValue.parseValue(reader, composition, false);
                    break;
                case 8:
                    skew = AbstractValue.parseValue(reader, composition, false);
                    break;
                case 9:
                    skewAngle = AbstractValue.parseValue(reader, composition, false);
                    break;
                default:
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are skipped to keep the reader in step.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        if (jsonToken == 3) {
            reader.endObject();
        }

        // The anchor is dropped when absent, or when isAnimated() is true and its first keyframe
        // is the point (0,0); a first keyframe of (5,0) keeps it.
        if (anchor == null
                || anchor.isAnimated()
                    && ((PointF) ((Keyframe) anchor.keyframes.get(0)).value).equals(0.0F, 0.0F)) {
            anchor = null;
        }
        // Position gets the same test, except that a non-null SplitAnimatableShape is always kept.
        if (position == null
                || !(position instanceof SplitAnimatableShape)
                    && position.isAnimated()
                    && ((PointF) ((Keyframe) position.getKeyframes().get(0)).value).equals(0.0F, 0.0F)) {
            position = null;
        }

        if (isZeroConstant(rotation)) {
            rotation = null;
        }
        // Scale is cleared only when isAnimated() is true and the first keyframe has x and y both
        // exactly 1.0F; a first value of (1, 2) keeps it.
        if (scale != null) {
            if (scale.isAnimated()) {
                ScaleValue startFrameValue = (ScaleValue) ((Keyframe) scale.keyframes.get(0)).value;
                if (startFrameValue.x == 1.0F && startFrameValue.y == 1.0F) {
                    scale = null;
                }
            }
        }

        if (isZeroConstant(skew)) {
            skew = null;
        }

        if (isZeroConstant(skewAngle)) {
            skewAngle = null;
        }

        // opacity, startOpacity and endOpacity pass through unchanged, and stay null when their
        // names were absent.
        return new LayerShapeData(anchor, position, scale, rotation, opacity, startOpacity, endOpacity, skew, skewAngle);
    }

   /**
    * True for null, or when isAnimated() is true and the first keyframe's Float value equals 0.0F;
    * callers null out the property on true, so a null input stays null.
    */
   private static boolean isZeroConstant(AnimatableValue animation) {
        return animation == null
                || (animation.isAnimated()
                    && ((Float) ((Keyframe) animation.keyframes.get(0)).value).floatValue() == 0.0F);
    }
}
