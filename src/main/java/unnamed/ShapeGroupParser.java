/*
 * Parses keyframed point and shape-group data from a JsonReader. parseShapeData reads an object
 * holding either keyframes under "k", passed to parseShapeGroup, or separate "x" and "y" values;
 * it returns the "k" result when present, else a SplitAnimatableShape of the two values.
 * parseShapeGroup reads either an array of keyframes, finalized together by
 * KeyframeParser.finalizeKeyframes, or one static point wrapped as a single keyframe, using the
 * system display density in both cases.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ShapeGroupParser {
    /**
     * selectName returns 0, 1 or 2 in this order, matching the switch cases in parseShapeData.
     */
    private static final JsonReader.Options PROPERTY_NAMES =
        JsonReader.Options.of("k", "x", "y");

    /**
     * Reads either keyframed values under "k" or separate "x" and "y" values.
     */
    static AnimatableShape parseShapeData(JsonReader reader, LottieComposition composition) {
        AnimatableShape shapeGroup;
        AnimatableValue xValue;
        AnimatableValue yValue;
        boolean warnForExpressions;

        shapeGroup = null;
        xValue = null;
        yValue = null;
        warnForExpressions = false;
        reader.beginObject();
        // Reading continues until token 4, after which the object is closed by endObject.
        while (reader.peek() != 4) {
            switch (reader.selectName(PROPERTY_NAMES)) {
            case 0:
                shapeGroup = parseShapeGroup(reader, composition);
                break;
            case 1:
                // A value whose token is 6 is skipped rather than parsed, and only a flag is set,
                // so one warning is added after the loop however many such values appear.
                if (reader.peek() != 6) {
                    xValue = AbstractValue.parseValue(reader, composition, true);
                } else {
                    reader.skipValue();
                    warnForExpressions = true;
                }
                break;
            case 2:
                if (reader.peek() != 6) {
                    yValue = AbstractValue.parseValue(reader, composition, true);
                } else {
                    reader.skipValue();
                    warnForExpressions = true;
                }
                break;
            default:
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();

        if (warnForExpressions) {
            composition.addWarning("Lottie doesn't support expressions.");
        }
        // When "k" was present, the "x" and "y" values are read but discarded; otherwise either
        // may still be null inside the SplitAnimatableShape.
        if (shapeGroup != null) {
            return shapeGroup;
        } else {
            return new SplitAnimatableShape(xValue, yValue);
        }
    }

    /**
     * Reads a list of keyframes, or a single static point.
     */
    public static ShapeGroupData parseShapeGroup(
            JsonReader reader, LottieComposition composition) {
        List entries = new ArrayList<>();
        // Token 1 is the case where an array is opened; any other token is read as one point.
        if (reader.peek() == 1) {
            reader.beginArray();
            while(reader.hasNext()) {
                int peekToken = reader.peek();
                ThreadLocal threadLocal = ThreadLocalStore.THREAD_LOCAL;
                float density = Resources.getSystem().getDisplayMetrics().density;
                // Each element's own token is tested, and whether it equals 3 is passed on to
                // parseShapeProperty along with the system display density.
                Keyframe keyFrame = ShapeParser.parseShapeProperty(reader,
                        composition,
                        density,
                        ValueMode.DEFAULT,
                        peekToken == 3,
                        false);
                entries.add(new ShapeDataEntry(composition, keyFrame));
            }
            reader.endArray();
            // Runs once on the complete list after the array is closed, so it sees every entry; an
            // empty array leaves the list empty.
            KeyframeParser.finalizeKeyframes(entries);
        } else {
            ThreadLocal threadLocal = ThreadLocalStore.THREAD_LOCAL;
            PointF point = PointParser.parsePoint(reader, Resources.getSystem().getDisplayMetrics().density);
            entries.add(new Keyframe(point));
        }
        return new ShapeGroupData(entries);
    }
}
