/*
 * Immutable snapshot of three accessibility flags that AccessibilityStateMonitor publishes through
 * its subjects. of(boolean) derives a whole state from one enabled flag, and equals and hashCode
 * cover exactly the three stored fields.
 */
package unnamed;

public final class AccessibilityState {
    public final boolean isAccessibilityPlayerEnabled;
    public final boolean isTestOnlyState;
    public final boolean canHidePlayerControls;

    public AccessibilityState(boolean isAccessibilityPlayerEnabled, boolean isTestOnlyState, boolean canHidePlayerControls) {
        this.isAccessibilityPlayerEnabled = isAccessibilityPlayerEnabled;
        this.isTestOnlyState = isTestOnlyState;
        this.canHidePlayerControls = canHidePlayerControls;
    }

    /**
     * Goes through AccessibilityStateBuilder with isTestOnlyState false and canHidePlayerControls
     * set to the inverse of enabled. So of(true) yields (true, false, false) and of(false) yields
     * (false, false, true).
     */
    public static AccessibilityState of(boolean enabled) {
        AccessibilityStateBuilder builder = new AccessibilityStateBuilder();
        builder.setTestOnlyState(false);
        builder.accessibilityPlayerEnabled = enabled;
        builder.setFlags |= 3;
        builder.setTestOnlyState(false);
        builder.canHidePlayerControls = !enabled;
        builder.setFlags |= 0x18;
        return builder.build();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof AccessibilityState) {
                AccessibilityState other = (AccessibilityState) obj;
                // A single differing flag makes two states unequal; all three must match.
                if (isAccessibilityPlayerEnabled != other.isAccessibilityPlayerEnabled || isTestOnlyState != other.isTestOnlyState || canHidePlayerControls != other.canHidePlayerControls) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields with the multiplier 1000003, using Boolean's hash values 1231 for true
        // and 1237 for false. A constant 1237 term after the first field depends on no field.
        return (((((((((true != isAccessibilityPlayerEnabled ? 1237 : 1231) ^ 1000003) * 1000003) ^ 1237) * 1000003) ^ (true == isTestOnlyState ? 1231 : 1237)) * 1000003) ^ (true != canHidePlayerControls ? 1237 : 1231)) * 1000003);
    }

    @Override
    public final String toString() {
        // The rotateShortsFeedEnabled and controlsHideDelayMs values printed here are constants,
        // not fields.
        return "AccessibilityState{isAccessibilityPlayerEnabled=" + isAccessibilityPlayerEnabled + ", rotateShortsFeedEnabled=false, isTestOnlyState=" + isTestOnlyState + ", canHidePlayerControls=" + canHidePlayerControls + ", controlsHideDelayMs=0}";
    }

    public AccessibilityState() {
        throw null;
    }
}
