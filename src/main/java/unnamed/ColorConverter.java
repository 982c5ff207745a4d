/*
 * Converts a packed ARGB color int into a Measurements message that holds the red, green, blue and
 * alpha channels as doubles from 0 to 255. The one static method starts from the default
 * instance's builder, sets each channel field together with its presence bit, and returns the
 * built message.
 */
package unnamed;

import android.graphics.Color;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ColorConverter {
    static final MappingFunction colorCodec = new CaseMappingFunction(0);

    /**
     * Example: 0x80FF0000 gives red 255.0, green 0.0, blue 0.0 and alpha 128.0.
     */
    public static Measurements fromArgb(int argb) {
        Measurements result;

        Measurements defaultInstance = Measurements.DEFAULT_INSTANCE;
        GeneratedMessageLite.Builder builder = defaultInstance.newBuilderForType();

        double red = Color.red(argb);
        BuilderAccess.copyOnWrite(builder);
        Measurements measurementsBuilder = (Measurements) BuilderAccess.instance(builder);
        // Bits 1, 2, 4 and 8 of bitField0 mark red, green, blue and alpha as set. Before each
        // write, copyOnWrite runs and the builder's instance is fetched again.
        measurementsBuilder.bitField0 |= 1;
        measurementsBuilder.red = red;

        double green = Color.green(argb);
        BuilderAccess.copyOnWrite(builder);
        measurementsBuilder = (Measurements) BuilderAccess.instance(builder);
        measurementsBuilder.bitField0 |= 2;
        measurementsBuilder.green = green;

        double blue = Color.blue(argb);
        BuilderAccess.copyOnWrite(builder);
        measurementsBuilder = (Measurements) BuilderAccess.instance(builder);
        measurementsBuilder.bitField0 |= 4;
        measurementsBuilder.blue = blue;

        double alpha = Color.alpha(argb);
        BuilderAccess.copyOnWrite(builder);
        measurementsBuilder = (Measurements) BuilderAccess.instance(builder);
        measurementsBuilder.bitField0 |= 8;
        measurementsBuilder.alpha = alpha;

        result = (Measurements) builder.build();

        return result;
    }
}
