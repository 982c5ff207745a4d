/*
 * Checks a converter from a parsed protobuf bounds message to an output bounds object carrying a
 * presence bitmask. Inputs are made by writing raw double fields in wire format and parsing them,
 * so only the written fields count as present. An edge is copied only when present; left sets bit
 * 0, right bit 2, and all four together give 15.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import org.junit.Test;

/** The bounds converter: each edge copied only under its presence bit, unset edges stay unset. */
public class BoundsConverterTest {
    // An input bounds message with only the given fields (1 left, 2 top, 3 right, 4 bottom) written.
    private static InputBounds bounds(int[] fields, double[] values) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        for (int i = 0; i < fields.length; i++) {
            // writeDouble uses the field number as the tag, so the fields array decides which
            // edges parse as present.
            out.writeDouble(fields[i], values[i]);
        }
        out.flush();
        // Parsing through the default instance's parser yields an input whose presence bits match
        // exactly what was written.
        return (InputBounds) InputBounds.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes.toByteArray());
    }

    @Test
    public void allFourEdgesAreCopied() throws Exception {
        OutputBounds out = (OutputBounds) new BoundsConverter()
                .apply(bounds(new int[] {1, 2, 3, 4}, new double[] {1.5, 2.5, 3.5, 4.5}));

        // All four edges present give 0b1111 = 15.
        assertEquals(15, out.flags);
        assertEquals(1.5, out.left, 0);
        assertEquals(2.5, out.top, 0);
        assertEquals(3.5, out.right, 0);
        assertEquals(4.5, out.bottom, 0);
    }

    @Test
    public void onlyTheEdgesPresentAreCopied() throws Exception {
        OutputBounds out = (OutputBounds) new BoundsConverter()
                .apply(bounds(new int[] {1, 3}, new double[] {7.0, 9.0}));

        // Left and right give bits 0 and 2; the absent top keeps its default 0.0.
        assertEquals(0b0101, out.flags);
        assertEquals(7.0, out.left, 0);
        assertEquals(9.0, out.right, 0);
        assertEquals(0.0, out.top, 0);
    }

    @Test
    public void anEmptyInputGivesAnEmptyOutput() throws Exception {
        OutputBounds out = (OutputBounds) new BoundsConverter().apply(InputBounds.DEFAULT_INSTANCE);

        // The default instance has no field present, so no bit is set.
        assertEquals(0, out.flags);
    }
}
