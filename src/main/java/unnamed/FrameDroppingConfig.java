package unnamed;

/**
 * Frame-dropping setup of the player: whether dropping is on, the upper and lower thresholds of
 * dropped frames and the window they are counted over. Value class: equals, hashCode and toString
 * cover all four properties.
 */
public final class FrameDroppingConfig {
    public final boolean enabled;
    public final int upperThreshold;
    public final int lowerThreshold;
    public final long window;

    public FrameDroppingConfig(boolean enabled, int upperThreshold, int lowerThreshold, long window) {
        this.enabled = enabled;
        this.upperThreshold = upperThreshold;
        this.lowerThreshold = lowerThreshold;
        this.window = window;
    }

    public static FrameDroppingConfigBuilder builder() {
        return new FrameDroppingConfigBuilder();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FrameDroppingConfig) {
            FrameDroppingConfig other = (FrameDroppingConfig) obj;
            return this.enabled == other.enabled && this.upperThreshold == other.upperThreshold && this.lowerThreshold == other.lowerThreshold && this.window == other.window;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = (this.enabled ? 1231 : 1237) ^ 1000003;
        hash = (hash * 1000003) ^ this.upperThreshold;
        hash = (hash * 1000003) ^ this.lowerThreshold;
        return (hash * 1000003) ^ ((int) ((this.window >>> 32) ^ this.window));
    }

    @Override
    public final String toString() {
        return "FrameDroppingConfig{enabled=" + this.enabled + ", upperThreshold=" + this.upperThreshold
                + ", lowerThreshold=" + this.lowerThreshold + ", window=" + this.window + "}";
    }
}
