/*
 * Rational time value of ticks over timescale, where a zero timescale marks the infinities and the
 * undefined 0/0. Comparison, equality, reduction and timescale conversion go to TimeJniBridge.
 * Seconds, hashing and text are computed in Java from the two fields.
 */
package com.google.android.libraries.youtube.media.interfaces;

import unnamed.SharedHelpers;

public final class Time
  implements Comparable
{
  public static final Time ZERO = new Time(0L, 1L);
  public static final Time INFINITY = new Time(1L, 0L);
  public final long ticks;
  public final long timescale;
  
  public Time(long paramLong1, long paramLong2)
  {
    this.ticks = paramLong1;
    this.timescale = paramLong2;
  }
  
  public final int compareTo(Object paramObject)
  {
    return TimeJniBridge.compare(this, (Time)paramObject);
  }
  
  public final boolean equals(Object paramObject)
  {
    if (!(paramObject instanceof Time)) {
      return false;
    }
    return TimeJniBridge.equals(this, (Time)paramObject);
  }
  
  public final boolean hasTimescale()
  {
    return this.timescale != 0L;
  }
  
  /**
   * Hashes the seconds value, so 1/2 and 2/4 both become 0.5 and give the same code.
   */
  public final int hashCode()
  {
    return SharedHelpers.hashDouble(toSecondsReduced());
  }
  
  public final boolean isUndefined()
  {
    return (this.ticks == 0L) && (this.timescale == 0L);
  }
  
  public final double toSeconds()
  {
    long l2 = this.timescale;
    long l1 = this.ticks;
    // Ticks of -5 over 0 give negative infinity, 0 over 0 gives NaN, and 7 over 0 gives positive
    // infinity.
    if (l2 == 0L)
    {
      if (l1 < 0L) {
        return Double.NEGATIVE_INFINITY;
      }
      if (l1 <= 0L) {
        return Double.NaN;
      }
      return Double.POSITIVE_INFINITY;
    }
    // The timescale is read as an unsigned 64-bit value.
    return l1 / ((l2 >>> 32) * 4.294967296E9D + (l2 & 0xFFFFFFFFL));
  }
  
  final double toSecondsReduced()
  {
    Time localTime = this;
    long l;
    // Values beyond 2^53 - 1 lose precision as doubles, so reduce them natively first.
    if ((this.ticks < -9007199254740991L) || (this.ticks > 9007199254740991L)
        || ((l = this.timescale) < 0L) || (l > 9007199254740991L)) {
      // A negative timescale is above 2^63 when read unsigned, so it also takes the native path.
      localTime = TimeJniBridge.reduce(this);
    }
    return localTime.toSeconds();
  }
  
  public final long toMicros()
  {
    Time localTime = TimeJniBridge.convertTimescale(this, 1000000L, 0);
    if (!localTime.hasTimescale()) {
      // Without a timescale after conversion, positive ticks map to Long.MAX_VALUE, and zero or
      // negative ticks map to Long.MIN_VALUE.
      return localTime.ticks <= 0L ? Long.MIN_VALUE : Long.MAX_VALUE;
    }
    return localTime.ticks;
  }
  
  public final long toMillis()
  {
    Time localTime = TimeJniBridge.convertTimescale(this, 1000L, 0);
    if (!localTime.hasTimescale()) {
      return localTime.ticks <= 0L ? Long.MIN_VALUE : Long.MAX_VALUE;
    }
    return localTime.ticks;
  }
  
  /**
   * Time(3, 2) prints as 3 / 2 = 1.5 s, and INFINITY prints as 1 / 0 = Infinity s.
   */
  public final String toString()
  {
    double d = toSeconds();
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append(this.ticks);
    localStringBuilder.append(" / ");
    localStringBuilder.append(this.timescale);
    localStringBuilder.append(" = ");
    localStringBuilder.append(d);
    localStringBuilder.append(" s");
    return localStringBuilder.toString();
  }
}
