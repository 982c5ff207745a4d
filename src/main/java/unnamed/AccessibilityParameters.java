/*
 * Immutable value pairing a checked flag with an optional state description, compared by both
 * fields.
 */
package unnamed;

public final class AccessibilityParameters {
  public final boolean checked;
  public final String stateDescription;

  public AccessibilityParameters(boolean checked, String stateDescription) {
    this.checked = checked;
    this.stateDescription = stateDescription;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Two instances are equal when checked matches and both descriptions are null or are equal
    // strings.
    if (obj instanceof AccessibilityParameters) {
      AccessibilityParameters accessibilityParams = (AccessibilityParameters) obj;
      return checked == accessibilityParams.checked
          && (stateDescription == null
              ? accessibilityParams.stateDescription == null
              : stateDescription.equals(accessibilityParams.stateDescription));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes Boolean's usual 1231/1237 hash with fixed constants and the description's hash (0 when
    // null), so equal objects hash alike.
    return (stateDescription == null ? 0 : stateDescription.hashCode())
        ^ (((checked ? 1231 : 1237) ^ 0x16638ea4) * 1000003);
  }

  @Override
  public final String toString() {
    // checkable is always printed as true; no field stores it.
    return "AccessibilityParameters{checkable=true, checked="
        + checked
        + ", stateDescription="
        + stateDescription
        + "}";
  }

  public AccessibilityParameters() {
    throw null;
  }
}
