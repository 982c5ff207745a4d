/*
 * Checks that ofComparable with a null compare value equals of with the same text, that a present
 * compare value makes two values with the same text unequal, and that a null text throws with a
 * fixed message.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.util.Optional;
import org.junit.Test;

/** A rolling number's text with an optional value to compare it by; the text is required. */
public class RollingNumberValueTest {

    @Test
    public void nullCompareValueIsTheSameAsNone() {
        assertEquals(RollingNumberValue.of("12"), RollingNumberValue.ofComparable("12", null));
        assertEquals(Optional.empty(), RollingNumberValue.of("12").comparableValue);

        RollingNumberValue compared = RollingNumberValue.ofComparable("12", 12L);
        assertEquals(Optional.of(12L), compared.comparableValue);
        // The text is the same, yet only one value has a compare value, so they differ.
        assertNotEquals(RollingNumberValue.of("12"), compared);
    }

    @Test
    public void nullTextIsRejected() {
        NullPointerException e = assertThrows(NullPointerException.class, () -> RollingNumberValue.of(null));
        assertEquals("Null getText", e.getMessage());
    }
}
