/*
 * Value key made of a font family, a numeric weight and an italic flag. Equality and hashing use
 * all three fields, so equal keys hash alike and can share map entries.
 */
package unnamed;

import java.util.Objects;

public final class FontKey extends AbstractValue {
  public final String family;
  public final int weight;
  public final boolean italic;

  public FontKey(String family, int weight, boolean italic) {
    this.family = family;
    this.weight = weight;
    this.italic = italic;
  }

  @Override
  public final boolean equals(Object rhs) {
    // The instanceof test also rejects null, so equals(null) returns false.
    if (!(rhs instanceof FontKey)) {
      return false;
    }
    FontKey toCompare = (FontKey) rhs;
    return this.italic == toCompare.italic
        && this.weight == toCompare.weight
        && Objects.equals(this.family, toCompare.family);
  }

  @Override
  public final int hashCode() {
    // Fields are folded in the order italic, weight, family with multiplier 31; a null family is
    // allowed because Objects.hashCode maps it to 0.
    return (SharedHelpers.hashBoolean(this.italic) * 31 + this.weight) * 31
        + Objects.hashCode(this.family);
  }

  @Override
  public final String toString() {
    // values and names are parallel arrays matched by index, giving output such as
    // ori[family=serif, weight=400, italic=true].
    Object[] values = new Object[] {this.family, this.weight, this.italic};
    String[] names = "family;weight;italic".split(";");
    StringBuilder sb = new StringBuilder("ori[");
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
