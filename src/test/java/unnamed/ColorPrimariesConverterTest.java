/*
 * Tests ColorPrimariesConverter, which maps each SourceColorPrimaries constant to the
 * MdeColorPrimaries constant with the same name plus the MDE_COLOR_PRIMARIES_ prefix.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The media pipeline's colour primaries, mapped from the source's enum to the engine's. */
public class ColorPrimariesConverterTest {

    @Test
    public void everySourcePrimaryMapsToItsNamesake() {
        ColorPrimariesConverter converter = new ColorPrimariesConverter();
        for (SourceColorPrimaries primaries : SourceColorPrimaries.values()) {
            // valueOf throws if the prefixed name does not exist, so a source constant with no
            // counterpart also fails the test.
            assertEquals(
                    MdeColorPrimaries.valueOf("MDE_COLOR_PRIMARIES_" + primaries.name()),
                    converter.apply(primaries));
        }
    }

    @Test(expected = NullPointerException.class)
    public void nullIsNotMapped() {
        // Null is refused with a NullPointerException rather than mapped to a default.
        new ColorPrimariesConverter().apply(null);
    }
}
