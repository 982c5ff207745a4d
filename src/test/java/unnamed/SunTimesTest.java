/*
 * Checks SunTimes.computeSunTimes, which fills the sunrise, sunset and state fields of the same
 * instance for a moment, a latitude and a longitude. Times are epoch milliseconds, and -1 stands
 * for a day on which the sun does not cross. In these tests state is 0 while the sun is up,
 * including polar day, and 1 before dawn and in polar night.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SunTimesTest {
    private static final long MARCH_20_2024 = 1710892800000L; // 2024-03-20 00:00 UTC
    private static final long HOUR = 3600000L;
    private static final long MINUTE = 60000L;

    @Test
    public void equinoxAtEquatorGivesTwilightTimesAndDayState() {
        SunTimes times = new SunTimes();
        times.computeSunTimes(MARCH_20_2024 + 12 * HOUR, 0.0, 0.0);
        // Civil dawn about 05:45 UTC and civil dusk about 18:30 UTC there.
        assertEquals(MARCH_20_2024 + 5 * HOUR + 45 * MINUTE, times.sunrise, 15 * MINUTE);
        assertEquals(MARCH_20_2024 + 18 * HOUR + 30 * MINUTE, times.sunset, 15 * MINUTE);
        assertEquals(0, times.state);
    }

    @Test
    public void beforeDawnIsNightState() {
        SunTimes times = new SunTimes();
        times.computeSunTimes(MARCH_20_2024 + 3 * HOUR, 0.0, 0.0);
        // The sunrise reported for a moment before dawn lies after that moment, not earlier.
        assertTrue(times.sunrise > MARCH_20_2024 + 3 * HOUR);
        assertEquals(1, times.state);
    }

    @Test
    public void longitudeShiftsTimesByFourMinutesPerDegree() {
        SunTimes greenwich = new SunTimes();
        greenwich.computeSunTimes(MARCH_20_2024 + 12 * HOUR, 0.0, 0.0);
        SunTimes east = new SunTimes();
        east.computeSunTimes(MARCH_20_2024 + 12 * HOUR, 0.0, 15.0);
        // 15 degrees east at four minutes per degree is 60 minutes, so the eastern sunrise comes
        // one hour earlier in UTC, within two minutes.
        assertEquals(greenwich.sunrise - HOUR, east.sunrise, 2 * MINUTE);
    }

    @Test
    public void polarDayAndPolarNightHaveNoTimes() {
        long june21 = 1718928000000L; // 2024-06-21 00:00 UTC
        SunTimes times = new SunTimes();
        // At 80 degrees north on this instant the sun never sets, so both times are -1 with state
        // 0; at 80 degrees south it never rises, giving -1 with state 1.
        times.computeSunTimes(june21, 80.0, 0.0);
        assertEquals(-1, times.sunrise);
        assertEquals(-1, times.sunset);
        assertEquals(0, times.state);

        times.computeSunTimes(june21, -80.0, 0.0);
        assertEquals(-1, times.sunrise);
        assertEquals(-1, times.sunset);
        assertEquals(1, times.state);
    }
}
