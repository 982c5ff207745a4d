/*
 * Value key made of a list path, an item index and a property path, where equality and hashing
 * both use all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ListItemPropertyKey {
  public final String listPath;
  public final int index;
  public final String propertyPath;

  public ListItemPropertyKey(String str, int i, String str2) {
    this.listPath = str;
    this.index = i;
    this.propertyPath = str2;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ListItemPropertyKey)) {
      return false;
    }
    ListItemPropertyKey listItemPropertyKey = (ListItemPropertyKey) obj;
    // The strings are compared with areEqual, which accepts nulls, and the index is compared by
    // value.
    return Intrinsics.areEqual(this.listPath, listItemPropertyKey.listPath) &&
        this.index == listItemPropertyKey.index &&
        Intrinsics.areEqual(this.propertyPath, listItemPropertyKey.propertyPath);
  }

  @Override
  public final int hashCode() {
    int outerPathHash = this.listPath.hashCode();
    int itemIndexHash = this.index;
    // Standard 31-multiplier combination: a listPath hash of 1, index 2 and a propertyPath hash of
    // 3 give ((1 * 31) + 2) * 31 + 3 = 1026.
    return this.propertyPath.hashCode() + (((outerPathHash * 31) + itemIndexHash) * 31);
  }

  @Override
  public final String toString() {
    return "ListItemPropertyKey(listPath=" + this.listPath
        + ", index=" + this.index
        + ", propertyPath=" + this.propertyPath + ")";
  }
}
