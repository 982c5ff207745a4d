/*
 * Computes the times, in epoch milliseconds, at which the sun is 6 degrees below the horizon,
 * using a simplified solar-position model, and stores them in public fields that each call
 * overwrites. state is 0 while the timestamp lies between the two times and 1 otherwise. When no
 * crossing exists, both times become -1.
 */
package unnamed;

final class SunTimes {
  public final void computeSunTimes(long unixTimestamp, double latitude, double longitude) {
    // 946728000000 ms is the J2000 epoch (2000-01-01 12:00 UTC).
    float daysSinceJ2000   = ((float)(unixTimestamp - 946728000000L)) / 8.64E07f;
    // Mean anomaly in radians, advancing about 0.0172 rad per day (2π/365.25).
    float solarMeanAnomaly = (0.01720197f * daysSinceJ2000) + 6.24006f;
    double anomaly = solarMeanAnomaly;
    // Equation-of-center harmonics in radians: 0.0334 rad is about 1.915 degrees, and the next two
    // terms are about 0.02 and 0.0003 degrees.
    double equationOfCenter1 = Math.sin(anomaly) * 0.03341960161924362;
    double equationOfCenter2 = Math.sin(solarMeanAnomaly + solarMeanAnomaly) * 0.00034906598739326;
    double equationOfCenter3 = Math.sin(solarMeanAnomaly * 3.0f) * 5.236000106378924e-06;
    // Longitude as a fraction of a day, negated, so 90 degrees east gives -0.25.
    double longitudeOffset = -longitude / 360.0;
    float approxSolarNoon = Math.round(daysSinceJ2000 - 0.0009f - longitudeOffset);
    double transitCorrection1 = Math.sin(anomaly) * 0.0053;
    double eclipticLongitude =
        anomaly + equationOfCenter1 + equationOfCenter2 + equationOfCenter3 + 1.796593063 + 3.141592653589793;
    double transitCorrection2 = Math.sin(eclipticLongitude + eclipticLongitude) * -0.0069;
    // 0.3979... is the sine of the Earth's axial tilt (23.45 degrees).
    double declination = Math.asin(Math.sin(eclipticLongitude) * 0.3979486262630266);
    // Converts degrees to radians (π/180).
    double latitudeRadians = 0.01745329238474369 * latitude;
    // -0.1045... is the sine of -6 degrees, i.e. the sun 6 degrees below the horizon.
    double cosHourAngle =
               (-0.10452846616578243 - Math.sin(latitudeRadians) * Math.sin(declination))
        / (Math.cos(latitudeRadians) * Math.cos(declination));

    // The sun stays below the threshold all day, so state is 1, the same value the normal path
    // gives at night.
    if (cosHourAngle >= 1.0) {
      sunset  = -1; sunrise  = -1;
      state   = 1;
      return;
    }

    // The sun stays above the threshold all day, so state is 0, the daytime value.
    if (cosHourAngle <= -1.0) {
      sunset  = -1; sunrise  = -1;
      state   = 0;
      return;
    }

    // Transit day count with the rounding offsets restored and the two sine corrections applied.
    double transitTime = approxSolarNoon + 0.0009f + longitudeOffset + transitCorrection1 + transitCorrection2;
    // Hour angle as a fraction of a day. Example: cosHourAngle 0 gives acos = π/2, i.e. 0.25 day,
    // six hours either side of transit.
    double halfDayFraction = (float) (Math.acos(cosHourAngle) / 6.283185307179586);

    sunset  =  Math.round((transitTime + halfDayFraction) * 8.64E07) + 946728000000L;
    sunrise =  Math.round((transitTime - halfDayFraction) * 8.64E07) + 946728000000L;
    // A timestamp exactly equal to sunrise or sunset counts as 1.
    state   = ((sunrise < unixTimestamp) && (sunset > unixTimestamp)) ? 0 : 1;
  }

  public SunTimes()  {}

  public int     state;
  public long    sunrise;
  public long    sunset;
  public static SunTimes instance;
}
