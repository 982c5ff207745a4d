package unnamed;

/**
 * Builder for AccessibilityState. Each property sets one bit of setFlags when given: 1
 * isAccessibilityPlayerEnabled, 2 rotateShortsFeedEnabled, 4 isTestOnlyState, 8
 * canHidePlayerControls, 16 controlsHideDelayMs. build needs all five (0x1f) and otherwise names the
 * missing ones. AccessibilityState keeps only the three stored flags.
 */
public final class AccessibilityStateBuilder {
    public boolean accessibilityPlayerEnabled;
    public boolean isTestOnlyState;
    public boolean canHidePlayerControls;
    public byte setFlags;

    public final void setTestOnlyState(boolean isTestOnlyState) {
        this.isTestOnlyState = isTestOnlyState;
        this.setFlags |= 4;
    }

    public final AccessibilityState build() {
        if (setFlags != 0x1f) {
            StringBuilder sb = new StringBuilder();
            if ((setFlags & 0x1) == 0) {
                sb.append(" isAccessibilityPlayerEnabled");
            }
            if ((setFlags & 0x2) == 0) {
                sb.append(" rotateShortsFeedEnabled");
            }
            if ((setFlags & 0x4) == 0) {
                sb.append(" isTestOnlyState");
            }
            if ((setFlags & 0x8) == 0) {
                sb.append(" canHidePlayerControls");
            }
            if ((setFlags & 0x10) == 0) {
                sb.append(" controlsHideDelayMs");
            }
            throw new IllegalStateException("Missing required properties:" + sb);
        }
        return new AccessibilityState(accessibilityPlayerEnabled, isTestOnlyState, canHidePlayerControls);
    }
}
