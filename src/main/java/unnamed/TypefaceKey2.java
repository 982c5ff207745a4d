/*
 * Value key built from a Typeface, a variation settings string, a family name and a
 * variation-support flag. Equality and hashing cover all four fields, and toString prints them
 * with labels.
 */
package unnamed;

import android.graphics.Typeface;

import java.util.Objects;

public final class TypefaceKey2 extends AbstractValue {
  public final Typeface typeface;
  public final String variationSettings;
  public final String familyName;
  public final boolean supportsVariation;

  public TypefaceKey2(Typeface typeface, String variationSettings, String familyName, boolean supportsVariation) {
    this.typeface = typeface;
    this.variationSettings = variationSettings;
    this.familyName = familyName;
    this.supportsVariation = supportsVariation;
  }

  @Override
  public final boolean equals(Object rhs) {
    if (!(rhs instanceof TypefaceKey2)) {
      return false;
    }
    TypefaceKey2 toCompare = (TypefaceKey2) rhs;
    // The primitive flag is compared first; Objects.equals allows null fields, and Typeface
    // comparison relies on Typeface.equals.
    return this.supportsVariation == toCompare.supportsVariation
        && Objects.equals(this.typeface, toCompare.typeface)
        && Objects.equals(this.variationSettings, toCompare.variationSettings)
        && Objects.equals(this.familyName, toCompare.familyName);
  }

  @Override
  public final int hashCode() {
    // Fields are folded in the order supportsVariation, typeface, variationSettings, familyName,
    // multiplying by 31 at each step; null fields hash as 0.
    return ((SharedHelpers.hashBoolean(this.supportsVariation) * 31
                + Objects.hashCode(this.typeface))
            * 31
            + Objects.hashCode(this.variationSettings))
        * 31
        + Objects.hashCode(this.familyName);
  }

  @Override
  public final String toString() {
    Object[] values =
        new Object[] {this.typeface, this.variationSettings, this.familyName, this.supportsVariation};
    // The labels "paintVariationSettings" and "family" differ from the field names; they match
    // values by index, so reordering either array mislabels the output.
    String[] names = "typeface;paintVariationSettings;family;supportsVariation".split(";");
    StringBuilder sb = new StringBuilder("orj[");
    for (int i = 0; i < names.length; i++) {
      sb.append(names[i]);
      sb.append('=');
      sb.append(values[i]);
      if (i != names.length - 1) {
        sb.append(", ");
      }
    }
    return sb.append(']').toString();
  }
}
