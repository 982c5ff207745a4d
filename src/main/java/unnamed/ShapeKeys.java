/*
 * Name table for selectName: "nm", "p", "s", "hd" and "d" map to indices 0 through 4.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

final class ShapeKeys {
    public static final JsonReader.Options SHAPE_NAMES = JsonReader.Options.of(
            "nm", // 0
            "p",  // 1
            "s",  // 2
            "hd", // 3
            "d"); // 4
}
