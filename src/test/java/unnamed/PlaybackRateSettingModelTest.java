package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The speed setting plays at rate times scalar (no scalar counts as 1) and refuses a scalar that is not above 0. */
public class PlaybackRateSettingModelTest {

    @Test
    public void effectiveRateIsRateTimesScalar() {
        assertEquals(3.0f, new PlaybackRateSettingModel(1.5f, 2.0f).effectiveRate, 0f);
        assertEquals(1.5f, new PlaybackRateSettingModel(1.5f, null).effectiveRate, 0f);
        assertEquals(1.0f, PlaybackRateSettingModel.DEFAULT.effectiveRate, 0f);
    }

    @Test
    public void scalarMustBeAboveZero() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new PlaybackRateSettingModel(1.0f, 0.0f));
        assertEquals("0.0 must be greater than 0.0.", e.getMessage());
        assertThrows(IllegalArgumentException.class, () -> new PlaybackRateSettingModel(1.0f, Float.NaN));
    }
}
