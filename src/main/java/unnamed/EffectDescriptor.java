/*
 * Immutable value describing an effect by name, base name, logging id, subpackage, user control
 * values and time range. Equality, hashing and the text form all use these six fields in that
 * order.
 */
package unnamed;

import java.util.Objects;

import java.util.Locale;
import java.util.Map;
import com.google.common.collect.ImmutableMap;

public final class EffectDescriptor extends AbstractValue {

  public final String effectName;
  public final String effectBaseName;
  public final String assetLoggingId;
  private final EffectSubpackageId subpackageId;
  private final Map userControlValues;
  public final EffectTimeRange timeRange;

  /**
   * The base name is lower-cased with Locale.ENGLISH, so NORMAL does not depend on the device
   * locale. It has an empty control map, an unspecified subpackage and the default time range
   * supplied by the five-argument constructor.
   */
  public static final EffectDescriptor NORMAL = new EffectDescriptor("NORMAL", "NORMAL".toLowerCase(Locale.ENGLISH), "", EffectSubpackageId.EFFECT_SUBPACKAGE_ID_UNSPECIFIED, ImmutableMap.of());
  
  /**
   * Uses EffectTimeRange.DEFAULT_INSTANCE as the time range.
   */
  public EffectDescriptor(String name, String baseName, String logId, EffectSubpackageId subpkgId, Map map) {
    this(name, baseName, logId, subpkgId, map, EffectTimeRange.DEFAULT_INSTANCE);
  }

  public EffectDescriptor(String name, String assetBaseName, String logId, EffectSubpackageId subpkgId, Map extra, EffectTimeRange range) {
    this.effectName = name;
    this.effectBaseName = assetBaseName;
    this.assetLoggingId = logId;
    this.subpackageId = subpkgId;
    this.userControlValues = extra;
    this.timeRange = range;
  }

  /**
   * Compares all six fields with Objects.equals, so a null field is equal only to null in the same
   * field.
   */
  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof EffectDescriptor)) {
      return false;
    }
    EffectDescriptor descriptor = (EffectDescriptor) obj;

    return Objects.equals(this.effectName, descriptor.effectName) && Objects.equals(this.effectBaseName, descriptor.effectBaseName) && Objects.equals(this.assetLoggingId, descriptor.assetLoggingId) && Objects.equals(this.subpackageId, descriptor.subpackageId) && Objects.equals(this.userControlValues, descriptor.userControlValues) && Objects.equals(this.timeRange, descriptor.timeRange);
  }

  /**
   * Folds the field hashes with a multiplier of 31 in declaration order. With hashes h1 to h6 the
   * result is ((((h1*31+h2)*31+h3)*31+h4)*31+h5)*31+h6, with int overflow wrapping. A null field
   * counts as 0.
   */
  @Override
  public final int hashCode() {
    int nameHash = Objects.hashCode(this.effectName) * 31;
    int baseHash = nameHash + Objects.hashCode(this.effectBaseName);
    
    baseHash *= 31;
    baseHash += Objects.hashCode(this.assetLoggingId);
    
    baseHash *= 31;
    baseHash += Objects.hashCode(this.subpackageId);
    
    baseHash *= 31;
    baseHash += Objects.hashCode(this.userControlValues);
    
    baseHash *= 31;
    baseHash += Objects.hashCode(this.timeRange);

    return baseHash;
  }

  @Override
  public final String toString() {
    String name = this.effectName;
    String baseName = this.effectBaseName;
    String logId = this.assetLoggingId;
    EffectSubpackageId pkg = this.subpackageId;
    Map controlVals = this.userControlValues;
    EffectTimeRange timeVal = this.timeRange;
    
    Object[] objArr = new Object[6];
    objArr[0] = name;
    objArr[1] = baseName; 
    objArr[2] = logId;
    objArr[3] = pkg;
    objArr[4] = controlVals;
    objArr[5] = timeVal;
    
    int i = 0;
    // The names are split in the same order as objArr, so index i pairs each name with its value.
    // A comma separator is added only between entries, giving for example uxa[effectName=NORMAL,
    // effectBaseName=normal, ...].
    String[] namesArr = "effectName;effectBaseName;assetLoggingId;subpackageId;userControlValues;timeRange".split(";");
    StringBuilder sb = new StringBuilder("uxa[");
    while (true) {
      if (i >= namesArr.length) break;
      
      String n = namesArr[i];
      Object val = objArr[i];
      
      sb.append(n);
      sb.append('=');
      sb.append(val);
      
      boolean isEnd = i == namesArr.length - 1;
      if (!isEnd) sb.append(", ");
      
      i++;
    }
    
    sb.append(']');
    String result = sb.toString();
    return result;
  }

}
