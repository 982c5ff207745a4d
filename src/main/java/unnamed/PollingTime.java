/*
 * An immutable pair of a float polling weight and a millisecond interval, with value-based equals,
 * hashCode and toString; ZERO holds both at zero.
 */
package unnamed;

public final class PollingTime {
  public static final PollingTime ZERO = new PollingTime(0.0F, 0);
  
  public final float pollingWeight;
  
  public final int pollingTimeMs;
  
  public PollingTime(float pollingWeight, int pollingTimeMs) {
    this.pollingWeight = pollingWeight;
    this.pollingTimeMs = pollingTimeMs;
  }
  
  @Override
  public final boolean equals(Object obj) {
    boolean bool = true;
    if (obj != this)
      if (obj instanceof PollingTime) {
        // Weights are compared by their int bits, so NaN equals NaN while 0.0 and -0.0 differ,
        // which matches hashCode.
        if (Float.floatToIntBits(this.pollingWeight) != Float.floatToIntBits(((PollingTime)obj).pollingWeight) || 
          this.pollingTimeMs != ((PollingTime)obj).pollingTimeMs)
          bool = false; 
      } else {
        bool = false;
      }  
    return bool;
  }

  @Override
  public final int hashCode() {
    int i = Float.floatToIntBits(this.pollingWeight);
    // 0xF4243 is 1000003, the same prime that serves as the multiplier.
    return (i ^ 0xF4243) * 1000003 ^ this.pollingTimeMs;
  }

  @Override
  public final String toString() {
    float f = this.pollingWeight;
    int i = this.pollingTimeMs;
    StringBuilder stringBuilder = new StringBuilder(63);
    stringBuilder.append("PollingTime{pollingWeight=");
    stringBuilder.append(f);
    stringBuilder.append(", pollingTimeMs=");
    stringBuilder.append(i);
    stringBuilder.append("}");
    return stringBuilder.toString();
  }

  public PollingTime() {
    // throw null throws NullPointerException, so this constructor never yields an instance.
    throw null;
  }
}
