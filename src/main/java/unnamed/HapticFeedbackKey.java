/*
 * Immutable value pairing a haptic feedback constant with a version code; equality and hashing
 * cover both fields, so it can serve as a key in hash-based collections.
 */
package unnamed;

/* Pairs a haptic feedback constant with a version code. */
public final class HapticFeedbackKey {
    public final int hapticFeedbackConstant;
    public final int versionCode;

    public HapticFeedbackKey(int hapticFeedbackConstant, int versionCode) {
    this.hapticFeedbackConstant = hapticFeedbackConstant;
    this.versionCode = versionCode;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
    if (obj == this) {
        return true;
    }
    return obj instanceof HapticFeedbackKey
        && this.hapticFeedbackConstant == ((HapticFeedbackKey) obj).hapticFeedbackConstant
        && this.versionCode == ((HapticFeedbackKey) obj).versionCode;
    }

    @Override
    public final int hashCode() {
    // Multiplication binds tighter than XOR, and the product may overflow and wrap as an int. For
    // a constant of 0 and a version of 0, the result is 1000003 squared truncated to 32 bits.
    return (hapticFeedbackConstant ^ 1000003) * 1000003 ^ versionCode;
    }

    @Override
    public final java.lang.String toString() {
    return "HapticFeedback{"
        + "hapticFeedbackConstant=" + hapticFeedbackConstant
        + ", versionCode=" + versionCode
        + "}";
    }

    public HapticFeedbackKey() {
    throw null;
    }
}
